/*
 * Shows a small non-focusable popup below an anchor view with two tappable rows, and forwards taps
 * on either row and each dismiss() call to one optional listener. The constructor inflates the
 * layout, wires the row clicks, installs the view as content and then applies size and touch
 * settings in setupPopup. Callers register the listener with setOnDialogClickListener and call
 * showAtView.
 */
package com.lorrario.elbeza.ui.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.netease.nim.uikit.R

@SuppressLint("InflateParams", "MissingInflatedId")
class DynamicAdvertisingPopWindow(
    activity: Context,
) : PopupWindow() {

    private val context: Context = activity
    /**
     * Null until setOnDialogClickListener runs; each callback is skipped while it is null, so taps
     * and dismissals before registration reach no one.
     */
    private var dialogClickListener: OnDialogClickListener? = null
    private var popupWidth = 0

    init {
        // 初始化视图
        val popupView = LayoutInflater.from(context).inflate(R.layout.pw_is_online, null)
        // Fixed popup width in pixels, read from a dimension resource and applied to the window in
        // setupPopup.
        popupWidth = context.resources.getDimensionPixelSize(R.dimen.dp_71)
        popupView.layoutParams = ViewGroup.LayoutParams(
            width, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val llText = popupView.findViewById<LinearLayout>(R.id.ll_text)
        val llSocket = popupView.findViewById<LinearLayout>(R.id.ll_socket)

        // Safe calls skip wiring when the inflated layout has no row with this id.
        llText?.setOnClickListener {
            onTextClick(it)
        }

        llSocket?.setOnClickListener {
            onSocketClick(it)
        }

        contentView = popupView
        setupPopup()
    }

    private fun onTextClick(it: View) {
        dialogClickListener?.onFirstOptionClick()
    }

    private fun onSocketClick(it: View) {
        dialogClickListener?.onSecondOptionClick()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupPopup() {
        width = popupWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Non-focusable keeps key input with the window underneath, and disabled clipping lets the
        // popup be placed past the screen edges.
        isFocusable = false
        isOutsideTouchable = true
        isClippingEnabled = false
        update()

        // Transparent background, so the popup draws no backdrop of its own behind the inflated
        // layout.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun dismiss() {
        // super runs first, so onDismiss is reported after the window has closed.
        super.dismiss()
        dialogClickListener?.onDismiss()
    }

    fun setOnDialogClickListener(onDialogClick: OnDialogClickListener) {
        this.dialogClickListener = onDialogClick
    }

    fun showAtView(view: View) {
        // Offsets are raw pixels: with start gravity in a left-to-right layout, the popup is
        // shifted 40 px left of the anchor's start edge and 20 px below it.
        showAsDropDown(view, -40, 20, Gravity.START)
    }

    interface OnDialogClickListener {
        fun onFirstOptionClick()

        fun onSecondOptionClick()

        fun onDismiss()
    }
}
