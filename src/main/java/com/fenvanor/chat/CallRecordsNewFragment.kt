/*
 * Shows a paged list of call records using a bind-then-load pattern: the loader is bound in
 * onPrepare and first loads in onFirstVisible. Every resume after the first one refreshes the
 * list, so coming back to the page fetches the records again. The first resume is skipped and
 * leaves the initial load to onFirstVisible.
 */
package com.fenvanor.chat

import com.elbeza.common.base.BaseFragment
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.utils.scrollToTop
import com.fenvanor.chat.adapter.CallRecordsAdapter
import com.fenvanor.chat.bean.CallRecordsBean
import com.fenvanor.chat.databinding.FragmentCallRecordsBinding
import com.fenvanor.chat.session.viewmodel.ContactsViewModel

class CallRecordsNewFragment :
    BaseFragment<FragmentCallRecordsBinding, ContactsViewModel>() {

    /**
     * Null until onPrepare. Both loadData and refresh are reached through it, and refresh is
     * skipped while it is null.
     */
    private var pageBinder: RefreshManager<BaseRequestBody<PageBean<CallRecordsBean>>, CallRecordsBean>? = null
    private val adapter = CallRecordsAdapter()


    override fun initView() {
    }

    override fun onPrepare() {
        super.onPrepare()
        pageBinder = binding?.callRecordsRv?.bindPageLoader(adapter, viewModel.callRecordsCallback())
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding?.callRecordsRv?.loadData(pageBinder)
    }

    /**
     * False until the first onFragmentResume. This keeps the first resume from refreshing on top
     * of the onFirstVisible load.
     */
    private var firstResumeDone = false
    override fun onFragmentResume() {
        super.onFragmentResume()
        if (firstResumeDone) {
            pageBinder?.refresh()
        } else {
            firstResumeDone = true
        }
    }

    /**
     * Unlike the intimacy list, there is no scroll counter or back-to-top button here to reset.
     */
    fun scrollListToTop() {
        binding?.callRecordsRv?.recyclerView?.let { scrollToTop(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
