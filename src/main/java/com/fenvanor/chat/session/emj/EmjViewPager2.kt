/*
 * Hosts a ViewPager2 created in code as this FrameLayout's child, stretched to fill it in both
 * directions; the pager is private, so only code inside this class can reach it.
 */
package com.fenvanor.chat.session.emj

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class EmjViewPager2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context)

    init {
        val frameParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)

        viewPager.layoutParams = frameParams

        this.addView(viewPager)
    }
}
