/*
 * Provides a shared list adapter on top of BaseQuickAdapter that subclasses fill in by overriding
 * bindItem or bindData for full binds and bindItemNoImage for partial ones. A full rebind runs
 * convert, then bindItemAt, then bindItem, and also wires row taps to onItemClicked and to the
 * listener from setItemClickListener. Partial refreshes post the "noUpdateImg" payload, which the
 * payload overload of convert routes to bindItemNoImage so image views are left alone. The list
 * helpers change the library's data list first and then send the matching range notification.
 */
package com.fenvanor.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Subclasses supply the row layout id; implementing LoadMoreModule makes the library attach the
 * module returned by addLoadMoreModule.
 */
abstract class BaseAdapter<T>
    (layoutId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutId), LoadMoreModule {

    private var clickListener: ((position: Int, item: T) -> Unit)? = null
    private var longClickListener: ((position: Int, item: T) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: T) {
        // Turns the holder's layout position into a data index by removing header rows: with one
        // header, layoutPosition 3 binds index 2.
        bindItemAt(holder, item, holder.layoutPosition - headerLayoutCount)
    }

    open fun bindItemAt(holder: BaseViewHolder, item: T, position: Int) {
        bindItem(holder, item)
        // The listeners capture the index computed at bind time, and each tap runs the
        // onItemClicked hook before the external listener.
        holder.itemView.setOnClickListener {
            onItemClicked(holder, position, item)
            clickListener?.invoke(position, item)
        }

        holder.itemView.setOnLongClickListener {
            onItemClicked(holder, position, item)
            longClickListener?.invoke(position, item)
            // Returning false leaves the long press unconsumed, so the view's click listener also
            // fires when the finger lifts.
            false
        }
    }

    /**
     * 局部刷新某项
     */
    open fun refreshItem(position: Int) {
        notifyItemRangeChanged(position,1)
    }

    /**
     * 局部刷新某项
     */
    open fun refreshItemNoImage(position: Int) {
        notifyItemRangeChanged(position,1,"noUpdateImg")
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        // Only the first payload is checked; an empty payload list falls back to the full bind
        // through super.
        if ((payloads.getOrNull(0) ?: "") == "noUpdateImg") {
            bindItemNoImage(holder, item)
        } else {
            super.convert(holder, item, payloads)
        }

    }

    /**
     * 绑定子项
     */
    protected open fun bindItem(holder: BaseViewHolder, item: T) = bindData(holder, item)

    /**
     * Binds a row in full (images too); subclasses that bind through bindItem leave it empty.
     */
    open fun bindData(holder: BaseViewHolder, data: T) {
    }

    /**
     * 局部刷新
     * 绑定子项
     */
    open fun bindItemNoImage(holder: BaseViewHolder, item: T) {

    }

    open fun onItemClicked(holder: BaseViewHolder, position: Int, item: T) = Unit

    /**
     * 设置子项点击事件
     */
    open fun setItemClickListener(l: (position: Int, item: T) -> Unit) {
        clickListener = l
    }

    /**
     * 从指定位置起局部刷新，不刷新图片
     */
    open fun refreshAllNoImage(position: Int) {
        notifyItemRangeChanged(position,data.size,"noUpdateImg")
    }

    /**
     * 刷新全部子项
     */
    open fun notifyAllChanged() {
        notifyItemRangeChanged(0,data.size)
    }

    /**
     * 移除单项
     */
    open fun removeItemAt(position: Int) {
        // -1 is treated as not found and ignored, as are positions at or past the end of data.
        if (position == -1) {
            return
        }
        if (data.size>position) {
            data.removeAt(position)
            notifyItemRangeRemoved(position,1)
        }

    }

    /**
     * 刷新数据
     */
    open fun setData(list: List<T>?) {
        data.clear()
        list?.let {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * 刷新数据
     */
    open fun replaceItems(list: List<T>?) {
        // Only the size is compared. Going from 3 to 5 items reports 2 inserted at 3, going from 5
        // to 3 reports 2 removed at 3, and rows that remain are reported as changed.
        val first = data.size
        data.clear()
        // A null list counts as empty, so going from 5 items to null reports 5 removed at 0 and an
        // empty changed range.
        list?.let {
            data.addAll(list)
        }

        if (data.size>first) {
            notifyInserted(first,data.size - first)
        }else if (data.size<first) {
            notifyItemRangeRemoved(data.size, first - data.size)
        }
        notifyItemRangeChanged(0, minOf(first, data.size))
    }

    /**
     * 追加非空数据
     */
    open fun appendNonEmpty(list: List<T>?) {
        // Null or empty input returns before any notification; otherwise the inserted range starts
        // at the old size.
        if (list.isNullOrEmpty()) {
            return
        }
        val first = data.size
        data.addAll(list)

        if (data.size>first) {
            notifyInserted(first, data.size - first)
        }
    }

    /**
     * 追加数据
     */
    open fun appendItems(list: List<T>?) {
        if (list == null) {
            return
        }
        data.addAll(list)

        // The start index is the new size minus the added count: 4 existing plus 3 new notifies 3
        // inserted at 4. This path does not go through notifyInserted.
        notifyItemRangeInserted(data.size-list.size, list.size)
    }

    /**
     * 刷新数据
     */
    open fun replaceItemAt(item: T, position: Int) {
        // Positions at or past the end of data are ignored without notifying.
        if (data.size>position) {
            data[position] = item
            refreshItem(position)
        }
    }

    /**
     * 替换某项并局部刷新，不刷新图片
     */
    open fun replaceItemNoImage(item: T, position: Int) {
        if (data.size>position) {
            data[position] = item
            refreshItemNoImage(position)
        }
    }

    /**
     * 插入数据
     */
    open fun notifyInserted(position: Int, addSize: Int) {
        // Open hook that replaceItems and appendNonEmpty use for their insert notifications.
        notifyItemRangeInserted(position, addSize)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    protected fun BaseViewHolder.getTextView(id: Int): TextView = getView(id)

    protected fun BaseViewHolder.getImageView(id: Int): ImageView = getView(id)

    /** Sets a click listener on the child view with this id. */
    protected fun BaseViewHolder.setChildListener(id: Int, listener: (View) -> Unit) {
        getView<View>(id).setOnClickListener(listener)
    }
}
