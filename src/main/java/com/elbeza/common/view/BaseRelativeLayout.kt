/*
 * Same lifecycle template for RelativeLayout subclasses: each attach runs setupContent,
 * initListeners, afterInit and loadData in order, and each detach calls releaseResources, so
 * re-attaching repeats the full setup.
 */
package com.elbeza.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 布局基类
 */
abstract class BaseRelativeLayout(context: Context, attrs: AttributeSet?)
    : RelativeLayout(context, attrs) {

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
