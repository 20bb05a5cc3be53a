/*
 * Shows a gift picker whose data is all supplied by the parent: category tabs, a paged grid of
 * regular gifts, a backpack grid, and a page indicator. One giftAdapter serves both gift lists,
 * and tabType decides which list it shows (-1 is the backpack; any other value shows the regular
 * gifts). Each list keeps its own selected gift and its last viewed page, so switching tabs brings
 * both back. After each change of data, updatePagerUi works out the indicator count and the
 * empty-state views again. Category picks, gift picks, send, recharge and empty-backpack events go
 * out through OnGiftViewListener; until setOnGiftViewListener is called they are dropped, because
 * listener is null.
 */
package com.fenvanor.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.setTextColorRes
import com.elbeza.common.utils.setTextString
import com.elbeza.common.view.BaseLinearLayout
import com.elbeza.common.view.bold.BoldTextView
import com.fenvanor.call.bean.GiftType
import com.fenvanor.call.bean.IndicatorBean
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.GiftAdapter
import com.fenvanor.chat.adapter.GiftTypeAdapter
import com.fenvanor.chat.adapter.IndicatorAdapter
import com.fenvanor.chat.bean.GiftListBean
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import ui.popup.num.NumSelectPopup

/**
 * 礼物视图,所有数据获取由父容器获取后数据填充到该View
 */
@SuppressLint("SetTextI18n")
class GiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseLinearLayout(context, attrs), View.OnClickListener,
    PagerGridLayoutManager.PageListener {

    private val logTag = GiftView::class.java.simpleName + "Class"
    private val giftAdapter: GiftAdapter = GiftAdapter(R.layout.gift_adapter)

    private val giftTypeAdapter: GiftTypeAdapter = GiftTypeAdapter(R.layout.gift_type_adapter)

    private val indicatorAdapter: IndicatorAdapter = IndicatorAdapter(R.layout.indicator_adapter)

    /**
     * Stays -1 (no category highlighted) until setTopData receives a non-empty list.
     */
    private var selectedTypeIndex: Int = -1
    /**
     * -1 shows the backpack; setTabType has branches only for -1 and 1, so 0 changes the tab
     * styling but not the grid.
     */
    private var tabType: Int = 1
    /**
     * Quantity passed with every send; it changes only through the NumSelectPopup in
     * showNumDialog.
     */
    private var giftNum: Int = 1
    /**
     * Each list keeps its own selection, so Send uses the gift picked on the tab that is showing.
     */
    private var selectedNormalGift: GiftListBean? = null
    private var selectedBackpackGift: GiftListBean? = null

    private val topGiftTypes = ArrayList<GiftType>()

    private val normalGifts = ArrayList<GiftListBean>()

    private val backpackGifts = ArrayList<GiftListBean>()

    private var listener: OnGiftViewListener? = null

    private val indicatorBeans: MutableList<IndicatorBean> = ArrayList()

    /**
     * Last page viewed in each list; it stays -1 until onPageSelect records one, and it is
     * restored when that tab is shown again.
     */
    private var backpackPageIndex = -1
    private var normalPageIndex = -1

    fun setOnGiftViewListener(listener: OnGiftViewListener) {
        this.listener = listener
    }

    /**
     * 消费背包礼物，减掉该礼物的数量，数量为0时从列表移除
     */
    fun consumeGift(giftId: String, postGiftNum: String) {
        // Holds only one index, so at most one backpack entry is removed per call; outside the
        // backpack tab the call does nothing.
        var removedIndex = -1
        if (tabType == -1) {
            backpackGifts.forEachIndexed { index, giftListBean ->
                if (giftId == giftListBean.id) {
                    // For example, availableNum 3 and postGiftNum "3" give 0, so the entry is
                    // removed; "1" leaves 2 in place.
                    if (giftListBean.availableNum - toIntString(postGiftNum).toInt() <= 0) {
                        //列表移除消费完的礼物
                        removedIndex = index
                    } else {
                        //不会为0的情况，减掉消费去的数量
                        giftListBean.availableNum -= toIntString(postGiftNum).toInt()
                    }
                }
            }
            // The bounds check guards removeAt; the selection is cleared because the removed bean
            // may be the one held there.
            if (removedIndex != -1 && backpackGifts.size > removedIndex) {
                //移除该项并重置当前选中礼物
                selectedBackpackGift = null
                backpackGifts.removeAt(removedIndex)
            }
            giftAdapter.setData(backpackGifts)
            listener?.onGiftsUpdated(backpackGifts)
            // The page count can change only when an entry is removed, so the indicators are
            // rebuilt only in that case.
            if (removedIndex != -1) {
                updatePagerUi(1, backpackGifts)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshIndicators(indicatorCount: Int, indicatorSelect: Int?) {
        //clear then add
        this.indicatorBeans.clear()
        // Builds one bean per page and marks indicatorSelect, or page 0 when it is null; an index
        // past the count leaves no dot selected.
        for (i in 0 until indicatorCount) {
            val indicatorBean = IndicatorBean()
            if (indicatorSelect != null) {
                indicatorBean.isSelect = i == indicatorSelect
            } else {
                indicatorBean.isSelect = i == 0
            }
            this.indicatorBeans.add(indicatorBean)
        }
        indicatorAdapter.setNewData(this.indicatorBeans)
    }

    override fun setupContent() {
        findViewById<RecyclerView>(R.id.giftViewIndicator)!!.adapter = indicatorAdapter
        findViewById<RecyclerView>(R.id.giftViewTopList)!!.adapter = giftTypeAdapter
        //构造分页管理器并指定行与列
        val layoutManager = PagerGridLayoutManager(
            2, 4,
            PagerGridLayoutManager.HORIZONTAL
        )
        layoutManager.setChangeSelectInScrolling(true)
        val snapHelper = PagerGridSnapHelper()
        snapHelper.attachToRecyclerView(findViewById(R.id.giftViewList))
        //设置分页管理器
        findViewById<RecyclerView>(R.id.giftViewList)!!.layoutManager = layoutManager
        //结果回调 传递滚动时 处理相关逻辑
        layoutManager.setPageListener(this) //设置页面变化监听器
        findViewById<RecyclerView>(R.id.giftViewList)!!.adapter = giftAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelect(pageIndex: Int) {
        logDebug(logTag, "pageIndex:$pageIndex")
        // Ignores pages that have no indicator bean, for example while setTabType has cleared
        // indicatorBeans on entering the backpack.
        if (indicatorBeans.size <= pageIndex) {
            return
        }
        if (pageIndex < 0) return
        indicatorBeans.forEachIndexed { index, indicatorBean ->
            indicatorBean.isSelect = index == pageIndex
        }
        // Records the page against the list that is showing, so setTabType or refreshPickGifts can
        // restore it later.
        if (tabType == -1) {
            backpackPageIndex = pageIndex
        } else {
            normalPageIndex = pageIndex
        }
        indicatorAdapter.notifyAllChanged()
    }

    override fun onPageSizeChanged(pageCount: Int) {

    }

    override fun loadData() {
        super.loadData()
        findViewById<ShapeTextView>(R.id.giftViewTvSend)!!.setOnClickListener(this)
        findViewById<ShapeLinearLayout>(R.id.giftViewNumLayout)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.giftViewBackPack)!!.setOnClickListener(this)
        findViewById<ShapeLinearLayout>(R.id.giftViewRecharge)!!.setOnClickListener(this)

        // In the backpack, clicking the highlighted category returns to tab 1 with the regular
        // grid. Clicking another category sets tab 0, which leaves the grid as it is until
        // setGiftData runs.
        giftTypeAdapter.setItemClickListener { position, giftType ->
            if (tabType == -1) {
                // 在背包中点击分类时离开背包
                setTabType(if (selectedTypeIndex == position) 1 else 0)
            }
            // Clicking the category that is already highlighted sends no onGiftTypeSelected.
            if (selectedTypeIndex != position) {
                //更新Item 为选中状态
                topGiftTypes[selectedTypeIndex].isSelect = false
                topGiftTypes[position].isSelect = true
                giftTypeAdapter.notifyAllChanged()
                selectedTypeIndex = position

                listener?.onGiftTypeSelected(giftType)
            }
        }

        //礼物和背包的选中只能一次一个
        giftAdapter.setItemClickListener { position, giftListBean ->
            if (tabType == -1) {
                // Single selection: only the clicked index keeps isSelect, and the adapter is
                // refreshed so the old highlight clears.
                backpackGifts.forEachIndexed { index, giftListBean ->
                    giftListBean.isSelect = index == position
                }
                giftAdapter.setData(backpackGifts)
                selectedBackpackGift = giftListBean
            } else {
                normalGifts.forEachIndexed { index, giftListBean ->
                    giftListBean.isSelect = index == position
                }
                giftAdapter.setData(normalGifts)
                selectedNormalGift = giftListBean
            }
            listener?.onGiftSelected(giftListBean)
        }

    }

    override fun initListeners() {
        super.initListeners()
        // Shows the starting quantity of 1 before any popup choice.
        findViewById<BoldTextView>(R.id.giftViewNumTv)!!.setTextString(this.giftNum.toString())
    }

    fun setCoin(amount: String) {
        findViewById<BoldTextView>(R.id.giftViewCoinTv)!!.setTextString(amount)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPickGiftData(list: ArrayList<GiftListBean>) {
        this.backpackGifts.clear()
        this.backpackGifts.addAll(list)
        if (list.isNotEmpty()) {
            //没有选中的礼物时默认选中第一个礼物
            val index = backpackGifts.indexOfLast { it.isSelect }
            if (index == -1) {
                backpackGifts[0].isSelect = true
                this.selectedBackpackGift = backpackGifts[0]
                listener?.onGiftSelected(backpackGifts[0])
            } else {
                this.selectedBackpackGift = backpackGifts[index]
                listener?.onGiftSelected(backpackGifts[index])
            }
        }
        // While another tab is showing, the list is only stored; refreshPickGifts shows it when
        // the backpack opens.
        if (this.tabType == -1) {
            giftAdapter.setData(backpackGifts)
            updatePagerUi(1, backpackGifts)
        }
    }

    //设置礼物分类列表数据
    @SuppressLint("NotifyDataSetChanged")
    fun setTopData(list: List<GiftType>) {
        // Appends to the categories already held and, for a non-empty list, moves the highlight
        // back to index 0.
        topGiftTypes.addAll(list)
        if (list.isNotEmpty()) {
            //更新Item 为选中状态
            selectedTypeIndex = 0
            topGiftTypes.forEachIndexed { index, giftType ->
                giftType.isSelect = selectedTypeIndex == index
            }
        }
        giftTypeAdapter.replaceItems(topGiftTypes)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGiftData(list: ArrayList<GiftListBean>) {
        this.normalGifts.clear()
        this.normalGifts.addAll(list)
        if (list.isNotEmpty()) {
            //没有选中的礼物时默认选中第一个礼物
            val index = normalGifts.indexOfLast { it.isSelect }
            if (index == -1) {
                normalGifts[0].isSelect = true
                this.selectedNormalGift = normalGifts[0]
                listener?.onGiftSelected(normalGifts[0])
            } else {
                this.selectedNormalGift = normalGifts[index]
                listener?.onGiftSelected(normalGifts[index])
            }
        }
        // Renders at once only while the regular gifts are showing; otherwise the list waits for
        // setTabType(1).
        if (this.tabType != -1) {
            giftAdapter.setData(normalGifts)
            updatePagerUi(1, normalGifts)
        }
    }

    override fun onClick(v: View?) {
        if (v == findViewById<ShapeLinearLayout>(R.id.giftViewRecharge)) {
            listener?.onRechargeClick()
        } else if (v == findViewById<ConstraintLayout>(R.id.giftViewBackPack)) {
            setTabType(-1)
        } else if (v == findViewById<ShapeTextView>(R.id.giftViewTvSend)) {
            // The gift sent belongs to the current tab and is null when that list was empty.
            listener?.onSendGift(
                this.tabType == -1,
                if (this.tabType == -1) selectedBackpackGift else selectedNormalGift,
                this.giftNum
            )
        } else if (v == findViewById<ShapeLinearLayout>(R.id.giftViewNumLayout)) {
            showNumDialog()
        }
    }


    // ===== 视图显现的操作封装方法 ==== //
    //TABTYPE 切换时页面的显示与隐藏
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun setTabType(type: Int) {

        // Repeated calls with the same tab return early, so nothing is rebuilt.
        if (this.tabType == type) {
            return
        }
        this.tabType = type
        findViewById<BoldTextView>(R.id.giftViewBackPackTv)!!.setTextColorRes(if (this.tabType == -1) R.color.white else R.color.white_60)
        findViewById<ShapeView>(R.id.giftViewBackPackView)!!.visibility =
            if (this.tabType == -1) View.VISIBLE else View.GONE
        when (this.tabType) {
            -1 -> {
                // Clears the indicators for refreshPickGifts to rebuild. The highlight is removed
                // but selectedTypeIndex is kept, so tab 1 can restore it.
                this.indicatorBeans.clear()
                if (selectedTypeIndex != -1 && topGiftTypes.size > selectedTypeIndex) {
                    topGiftTypes[selectedTypeIndex].isSelect = false
                }
                giftTypeAdapter.notifyAllChanged()
                refreshPickGifts()
            }
            1 -> {
                if (selectedTypeIndex != -1 && topGiftTypes.size > selectedTypeIndex) {
                    topGiftTypes[selectedTypeIndex].isSelect = true
                }
                giftTypeAdapter.notifyAllChanged()
                // The grid shows the regular gifts again, with the indicator on the saved page or
                // on page 0.
                giftAdapter.setData(normalGifts)
                //恢复礼物页码
                updatePagerUi(1, normalGifts, normalPageIndex.takeIf { it != -1 })
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showNumDialog() {
        // The popup opens on the current quantity, anchored to giftViewPopView, and writes the
        // choice back to giftNum and its label.
        var builder = NumSelectPopup(
            findViewById<ShapeLinearLayout>(R.id.giftViewNumLayout)!!.context,
            this.giftNum
        )
        builder.setOnNumSelectListener(object : NumSelectPopup.OnNumSelectListener {
            override fun onNumSelect(coinNum: Int) {
                giftNum = coinNum
                findViewById<BoldTextView>(R.id.giftViewNumTv)!!.setTextString(giftNum.toString())
            }

            override fun onDismiss() {}
        })
        builder.show(findViewById<View>(R.id.giftViewPopView))
    }

    private fun refreshPickGifts() {
        if (backpackGifts.isNotEmpty()) {
            //背包默认选中第一个
            var targetIndex = this.backpackGifts.indexOfLast { it.isSelect }
            if (targetIndex == -1) {
                //默认选择第一个
                targetIndex = 0
                this.backpackGifts[0].isSelect = true
            }
            this.selectedBackpackGift = this.backpackGifts[targetIndex]
            listener?.onGiftSelected(this.backpackGifts[targetIndex])
            giftAdapter.setData(backpackGifts)
            updatePagerUi(1, backpackGifts, backpackPageIndex.takeIf { it != -1 })
        } else {
            // The empty backpack is rendered so the grid is cleared; the listener also handles
            // the empty backpack.
            giftAdapter.setData(backpackGifts)
            updatePagerUi(1, backpackGifts)
            // Fired after the empty grid has been rendered and the no-data layout shown.
            listener?.onGiftsEmpty()
        }
    }

    /**
     * 更新页面UI，让礼物和指示器保持一致性
     * @param page 为1时刷新指示器
     * @param gifts 只用到gifts.size
     * @param forwardPage 指示器选中的页码，为空时选中第一页
     */
    private fun updatePagerUi(page: Int, gifts: ArrayList<GiftListBean>, forwardPage: Int? = null) {

        // Eight gifts per page: 17 gifts give 2 full pages plus a remainder of 1, so 3 dots,
        // shown. 8 gifts give 1 page, indicator hidden. 9 gifts give 2 pages, shown. 0 gifts hide
        // the grid and show the no-data layout.
        val giftSize = gifts.size
        val pColumn = gifts.size / 8
        val pRow = gifts.size % 8
        findViewById<RecyclerView>(R.id.giftViewIndicator)!!.visibility =
            if (pColumn > 1 || (pColumn == 1 && pRow >= 1)) View.VISIBLE else View.GONE
        // Every call in this class passes 1, so the indicators are always rebuilt.
        if (page == 1) {
            //指示器刷新
            this.refreshIndicators(pColumn + if (pRow > 0) 1 else 0, forwardPage)
        }
        findViewById<RecyclerView>(R.id.giftViewList)!!.visibility =
            if (giftSize > 0) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.giftNoDateLayout)!!.visibility =
            if (giftSize > 0) View.GONE else View.VISIBLE
    }

    /**
     * Callbacks run synchronously from clicks and data setters on the thread that calls into this
     * view.
     */
    interface OnGiftViewListener {
        fun onGiftTypeSelected(giftType: GiftType)

        /**
         * 消费背包礼物后返回更新后的背包列表，列表可以是空的
         */
        fun onGiftsUpdated(giftList: ArrayList<GiftListBean>)
        fun onGiftsEmpty() // 切换到背包且背包为空
        fun onGiftSelected(gift: GiftListBean?)
        fun onSendGift(
            isBackpack: Boolean,
            giftBeans: GiftListBean?, giftNum: Int
        )

        //跳转充值
        fun onRechargeClick()
    }
}
