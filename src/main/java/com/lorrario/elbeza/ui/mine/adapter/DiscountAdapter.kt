/*
 * Binds discount bundles, each row holding a horizontal nested list of its gift bags drawn by
 * DiscountBagAdapter. A tap on a nested bag is passed on as a click on the outer row, but only
 * while boughtCount is below purchaseLimitCount. increaseBoughtCount bumps one bundle's count and
 * sends a "payload" refresh. The payload convert then rebinds only the title, quota, prompt and
 * enabled state, leaving the nested list as it was.
 */
package com.lorrario.elbeza.ui.mine.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.DiscountBagBean
import com.lorrario.elbeza.ui.mine.widget.DiscountTextView

class DiscountAdapter :
    BaseQuickAdapter<DiscountBagBean, BaseViewHolder>(R.layout.chat_item_discount) {


    /**
     * Turns a tap on a nested bag into the outer row's item click; a bundle at its limit, such as
     * 3 of 3 bought, swallows the tap.
     */
    private fun onBoughtItemClick(
        item: DiscountBagBean,
        helper: BaseViewHolder,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        if (item.boughtCount >= item.purchaseLimitCount) {
            return
        }

        val absoluteAdapterPosition = helper.bindingAdapterPosition
        // NO_POSITION shows up while the holder is not bound to data, for example during removal,
        // so no click is sent then.
        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Adapter positions count headers, so position 4 with one header maps to data index 3.
        val layoutPosition = absoluteAdapterPosition - headerLayoutCount

        // 将子项点击转发为外层条目点击
        setOnItemClick(helper.itemView, layoutPosition)
    }

    private fun bindItemDetails(helper: BaseViewHolder, item: DiscountBagBean) {
        // The quota text takes boughtCount first and purchaseLimitCount second, for example 1 and
        // 5.
        helper.setText(R.id.tvTitle, item.name)
            .setText(
                R.id.tvQuota,
                context.getString(
                    R.string.placeholder_quota,
                    item.boughtCount,
                    item.purchaseLimitCount
                )
            )

        helper.getView<DiscountTextView>(R.id.tvBoughtPrompt).bind(item)

        //禁用个数大于购买数
        helper.itemView.isEnabled = item.boughtCount < item.purchaseLimitCount
    }

    override fun convert(holder: BaseViewHolder, di: DiscountBagBean) {
        // A new nested adapter is made on every full bind because recycled holders move between
        // bundles with different bag lists.
        val recyclerView = holder.getView<RecyclerView>(R.id.rvBags)


        val giftAdapterTest = DiscountBagAdapter()


        recyclerView.adapter = giftAdapterTest
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)


        //Item 间距
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        // Old decorations are removed just before this, so a recycled RecyclerView carries one
        // spacing decoration and not one per bind.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val i = parent.getChildAdapterPosition(view)
                // A single bag gets no spacing; otherwise the first bag gets dp_9 on the left and
                // each bag dp_9 on the right, giving equal gaps such as 9|A|9|B|9.
                if (giftAdapterTest.data.size == 1) {
                    return
                }
                if (i == 0) {
                    outRect.left = context.resources.getDimensionPixelOffset(R.dimen.dp_9)
                }
                outRect.right = context.resources.getDimensionPixelOffset(R.dimen.dp_9)
            }
        })

        //点击子项
        giftAdapterTest.setOnItemClickListener { adapter, view, position ->
            onBoughtItemClick(di, holder, adapter, view, position)
        }
        // The list is set after the listener and the decoration are in place, so the first layout
        // already has spacing.
        giftAdapterTest.setList(di.giftBags)

        // The sale label is hidden when discountTips is null or empty.
        holder.setVisible(R.id.tvSale, !TextUtils.isEmpty(di.discountTips))
            .setText(R.id.tvSale, di.discountTips)

        bindItemDetails(holder, di)
    }


    override fun convert(
        holder: BaseViewHolder,
        di: DiscountBagBean,
        payloads: List<Any>
    ) {
        super.convert(holder, di, payloads)
        // The payload path refreshes only the text and enabled state; the nested list and
        // decoration from the last full bind stay.
        bindItemDetails(holder, di)
    }


    // 增加一个到购买个数
    fun increaseBoughtCount(productId: Int) {

        // Stops at the first matching productId; an id that no bundle has changes nothing.
        data.forEachIndexed { index, item ->
            if (item.productId == productId) {
                item.boughtCount++

                if (index + headerLayoutCount > data.size) {
                    return
                }

                // The header count shifts the data index to an adapter position, and the "payload"
                // argument sends the update to the payload convert instead of a full rebind.
                notifyItemChanged(index + headerLayoutCount, "payload")

                return
            }
        }
    }
}
