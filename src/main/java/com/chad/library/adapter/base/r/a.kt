/*
 * Inflates a layout resource with this group's context and layout params, without attaching it to
 * the group.
 */
@file:JvmName("a")

package com.chad.library.adapter.base.r

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.a(@LayoutRes layoutResId: Int): View {
    val layoutInflater = LayoutInflater.from(context)
    return layoutInflater.inflate(layoutResId, this, false)
}
