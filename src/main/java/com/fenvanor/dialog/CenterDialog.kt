/*
 * Shows a centered list dialog. Items go into a ListStrAdapter that setupViews attaches to the
 * list view, and a tap on an item is passed to the ItemClickListener before the dialog dismisses
 * itself. Callers supply the items, the listener and a ready block, and the block runs in
 * onViewCreated. onStart sizes the window to 315dp wide with a transparent background.
 */
package com.fenvanor.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.fenvanor.chat.adapter.ListStrAdapter
import com.fenvanor.chat.databinding.CenterListDialogBinding
import com.scwang.smartrefresh.layout.util.SmartUtil

class CenterDialog : BaseDialogFragment<CenterListDialogBinding, BaseViewModel>() {
    private val adapter: ListStrAdapter = ListStrAdapter(true)

    private var readyBlock: ((CenterDialog) -> Unit)? = null

    interface ItemClickListener {
        fun onItemClick(position: Int, selectContent: Any)
    }

    private var listener: ItemClickListener? = null

    override fun onDataBound() {
        super.onDataBound()
        // The listener is called before dismiss. With no listener set, a tap only dismisses the
        // dialog.
        adapter.setItemClickListener { position, selectContent ->
            listener?.onItemClick(position, selectContent)
            dismiss()
        }
    }

    override fun setupViews(view: View) {
        binding?.centerListDialogList?.adapter = adapter

    }

    fun setReadyBlock(block: (CenterDialog) -> Unit) {
        this.readyBlock = block
    }


    /**
     * The adapter is created with the dialog, so items can be set either before or after the view
     * exists.
     */
    fun setItems(list: ArrayList<Any>) {
        adapter.setData(list)

    }

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()


        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val width = SmartUtil.dp2px(315f)
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readyBlock?.invoke(this)
    }

    override fun setupData() {
    }

}
