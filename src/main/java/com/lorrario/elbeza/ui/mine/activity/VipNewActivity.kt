/*
 * Shows the VIP membership purchase screen: a list of VIP perks whose header holds the user's
 * name, avatar, VIP status and the product and protocol views supplied by AutoPayManager. The
 * toolbar fades from transparent to black as the list scrolls. A pay tap does not buy directly; it
 * asks MineViewModel for a pay-risk check, and the answer comes back on the bus key
 * "payRiskCheckVipKey". That observer then either calls purchaseProduct or opens the dialog or
 * flow named by the reason type. initData must run first, because it creates mineViewModel, which
 * the coin-threshold dialog later dereferences with !!.
 */
package com.lorrario.elbeza.ui.mine.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.databinding.DialogCoinThresholdBinding
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.utils.trackEventWithParams
import com.elbeza.common.utils.KeyAndValue
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.initStatusBar
import com.elbeza.common.view.ToastHelper
import com.elbeza.common.viewmodel.VipViewModel
import com.fenvanor.nim.util.ChatUtil
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.bean.VipPowerBean
import com.lorrario.elbeza.business.AutoPayManager
import com.lorrario.elbeza.databinding.ActivityVipNewBinding
import com.lorrario.elbeza.databinding.LayoutVipNewTopBinding
import com.lorrario.elbeza.helper.RiskChargeAudioHelper
import com.lorrario.elbeza.ui.mine.adapter.VipNewPowerAdapter
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAnswerLockDialog
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAnswerStartDialog
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskChargeTipDialog
import com.lorrario.elbeza.widget.dialog.fragment.app.VideoRecordingDialog
import kotlinx.coroutines.delay

class VipNewActivity : BaseActivity<ActivityVipNewBinding, VipViewModel>() {
    /**
     * Stays null until initData runs; the coin-threshold dismiss listener uses !! on it.
     */
    private var mineViewModel: MineViewModel? = null
    /**
     * Kept so that onDestroy can cancel a pending real-name redirect.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Running sum of every dy reported by the scroll listener, so it tracks distance from the
     * starting position, not an absolute offset.
     */
    private var scrollOffset = 0

    /**
     * Taken from the "inputStr" intent extra, or "" when the extra is missing; it is reported as
     * recharge_type in onPageHidden.
     */
    private var inputStr: String = ""

    /**
     * Inflated without a parent and used as the adapter's header view; it is first touched in
     * initHeader.
     */
    private val topBinding: LayoutVipNewTopBinding by lazy {
        LayoutVipNewTopBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    /**
     * Shares this activity's VipViewModel, so product, pay-method and pay-config data from the
     * view model reach the views it adds.
     */
    private val autoPayManager: AutoPayManager by lazy {
        AutoPayManager(this, supportFragmentManager, false, viewModel)
    }

    //功能介绍列表
    private val vipPowerAdapter: VipNewPowerAdapter by lazy {
        VipNewPowerAdapter()
    }

    /**
     * Shows the toast from data2 right away, then opens RealNameAuthActivity when the 2000 ms
     * timer finishes; onTick is empty, so the 1000 ms interval has no visible effect.
     */
    private fun showNotRealNameTip(bean: PayRiskCheckBean) {
        ToastHelper.showToast(bean.reason.data2)
        countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                RealNameAuthActivity.start(this@VipNewActivity)
            }
        }
        countDownTimer?.start()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initHeader() {
        vipPowerAdapter.addHeaderView(topBinding.root)
        autoPayManager.addProtocolView(topBinding.flVip)

        // Falls back to 0 when there is no statusLayout; the top background is pushed below the
        // toolbar height plus dp_13.
        val statusHeight = statusLayout?.measureToolbarHeight() ?: 0

        (topBinding.ivTopBg.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusHeight + resources.getDimensionPixelSize(R.dimen.dp_13)
            topBinding.ivTopBg.layoutParams = this
        }

        topBinding.tvName.text = UserInfoManager.getInstance().nickname2
        ImageLoader.loadWithPlaceholder(this, UserInfoManager.getInstance().avatar2, topBinding.ivAvatar)

        updateVipText()

        // The callback receives the perk list; its size fills the black-card title placeholder,
        // and the list replaces the adapter data.
        autoPayManager.fetchProduct(this, { powerList ->
            topBinding.tvBlackCard.text = getString(R.string.placeholder_become_black_card_vip, powerList.size)
            vipPowerAdapter.setList(powerList)
        })
        autoPayManager.observePayMethods(this)
        viewModel.loadPayConfig()

        // On product selection, waits until the activity is resumed plus 300 ms, then writes
        // vipContent into the second perk. If the list has only one item or the content is empty,
        // nothing changes. With 5 perks, data[1] gets the text and the whole list is redrawn.
        autoPayManager.selectItem = {
            lifecycleScope.launchWhenResumed {
                delay(300)
                it.vipContent.let { content ->
                    if (!TextUtils.isEmpty(content)) {
                        if (vipPowerAdapter.data.size > 1) {
                            vipPowerAdapter.data[1].setText(content)
                            vipPowerAdapter.notifyDataSetChanged()
                        }
                    }
                }

            }

        }

        // Re-reads the VIP time or the not-opened text each time the user live data emits, for as
        // long as this activity's lifecycle is active.
        UserInfoManager.getInstance().refreshUserLiveData.observe(this) {
            updateVipText()
        }
    }

    private fun initRecyclerView() {
        binding.rvPower.layoutManager = LinearLayoutManager(this)
        // Adds a 20 dp bottom gap under every child view, the header view included.
        binding.rvPower.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.dp_20)
            }
        })

        binding.rvPower.adapter = vipPowerAdapter

        // Alpha grows linearly from 0 to 255 over the toolbar's bottom coordinate, which is read
        // on each callback. With bottom = 200 and scrollOffset = 50, the rate is 0.25, so the
        // alpha is 63. At 0 or below the toolbar is fully transparent, and past bottom it uses the
        // black color resource.
        binding.rvPower.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //topbar透明
                statusLayout?.let {
                    it.toolbar?.let { toolbar ->
                        val bottom = toolbar.bottom
                        scrollOffset += dy
                        if (scrollOffset <= 0) {
                            it.setToolbarColor(Color.argb(0, 0, 0, 0))
                        } else if (scrollOffset in 1..bottom) {
                            val rate: Float = scrollOffset * 1.0f / bottom
                            val alpha = (255 * rate).toInt()
                            it.setToolbarColor(Color.argb(alpha, 0, 0, 0))
                        } else {
                            it.setToolbarColor(ContextCompat.getColor(this@VipNewActivity, R.color.black))
                        }
                    }
                }
            }
        })
    }

    private fun updateVipText() {
        topBinding.tvVip.text = UserInfoManager.getInstance().getVipTimeOrString(R.string.not_opened_vip)
    }


    /**
     * Builds the dialog from an inflater for BaseApplication's current activity and shows it on
     * that activity's fragment manager, not necessarily on this one. showIgnore decides whether
     * the "continue to buy" checkbox is shown.
     */
    private fun showCoinThresholdDialog(content: String, showIgnore: Boolean) {
        val mDialogFragmentBinding = DialogCoinThresholdBinding.inflate(
            LayoutInflater.from(BaseApplication.getInstance().currentActivity)
        )

        mDialogFragmentBinding.tvContent.text = content
        mDialogFragmentBinding.cbIgnore.setText(R.string.continue_to_buy)
        if (showIgnore) {
            mDialogFragmentBinding.cbIgnore.visibility = View.VISIBLE
        } else {
            mDialogFragmentBinding.cbIgnore.visibility = View.GONE
        }
        val builder = CommonDialog.Builder()
        builder.setCustomView(mDialogFragmentBinding.root)
        builder.setLeftTextRes(R.string.cancel)
        builder.setRightTextRes(R.string.tv_recharge_coin)
        builder.setTopMargin(0)
        builder.setCornerRadius(BaseApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.dp_100))
        val dialog = builder.build()
        // The checkbox is read only here, on dismiss; when it is visible and checked, a new
        // pay-risk check is requested.
        dialog.setDismissListener {
            if (showIgnore) {
                if (mDialogFragmentBinding.cbIgnore.isChecked) {
                    mineViewModel!!.refreshPayRisk()
                }
            }
        }
        dialog.setClickListener(object : CommonDialog.TwoButtonListener {
            override fun onLeftClick(view: View) {
                dialog.dismiss()
            }

            // Starts the purchase before dismissing, so purchaseProduct runs whether or not the
            // checkbox was ticked.
            override fun onRightClick(view: View) {
                autoPayManager.purchaseProduct()
                dialog.dismiss()
            }
        })

        dialog.show(BaseApplication.getInstance().currentActivity.supportFragmentManager, "CoinThreshold")
    }

    /**
     * Order matters: mineViewModel must exist before any pay click or bus result can reach it, and
     * initHeader adds the header and product views before the list and method views are attached.
     */
    override fun initData() {

        inputStr = intent.getStringExtra("inputStr") ?: ""

        mineViewModel = ViewModelProvider(this).get(
            MineViewModel::class.java
        )

        initHeader()

        initRecyclerView()

        autoPayManager.addMethodView(binding.flMethod)

        // A pay tap only triggers the risk check; the purchase itself starts from the bus observer
        // below.
        autoPayManager.setPayClickListener(object : AutoPayManager.PayClickListener {
            override fun onPayClick() {
                mineViewModel?.checkPayRiskVip();
            }
        })

        // Result of checkPayRiskVip. When isCanPay is true the product is bought. Otherwise
        // reason.type selects a single dialog or flow: payAQ and forceAQ open the same
        // answer-start dialog, notConfirmed and forcePop differ only in whether the checkbox is
        // shown, and any other type does nothing.
        BusLiveDataRegistry.getInstance().getLiveData<Any>("payRiskCheckVipKey")
            .observe(this) {
                val bean = it as PayRiskCheckBean
                if (bean.isCanPay) {
                    autoPayManager.purchaseProduct();
                } else {
                    if (TextUtils.equals(bean.reason.type, "videoTranscribe")) {
                        VideoRecordingDialog().show(supportFragmentManager, "videoRecordingDialog");
                    } else if (TextUtils.equals(bean.reason.type, "payAQ")) {
                        PayRiskAnswerStartDialog(bean).show(supportFragmentManager, "PayRiskAnswerStartDialog")
                    } else if (TextUtils.equals(bean.reason.type, "notRealName")) {
                        showNotRealNameTip(bean);
                    } else if (TextUtils.equals(bean.reason.type, "notConfirmed")) {
                        showCoinThresholdDialog(bean.reason.data2, true);
                    } else if (TextUtils.equals(bean.reason.type, "forcePop")) {
                        showCoinThresholdDialog(bean.reason.data2, false);
                    } else if (TextUtils.equals(bean.reason.type, "forceAQ")) {
                        PayRiskAnswerStartDialog(bean).show(supportFragmentManager, "PayRiskAnswerStartDialog")
                    } else if (TextUtils.equals(bean.reason.type, "payFreeze")) {
                        PayRiskAnswerLockDialog(bean).show(supportFragmentManager, "PayRiskAnswerLockDialog")
                    } else if (TextUtils.equals(bean.reason.type, "riskTips")) {
                        PayRiskChargeTipDialog(bean.reason.data3).show(supportFragmentManager, PayRiskChargeTipDialog::class.java.simpleName);
                    } else if (TextUtils.equals(bean.reason.type, "recordTrigger")) {
                        val payRiskChargeAudioHelper = RiskChargeAudioHelper(this, bean)
                        payRiskChargeAudioHelper.handleRiskReason();
                    }
                }

            }

    }

    override fun onViewReady() {
        super.onViewReady()

        // The position indexes the data list directly and is checked against its size. A dialog
        // opens only when the perk has questionContent, and its title falls back to the perk title
        // when questionTitle is empty.
        vipPowerAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            logDebug("vipPowerAdapterClass", "position:$position")
            if (vipPowerAdapter.data.size > position) {
                if (!TextUtils.isEmpty(vipPowerAdapter.data[position].questionContent)) {
                    val bean: VipPowerBean = vipPowerAdapter.data[position]


                    ChatUtil.showCommitDialog(
                        (if (TextUtils.isEmpty(bean.questionTitle)) bean.title else bean.questionTitle),
                        bean.questionContent,
                        null,
                        null,
                        booleanArrayOf(false, true)
                    ) { }
                }
            }
        }
    }

    /**
     * Sets up white toolbar icons and text; the right-side text opens the service contract URL in
     * WebActivity with an empty title.
     */
    override fun initView() {
        statusLayout?.let {
            it.toolbar?.let { toolBar ->
                initStatusBar(this, toolBar, false)

                toolBar.setLeftIcon(R.drawable.icon_back_white)
                toolBar.setCenterTitleColor(R.color.white)
                toolBar.setRightTextColor(R.color.white)
                toolBar.setRightText(getString(R.string.service_contract))
                toolBar.setOnRightClickListener {
                    WebActivity.startWebActivity(this, HttpsConfig.serviceContractUrl, "")
                }
                toolBar.setTitle(R.string.black_card_vip)
            }
        }
    }

    /**
     * Sends an "EnterMemberPage" event carrying inputStr as recharge_type, and does so on every
     * onPageHidden call.
     */
    override fun onPageHidden() {
        super.onPageHidden()
        val keyAndValue = KeyAndValue()
        keyAndValue.key = "recharge_type"
        keyAndValue.value = inputStr
        trackEventWithParams("EnterMemberPage", keyAndValue)
    }

    /**
     * Cancelling the timer keeps a pending real-name redirect from starting after this activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun isImmersive(): Boolean {
        return true
    }

}
