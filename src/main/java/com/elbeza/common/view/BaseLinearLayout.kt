/*
 * Gives LinearLayoutCompat subclasses a fixed setup order: every attach to a window runs
 * setupContent, initListeners, afterInit and loadData in that order, and every detach calls
 * releaseResources. A view that is detached and attached again therefore runs its whole setup
 * again.
 */
package com.elbeza.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * 布局基类
 */
abstract class BaseLinearLayout(context: Context, attrs: AttributeSet?)
    : LinearLayoutCompat(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initBase()
        setupContent()
        initListeners()
        afterInit()
        loadData()
    }

    abstract fun setupContent()

    open fun initListeners() {}

    open fun afterInit() {}

    open fun loadData() {}

    open fun releaseResources() {}

    private fun initBase() {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseResources()
    }
}
