/*
 * Hosts the chat area's tabbed screen: a ViewPager of message, affinity and call-record pages,
 * plus a like-list page when the global config's likeListCfg.funcSwitch is true, with a title
 * indicator and a More menu. Tabs are built once, when the global config LiveData first delivers a
 * value. The observer attached with observeForever in initView is detached in onDestroyView, which
 * also resets initialLoad so a recreated view builds the tabs again. Page selection is written to
 * companion-object state that every instance shares. A bus event collapses or restores the header
 * and locks paging while the header is collapsed.
 */
package com.fenvanor.chat

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.elbeza.common.BaseApplication
import com.elbeza.common.adapter.CommFragmentAdapter
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.bean.DiscountPopBean
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.config.EventKeys
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.getGlobalConfig
import com.elbeza.common.utils.JsonUtil
import com.elbeza.common.utils.mainBottomAnimBus
import com.elbeza.common.utils.initStatusBar
import com.elbeza.common.view.magicindicator.CommonNavigator
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.chat.databinding.ContactsFragmentBinding
import com.fenvanor.chat.friend.FriendActivity
import com.fenvanor.chat.friend.MyLikeActivity
import com.fenvanor.chat.friend.SearchUserActivity
import com.fenvanor.chat.session.viewmodel.ContactsViewModel
import com.fenvanor.dialog.ListDialog
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.nim.util.showClearUnReadDialog
import com.fenvanor.nim.util.showDeleteAllDialog

class ContactsFragment : BaseFragment<ContactsFragmentBinding, ContactsViewModel>(), View.OnClickListener {
    /**
     * This class only clears the map, in onDestroyView through clearCachedViews, and never puts
     * views into it.
     */
    var cachedViews: MutableMap<Int, View> = mutableMapOf()
    /**
     * The page fragments are created with this fragment and reused by the adapter and by the
     * scroll and double-tap actions, so each tab has one instance per ContactsFragment.
     */
    private val msgFragment: MsgFragment = MsgFragment()
    private val affinityFragment = AffinityFragment()
    private val callRecordsFragment = CallRecordsNewFragment()
    /**
     * Created in prepareTabs even when the like tab is hidden; setupViewPager relies on it being
     * non-null for page value 3.
     */
    private var likeListFragment: LikeListFragment? = null
    private var tabTitles: IntArray = intArrayOf()
    private var globalConfig: GlobalConfigBean? = null

    /**
     * Kept in the companion object, so currentTab and resumed are shared by every ContactsFragment
     * and readable without an instance; onDestroyView resets both.
     */
    companion object {
        private var currentTab: Int = 0
        private var resumed: Boolean = false

        fun getCurrentTab() = currentTab

        fun setCurrentTab(tab: Int) {
            currentTab = tab
        }

        fun isResumed() = resumed
    }

    override fun initView() {
        mainBottomAnimBus.observe(viewLifecycleOwner) { aBoolean: Boolean ->
            animateHeadHeight(aBoolean)
        }
        viewModel.discountPopObserver.observe(viewLifecycleOwner) {
          showDiscountPop(it)
        }
        // observeForever is not tied to this fragment's lifecycle. It stays active until removed
        // in onDestroyView.
        GlobalConfigManager.getInstance().globalConfigLiveData.observeForever(globalConfigObserver)
    }

    override fun afterInitView() {
        super.afterInitView()
        binding.contactsContact.setOnClickListener(this)
        binding.contactsMore.setOnClickListener(this)
        binding.contactsVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
        })

    }


    override fun onPrepare() {
        super.onPrepare()
        initStatusBar(this, binding.contactsHead, true)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        viewModel.checkMsgGuide()
        viewModel.checkDiscountPop()
    }

    /**
     * Tab 0 jumps to the first unread message and tab 1 scrolls affinity to the top; any other
     * index, including 3 when the like tab exists, takes the else branch and scrolls the call
     * records list.
     */
    fun reloadCurrentTab() {
        when (currentTab) {
            0 -> msgFragment.scrollToFirstUnreadAction()
            1 -> affinityFragment.scrollListToTop()
            else -> callRecordsFragment.scrollListToTop()
        }
    }

    fun trackMessageTab() {
        if(currentTab == 0) {
            trackEvent("ViewMessage")
        }
    }

    fun refreshMsgList() {
        msgFragment.refreshMessageData()
    }

    fun clearCachedViews() {
        cachedViews.clear()
    }

    var headHeight = 0
        private set

    /**
     * With lock true the header shrinks from its current height to 0 and paging is disabled; with
     * lock false it grows from 0 back to the last nonzero height seen. Example: header measured at
     * 120 px, lock true stores 120 and animates 120 to 0; a later false sees height 0, keeps 120
     * and animates 0 to 120. If no nonzero height was ever seen, unlocking animates 0 to 0.
     */
    private fun animateHeadHeight(lock: Boolean) {
        // Only a nonzero height is stored, so a collapsed header never overwrites the height to
        // restore.
        if (binding.contactsHead.height != 0) {
            headHeight = binding.contactsHead.height
        }
        val fromHeight = if (lock) binding.contactsHead.height else 0
        val toHeight = if (lock) 0 else headHeight
        binding.contactsVp.setScrollEnabled(!lock)
        ValueAnimator.ofInt(fromHeight, toHeight).apply {
            addUpdateListener { updateHeadHeight(it) }
            start()
        }
    }

    /**
     * Runs on every animation frame; assigning layoutParams back requests a new layout at that
     * frame's height.
     */
    private fun updateHeadHeight(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        val layoutParams = binding.contactsHead.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = value
        binding.contactsHead.layoutParams = layoutParams
    }

    private val globalConfigObserver = Observer<GlobalConfigBean> { this.onGlobalConfigLoaded(it) }

    private var initialLoad = true

    /**
     * Later config emissions are ignored until onDestroyView sets initialLoad back to true, so
     * tabs and pages are not rebuilt while the view lives.
     */
    private fun onGlobalConfigLoaded(globalConfigBean: GlobalConfigBean) {
        if (initialLoad) {
            initialLoad = false
            globalConfig = globalConfigBean
            prepareTabs(globalConfigBean)
            setupViewPager(globalConfigBean)
        }
    }

    /**
     * The like-list fragment gets the whole config serialized as JSON in its arguments. Titles use
     * the same funcSwitch test as setupViewPager, so four titles pair with four pages, or three
     * with three.
     */
    private fun prepareTabs(globalConfigBean: GlobalConfigBean) {
        val likeBundle = Bundle().apply {
            likeListFragment = LikeListFragment()
            putString(LikeListFragment.userInfoKey, JsonUtil.toJsonSafe(globalConfigBean))
            likeListFragment!!.arguments = this
        }

        tabTitles = if (globalConfigBean.likeListCfg?.funcSwitch == true) intArrayOf(
            R.string.chat_msg, R.string.chat_affinity, R.string.current_call,
            R.string.like
        ) else intArrayOf(R.string.chat_msg, R.string.chat_affinity, R.string.current_call)
        // Indicator setup waits for the indicator's first layout pass; the listener removes itself
        // at once, so the navigator is built and bound to the ViewPager only once per listener.
        binding!!.contactsIndicator.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding!!.contactsIndicator.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val navigator = CommonNavigator(requireContext())
                navigator.scrollPivotX = 0.8f
                navigator.isSkimOver = true
                navigator.leftPadding = resources.getDimension(R.dimen.dp_15).toInt()
                navigator.titleMarginEnd = resources.getDimension(R.dimen.dp_10).toInt()

                val adapter = ColorTitleAdapter(requireContext(), tabTitles)
                adapter.setScaleEnabled(true)
                navigator.adapter = adapter
                adapter.setClickListener(object : ColorTitleAdapter.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        selectTab(position)
                    }

                    // A double tap on the message title opens its top page, on the affinity title
                    // scrolls that list to top, and on any other title scrolls the call records
                    // list.
                    override fun onItemDoubleClick(position: Int) {
                        if (position == 0) {
                            msgFragment.openTopPage()
                        } else if (position == 1) {
                            affinityFragment.scrollListToTop()
                        } else {
                            callRecordsFragment.scrollListToTop()

                        }
                    }

                })
                binding!!.contactsIndicator.navigator = navigator

                MagicIndicatorBinder.bind(binding!!.contactsIndicator, binding!!.contactsVp)
            }
        })
    }

    /**
     * The adapter's data is the list of page values 0, 1, 2 and optionally 3; the factory maps
     * each value to its fragment, with 3 mapped to likeListFragment.
     */
    private fun setupViewPager(globalConfigBean: GlobalConfigBean) {
        binding!!.contactsVp.setSaveEnabled(true)
        val tabPositions: MutableList<Int> = ArrayList()
        tabPositions.add(0)
        tabPositions.add(1)
        tabPositions.add(2)
        if (globalConfigBean.likeListCfg?.funcSwitch == true) {
            tabPositions.add(3)
        }
        val adapter = CommFragmentAdapter<Int>(childFragmentManager) { position, value ->
            when (value) {
                0 -> msgFragment
                1 -> affinityFragment
                2 -> callRecordsFragment
                else -> likeListFragment!!
            }
        }
        adapter.setData(tabPositions)
        binding!!.contactsVp.adapter = adapter
        // Setting the limit to the page count keeps every page's fragment attached off screen
        // rather than recreating it on swipe.
        binding!!.contactsVp.offscreenPageLimit = tabPositions.size
        binding!!.contactsVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The tab is stored in shared state before tracking, because trackMessageTab reads
            // currentTab to decide whether to log ViewMessage.
            override fun onPageSelected(position: Int) {
                setCurrentTab(position)
                trackMessageTab()
                selectTab(position)
            }
        })
    }

    private fun selectTab(position: Int) {
        setViewPagerItem(position)
    }

    private fun setViewPagerItem(position: Int) {
        binding.contactsVp.setCurrentItem(position)
    }

    /**
     * Only the More button is handled. Menu items are string resource ids, and the chosen item is
     * matched against the same ids. Search appears for an official role with isSearch or for a
     * user whose gender equals SEARCH_USER_GENDER; the bulk read and clear actions appear only
     * while the message tab is current.
     */
    override fun onClick(view: View) {
        if (view === binding!!.contactsMore) {
            val data: MutableList<Any> = ArrayList()
            data.add(R.string.chat_incoming)
            val showLike = globalConfig?.likeListCfg?.funcSwitch == true
            if (showLike) {
                data.add(R.string.setting_like_str)
            }
            val officialUserRole = getGlobalConfig().getOfficialUserRole()
            val isOfficial = officialUserRole != null && officialUserRole.isSearch
            if (isOfficial || UserInfoManager.getInstance().getGender2() == EventKeys.SEARCH_USER_GENDER) data.add(
                R.string.search_user
            )
            if (currentTab == 0) {
                data.add(R.string.one_all_read)
                data.add(R.string.clear_all_history_msg)
            }
            val finalIsOfficial = isOfficial
            ChatUtil.showListStrDialog(data, true, object : ListDialog.OnItemSelectListener {
                override fun onItemSelected(i: Int, `object`: Any) {
                    if (`object` == R.string.chat_incoming) {
                        FriendActivity.start(
                            requireContext(),
                            0
                        )
                    } else if (`object` == R.string.search_user) {
                        SearchUserActivity.start(requireContext(), finalIsOfficial)
                    } else if (`object` == R.string.one_all_read) {
                        showClearUnReadDialog()
                    } else if (`object` == R.string.clear_all_history_msg) {
                        showDeleteAllDialog()
                    } else if (`object` == R.string.setting_like_str) {
                        MyLikeActivity.start(requireContext())
                    }
                }
            })
        }
    }

    /**
     * Hands the pop data as a JSON string, together with this fragment's child fragment manager,
     * to the application's DISCOUNT_POP_DIALOG handler.
     */
    private fun showDiscountPop(discountPopBean: DiscountPopBean?) {
        BaseApplication.getInstance().onFragmentResult(EventKeys.DISCOUNT_POP_DIALOG, childFragmentManager,  JSON.toJSONString(discountPopBean))
    }

    /**
     * Second removal of the config observer; LiveData ignores removal of an observer that is no
     * longer registered, so running this after onDestroyView has no effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalConfigManager.getInstance().globalConfigLiveData.removeObserver(globalConfigObserver)
    }

    /**
     * Resets state tied to this view: initialLoad so the next view rebuilds the tabs, currentTab
     * to match the new pager's first page, and resumed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        GlobalConfigManager.getInstance().globalConfigLiveData.removeObserver(globalConfigObserver)
        initialLoad = true
        currentTab = 0
        resumed = false
        clearCachedViews()
    }

    override fun onPause() {
        super.onPause()
        // Cleared here and in onDestroyView and set in onResume, so isResumed reports whether a
        // ContactsFragment is between onResume and onPause.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // 上报对应tab
        AppViewModel.reportDailyEvent("3")
    }
}
