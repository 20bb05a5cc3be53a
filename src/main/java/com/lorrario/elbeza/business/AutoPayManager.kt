/*
 * Builds and drives a VIP purchase panel: a three-column product grid with an auto-renew agreement
 * checkbox, and a pay-method row whose main button pays directly or hands off to a listener while
 * its second button opens PayDialog. Product lists arrive through the view model's observer set up
 * in fetchProduct, which sets the pay method, auto-renew state and selection, then updates any
 * open dialog. A checkbox toggle reloads products and is accepted only after the previous load has
 * answered, because autoPayPending is set by each response and cleared by each accepted toggle.
 * Without fetchProduct no toggle is ever accepted, and observePayMethods decides whether the main
 * pay button is visible.
 */
package com.lorrario.elbeza.business

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.elbeza.common.adapter.VipOpenAdapter
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.bean.PayMethodBean
import com.elbeza.common.bean.PayProduct
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.VipEnum
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.viewmodel.VipViewModel
import com.fenvanor.call.business.CallManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.AutoPayBean
import com.lorrario.elbeza.bean.VipPowerBean
import com.lorrario.elbeza.databinding.LayoutAutoPayMethodBinding
import com.lorrario.elbeza.databinding.LayoutAutoPayProtocolBinding
import com.lorrario.elbeza.ui.mine.activity.VipNewActivity
import com.lorrario.elbeza.widget.dialog.PayDialog

class AutoPayManager(val context: Context, private val manager: FragmentManager, isVip: Boolean, private val viewModel: VipViewModel) : View.OnClickListener {
    /**
     * Tag under which PayDialog is shown, so fetchProduct and the payment-success observer can
     * find the open dialog to update or dismiss it.
     */
    private val dialogTag = "tag_pay_dialog"

    private val adapter: VipOpenAdapter by lazy {
        VipOpenAdapter(isVip)
    }

    private val methodBinding: LayoutAutoPayMethodBinding by lazy {
        LayoutAutoPayMethodBinding.inflate(LayoutInflater.from(context))
    }
    private val protocolBinding: LayoutAutoPayProtocolBinding by lazy {
        LayoutAutoPayProtocolBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Properties declared below this block are initialized after it runs, so it only registers
     * callbacks that read selectedIndex and the other fields later, on user clicks.
     */
    init {
        protocolBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        protocolBinding.tvProtocol.text = buildProtocolText()
        protocolBinding.rvVip.layoutManager = GridLayoutManager(context, 3)
        protocolBinding.rvVip.addItemDecoration(GridSpacingItemDecoration(3, context.resources.getDimensionPixelOffset(R.dimen.dp_9), false))
        protocolBinding.rvVip.adapter = adapter
        protocolBinding.cbCheck.setOnClickListener(this)
        // Records the tapped position so fetchProduct can keep the same selection after a reload,
        // then may tick the agreement, and hides it when the last product is chosen.
        adapter.setOnItemClickListener { adapter, view, position ->
            selectedIndex = position
            selectProduct(position)
            updateProtocolVisibility()
        }
        methodBinding.tvAli.setOnClickListener(this)
        methodBinding.tvOtherPay.setOnClickListener(this)
    }

    /**
     * Position of the chosen product, -1 until one is chosen; fetchProduct replaces any
     * out-of-range value with the last position.
     */
    private var selectedIndex = -1
    //是否有支付宝
    private var hasAliPay = false
    /**
     * Turns the text from the first 《 through the first 》 into a light-blue, non-underlined link
     * to the agreement page; the +1 puts the closing bracket inside the span, e.g. brackets at 2
     * and 9 give a span from 2 up to 10. The LinkMovementMethod set in init lets the span receive
     * taps.
     */
    private fun buildProtocolText(): SpannableStringBuilder {
        val source = context.getString(R.string.auto_pay_protocol)
        val ssb = SpannableStringBuilder(source)
        val protocolStart = ssb.indexOf("《")
        val protocolEnd = ssb.indexOf("》") + 1
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebActivity.startWebActivity(context, HttpsConfig.AUTO_PAY_PROTOCOL_URL, "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, protocolStart, protocolEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_blue)), protocolStart, protocolEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return ssb
    }

    /**
     * Set by every product response and cleared by an accepted toggle; while false, checkbox
     * clicks are undone instead of starting another load.
     */
    private var autoPayPending = false
    /**
     * Set by the first accepted toggle and never cleared here; once set, updateProtocolCheck no
     * longer ticks the box for this instance.
     */
    private var skipAutoCheck = false
    /**
     * Method picked in PayDialog; the next product response copies it into payMethodType and then
     * clears it.
     */
    private var selectedPayMethod: PayMethodBean? = null
    /**
     * Whether the account already auto-renews, read from the response's extra JSON; when true the
     * agreement is hidden and never ticked automatically.
     */
    private var autoRenewal = false
    /**
     * Last product of a list loaded with the box unticked; it is appended to later lists that lack
     * it, so it stays the final grid item, which updateProtocolVisibility shows without the
     * agreement.
     */
    private var lastProduct: PayProduct? = null
    /**
     * Method 1 gets the ali_pay label and is the only one allowing the agreement; 2 gets the
     * wx_pay label.
     */
    private var payMethodType = 1
    /**
     * selectItem hears about the product before updateProtocolCheck may start a reload; getItem is
     * asserted non-null, so position must lie inside the current list.
     */
    private fun selectProduct(position: Int) {
        adapter.setSelectedPosition(position)
        val product = adapter.getItem(position)!!
        selectItem.invoke(product)
        updateProtocolCheck(product)
    }

    /**
     * Ticks the agreement automatically only when no toggle has been accepted, there is no
     * existing auto-renewal, the method is 1, the product is not the yearly type and the box is
     * unticked. With AppConfig.disableAutoRenew the box is forced unticked and no reload follows;
     * otherwise onCheckToggled handles the tick as if the user had clicked.
     */
    private fun updateProtocolCheck(product: PayProduct) {
        if (skipAutoCheck) {
            return
        }
        //已经是自动续费，不用管
        if (autoRenewal) {
            return
        }
        //不是支付宝支付，不用管
        if (1 != payMethodType) {
            return
        }
        //年度会员，不用管
        if (product.subType == VipEnum.YEAR_VIP.vipCode) {
            return
        }
        //协议已经选中，不用管
        if (protocolBinding.cbCheck.isChecked) {
            return
        }
        protocolBinding.cbCheck.isChecked = !AppConfig.disableAutoRenew
        if (AppConfig.disableAutoRenew) {
            return
        }
        onCheckToggled()
    }

    var selectItem: (PayProduct) -> Unit = {}
    override fun onClick(v: View?) {
        // Rapid repeat clicks are dropped before any branch runs.
        if (CommonUtils.isFastClick()) return
        when (v?.id) {
            R.id.cbCheck -> {
                // The checkbox has already switched to its new state here, and onCheckToggled
                // either sends that state to the view model or undoes it.
                onCheckToggled()
            }

            R.id.tvOtherPay -> {
                showPayDialog()
            }

            R.id.tvAli -> {
                // During a call the selected product is paid at once with the current method,
                // bypassing payClickListener.
                if (CallManager.getInstance().isCalling()) {
                    //通话中会员升级特殊处理
                    purchaseProduct()
                } else {
                    payClickListener?.onPayClick()
                }
            }
        }
    }

    interface PayClickListener {
        fun onPayClick()
    }

    private var payClickListener: PayClickListener? = null
    fun setPayClickListener(payOnClickListener: PayClickListener) {
        payClickListener = payOnClickListener
    }

    fun addProtocolView(container: ViewGroup) {
        container.addView(protocolBinding.root)
    }

    fun addMethodView(container: ViewGroup, @ColorRes color: Int = R.color.white) {
        container.addView(methodBinding.root)
        methodBinding.tvOtherPay.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Label and tag follow payMethodType, but the button's visibility follows only hasAliPay, so
     * with no method 1 offered the button is gone even when its label would be wx_pay.
     */
    private fun refreshPayTag() {
        val hasAli = if (2 == payMethodType) {
            methodBinding.ivTag.visibility = View.GONE
            R.string.wx_pay
        } else {
            methodBinding.ivTag.visibility = if (hasAliPay) View.VISIBLE else View.GONE
            R.string.ali_pay
        }
        methodBinding.tvAli.isGone = !hasAliPay
        methodBinding.tvAli.text = context.getString(hasAli)
    }

    /**
     * Shows the agreement only for method 1 without existing auto-renewal, then hides it when the
     * last product is selected; e.g. with four products and selectedIndex 3 it is hidden.
     */
    private fun updateProtocolVisibility() {
        val visible = if (1 == payMethodType && !autoRenewal) {
            View.VISIBLE
        } else {
            View.GONE
        }
        protocolBinding.cbCheck.visibility = visible
        protocolBinding.tvProtocol.visibility = visible
        if (selectedIndex == adapter.data.size - 1) {
            if (protocolBinding.cbCheck.visibility == View.VISIBLE) {
                protocolBinding.cbCheck.visibility = View.GONE
                protocolBinding.tvProtocol.visibility = View.GONE
            }
        }
    }

    //paySuccess :用于处理支付成功后的回调
    fun fetchProduct(owner: LifecycleOwner, vipExtraCallback: (List<VipPowerBean>) -> Unit, isShowLoading: Boolean = false, paySuccess: () -> Unit = {}) {
        // Starts a load with the current tick state, then subscribes to product responses and to
        // the app-wide payment state, both tied to owner's lifecycle; vipExtraCallback gets
        // vipEquity whenever the extra JSON parses to an object.
        viewModel.loadProducts(protocolBinding.cbCheck.isChecked, showLoading = isShowLoading)
        viewModel.productObserver.observe(owner) { result ->
            autoPayPending = true
            if (result != null) {
                // A method picked in the dialog applies to this response only; with none picked
                // the method falls back to 1.
                payMethodType = selectedPayMethod?.method ?: 1
                refreshPayTag()
                selectedPayMethod = null
                JSON.parseObject(result.extra, AutoPayBean::class.java).apply {
                    this ?: return@apply
                    autoRenewal = isAutoRenewal()
                    vipExtraCallback.invoke(vipEquity)
                }
                // The list may be appended to in place below, so data must be a mutable list.
                val products = result.data as? List<PayProduct>
                if (!products.isNullOrEmpty()) {
                    // With the box unticked the response's last item is remembered; with it
                    // ticked, the remembered item is added back when missing.
                    if(!protocolBinding.cbCheck.isChecked){
                        lastProduct = products.last()//记录最后一个，开通无需自动续费
                    }
                    if (lastProduct != null && !products.contains(lastProduct)) {
                        (products as MutableList<PayProduct>).add(lastProduct!!)
                    }
                    // Keeps the previous choice across reloads while it is in range; otherwise the
                    // last item is chosen, e.g. -1 with three products becomes 2.
                    if (selectedIndex < 0 || selectedIndex > products.size - 1) {
                        selectedIndex = products.size - 1
                    }
                    adapter.setList(products)
                    selectProduct(selectedIndex)
                    // An open, attached PayDialog is switched to the selected product's id and
                    // price, so it charges what the grid shows.
                    val dialog = manager.findFragmentByTag(dialogTag) as? PayDialog
                    dialog?.run {
                        val product = adapter.selectedItem ?: return@run
                        if (isDetached) {
                            return@run
                        }
                        updateProductAndPrice(product.id, product.price)
                    }
                } else if (adapter?.data?.size ?: 0 > 0 && selectedIndex >= 0 && selectedIndex <= adapter.data.size - 1) {
                    selectProduct(selectedIndex)
                }
                //有支付方式回包时
                updateProtocolVisibility()
            } else {
                // On a null response the checkbox state is inverted and the dialog's pending
                // method is dropped; autoPayPending was still set, so the next toggle is accepted.
                protocolBinding.cbCheck.isChecked = !protocolBinding.cbCheck.isChecked
                selectedPayMethod = null
            }
        }
        MainApplication.getInstance().payStateLiveData.observe(owner) {
            // On success the dialog closes, the agreement is hidden if it was ticked, products
            // reload without a loading indicator, and paySuccess runs last.
            if (it) {
                //支付成功关闭支付弹窗
                val dialog = manager.findFragmentByTag(dialogTag) as? PayDialog
                dialog?.dismiss()
                UserInfoManager.getInstance().getRefreshUserLiveData()
                if(protocolBinding.cbCheck.isChecked){
                    protocolBinding.cbCheck.visibility=View.GONE
                    protocolBinding.tvProtocol.visibility=View.GONE
                }
                viewModel.loadProducts(protocolBinding.cbCheck.isChecked, false)
                paySuccess()
            }
        }
    }

    //是否打钩
    private fun onCheckToggled() {
        // Before the first response, or while a reload is in flight, the click is undone so the
        // box keeps matching the last loaded list.
        if (!autoPayPending) {
            protocolBinding.cbCheck.isChecked = !protocolBinding.cbCheck.isChecked
            return
        }
        autoPayPending = false
        viewModel.loadProducts(protocolBinding.cbCheck.isChecked, true)
        skipAutoCheck = true
    }

    /**
     * hasAliPay becomes true when any offered method has method 1, then the pay row is refreshed.
     */
    fun observePayMethods(vipNewQxActivity: VipNewActivity) {
        viewModel.payMethodLiveData.observe(vipNewQxActivity) { payMethodBean ->
            this.hasAliPay = false
            for (method in payMethodBean!!.payMethod) {
                if (method.method == 1) {
                    this.hasAliPay = true
                    break
                }
            }
            refreshPayTag()
        }
    }

    /**
     * Nothing happens when no product is selected.
     */
    fun purchaseProduct() {
        val selectedProduct = adapter.selectedItem ?: return
        viewModel.pay(selectedProduct.id, selectedProduct.price, payMethodType, "", "", "", "5")
    }

    private fun showPayDialog() {
        val selectedProduct = adapter.selectedItem ?: return
        val dialog = PayDialog.newInstanceWithMethod(selectedProduct.id, selectedProduct.price, payMethodType, "5")
        // A method change in the dialog is kept for the next product response and triggers a
        // reload that asks for auto-renew only for method 1 with the box ticked and no existing
        // renewal; the dialog's callback is handed to that load.
        dialog.setPayMethodCheckListener { h1, callback ->
            val type = h1?.method ?: 1
            selectedPayMethod = h1
            viewModel.loadProducts(type == 1 && protocolBinding.cbCheck.isChecked && !autoRenewal, true, { callback.invoke(it) })
        }
        dialog.show(manager, dialogTag)
    }
}
