/*
 * Sets up the bind-user screen: a time radio group decides whether the bind time text and the
 * deadline row are shown, and tapping the deadline row opens a calendar dialog. Selecting the
 * default option in initData goes through the same listener, so the first visibility state is
 * applied by updateTimeVisibility.
 */
package com.lorrario.elbeza.ui.mine.activity

import android.view.View
import android.widget.RadioGroup
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.utils.CommonUtils
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.ActivityBindUserBinding
import com.lorrario.elbeza.ui.mine.dialog.CalendarDialog

class BindUserActivity : BaseActivity<ActivityBindUserBinding, BaseViewModel>(), View.OnClickListener {

    override fun initView() {
        statusLayout!!.setTitleRes(R.string.bind_user)
    }

    override fun initData() {
        binding!!.rgTime.setOnCheckedChangeListener { group, checkedId -> updateTimeVisibility(group,checkedId) }
        // The listener is registered first, so this selection can reach updateTimeVisibility.
        binding!!.rgTime.check(R.id.rb24)
        binding!!.layoutDeadline.setOnClickListener(this)
    }

    // The bind time and deadline picker are only shown for the default time option
    private fun updateTimeVisibility(group: RadioGroup, checkedId: Int){
        // INVISIBLE keeps the hidden views' space, so the rest of the layout stays where it is.
        val visible = if (checkedId == R.id.rb24) View.VISIBLE else View.INVISIBLE
        binding!!.tvBindTime.visibility = visible
        binding!!.layoutDeadline.visibility = visible
    }

    override fun onClick(view: View?) {
        // Taps flagged by isFastClick are dropped, so a quick double tap does not open a second
        // dialog.
        if (CommonUtils.isFastClick()) return
        when (view?.id) {
            R.id.layout_deadline -> {
                showCalendarDialog()
            }
        }
    }

    private fun showCalendarDialog() {
        // A new dialog is created on each tap and shown under a fixed tag.
        CalendarDialog().show(supportFragmentManager, "showCalendarDialog")
    }
}
