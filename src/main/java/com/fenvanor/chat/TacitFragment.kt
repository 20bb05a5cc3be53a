/*
 * Shows a paged list of TacitBean items for the dataId in the fragment arguments. The first page
 * loads only when the fragment first becomes visible. Item clicks are passed on to a callback that
 * the host sets through setItemClickListener.
 */
package com.fenvanor.chat

import com.elbeza.common.base.BaseFragment
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.utils.setBackgroundColorRes
import com.fenvanor.chat.adapter.TacitAdapter
import com.fenvanor.chat.bean.TacitBean
import com.fenvanor.chat.databinding.ActivityAffinityListBinding
import com.fenvanor.dialog.viewmodel.TacitViewModel

/**
 * 默契值列表页
 */
class TacitFragment : BaseFragment<ActivityAffinityListBinding, TacitViewModel>() {

    /**
     * Read once on first use; when the arguments or the key are missing, an empty id is used and
     * still passed to callbackFor.
     */
    private val dataIdLazy = lazy {
        arguments?.getString("dataId", "") ?: ""
    }
    private var itemClickListener: ((Int, TacitBean) -> Unit)? = null
    private val adapter = TacitAdapter(R.layout.tacit_adapter)
    private var pageLoader: RefreshManager<BaseRequestBody<PageBean<TacitBean>>, TacitBean>? = null

    private val dataId: String
        get() = dataIdLazy.value


    override fun initView() {
        pageLoader = binding.chatRv.bindPageLoader(adapter, viewModel.callbackFor(dataId))
    }

    override fun afterInitView() {
        super.afterInitView()
        // The adapter lambda reads itemClickListener at click time, so the host may set it after
        // view setup; while none is set, clicks are dropped.
        adapter.setItemClickListener { viewId, item ->
            itemClickListener?.invoke(viewId, item)
        }
    }

    override fun onPrepare() {
        super.onPrepare()
        binding.chatRv.recyclerView.setBackgroundColorRes(R.color.white)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.chatRv.loadData(pageLoader)
    }

    /**
     * 设置item点击事件的回调
     */
    fun setItemClickListener(callback: (Int, TacitBean) -> Unit) {
        this.itemClickListener = callback
    }
}
