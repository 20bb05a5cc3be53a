/*
 * Shows visitors in two tabs: when data is initialised it zeroes the stored unread visitor count,
 * then builds a title navigator and a pager of two LookOfFragment pages. The navigator and the
 * pager are bound together, so the titles and the pages must stay in the same order. pageTypes
 * feeds the pager's adapter and also sets the offscreen limit.
 */
package com.lorrario.elbeza.ui.mine.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.elbeza.common.CommFragmentStateAdapter
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.utils.putInt
import com.elbeza.common.utils.getVisitorUnReadNumKey
import com.elbeza.common.view.magicindicator.CommonNavigator
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.ChatActivityVisitorBinding
import com.lorrario.elbeza.ui.mine.fragment.LookOfFragment
import com.lorrario.elbeza.ui.mine.viewModel.VisitorViewModel

@Route(path = "/app/VisitorActivity")
class VisitorActivity : BaseActivity<ChatActivityVisitorBinding, VisitorViewModel>() {

    /**
     * Page type keys handed to the pager adapter, filled once in initPager; its size is both the
     * page count and the offscreen limit.
     */
    private val pageTypes: MutableList<Int> = mutableListOf()

    /**
     *  顶部 Tab 菜单的标题
     */
    private val titleIdsLazy = lazy {
        // Title order has to match pageTypes, since tab index N and pager position N are treated
        // as the same page.
        intArrayOf(
            R.string.chat_who_look_me,
            R.string.chat_lookOf
        )
    }


    /**
     * Reading this resolves the lazy array, which first happens when initNavigator builds the
     * title adapter.
     */
    private val titleIds: IntArray
        get() {
            return titleIdsLazy.value
        }


    // 菜单切换
    private fun initNavigator() {
        val navigatorAdapter = CommonNavigator(this).apply {
            isSkimOver = true
            isAdjustMode = true
            scrollPivotX = 0.80f
        }
        val titleAdapter = ColorTitleAdapter(this, titleIds).apply {
            setTextSize(resources.getDimensionPixelSize(R.dimen.dp_16))
            setSelectedColor(ContextCompat.getColor(this@VisitorActivity, R.color.black_50))
        }
        navigatorAdapter.adapter = titleAdapter
        // Tapping title N moves the pager to position N, which only works because titles and pages
        // share one order.
        titleAdapter.setClickListener { index ->
            binding.vpVisitor.setCurrentItem(index)
        }

        binding.layoutTool.navigator = navigatorAdapter

        //将indicator和viewpager绑定
        MagicIndicatorBinder.bind(
            binding.layoutTool,
            binding.vpVisitor
        )

    }


    // 填充 Pager
    private fun initPager() {

        // Each value here reaches createPageFragment, so 0 and 1 give the two LookOfFragment
        // variants.
        pageTypes.add(0)
        pageTypes.add(1)

        val pagerAdapter =
            CommFragmentStateAdapter(this) { integer: Int?, _: Int ->
                return@CommFragmentStateAdapter this.createPageFragment(integer)
            }.apply {
                // The cast only widens the element type to nullable to fit the adapter's
                // signature; it is unchecked and changes no values.
                setData(pageTypes as MutableList<Int?>)
            }

        binding.vpVisitor.apply {

            //绑定adapter
            adapter = pagerAdapter

            // 使用 offscreenPageLimit() 设置与当前所选页面相邻的页面数。
            offscreenPageLimit = pageTypes.size

            //设置当前页面的索引
            setCurrentItem(0, false)
        }
    }


    override fun initView() {

        statusLayout.setTitleRes(R.string.visitor)

    }

    override fun initData() {

        // Opening this screen clears the persisted unread visitor count by writing 0 under its
        // key.
        putInt(getVisitorUnReadNumKey(), 0)

        initNavigator()

        initPager()
    }


    // 返回的Fragment类型
    private fun createPageFragment(type: Int?): Fragment {
        // A null type or any value other than 1 falls back to page type 0.
        return when (type) {
            1 -> LookOfFragment.newInstance(1)
            else -> LookOfFragment.newInstance(0)
        }
    }

    companion object {
        /**
         * Moves the pager of [activity] to the tab at [position]; tab title clicks call this.
         */
        @JvmStatic
        fun selectPage(activity: VisitorActivity, position: Int) {
            activity.binding.vpVisitor.setCurrentItem(position)
        }
    }

}
