/*
 * A bottom dialog bound to the calendar layout; both setup hooks are empty, so it shows the layout
 * with no data or listeners.
 */
package com.lorrario.elbeza.ui.mine.dialog

import android.view.View
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.base.BaseViewModel
import com.lorrario.elbeza.databinding.DialogCalendarBinding

class CalendarDialog : BaseBottomDialog<DialogCalendarBinding, BaseViewModel>() {

    override fun setupData() {

    }

    override fun setupViews(view: View) {

    }
}
