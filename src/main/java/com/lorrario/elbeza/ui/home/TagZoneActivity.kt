/*
 * Shows one VIP zone: a collapsing header with the zone's image, theme and description, and below
 * it a refreshable list of home items for that zone. The HomeVipBean arrives as a Serializable
 * Intent extra set by start. initView reads it into the header and stores its id in tagId.
 * initData builds the list request from tagId and hands it, with the adapter, to HomeListManager.
 * As the app bar scrolls, the small centered title fades in and the back icon switches.
 */
package com.lorrario.elbeza.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.initStatusBar
import com.google.android.material.appbar.AppBarLayout
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.HomeVipBean
import com.lorrario.elbeza.business.HomeListManager
import com.lorrario.elbeza.databinding.ActivityTagZoneBinding
import com.lorrario.elbeza.ui.home.adapter.HomeAdapter
import com.lorrario.elbeza.ui.home.viewModel.TagZoneViewModel

class TagZoneActivity : BaseActivity<ActivityTagZoneBinding, TagZoneViewModel>() {
    /**
     * Zone id copied from the bean in initView. The request in initData is built from whatever
     * value this holds when initData runs, which is 0 before initView sets it.
     */
    private var tagId = 0

    private val adapter: HomeAdapter by lazy {
        HomeAdapter(this, null, true, "会员专区")
    }

    private val manager: HomeListManager by lazy {
        HomeListManager()
    }

    override fun isImmersive(): Boolean = true

    override fun initData() {
        val tagSpace = resources.getDimensionPixelSize(R.dimen.dp_15)
        binding.layoutRefresh.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position: Int = parent.getChildAdapterPosition(view)

                // Every item, the last included, gets the same 15dp gap below it.
                outRect.bottom = tagSpace
            }
        })
        manager.bindRefreshLayout(binding.layoutRefresh, adapter, viewModel.buildTagZoneRequest(tagId))
    }

    override fun initView() {
        initStatusBar(this, binding.tvCenterTitle, true)

        // The non-null cast needs the extra to be present. start() puts it under EXTRA_KEY, so the
        // activity must be launched through start().
        val data = intent.getSerializableExtra(EXTRA_KEY) as HomeVipBean
        ImageLoader.loadImageCrossFade(binding.ivAvatar, data.imageUrl)
        ImageLoader.loadImageWithSuffix(binding.ivBg, data.imageUrl)
        binding.tvCenterTitle.text = data.theme
        binding.tvTitle.text = data.theme
        binding.tvDes.text = data.depict
        tagId = data.id

        binding.clTop.minimumHeight = binding.tvCenterTitle.layoutParams.height
        // Fade in the centered title and switch the back icon as the header collapses
        binding.al.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            var offset = ((verticalOffset * -1).toFloat() / appBarLayout.totalScrollRange) * 2
            // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, and
            // the factor 2 makes the title fully opaque halfway through. With a range of 400px, an
            // offset of -100 gives alpha 0.5, while -200 or beyond is clamped to 1 and switches to
            // the dark back icon.
            if ((offset) >= 1) {
                offset = 1f
                statusLayout?.setToolbarIcon(R.drawable.icon_back)
            } else {
                statusLayout?.setToolbarIcon(R.drawable.icon_back_white)
            }
            binding?.tvCenterTitle?.alpha = offset
        }
    }

    override fun onDestroy() {
        adapter.stopAllAnimations()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        manager.bindAdapter(adapter)
    }

    companion object {
        private const val EXTRA_KEY = "home_vip"

        /**
         * Entry point for opening a zone: the bean travels as a Serializable extra that initView
         * casts back.
         */
        fun start(context: Context, vipBean: HomeVipBean) {
            val intent = Intent(context, TagZoneActivity::class.java)
            intent.putExtra(getExtraKey(), vipBean)
            context.startActivity(intent)
        }

        fun getExtraKey(): String {
            return EXTRA_KEY
        }
    }
}
