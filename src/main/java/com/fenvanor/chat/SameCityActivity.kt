/*
 * Lists same-city matches in a paged recycler view and lets the user clear them. initView binds
 * the adapter to the view model's page loader, and initData starts loading. A toolbar action asks
 * for confirmation and then calls the view model to delete all entries; the delete's success
 * resets the loader. Contact and online-state bus events redraw existing rows, and finish removes
 * the bus observer.
 */
package com.fenvanor.chat

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.MsgEventBus
import com.elbeza.common.bean.PageBean
import com.elbeza.common.bean.UserOnLine
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.observeSameCity
import com.elbeza.common.utils.removeSameCityObserver
import com.elbeza.common.utils.getStringRes
import com.fenvanor.chat.adapter.SameCityAdapter
import com.fenvanor.chat.databinding.SameActivityBinding
import com.fenvanor.chat.session.viewmodel.SameCityViewModel
import com.fenvanor.nim.util.ChatUtil

@Route(path = "/chat/SameCityActivity")
class SameCityActivity : BaseActivity<SameActivityBinding, SameCityViewModel>() {

    /**
     * Null until initView binds it; initData and refreshOnSwitch use safe calls, so any call made
     * before binding does nothing.
     */
    private var pageLoader: RefreshManager<BaseRequestBody<PageBean<UserOnLine>>, UserOnLine>? = null
    private val TAG = "SameCityActivityClass"


    private val adapter = SameCityAdapter()

    private fun delAllSameCity() {
        ChatUtil.showCommitDialog(R.string.clear_all_same_city_msg_or_not, R.string.delete_same_city_msg_not_restore, R.string.video_dialog_left,
                R.string.sure_delete, booleanArrayOf(false)) { sure ->
            if (sure) {
                viewModel.deleteAll()
            }
        }
    }

    /**
     * The boolean from successLiveData is not read, so every success value after deleteAll clears
     * the loader through clear2.
     */
    private fun refreshOnSwitch(b: Boolean) {
        pageLoader?.clear2()
    }


    override fun initData() {
        binding?.sameCityRv?.loadData(pageLoader)
    }

    override fun initListener() {
        super.initListener()
        observeSameCity(busObserver)
        statusLayout.getToolbar().setOnRightClickListener {
            logDebug(TAG, "清空列表")
            delAllSameCity()
        }
        adapter.setListener(SameCityItemListener())
    }

    /**
     * 监听消息的回调处理
     */
    private val busObserver = object : Observer<MsgEventBus> {
        override fun onChanged(it: MsgEventBus) {
            onBusEvent(it)
        }
    }

    private fun onBusEvent(it: MsgEventBus) {
        val type = it.type
        // Either event type redraws all rows with refreshAllNoImage(0); nothing happens while the
        // list is empty.
        if (("setContactListOnce" == type || "updateContactOnLine" == type) && adapter.data.size > 0) {
            adapter.refreshAllNoImage(0)
        }
    }

    override fun initView() {
        statusLayout.setTitleRes(R.string.placeholder_match)
        statusLayout.setRightText(binding.sameCityRv.context.getStringRes(R.string.same_city_clear))
        pageLoader = binding?.sameCityRv?.bindPageLoader(adapter, viewModel.getPageLoader())
    }

    override fun afterInitView() {
        super.afterInitView()
        viewModel.successLiveData.observe(this) {
            refreshOnSwitch(it)
        }
    }

    /**
     * Only the contentBtn child reacts: it opens a chat with the row's userId and passes a source
     * label. Other view ids and long presses do nothing.
     */
    class SameCityItemListener : SameCityAdapter.OnItemActionListener {
        override fun onItemClick(viewId: Int, item: UserOnLine, index: Int) {
            when (viewId) {
                R.id.contentBtn -> {
                    ChatUtil.openChatSession(item.userId, "同城匹配列表")
                }
            }
        }

        override fun onItemLongClick(item: UserOnLine, position: Int) {

        }
    }

    override fun finish() {
        // The bus observer added in initListener is removed here, so it stays active until the
        // activity finishes.
        super.finish()
        removeSameCityObserver(busObserver)
    }
}
