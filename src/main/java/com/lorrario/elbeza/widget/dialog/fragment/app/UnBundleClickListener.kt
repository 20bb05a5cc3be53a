/*
 * A debounced click listener that opens the card unbind dialog on the current activity's fragment
 * manager.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.view.View
import com.elbeza.common.utils.DebounceClickListener
import com.lorrario.elbeza.MainApplication

class UnBundleClickListener : DebounceClickListener() {
    override fun onSafeClick(v: View) {
        val dialog = BankCardUnBundleDialog().newInstance()
        dialog.show(MainApplication.getInstance()!!.currentActivity.supportFragmentManager, "javaClass")
    }

}
