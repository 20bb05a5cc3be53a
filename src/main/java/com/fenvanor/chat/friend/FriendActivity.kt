/*
 * Shows three tabs (friend, attention, fans) in a pager, each a FriendFragment whose type is its
 * tab index. start passes the wanted tab in the intent; initData reads it, builds the tab
 * navigator and then the pager, and jumps to that tab without animation. Titles, fragments and
 * pages share the index order 0, 1, 2, so an index picks the same title and fragment everywhere.
 */
package com.fenvanor.chat.friend

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elbeza.common.CommFragmentStateAdapter
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.config.CodeConstants
import com.elbeza.common.view.magicindicator.CommonNavigator
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.ChatActivityFriendBinding
import com.fenvanor.chat.viewmodel.FriendViewModel

class FriendActivity : BaseActivity<ChatActivityFriendBinding, FriendViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, FriendActivity::class.java)
            intent.putExtra(CodeConstants.TYPE_KEY, type)
            context.startActivity(intent)
        }

        /** Shows the page at index, as a click on the tab with that index does. */
        @JvmStatic
        fun selectTab(activity: FriendActivity, index: Int) {
            activity.binding.vpFriend.currentItem = index
        }
    }

    /**
     * Set from the intent in initData; 0, the friend tab, when the extra is absent.
     */
    private var initialTab = 0

    private val friendFragment: FriendFragment by lazy {
        FriendFragment.newInstance(0)
    }

    private val followFragment: FriendFragment by lazy {
        FriendFragment.newInstance(1)
    }

    private val fansFragment: FriendFragment by lazy {
        FriendFragment.newInstance(2)
    }

    /**
     * Filled in initViewPager in the same order as titles and as each fragment's newInstance
     * argument.
     */
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf<Fragment>()
    }

    private val titles: IntArray by lazy {
        intArrayOf(
            R.string.chat_friend,
            R.string.chat_attention,
            R.string.chat_fans
        )
    }

    override fun initView() {
        statusLayout.setTitleRes(R.string.chat_incoming)
    }

    override fun initData() {
        initialTab = intent.getIntExtra(CodeConstants.TYPE_KEY, 0)
        initTabs()
        initViewPager()
    }

    private fun initTabs() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setSkimOver(true)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setScrollPivotX(0.8f)

        val adapter = ColorTitleAdapter(this, titles)
        adapter.setTextSize(resources.getDimensionPixelSize(R.dimen.dp_16))
        adapter.setSelectedColor(ContextCompat.getColor(this, R.color.black_50))
        commonNavigator.adapter = adapter
        // Tab clicks move the pager; the bind call then ties the indicator to the pager.
        adapter.setClickListener { position ->
            binding.vpFriend.currentItem = position
        }
        binding.layoutTool.navigator = commonNavigator
        MagicIndicatorBinder.bind(binding.layoutTool, binding.vpFriend)
    }

    private fun initViewPager() {

        fragments.add(friendFragment)
        fragments.add(followFragment)
        fragments.add(fansFragment)

        // The factory returns the prebuilt fragment for each position, and setData gives the
        // adapter the same list.
        val adapter =
            CommFragmentStateAdapter<Fragment>(this) { _, position ->
                fragments[position]
            }
        adapter.setData(fragments)
        binding.vpFriend.adapter = adapter
        // With three pages and a limit equal to the count, no page is ever beyond the limit from
        // the current one.
        binding.vpFriend.offscreenPageLimit = fragments.size
        // Passing false jumps straight to the requested tab with no scroll animation.
        binding.vpFriend.setCurrentItem(initialTab, false)
    }
}
