/*
 * Shows a bottom dialog that loads bank cards page by page, lets the user pick one, and reports
 * the pick through OnCardSelectListener. Loading is driven by pageNum and loadMode. setupData
 * requests page 1, the refresh and load-more gestures change both fields and request again, and
 * results come back on the "GTE_CARD_LIST_DATA" bus event into onCardListLoaded, which branches on
 * loadMode. Bind and unbind events reset to page 1 in mode 1. Tapping a card calls setCard, and
 * the "SET_CARD_DATA" event then closes the dialog.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.config.PageMap
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DebounceClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.CardListBean
import com.lorrario.elbeza.databinding.DialogBankCardSelectPageBinding
import com.lorrario.elbeza.ui.mine.adapter.BankListCardAdapter
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel

/**
 *  银行卡选择界面
 */
class BankCardSelectPageDialog : BaseBottomDialog<DialogBankCardSelectPageBinding, MineViewModel>() {

    private var cardSelectListener: OnCardSelectListener? = null
    private var cardAdapter: BankListCardAdapter? = null
    /**
     * Set when the user taps a card, or when a loaded item's id matches cardId. dismiss uses it to
     * decide whether to report an empty selection.
     */
    private var cardChosen = false
    private var cardId = ""
    private var pageNum: Int = 1
    /**
     * 1 is the initial load or a reload after bind or unbind, 2 is pull-to-refresh, and 3 is
     * load-more. Both onCardListLoaded and dismiss branch on it.
     */
    private var loadMode: Int = 1
    /**
     * Holds only the most recently received page, because every non-null result clears it first. A
     * load-more that returns no items therefore leaves it empty.
     */
    private val cardList = arrayListOf<CardListBean>()


    private fun getPageNum(): Int {
        return pageNum
    }


    private fun setLoadMode(loadMode: Int) {
        this.loadMode = loadMode
    }

    private fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }


    private fun onCardListLoaded(it: Any?) {
        // launchWhenResumed defers hiding the loading view until the dialog is resumed.
        lifecycleScope.launchWhenResumed {
            hideLoading()
        }
        //第一次获取到列表数据后进行下数据的设置
        if (it != null) {
            // The bus payload is cast to a list of CardListBean, so a payload of another type
            // throws here.
            val list = it as List<CardListBean>
            cardList.clear()
            cardList.addAll(list)
            if (loadMode == 1) {
                if (list.isNotEmpty()) {
                    // A page shorter than the default page size is taken as the last one, so
                    // load-more is switched off.
                    if (list.size < PageMap.DEFAULT_PAGE_SIZE) {
                        binding.bankCardDialogSmRe.finishLoadMoreWithNoMoreData()
                    }
                    setCardListData(list)
                } else {
                    // An empty first page still shows one placeholder row flagged isShowAddCard,
                    // so the add-card entry stays reachable.
                    val dataList = arrayListOf<CardListBean>()
                    val data = CardListBean()
                    data.isShowAddCard = true
                    dataList.add(0, data)
                    cardAdapter!!.setList(dataList)
                }
            } else if (loadMode == 2) {
                if (list.isNotEmpty()) {
                    if (list.size < PageMap.DEFAULT_PAGE_SIZE) {
                        binding.bankCardDialogSmRe.finishLoadMoreWithNoMoreData()
                    }
                    setCardListData(list)
                    binding.bankCardDialogSmRe.finishRefresh(true)
                } else {
                    //刷新再无数据也需要显示添加银行卡
                    val dataList = arrayListOf<CardListBean>()
                    val data = CardListBean()
                    data.isShowAddCard = true
                    dataList.add(0, data)
                    cardAdapter!!.setList(dataList)
                    binding.bankCardDialogSmRe.finishRefresh(false)
                }
            } else if (loadMode == 3) {
                if (list.isNotEmpty()) {
                    // Load-more appends to the adapter instead of replacing its contents, so
                    // earlier pages stay visible.
                    cardAdapter!!.addData(list)
                    if (list.size < PageMap.DEFAULT_PAGE_SIZE) {
                        binding.bankCardDialogSmRe.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.bankCardDialogSmRe.finishLoadMore(true)
                    }
                } else {
                    binding.bankCardDialogSmRe.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            // A null payload means the load failed. Refresh ends unsuccessfully. In load-more mode
            // the page number, already advanced in onLoadMore, is stepped back so the next pull
            // requests the same page again. Mode 1 does nothing here.
            if (loadMode == 2) {
                binding.bankCardDialogSmRe.finishRefresh(false)
            } else if (loadMode == 3) {
                //加载失败
                setPageNum(getPageNum() - 1)
                binding.bankCardDialogSmRe.finishLoadMore(false)
            }
        }
    }

    private fun onBindSuccess(it: Any?) {
        pageNum = 1
        loadMode = 1
        // Reloads from the first page in mode 1, so no refresh or load-more animation is finished
        // for this result.
        viewModel.loadCardList(pageNum, true)
    }

    private fun onUnBindSuccess(it: Any?) {
        pageNum = 1
        loadMode = 1
        // Cleared because the removed card may have been the chosen one. setCardListData sets it
        // again if cardId still matches a loaded item.
        cardChosen = false
        viewModel.loadCardList(pageNum, true)
    }

    private fun onSetCardData(it: Any?) {
        lifecycleScope.launchWhenResumed {
            hideLoading()
        }
        if (it != null) {
            // A non-null result means the card was set, so the dialog closes. cardChosen is
            // already true here, so dismiss reports no empty selection.
            dismiss()
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.view_bottom) {
            AddBankCardDialog().newInstance().show(MainApplication.getInstance()!!.currentActivity.supportFragmentManager, "javaClass")
        } else if (view.id == R.id.tvAdd) {
            val dataList = (adapter as BankListCardAdapter).data
            val data = dataList[position]
            if (null != cardSelectListener) {
                // The listener hears of the choice before the server call in setCard completes.
                // That result arrives later through "SET_CARD_DATA".
                cardSelectListener!!.onCardSelected(data.bankName, data.cardNo, data.id, data.bankIcon, position, data.phone)
            }
            cardChosen = true
            cardAdapter!!.updateSelectedPosition(position)
            viewModel.setCard(data.id.toString())
        }
    }

    /**
     * 给出正确数据展示数据
     */
    private fun setCardListData(list: List<CardListBean>) {
        //正常显示的时候
        cardAdapter!!.setSelectedPosition(-1)
        // The selection is first reset to -1, then ids are compared as strings with cardId. The
        // loop does not stop at a match, so with duplicate ids the last one wins.
        if (!TextUtils.isEmpty(cardId)) {
            for (index in 0 until list.size) {
                val item = list[index]
                if (item.id.toString() == cardId) {
                    cardAdapter!!.updateSelectedPosition(index)
                    cardChosen = true
                }
            }
        }
        cardAdapter!!.setList(list)
    }

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
    }

    override fun setupData() {
        cardAdapter = BankListCardAdapter()
        binding.bankCardDialogRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.bankCardDialogRecycler.adapter = cardAdapter
        //获取卡列表数据
        viewModel.loadCardList(pageNum, true)
        // Hidden again by onCardListLoaded or onSetCardData.
        showLoading()
        // Observers are bound to this dialog's lifecycle, so they stop delivering once it is
        // destroyed.
        BusLiveDataRegistry.getInstance().getLiveData<Any>("GTE_CARD_LIST_DATA").observe(this) {
            onCardListLoaded(it)
        }
        //绑定成功
        BusLiveDataRegistry.getInstance().getLiveData<Any>("BING_SUCCESS").observe(this) {
            onBindSuccess(it)
        }
        //解绑成功
        BusLiveDataRegistry.getInstance().getLiveData<Any>("UN_BING_SUCCESS").observe(this) {
            onUnBindSuccess(it)
        }
        //设置银行卡数据
        BusLiveDataRegistry.getInstance().getLiveData<Any>("SET_CARD_DATA").observe(this) {
            onSetCardData(it)
        }
    }

    override fun onDataBound() {
        cardAdapter?.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        binding.dialogClose.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View) {
                dismiss()
            }
        })
        binding.unBundleText.setOnClickListener(UnBundleClickListener())
    }

    override fun setupViews(view: View) {
        binding.bankCardDialogSmRe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            //上拉加载
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and onCardListLoaded steps it back if
                // the result is null.
                setPageNum(getPageNum() + 1)
                setLoadMode(3)
                viewModel.loadCardList(getPageNum(), true)
            }

            //下拉刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setPageNum(1)
                setLoadMode(2)
                viewModel.loadCardList(getPageNum(), true)
            }

        })
    }

    override fun dismiss() {
        super.dismiss()
        // After a load-more, closing reports nothing to the listener, whatever was chosen.
        if (loadMode == 3) {
            return
        }
        // With an empty list or no chosen card, the listener receives empty strings and -1 for id
        // and position to mean "no card".
        if (cardList.size == 0 || !cardChosen) {
            cardSelectListener?.onCardSelected("", "", -1, "", -1, "")
        }
    }


    /**
     * Called on an existing instance, it returns a separate new dialog carrying cardId and leaves
     * the receiver unchanged.
     */
    fun newInstance(cardId: String): BankCardSelectPageDialog {
        val fragment = BankCardSelectPageDialog()
        fragment.cardId = cardId
        return fragment
    }

    /** The card with this id is preselected when the list arrives; empty preselects nothing. */
    fun setSelectedCardId(cardId: String) {
        this.cardId = cardId
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(1.0f, 0.6f, true)
    }

    fun setOnCardSelectListener(onClickItem: OnCardSelectListener) {
        cardSelectListener = onClickItem
    }

    interface OnCardSelectListener {
        fun onCardSelected(bankName: String, cardNumber: String, id: Int, bankIcon: String, position: Int, cardPhone: String)
    }

    override fun shouldAdjustWindow(): Boolean {
        return true
    }
}
