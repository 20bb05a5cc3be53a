package com.fenvanor.chat.friend

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.databinding.LayoutSearchBinding
import com.elbeza.common.manager.RefreshManager
import com.fenvanor.call.bean.IntimacyList
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.IntimacyAdapter
import com.fenvanor.chat.databinding.ChatActivitySearchUserBinding
import com.fenvanor.chat.viewmodel.SearchUserViewModel
import com.fenvanor.nim.util.ChatUtil

/**
 * Searches users and lists the results page by page; a tap opens the chat with that user.
 * Official accounts search every user by keyword; other users search men only.
 */
class SearchUserActivity : BaseActivity<ChatActivitySearchUserBinding, SearchUserViewModel>() {

    private val adapter = IntimacyAdapter(IntimacyAdapter.ViewType.TYPE_NORMAL)
    private var pager: RefreshManager<BaseRequestBody<PageBean<IntimacyList>>, IntimacyList>? = null
    private var byKeyword = false

    override fun initView() {
        statusLayout.setTitleRes(R.string.search_user)
        byKeyword = intent.getBooleanExtra(KEY_OFFICIAL, false)
        val search = LayoutSearchBinding.inflate(layoutInflater)
        search.etSearch.setHint(if (byKeyword) R.string.p_input_search_user else R.string.p_input_man_search_user)
        search.btnSearch.setOnClickListener { startSearch(search) }
        search.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) startSearch(search)
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        adapter.addHeaderView(search.root)
        adapter.setItemClickListener { _, user -> ChatUtil.openChatSession(user.uid, "搜索用户") }
    }

    override fun initData() {
        pager = binding.layoutRefresh.bindPageLoader(adapter, viewModel.createUserPager(byKeyword))
    }

    /** Blank input searches nothing. */
    private fun startSearch(search: LayoutSearchBinding) {
        val keyword = search.etSearch.text?.toString()?.trim().orEmpty()
        if (keyword.isEmpty()) return
        viewModel.keyword = keyword
        pager?.let { binding.layoutRefresh.loadDataOrReset(it, true) }
    }

    companion object {
        private const val KEY_OFFICIAL = "is_official"

        @JvmStatic
        fun start(context: Context, isOfficial: Boolean) {
            val intent = Intent(context, SearchUserActivity::class.java)
            intent.putExtra(KEY_OFFICIAL, isOfficial)
            context.startActivity(intent)
        }
    }
}
