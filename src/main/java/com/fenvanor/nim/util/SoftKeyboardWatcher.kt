/*
 * Detects the soft keyboard opening and closing by comparing the root view's height with the
 * visible window frame on each global layout pass. It registers itself with the view tree observer
 * during construction, so listeners added later only hear later changes. keyboardShown holds the
 * last known state, so listeners are called once per change rather than on every layout.
 */
package com.fenvanor.nim.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.elbeza.common.utils.getNavigationBarHeight
import java.util.LinkedList

class SoftKeyboardWatcher @JvmOverloads constructor(
    private val rootView: View,
    private var keyboardShown: Boolean = false
) :
    ViewTreeObserver.OnGlobalLayoutListener {

        private val listeners: MutableList<KeyboardListener> = LinkedList()

    interface KeyboardListener {
        fun onKeyboardShown(heightDiff: Int)
        fun onKeyboardHidden()
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun addListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    private fun notifyKeyboardShown(heightDiff: Int) {
        for (listener in listeners) {
            listener.onKeyboardShown(heightDiff)
        }
    }

    private fun notifyKeyboardHidden() {
        for (listener in listeners) {
            listener.onKeyboardHidden()
        }
    }

    override fun onGlobalLayout() {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // For example, a root height of 2400 and a visible frame 1500 tall give a heightDiff of
        // 900. With a 130 navigation bar the threshold is 230, so the keyboard counts as shown.
        val heightDiff: Int = rootView.rootView.height - (r.bottom - r.top)
        val navigationBarHeight = getNavigationBarHeight(rootView.context)
        if (!keyboardShown && heightDiff > navigationBarHeight + 100) { // 当前键盘隐藏，且检测到键盘升起
            keyboardShown = true
            notifyKeyboardShown(heightDiff)
        } else if (keyboardShown && heightDiff <= navigationBarHeight + 100) { // 当前键盘显示，且检测到键盘隐藏
            keyboardShown = false
            notifyKeyboardHidden()
        }
    }
}
