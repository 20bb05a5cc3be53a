/*
 * Shows sign-in records in a seven-column grid through SignInAdapter and places a separate tip
 * TextView above the cell at a given position. bindStatusTip reads adapter.data, so setSignData
 * must run first. The tip's offset is set only after layout, once its width is known.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.SignBean
import com.lorrario.elbeza.databinding.LayoutSignViewBinding
import com.lorrario.elbeza.ui.mine.adapter.SignInAdapter

class SignInView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutSignViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = SignInAdapter()

    init {
        binding.rvSign.layoutManager = GridLayoutManager(context, 7)
        binding.rvSign.adapter = adapter
    }

    fun setSignData(list: List<SignBean>) {
        adapter.setList(list)
    }

    /**
     * 监听 显示提示到position位置处
     */
    fun bindStatusTip(tvTip: TextView, position: Int) {
        tvTip.viewTreeObserver.addOnGlobalLayoutListener(TipPositionListener(tvTip, position, this))
        var visible = View.INVISIBLE
        var text = ""
        if (position < adapter.data.size) {
            visible = View.VISIBLE
            // A null statusTip on an in-range item throws here.
            text = adapter.data[position].statusTip!!
        } else {
            tvTip.translationX = 0f
        }
        tvTip.visibility = visible
        tvTip.text = text
    }

    /**
     * 布局完成时更新tip位置
     */
    class TipPositionListener(
        private val tipView: TextView,
        private val position: Int,
        private val signView: SignInView
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            tipView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Removing the listener first makes it run only once. The offset is the position times
            // the tip width less 5 dp, e.g. a 60 px tip, 10 px for dp_5 and position 2 give 100
            // px.
            tipView.translationX = (position * (tipView.width - signView.resources.getDimensionPixelOffset(R.dimen.dp_5))).toFloat()
        }
    }
}
