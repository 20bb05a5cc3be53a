/*
 * Row view that inflates its layout and, when created from XML, copies index 0 of the BindItemView
 * styleable into its title; without that attribute the title is set to null.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrario.elbeza.R.styleable
import com.lorrario.elbeza.databinding.LayoutBindItemBinding

class BindItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutBindItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            val styles = context.obtainStyledAttributes(attrs, styleable.BindItemView)

            val text = styles.getString(0)
            binding.tvTitle.text = text

            styles.recycle()
        }
    }
}
