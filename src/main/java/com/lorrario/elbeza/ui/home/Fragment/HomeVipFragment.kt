/*
 * Shows a paged list of VIP zone cards and opens the chosen zone. During initView the list gets
 * its spacing and is bound through bindPageLoader to the adapter and the view model's VIP request,
 * which yields refreshHandler. onFirstVisible then passes that handler to loadData to fetch the
 * first page. Item taps go through a fast-click guard and a VIP check before TagZoneActivity is
 * started with the tapped bean.
 */
package com.lorrario.elbeza.ui.home.Fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.CommonUtils
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.HomeVipBean
import com.lorrario.elbeza.databinding.FragmentHomeVipBinding
import com.lorrario.elbeza.ui.home.TagZoneActivity
import com.lorrario.elbeza.ui.home.adapter.HomeVipAdapter
import com.lorrario.elbeza.ui.home.viewModel.HomeVipViewModel

class HomeVipFragment : BaseFragment<FragmentHomeVipBinding, HomeVipViewModel>() {
    private val adapter: HomeVipAdapter by lazy {
        HomeVipAdapter()
    }

    /**
     * Holds the paging state returned by bindPageLoader. It is null until initView has run, and
     * loadData receives whatever it holds at that moment.
     */
    private var refreshHandler: RefreshManager<BaseRequestBody<PageBean<HomeVipBean>>, HomeVipBean>? = null

    override fun initView() {
        binding.layoutRefresh.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position: Int = parent.getChildAdapterPosition(view)
                outRect.left = resources.getDimensionPixelOffset(R.dimen.dp_15)
                outRect.right = resources.getDimensionPixelOffset(R.dimen.dp_15)
                // Every card gets 15dp side insets. The first card also gets a 15dp top gap and
                // each later card only 10dp, so the list's top edge has the wider gap.
                if (position == 0) {
                    outRect.top = resources.getDimensionPixelOffset(R.dimen.dp_15)
                } else {
                    outRect.top = resources.getDimensionPixelOffset(R.dimen.dp_10)
                }
            }
        })

        refreshHandler = binding.layoutRefresh.bindPageLoader(adapter, viewModel.buildVipRequest())

        // Rapid repeat taps are ignored. Users for whom isVip2() is false are offered VIP
        // instead of opening the zone.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isFastClick()) return@setOnItemClickListener

            if (!UserInfoManager.getInstance().isVip2()) {
                BaseApplication.getInstance().showVipOpenDialog()
                return@setOnItemClickListener
            }

            // The lambda's own adapter parameter shadows the field, so the qualified reference
            // picks the fragment's HomeVipAdapter to fetch the bean at the tapped position.
            TagZoneActivity.start(requireContext(), this@HomeVipFragment.adapter.getItem(position))
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.layoutRefresh.loadData(refreshHandler)
    }

    companion object {
        @JvmStatic
        fun create() = HomeVipFragment()
    }
}
