/*
 * Shows a bottom list dialog with an optional close button. The created callback fires in
 * onViewCreated, so setListData called from it finds the binding ready. An item click reports its
 * position and value to the select listener, then dismisses; the button only dismisses.
 */
package com.fenvanor.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.base.BaseViewModel
import com.fenvanor.chat.adapter.ListStrAdapter
import com.fenvanor.chat.databinding.ListDialogBinding

class ListDialog : BaseBottomDialog<ListDialogBinding, BaseViewModel>() {
    private var createdCallback: ((ListDialog) -> Unit)? = null
    /**
     * Created with the dialog, not the view, so setListData can give it data before setupViews
     * attaches it to the list.
     */
    private val adapter = ListStrAdapter(false)

    private var selectListener: OnItemSelectListener? = null

    fun setCreatedCallback(completion: (ListDialog) -> Unit) {
        this.createdCallback = completion
    }

    override fun setupViews(view: View) {
        binding?.listDialogList?.adapter = adapter
    }

    override fun setupData() {

    }

    fun setListData(list: ArrayList<Any>, isShowBtn: Boolean) {
        // With no binding yet, the visibility change is skipped, but the adapter still gets the
        // list.
        binding?.listDialogBtn?.isVisible = isShowBtn
        adapter.setData(list)
    }

    fun setSelectListener(listener: OnItemSelectListener) {
        this.selectListener = listener
    }

    override fun onDataBound() {
        super.onDataBound()
        adapter.setItemClickListener { position, any ->
            selectListener?.onItemSelected(position, any)
            // The listener runs before dismiss; with no listener set, a click still closes the
            // dialog.
            this.dismiss()
        }
        binding?.listDialogBtn?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createdCallback?.invoke(this)
    }

    interface OnItemSelectListener {
        fun onItemSelected(position: Int, data: Any)
    }
}
