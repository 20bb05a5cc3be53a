/*
 * Binds a letter-grouped list of liked users with a header on the first row of each letter, and an
 * optional check mode that shows checkboxes and shifts margins. Checked state lives on each bean's
 * checkStatus. The checkbox listener rebuilds selectedPositions from all items on every change,
 * caps it at 20 and posts accepted states to the "update_like_check_status" bus key. setCheckMode
 * switches mode and rebinds everything, while setItemsChecked changes many items and replaces the
 * list.
 */
package com.fenvanor.chat.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.LikeListBean
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.faceunity.nama.ui.CheckGroup
import com.faceunity.nama.ui.c
import com.fenvanor.chat.R
import com.fenvanor.nim.util.ChatUtil

class MyLikeAdapter : BaseAdapter<LikeListBean>(R.layout.my_like_adapter) {

    /**
     * Read during every bind; change it only through setCheckMode so that all rows are rebound.
     */
    private var checkMode = false
    /**
     * Rebuilt from scratch on each checkbox change, so it holds the indices whose checkStatus is
     * true at that moment.
     */
    private val selectedPositions = ArrayList<Int>()


    // 获取首字母字符
    private fun getFirstLetterChar(bean: LikeListBean): Int {
        // Returns the raw first character code of fistLetter, not uppercased, or -1 when
        // fistLetter is empty.
        return if (!TextUtils.isEmpty(bean.fistLetter)) bean.fistLetter[0].code else -1
    }


    // 查找第一字符匹配的位置
    fun findFirstPositionOfLetter(letter: Int): Int {
        // Linear scan comparing each item's uppercased first character; with letters A, A, B,
        // passing 'B'.code returns 2, and no match returns -1.
        for (i in 0 until data.size) {
            if (data.size > 0 && data[i].fistLetter.uppercase()[0].code == letter) {
                return i
            }
        }
        return -1
    }


    override fun bindData(holder: BaseViewHolder, item: LikeListBean) {
        //处理首字母样式
        val firstLetterChar = getFirstLetterChar(item);
        if (firstLetterChar != -1) {
            // The header shows only on the first row with its letter: with A, A, B it shows at 0
            // and 2 and is hidden at 1.
            if (holder.absoluteAdapterPosition == findFirstPositionOfLetter(firstLetterChar)) {
                holder.setGone(R.id.tvFistletters, false);
                holder.getView<TextView>(R.id.tvFistletters).text = item.fistLetter
            } else {
                holder.setGone(R.id.tvFistletters, true);
            }

        }

        ImageLoader.loadImageCrossFade(holder.getView(R.id.adapterLikeHead), item.avatar)


        holder.getView<TextView>(R.id.adapterLikeName).text = item.nickname

        val marginParams = holder.getView<TextView>(R.id.tvFistletters).layoutParams as ViewGroup.MarginLayoutParams
        val headMp = holder.getView<RoundedImageView>(R.id.adapterLikeHead).layoutParams as ViewGroup.MarginLayoutParams

        // Check mode shows the checkbox and moves the header to dp_20 and the avatar to dp_35;
        // normal mode uses dp_36 and dp_10.
        if (checkMode) {
            holder.setGone(R.id.adapterLikeCheck, false)

            marginParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_20)
            headMp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_35)
        } else {
            marginParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_36)
            headMp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)

            holder.setGone(R.id.adapterLikeCheck, true)
        }

        holder.getView<TextView>(R.id.tvFistletters).layoutParams = marginParams

        holder.getView<CheckBox>(R.id.adapterLikeCheck).setOnCheckedChangeListener(object : CheckGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: CompoundButton, isChecked: Boolean) {
                item.checkStatus = isChecked
                // Counting over all items, not just this one, lets the cap include rows checked
                // elsewhere, such as by setItemsChecked.
                selectedPositions.clear()

                for (i in 0 until data.size) {
                    if (data[i].checkStatus == true) {
                        selectedPositions.add(i)
                    }
                }

                // With 20 already checked, a 21st check is undone on both bean and box; setting
                // isChecked to false runs this listener again with false, which posts false.
                if (selectedPositions.size <= 20) {
                    BusLiveDataRegistry.getInstance().getLiveData<Boolean>("update_like_check_status").postValue(item.checkStatus)
                } else {
                    item.checkStatus = false
                    holder.getView<CheckBox>(R.id.adapterLikeCheck).isChecked = false
                    c.c(context, "最多只能选择20条")
                }
            }
            override fun onCheckedChanged(checkGroup: CheckGroup, i: Int) {}
        })
        // The listener is attached before this restore, so a recycled box holding the opposite
        // state fires it here for this item.
        holder.getView<CheckBox>(R.id.adapterLikeCheck).isChecked = item.checkStatus

        holder.getView<ConstraintLayout>(R.id.itemCon).setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View?) {
                // Tapping anywhere on the row opens a chat session with the user, passing a fixed
                // source label.
                ChatUtil.openChatSession(item.userId, "喜欢管理列表")
            }
        })

        holder.getView<RoundedImageView>(R.id.adapterLikeHead).setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View?) {
                gotoPersonInfoActivity(item.userId)

            }
        })
    }

    /**
     * Checking marks startIndex..endIndex inclusive and skips indices past the list. Unchecking
     * clears every item and ignores the range. Observers of this key receive Booleans, the last
     * one the new state.
     */
    fun setItemsChecked(data: List<LikeListBean>, checked: Boolean, startIndex: Int, endIndex: Int) {
        if (checked) {
            // 全选或单选
            for (i in startIndex..endIndex) {
                if (i < data.size) {
                    data[i].checkStatus = checked
                }
            }
        } else {
            // 取消全选
            for (i in 0 until data.size) {
                data[i].checkStatus = checked
                BusLiveDataRegistry.getInstance().getLiveData<Boolean>("update_like_check_status").postValue(data[i].checkStatus)
            }
        }
        // setList replaces the adapter's items with the passed list so that the new flags are
        // rebound.
        setList(data)

        BusLiveDataRegistry.getInstance().getLiveData<Boolean>("update_like_check_status").postValue(checked)
    }

    /**
     * Every row's margins and checkbox visibility depend on checkMode, hence the full
     * notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCheckMode(checkMode: Boolean) {
        this.checkMode = checkMode
        notifyDataSetChanged()
    }


}
