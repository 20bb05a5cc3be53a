/*
 * Binds user rows for three list modes fixed by the ViewType passed at construction. bindData
 * loads the avatar and sets its profile click, while bindView fills gender and age, intimacy
 * value, name, online dot and the action button. The mode decides which of those views are
 * visible, and toStatus decides the button's style and label. A button tap reaches the registered
 * OnItemActionListener only for rows whose toStatus is 0.
 */
package com.fenvanor.chat.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.divide
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.setTextColorRes
import com.elbeza.common.utils.setTextRes
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.elbeza.common.view.SexView
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.fenvanor.call.bean.IntimacyList
import com.fenvanor.chat.R
import com.fenvanor.nim.util.loadAvatar

class IntimacyAdapter constructor(
    private val viewType : ViewType
) : BaseAdapter<IntimacyList>(R.layout.intimacy_adapter) {

    /**
     * Stays null until setListener is called, so button taps before that are dropped.
     */
    private var listener: OnItemActionListener? = null

    enum class ViewType(type: Int) {
        TYPE_NORMAL(0),
        TYPE_INTIMACY(1),
        TYPE_FAN(2)
    }

    override fun bindData(holder: BaseViewHolder, data: IntimacyList) {
        holder.getView<RoundedImageView>(R.id.intimacyUserImg).also {
            it.loadAvatar(data.avatar)
            //头像点击
            it.setOnClickListener {
                gotoPersonInfoActivity(data.uid)
            }
        }
        // Both bind paths end in bindView, so a rebind through bindItemNoImage also refreshes the
        // text, visibility and action button.
        bindView(holder, data)
    }

    override fun bindItemNoImage(holder: BaseViewHolder, data: IntimacyList) {
        super.bindItemNoImage(holder, data)
        bindView(holder, data)
    }

    private fun bindView(holder: BaseViewHolder, list: IntimacyList){
        val sexAndAge : SexView = holder.getView(R.id.intimacySexAndAge)
        val actionBtn : AppCompatTextView = holder.getView(R.id.intimacyAdapterBtn)

        sexAndAge.setSexAndAge(toIntString(list.gender).toInt(),
            toIntString(list.age).toInt())

        val intimacy : Int = toIntString(list.intimacy).toInt()
        // Values of 10000 and above are passed to divide with 10000 and 2 and get a "w" suffix;
        // 9999 prints as "9999".
        holder.setText(R.id.intimacyValueTv, if (intimacy >= 10000) "${divide(intimacy,10000, 2)}w" else intimacy.toString())
        // A non-empty alias is shown in place of the name.
        holder.setText(R.id.intimacyUserName, if (TextUtils.isEmpty(list.alias)) list.name else list.alias)
        holder.setGone(R.id.intimacyValueLayout, viewType != ViewType.TYPE_INTIMACY)
        val toStatus : Int = toIntString(list.toStatus).toInt()
        // && binds tighter than ||: outside TYPE_FAN the button is always hidden, and in TYPE_FAN
        // it hides only when toStatus is 0 and canFocusOn is false, so toStatus 1 keeps it
        // visible.
        holder.setGone(R.id.intimacyAdapterBtn, viewType == ViewType.TYPE_FAN && toStatus == 0 && !list.canFocusOn || (viewType != ViewType.TYPE_FAN))
        // The online dot needs both onlineStatus 1 and TYPE_INTIMACY.
        holder.setGone(R.id.intimacyOnlineState, 1 != list.onlineStatus || viewType != ViewType.TYPE_INTIMACY)
        actionBtn.setBackgroundResource(if (toStatus == 0) R.drawable.shape_fec525_r12 else R.drawable.shape_f7f7f9_r12)
        actionBtn.setTextColorRes(if (toStatus == 0) R.color.white else R.color.black_30)
        // toStatus 0 shows the follow label, 1 the following label, and any other value the
        // blocked label.
        actionBtn.setTextRes(when (toStatus) {
            0 -> R.string.chat_attention
            1 -> R.string.chat_attention_ing
            else -> R.string.chat_black_ing
        })
        //点击
        actionBtn.setOnClickListener {
            onActionClick(toStatus, holder, list)
        }
    }

    /**
     * status is the value captured at bind time; only 0 reports action 1 with the row's current
     * layoutPosition, and other states ignore the tap.
     */
    private fun onActionClick(status : Int, holder : BaseViewHolder, data : IntimacyList){
        if (status == 0){
            listener?.onItemAction(1, holder.layoutPosition, data)
        }
    }

    fun setListener(listener : OnItemActionListener){
        this.listener = listener
    }

    interface OnItemActionListener {
        fun onItemAction(action : Int, position : Int, data : IntimacyList)
    }
}
