/*
 * Shows a bottom sheet that lists the user's bank cards page by page and starts unbinding the card
 * that is tapped. Requests go out through MineViewModel, and results come back on two bus LiveData
 * keys. loadType records whether the pending list result is the first load (1), a pull-to-refresh
 * (2) or a load-more (3), so onCardListLoaded knows whether to replace or append rows and which
 * refresh-layout call to finish. Tapping a card stores its id and phone and asks for an unbind SMS
 * code. When that result arrives, the dialog opens ImportCodeDialog and closes itself.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.config.PageMap
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.utils.getString2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.CardListBean
import com.lorrario.elbeza.databinding.DialogBankCardUnBundleBinding
import com.lorrario.elbeza.ui.mine.adapter.BankListUnCardAdapter
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel

class BankCardUnBundleDialog : BaseBottomDialog<DialogBankCardUnBundleBinding, MineViewModel>() {
    /**
     * Page number of the most recent list request. It starts at 1, is reset to 1 on refresh and is
     * raised by one for each load-more.
     */
    private var page = 1
    private var loadType = 1
    private var cardId = ""
    private var phone = ""
    private var bankListAdapter: BankListUnCardAdapter? = null

    /**
     * 卡片数据
     */
    private fun onCardListLoaded(gteCardListData: Any?) {
        // launchWhenResumed holds back hideLoading until the fragment is resumed, so a result that
        // arrives while paused still clears the spinner later.
        lifecycleScope.launchWhenResumed{ hideLoading() }
        if (gteCardListData != null) {
            // Unchecked cast: anything other than a list of CardListBean posted on the bus key
            // would throw here.
            val cardListBean = gteCardListData as List<CardListBean>
            // Mode 1 is the first load started in setupData, so no refresh or load-more animation
            // is running and none needs to be finished.
            if (loadType == 1) {
                if (cardListBean.isNotEmpty()) {
                    bankListAdapter!!.setList(cardListBean)
                    binding.emptyLin.visibility = View.GONE
                } else {
                    binding.emptyLin.visibility = View.VISIBLE
                }
            } else if (loadType == 2) {
                //下拉刷新
                if (cardListBean.isNotEmpty()) {
                    bankListAdapter!!.setList(cardListBean)
                    binding.emptyLin.visibility = View.GONE
                    binding.unbankCardDialogSmRe.finishRefresh(true)
                } else {
                    binding.emptyLin.visibility = View.VISIBLE
                    binding.unbankCardDialogSmRe.finishRefresh(false)
                }
            } else if (loadType == 3) {
                //上啦加载
                if (cardListBean.isNotEmpty()) {
                    // Load-more appends rather than replaces, so rows from earlier pages stay.
                    bankListAdapter!!.addData(cardListBean)
                    // A page shorter than the page size is treated as the last one. For example,
                    // with a page size of 20, a page of 7 cards stops further load-more, while 20
                    // cards leaves it open.
                    if (cardListBean.size < PageMap.DEFAULT_PAGE_SIZE){
                        binding.unbankCardDialogSmRe.finishLoadMoreWithNoMoreData()
                    }else{
                        binding.unbankCardDialogSmRe.finishLoadMore(true)
                    }
                } else {
                    //没数据了
                    binding.unbankCardDialogSmRe.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            // A null result counts as failure. On first load or refresh, the empty view is shown
            // even when the adapter still holds earlier rows.
            if (loadType == 1) {
                binding.emptyLin.visibility = View.VISIBLE
            } else if (loadType == 2) {
                binding.unbankCardDialogSmRe.finishRefresh(false)
                binding.emptyLin.visibility = View.VISIBLE
            } else if (loadType == 3) {
                page -= 1
                binding.unbankCardDialogSmRe.finishLoadMore(false)
            }
        }
    }

    /**
     * 验证码
     */
    private fun onUnbindCodeLoaded(unBindCardSmsCodeLiveData: Any?) {
        lifecycleScope.launchWhenResumed{ hideLoading() }
        if (unBindCardSmsCodeLiveData != null) {
            if(!TextUtils.isEmpty(phone)){
                // The phone typed on the card is preferred, and the stored "phone" value is used
                // as a fallback when the card has none. Both branches pass the literal "2",
                // whereas ImportAddBankCardDialog passes "1".
                ImportCodeDialog().newInstance(phone, "2", cardId).show(MainApplication.getMainApplication().currentActivity.supportFragmentManager, "javaClass")
            }else{
                ImportCodeDialog().newInstance(getString2("phone"), "2", cardId).show(MainApplication.getMainApplication().currentActivity.supportFragmentManager, "javaClass")
            }
            // The code dialog is attached to the current activity's fragment manager, not to this
            // dialog's child manager, so it stays on screen after this dismiss.
            dismiss()
        }
    }

    override fun setupData() {
        bankListAdapter = BankListUnCardAdapter()
        binding.bankCardDialogRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.bankCardDialogRecycler.adapter = bankListAdapter

        //加载卡片列表
        viewModel.loadCardList(page, false)
        // The spinner shown here is hidden by the first list result in onCardListLoaded.
        showLoading()

        //获取卡片列表结果
        BusLiveDataRegistry.getInstance().getLiveData<Any>("GTE_CARD_LIST_DATA2").observe(this) { gteCardListData: Any? ->
            onCardListLoaded(
                gteCardListData
            )
        }
        // 解绑发送验证码
        BusLiveDataRegistry.getInstance().getLiveData<Any>("UN_BIND_CARD_SMS_CODE_DATA").observe(this) { unBindCardSmsCodeLiveData: Any? ->
            onUnbindCodeLoaded(
                unBindCardSmsCodeLiveData
            )
        }
    }

    override fun onDataBound() {
        binding.dialogClose.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View) {
                dismiss()
            }
        })
        //解绑点击
        bankListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onCardItemClick(adapter, view, position)
        }
    }

    private fun onCardItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val cardListAdapter = adapter as BankListUnCardAdapter
        if (view.id == R.id.layout) {
            // cardId and phone are kept in fields because the SMS-code result arrives later on the
            // bus, and onUnbindCodeLoaded reads them then.
            cardId = java.lang.String.valueOf((cardListAdapter.data[position] as CardListBean).id)
            phone = (cardListAdapter.data[position] as CardListBean).phone
            showLoading()
            viewModel.sendUnbindCardSmsCode(cardId, false)
        }
    }

    override fun setupViews(view: View) {
        // Cleared at view setup, so an empty phone makes onUnbindCodeLoaded fall back to the
        // stored number.
        phone = ""
        //刷新加载
        binding.unbankCardDialogSmRe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is advanced before the request and stepped back if the load fails, so a
                // retry asks for the same page again.
                page+=1
                loadType = 3
                viewModel.loadCardList(page, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1, and its result replaces the adapter list through
                // setList.
                page=1
                loadType = 2
                viewModel.loadCardList(page, false)
            }
        })
    }

    /**
     * Returns a fresh instance and ignores the receiver, so callers write
     * BankCardUnBundleDialog().newInstance().
     */
    fun newInstance(): BankCardUnBundleDialog {
        return BankCardUnBundleDialog()
    }

    override fun shouldAdjustWindow(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(1f, 0.6f, true)
    }
}
