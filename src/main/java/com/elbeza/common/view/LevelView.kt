/*
 * An AppCompatImageView whose only addition is loading a remote URL into itself through
 * ImageLoader.loadImagePlain.
 */
package com.elbeza.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elbeza.common.image.ImageLoader

class LevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    fun loadUrl(url: String) {
        ImageLoader.loadImagePlain(this, url)
    }
}
