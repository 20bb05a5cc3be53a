/*
 * Shows the user's liked people as a paged list sorted by first letter, with a side letter bar for
 * jumping through it, a multi-select delete mode and an optional web link driven by global config.
 * initView builds the letter helper and comparator and hands them to the view model's list
 * callback to create the page loader. afterInitView starts config observation, the first load and
 * the delete and check-status observers. Check state lives on each LikeListBean; a bus event makes
 * the activity rescan the beans into checkedPositions, and the confirm dialog sends the checked
 * user ids to the view model, whose result resets edit mode and reloads. The config observer is
 * registered with observeForever and must be removed in onFinishCleanup.
 */
package com.fenvanor.chat.friend

import com.elbeza.common.utils.log
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.elbeza.common.BaseApplication
import com.elbeza.common.R.dimen
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.bean.LikeListBean
import com.elbeza.common.bean.PageBean
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.databinding.DialogCoinThresholdBinding
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.utils.JsonUtils

import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.view.toast.ToastUtils
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.MyLikeAdapter
import com.fenvanor.chat.databinding.ChatActivityMyLikeBinding
import com.fenvanor.chat.session.viewmodel.ContactsViewModel
import com.fenvanor.util.LetterSortHelper
import com.fenvanor.view.SideBarView
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Comparator

class MyLikeActivity : BaseActivity<ChatActivityMyLikeBinding, ContactsViewModel>() {

    /**
     * Created once with the activity; its data list is what deletion and check scans read the bean
     * check flags from.
     */
    private val adapter: MyLikeAdapter = MyLikeAdapter()//适配器
    /**
     * Built in initView and passed to likeListCallback, so it must exist before pageLoader is
     * created.
     */
    private var dataSource: LetterSortHelper? = null

    /**
     * Null until initView; loadData receives it in afterInitView and again after a successful
     * delete.
     */
    private var pageLoader: RefreshManager<BaseRequestBody<PageBean<LikeListBean>>, LikeListBean>? = null

    private var comparator: FirstLetterComparator? = null

    //是否全选
    private var allChecked: Boolean = false
    /**
     * Null until the first config emission, so a tap on con2 before then finds no URL and does
     * nothing.
     */
    private var globalConfig: GlobalConfigBean? = null//配置信息
    /**
     * Reassigned by cast to the adapter's list at the start of each scan, so it holds no state of
     * its own between scans.
     */
    private var allData: ArrayList<LikeListBean> = ArrayList()//列表
    /**
     * Rebuilt from the checked beans before each delete request and cleared whenever edit mode is
     * left.
     */
    private var deleteUserIds: ArrayList<String> = ArrayList()//删除用户id数据
    /**
     * Holds adapter indices of checked items; its size drives the delete button label and the
     * count in the confirm dialog.
     */
    private var checkedPositions = ArrayList<Int>()//选择状态数据
    /**
     * Clears the side bar letter after a delay; it reaches the activity only through a weak
     * reference.
     */
    private val handler: Handler = IndicatorResetHandler(this)
    /**
     * Kept in a field so the same instance passed to observeForever can be removed in
     * onFinishCleanup.
     */
    private val globalConfigObserver = Observer<GlobalConfigBean> { globalConfigBean ->
        applyLikeListConfig(globalConfigBean)

    }

    /**
     * Only requests the config; the result arrives through configLiveData, which afterInitView
     * observes.
     */
    override fun initData() {
        GlobalConfigManager.getInstance()
                .loadConfig(true)
    }

    /**
     * 初始化监听
     */
    @SuppressLint("LongLogTag")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewReady() {
        super.onViewReady()
        //管理
        binding!!.likeManage.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                setEditMode(true)//开启编辑模式
                binding!!.likeAllCheckView.setVisibility(View.VISIBLE)//显示全选框
            }
        })
        //关闭按钮
        binding!!.likeBlack.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                finish()//关闭页面
            }
        })
        //跳转到web界面
        binding!!.con2.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                // 跳转到web界面
                if (!TextUtils.isEmpty(globalConfig?.getLikeListCfg()?.getUrl())) {
                    WebActivity.startWebActivity(this@MyLikeActivity, globalConfig?.getLikeListCfg()?.getUrl(), "")
                }
            }
        })
        //全选监听
        binding!!.likeAllCheckView.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                // Both branches pass the new allChecked value together with the whole data list
                // and the visible range; they differ only in the icon shown.
                allChecked = !allChecked
                val first = binding!!.myLikeSmRecycler.getLayoutManager().findFirstVisibleItemPosition()
                val last = binding!!.myLikeSmRecycler.getLayoutManager().findLastVisibleItemPosition()
                if (allChecked) {
                    binding!!.likeAllCheck.setImageDrawable(ContextCompat.getDrawable(this@MyLikeActivity, R.drawable.call_line_select_icon))
                    adapter.setItemsChecked(adapter.data, allChecked, first, last)
                } else {
                    binding!!.likeAllCheck.setImageDrawable(ContextCompat.getDrawable(this@MyLikeActivity, R.drawable.call_line_noselect_icon))
                    adapter.setItemsChecked(adapter.data, allChecked, first, last)
                }
            }
        })

        //删除监听
        binding!!.likeDeleteView.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                // The count comes from checkedPositions, e.g. three checked items give
                // "确认要删除这3位喜欢的人吗？".
                showDeleteDialog("确认要删除这" + checkedPositions.size + "位喜欢的人吗？")
            }
        })
        //设置RecyclerView的滚动监听
        binding!!.myLikeSmRecycler.getRecyclerView().setOnScrollChangeListener(NoOpScrollListener())
        //设置右侧字母搜索
        binding!!.sidrbar.setOnTouchingLetterChangedListener(object : SideBarView.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String?) {
                Log.d("setOnTouchingLetterChangedListener", "onTouchingLetterChanged:" + s)//监听滚动字母记录
                // Stays null when no letter is given; findFirstPositionOfLetter is looked up by
                // the letter's char code, e.g. "B" gives 66, and -1 means no item starts with it,
                // so no scroll happens.
                var position: Int? = null
                if (s != null) {
                    position = adapter.findFirstPositionOfLetter(s[0].code)
                }

                // 更新指示器
                showCurrentLetter(s)

                if (position != null) {
                    if (position != -1) {
                        binding!!.myLikeSmRecycler.getRecyclerView().scrollToPosition(position)
                    }
                }
            }
        })
    }

    /**
     * 初始化绑定数据
     */
    override fun initView() {
        dataSource = LetterSortHelper()
        comparator = FirstLetterComparator()

        statusLayout!!.setupStatusBar(this, false, false)
        binding!!.likeAllCheckView.setEnabled(true)

        // onLoading leaves edit mode on every load, so any selection is dropped whenever the list
        // reloads.
        pageLoader = binding?.myLikeSmRecycler?.createPageLoader(adapter, viewModel.likeListCallback(dataSource!!, comparator!!), object : RefreshManager.StateListener {
            override fun onLoading(noCache: Boolean) {
                setEditMode(false)
            }

            override fun onHasMore(hasMore: Boolean) {

            }
        })
    }

    override fun afterInitView() {
        super.afterInitView()
        //配置配置信息监听
        GlobalConfigManager.getInstance().configLiveData
                .observeForever(globalConfigObserver)
        //刷新列表
        binding?.myLikeSmRecycler?.loadData(pageLoader)
        //设置编辑模式
        setEditMode(false)
        //监听删除结果
        viewModel.getDeleteResult().observe(this, Observer { isDeleted ->
            onDeleteResult(isDeleted)
        })

        //监听点击事件改变
        BusLiveDataRegistry.getInstance().getLiveData<Boolean>("update_like_check_status").observe(this, Observer { change ->
            onCheckStatusChanged(change)
        })
    }

    override fun onFinishCleanup() {
        super.onFinishCleanup()
        GlobalConfigManager.getInstance().configLiveData
                .removeObserver(globalConfigObserver)
    }

    fun getGlobalConfig(): GlobalConfigBean? {
        return globalConfig
    }

    /**
     * Entering edit mode only shows controls; leaving it also wipes all selection state and greys
     * and disables the delete button, so it is safe to call when already out of edit mode.
     */
    private fun setEditMode(isEdit: Boolean) {
        adapter.setCheckMode(isEdit)
        if (isEdit) {
            binding!!.likeDeleteView.setVisibility(View.VISIBLE)
            binding!!.likeAllCheckView.setVisibility(View.VISIBLE)
            binding!!.likeManage.setVisibility(View.INVISIBLE)
        } else {
            checkedPositions.clear()
            deleteUserIds.clear()
            allChecked = false
            val deleteFigureDrawable = binding!!.likeDeleteBt.getShapeDrawableBuilder()
            deleteFigureDrawable.setSolidColor(resources.getColor(R.color.gray))
            deleteFigureDrawable.intoBackground()
            binding!!.likeDeleteBt.setText(resources.getString(R.string.chat_delete))
            binding!!.likeDeleteView.setEnabled(false)
            log("deleteItemList-" + deleteUserIds.size + "  allData- " + allData.size + " deleteItemList" + JsonUtils.toJsonString(deleteUserIds))
            binding!!.likeAllCheck.setImageDrawable(ContextCompat.getDrawable(this@MyLikeActivity, R.drawable.call_line_noselect_icon))
            binding!!.likeDeleteView.setVisibility(View.GONE)
            binding!!.likeAllCheckView.setVisibility(View.GONE)
            binding!!.likeManage.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 删除喜欢的数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteSelectedItems() {
        // Collects user ids of checked beans, serializes them as a JSON array and strips the
        // brackets and quotes to get a comma-separated list, e.g. ["7","9"] becomes 7,9.
        allData = adapter.data as ArrayList<LikeListBean>
        deleteUserIds.clear()
        if (allData.size > 0) {
            for (i in 0 until allData.size) {
                val checkStatus = allData.get(i).getCheckStatus()
                if (checkStatus) {
                    deleteUserIds.add(allData.get(i).getUserId())
                }
            }
        }
        val ids = JsonUtils.toJsonString(deleteUserIds)
        if (ids.contains("[") && ids.contains("]")) {
            val s = ids.substring(1, ids.length - 1)
            val s1 = s.replace("\"", "")
            // An empty selection serializes to [] and leaves an empty string, so no request is
            // sent.
            if (s1.length > 0) {
                viewModel.deleteLikes(s1)
            }

        }
    }

    /**
     * 设置配置
     *
     * @param globalConfigBean 配置类
     */
    private fun applyLikeListConfig(globalConfigBean: GlobalConfigBean) {
        // Stores the config for the con2 click; the title and link row are shown only when a
        // function name is set, otherwise the row is hidden and the title keeps its layout text.
        globalConfig = globalConfigBean
        if (!TextUtils.isEmpty(globalConfigBean.getLikeListCfg().getFuncName())) {
            binding!!.myLikeTitle.setText(globalConfigBean.getLikeListCfg().getFuncName())
            binding!!.con2.setVisibility(View.VISIBLE)
        } else {
            binding!!.con2.setVisibility(View.GONE)
        }

    }

    /**
     * 清除侧边栏当前字母显示
     */
    private fun resetSideBar() {
        binding!!.sidrbar.clearCurrCharacter()
    }

    /**
     * 点击状态监听更新
     */
    private fun onCheckStatusChanged(isChecked: Boolean?) {
        // Syncs checkedPositions with the beans: with items 0 and 2 checked it holds [0, 2], and
        // unchecking item 0 removes the value 0, leaving [2] and a count of 1.
        allData = adapter.data as ArrayList<LikeListBean>
        if (allData.size > 0) {
            var i = 0
            val data = allData.size
            while (i < data) {
                val checkStatus = allData.get(i).getCheckStatus()
                if (checkStatus) {
                    if (!checkedPositions.contains(i)) {
                        checkedPositions.add(i)

                    }
                } else {
                    if (checkedPositions.contains(i)) {
                        // On a List of Int this removes the element equal to i, not the entry at
                        // index i.
                        checkedPositions.remove(i)
                        binding!!.likeAllCheckView.setVisibility(View.VISIBLE)
                    }
                }
                i++
            }
            // Any selection makes the button red and enabled with the count; none makes it grey,
            // disabled and resets the select-all icon and flag. Nothing is updated when the list
            // is empty.
            if (checkedPositions.size > 0) {
                val deleteFigureDrawable = binding!!.likeDeleteBt.getShapeDrawableBuilder()
                deleteFigureDrawable.setSolidColor(resources.getColor(R.color.red))
                deleteFigureDrawable.intoBackground()
                binding!!.likeDeleteBt.setText(resources.getString(R.string.chat_delete_num, checkedPositions.size))
                binding!!.likeDeleteView.setEnabled(true)
            } else {
                val deleteFigureDrawable = binding!!.likeDeleteBt.getShapeDrawableBuilder()
                deleteFigureDrawable.setSolidColor(resources.getColor(R.color.gray))
                deleteFigureDrawable.intoBackground()
                binding!!.likeDeleteBt.setText(resources.getString(R.string.chat_delete))
                binding!!.likeDeleteView.setEnabled(false)
                binding!!.likeAllCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.call_line_noselect_icon))
                allChecked = false
            }
        }

    }

    /**
     * Only success is handled: edit mode is left, a toast is shown and the list reloads from the
     * loader; false is ignored.
     */
    private fun onDeleteResult(isDeleted: Boolean) {
        if (isDeleted) {
            setEditMode(false)
            ToastUtils.show(getString(R.string.chat_detele_str))

            binding?.myLikeSmRecycler?.loadData(pageLoader)
        }
    }

    /**
     * 显示删除弹窗
     *
     * @param email 弹窗的文字数据
     */
    private fun showDeleteDialog(email: String) {
        // Reuses the coin threshold dialog layout, hiding its checkbox and content so only the
        // title with the message text remains; inflation and the fragment manager come from the
        // application's current activity.
        val binding = DialogCoinThresholdBinding.inflate(LayoutInflater.from(BaseApplication.getInstance().getCurrentActivity()))
        binding.cbIgnore.setVisibility(View.GONE)
        binding.tvTitle.setText(email)
        binding.tvContent.setVisibility(View.GONE)
        val builder = CommonDialog.Builder()
        builder.setCustomView(binding.getRoot())
        builder.setLeftTextRes(R.string.chat_cancel)
        builder.setRightTextRes(R.string.sure)
        builder.setCornerRadius(BaseApplication.getInstance().getResources().getDimensionPixelOffset(dimen.dp_100))
        builder.setLeftTextColor(R.color.green_online)
        builder.setLeftBgDrawable(R.drawable.shape_my_like_detele_bg)
        builder.setRightBgDrawable(R.drawable.shape_my_like_detele_sure_bg)
        builder.setRightTextColor(R.color.colorWhite)
        val dialog = builder.build()
        // The right button triggers the delete request, the left one only closes the dialog.
        dialog.setClickListener(DeleteDialogListener(dialog, this@MyLikeActivity))
        dialog.show(BaseApplication.getInstance().getCurrentActivity().getSupportFragmentManager(), "CoinThreshold")
    }

    /**
     * 显示当前字母，稍后清除
     */
    private fun showCurrentLetter(email: String?) {
        // A null letter leaves the indicator unchanged but still schedules the clear.
        if (null != email) {
            binding!!.sidrbar.setCurrCharacter(email)
        }
        // Dropping the pending message first means only the latest touch's timer fires, so the
        // letter clears one second after the last touch.
        handler.removeMessages(reloadMessage)
        handler.sendEmptyMessageDelayed(reloadMessage, 1000)//1秒后清空当前展示信息
    }

    class NoOpScrollListener : View.OnScrollChangeListener {
        override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        }
    }

    /**
     * The no-argument Handler uses the creating thread's looper; if the activity has been
     * collected, the message does nothing.
     */
    private class IndicatorResetHandler(activity: MyLikeActivity) : Handler() {
        private val activityRef: WeakReference<MyLikeActivity> = WeakReference<MyLikeActivity>(activity)
        override fun handleMessage(msg: Message) {
            if (msg.what == reloadMessage) {
                activityRef.get()?.resetSideBar()
            }
        }
    }
     /**
      * Right click deletes before dismissing; the dialog itself is held so both buttons can close
      * it.
      */
     class DeleteDialogListener(private val dialog: CommonDialog, private val activity: MyLikeActivity) : CommonDialog.TwoButtonListener {
        override fun onLeftClick(v: View) {
            dialog.dismiss()
        }

        override fun onRightClick(v: View) {
            activity.deleteSelectedItems()//删除逻辑
            dialog.dismiss()
        }
    }

    /**
     * An item whose first letter is "#" is ordered before any item with another first letter; all
     * other items use plain string order of their first letters.
     */
    class FirstLetterComparator : Comparator<LikeListBean> {
        /**
         * Passed with the letter helper into likeListCallback; e.g. "#" vs "A" gives -1, and "B"
         * vs "A" gives a positive value.
         */
        override fun compare(o: LikeListBean, t: LikeListBean?): Int {
            return if (o.fistLetter == "#" && t?.fistLetter == "#") 0
            else if (o.fistLetter == "#") -1
            else if (t?.fistLetter == "#") 1
            else o.fistLetter.compareTo(t?.fistLetter!!)
        }
    }

    companion object {
        /**
         * Shared message code used both to schedule and to match the side bar clear.
         */
        private val reloadMessage = 0

        /**
         * Launches the screen with a plain Intent carrying no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyLikeActivity::class.java))
        }
    }
}
