/*
 * Collects a six-digit SMS code for one of three card flows, picked by the page type read from the
 * arguments. In flow "1" the code button calls applyCard and the confirm button calls confirmCard;
 * in flow "2" they call sendUnbindCardSmsCode and unbindCard; in flow "3" they call sendPaySmsCode
 * and confirmCardPay. Each click shows loading first. Results come back through the bus keys
 * observed in setupData, and their handlers hide the loading, restart the resend countdown, or
 * start a short polling timer whose status replies cancel it and dismiss the dialog. All three
 * timers share the binding and are cancelled in onDestroy.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.view.toast.ToastUtils
import com.netease.nim.uikit.R
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.bean.CardStatusBean
import com.lorrario.elbeza.databinding.DialogImportCodeBinding
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel

class ImportCodeDialog : BaseDialogFragment<DialogImportCodeBinding, MineViewModel>() {
    /**
     * Phone, card id and page type are set only by readArguments, from the keys that newInstance
     * writes.
     */
    var phone: String = ""
        private set
    var cardId: String = ""
        private set
    /**
     * readArguments overwrites this default with an empty string when the key is absent, and an
     * empty string matches none of the "1"/"2"/"3" branches.
     */
    var pageType: String = "1"
        private set
    /**
     * Each timer is kept in a field so that the status callbacks and onDestroy can cancel the one
     * that is running.
     */
    private var codeTimer: CountDownTimer? = null
    private var payTimer: CountDownTimer? = null
    private var bingTimer: CountDownTimer? = null
    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0f, true)
    }

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        phone = bundle?.getString("phone") ?: ""
        cardId = bundle?.getString("cardId") ?: ""
        pageType = bundle?.getString("isPageType") ?: ""
    }

    override fun setupData() {
        // Each observer is tied to this dialog's lifecycle, so it stops receiving values once the
        // dialog is destroyed. Values posted under a key by any other code also reach the matching
        // handler here.
        BusLiveDataRegistry.getInstance().getLiveData<Any>("PAY_SMS_CODE_DATA").observe(this) {
            onPaySmsCodeData(it)
        }
        BusLiveDataRegistry.getInstance().getLiveData<Any>("UN_BIND_CARD_SMS_CODE_DATA2")
            .observe(this) {
                onUnBindSmsCodeData(it)
            }
        BusLiveDataRegistry.getInstance().getLiveData<Any>("CARD_APPLY_DATA2").observe(this) {
            onCardApplyData(it)
        }
        BusLiveDataRegistry.getInstance().getLiveData<Any>("UN_BIND_CARD_DATA").observe(this) {
            onUnBindCardData(it)
        }
        BusLiveDataRegistry.getInstance().getLiveData<Any>("CARD_CONFIRM_DATA").observe(this) {
            onCardConfirmData(it)
        }
        BusLiveDataRegistry.getInstance().getLiveData<Any>("CARD_PAY_CONFIRM_DATA").observe(this) {
            onCardPayConfirmData(it)
        }
        BusLiveDataRegistry.getInstance().getLiveData<Any>("CARD_PAY_STATUS_DATA").observe(this) {
            onCardPayStatusData(it)
        }
        BusLiveDataRegistry.getInstance().getLiveData<Any>("CARD_STATUS_DATA").observe(this) {
            onCardStatusData(it)
        }
    }

    override fun onDataBound() {
        binding.codeTip.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                ReceiveVerificationCodeDialog().newInstance()
                    .show(childFragmentManager, "javaClass")
            }

        })
        binding.cancelIcon.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                dismiss()
            }

        })
        binding.codeGet.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                showLoading()
                // The view-model call only sends the request. The reply arrives later through a
                // bus key, and the handler for that key hides the loading started above.
                when (pageType) {
                    "1" -> {
                        viewModel.applyCard(cardId, phone, true)
                    }
                    "2" -> {
                        viewModel.sendUnbindCardSmsCode(cardId, true)
                    }
                    "3" -> {
                        viewModel.sendPaySmsCode(cardId)
                    }
                }
            }

        })
        binding.codeNextBt.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                showLoading()
                when (pageType) {
                    "1" -> {
                        // The code is trimmed before sending, but the button only becomes enabled
                        // when the untrimmed text is exactly six characters long.
                        viewModel.confirmCard(cardId, binding.codeEdit.text.toString().trim())
                    }
                    "2" -> {
                        viewModel.unbindCard(cardId, binding.codeEdit.text.toString().trim())
                    }
                    "3" -> {
                        viewModel.confirmCardPay(cardId, binding.codeEdit.text.toString().trim())
                    }
                }
            }

        })
    }

    override fun setupViews(v: View) {
        when (pageType) {
            "1" -> {
                binding.codeNextBt.text = resources.getString(R.string.sure_pay_bing_str)
            }
            "2" -> {
                binding.codeNextBt.text = resources.getString(R.string.sure_un_pay_str)
            }
            "3" -> {
                binding.codeNextBt.text = resources.getString(R.string.sure_pay_str)
            }
        }
        // The masked number is only shown on screen; the unmasked phone is what applyCard
        // receives.
        binding.codePhone.text = maskPhone(phone)
        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable compares as false, so the button stays deselected and disabled
                // until the text is exactly six characters.
                binding.codeNextBt.isSelected = s?.length == 6
                binding.codeNextBt.isEnabled = s?.length == 6
            }

        })
        // The countdown starts as soon as the views are set up, with no code request made here, so
        // the resend button starts disabled.
        startCodeCountdown()
    }

    /**
     * Builds a separate dialog instance whose arguments use the same keys that readArguments
     * reads. The receiver's own fields are left untouched.
     */
    fun newInstance(phone: String, isPageType: String, cardId: String): ImportCodeDialog {
        val bundle = Bundle()
        bundle.putString("phone", phone)
        bundle.putString("cardId", cardId)
        bundle.putString("isPageType", isPageType)
        val fragment = ImportCodeDialog()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * 动态获取倒计时
     */
    private fun startCodeCountdown() {
        // Sixty seconds with one-second ticks. Integer division truncates, so 45,500 ms left shows
        // "45" on the code button.
        codeTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.codeGet.isEnabled = false
                binding.codeGet.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                // After the countdown ends the button is re-enabled and labelled as a resend
                // action, so the user can request another code.
                binding.codeGet.isEnabled = true
                binding.codeGet.text = "重新发送"
            }
        }
        codeTimer?.start()
    }

    /**
     * 动态获取倒计时
     */
    private fun startBingCountdown() {
        // Polls checkCard about every two seconds for six seconds, which is about three requests
        // counting the immediate first tick. If onCardStatusData does not cancel the timer first,
        // onFinish ends the bind attempt with a failure toast.
        bingTimer = object : CountDownTimer(6 * 1000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.checkCard(cardId)
            }

            override fun onFinish() {
                lifecycleScope.launchWhenResumed {
                    hideLoading()
                }
                dismiss()
                ToastUtils.show("绑定失败！")
            }
        }
        bingTimer?.start()
    }

    /**
     *支付结果
     */
    private fun startPayCountdown() {
        // Uses the same six-second, two-second polling as the bind timer, but calls loadPayStatus;
        // onCardPayStatusData cancels it when a final status arrives.
        payTimer = object : CountDownTimer(6 * 1000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.loadPayStatus(cardId)
            }

            override fun onFinish() {
                // launchWhenResumed suspends the block until the lifecycle is at least resumed, so
                // hideLoading does not run while the dialog is paused.
                lifecycleScope.launchWhenResumed {
                    hideLoading()
                }
                dismiss()
                ToastUtils.show("支付失败！")
            }

        }
        payTimer?.start()
    }

    /**
     * 支付验证码回调
     */
    private fun onPaySmsCodeData(data: Any?) {
        lifecycleScope.launchWhenResumed {
            hideLoading()
        }
        data?.let {
            // Any non-null reply restarts the sixty-second lock on the resend button; a null reply
            // only hides the loading.
            startCodeCountdown()
        }
    }

    /**
     * 解绑验证码回调
     */
    private fun onUnBindSmsCodeData(data: Any?) {
        lifecycleScope.launchWhenResumed {
            hideLoading()
        }
        data?.let {
            startCodeCountdown()
        }
    }

    /**
     * 绑定发送验证码回调
     */
    private fun onCardApplyData(data: Any?) {
        lifecycleScope.launchWhenResumed {
            hideLoading()
        }
        // The reply must be a Boolean here, and only true restarts the countdown.
        if (data as Boolean) {
            startCodeCountdown()
        }
    }

    private fun onUnBindCardData(data: Any?) {
        lifecycleScope.launchWhenResumed {
            hideLoading()
        }
        // A non-null reply shows a toast, posts true on "UN_BING_SUCCESS" for other listeners and
        // dismisses the dialog. A null reply leaves the dialog open with loading hidden.
        data?.let {
            ToastUtils.show(getString(R.string.un_bing_success))
            BusLiveDataRegistry.getInstance().getLiveData<Boolean>("UN_BING_SUCCESS")
                .postValue(true)
            dismiss()
        }
    }


    /**
     * 绑定返回验证码回调
     */
    private fun onCardConfirmData(data: Any?) {
        if (null != data) {
            val bean = data as BaseRequestBody<*>
            // Code 0 means the bind was confirmed at once. Any other code is checked against a
            // specific message text to decide between polling and giving up.
            if (bean.code == 0) {
                lifecycleScope.launchWhenResumed {
                    hideLoading()
                }
                ToastUtils.show(getString(R.string.bing_success_state))
                BusLiveDataRegistry.getInstance().getLiveData<Boolean>("BING_SUCCESS").postValue(true)
                dismiss()
            } else {
                if (TextUtils.equals(bean.msg, "银行卡绑定中")) {
                    lifecycleScope.launchWhenResumed {
                        // Loading is deliberately left showing here; it is hidden by
                        // onCardStatusData or by the bind timer's onFinish.
                        startBingCountdown()
                    }
                } else {
                    lifecycleScope.launchWhenResumed {
                        hideLoading()
                        dismiss()
                    }
                }
            }
        }
    }


    /**
     * 支付验证码回调
     */
    private fun onCardPayConfirmData(data: Any?) {
        val bean = data as BaseRequestBody<*>
        // Code 0 starts status polling with the loading still showing. Any other code only hides
        // the loading, so the user can retry with the dialog still open.
        if (bean.code == 0) {
            lifecycleScope.launchWhenResumed {
                startPayCountdown()
            }
        } else {
            lifecycleScope.launchWhenResumed {
                hideLoading()
            }
        }
    }

    /**
     * 支付结果回调
     */
    private fun onCardPayStatusData(data: Any?) {
        data?.let {
            val bean: CardStatusBean = data as CardStatusBean
            // Status -99 reports failure, while 1 and 2 both post true to payStateLiveData and
            // dismiss, differing only in the toast text. Any other status is ignored, so polling
            // continues until the timer finishes.
            when (bean.status) {
                -99 -> {
                    lifecycleScope.launchWhenResumed {
                        hideLoading()
                    }
                    payTimer?.cancel()
                    dismiss()
                    ToastUtils.show("支付失败！")
                }
                1 -> {
                    lifecycleScope.launchWhenResumed {
                        hideLoading()
                    }
                    payTimer?.cancel()
                    ToastUtils.show(getString(R.string.pay_suc_tip))
                    MainApplication.getMainApplication().payStateLiveData
                        .postValue(true)
                    dismiss()
                }
                2 -> {
                    lifecycleScope.launchWhenResumed {
                        hideLoading()
                    }
                    payTimer?.cancel()
                    ToastUtils.show(getString(R.string.paying))
                    MainApplication.getMainApplication().payStateLiveData
                        .postValue(true)
                    dismiss()
                }
            }
        }

    }

    /**
     * 绑定查询成功回调
     */
    private fun onCardStatusData(data: Any?) {
        data?.let {
            val bean: CardStatusBean = data as CardStatusBean
            // Status -2 cancels polling and shows a failure toast but keeps the dialog open.
            // Status 1 posts true on "BING_SUCCESS" and dismisses. Other statuses let the timer
            // keep polling.
            when (bean.status) {
                -2 -> {
                    lifecycleScope.launchWhenResumed {
                        hideLoading()
                    }
                    bingTimer?.cancel()
                    ToastUtils.show(getString(R.string.bing_fail_state))
                }
                1 -> {
                    lifecycleScope.launchWhenResumed {
                        hideLoading()
                    }
                    bingTimer?.cancel()
                    ToastUtils.show(getString(R.string.bing_success_state))
                    BusLiveDataRegistry.getInstance().getLiveData<Boolean>("BING_SUCCESS").postValue(true)
                    dismiss()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timers here stops any tick from touching the binding or calling the view
        // model after the dialog is destroyed.
        codeTimer?.cancel()
        payTimer?.cancel()
        bingTimer?.cancel()
    }

    /**
     * 隐藏手机号中间四位
     */
    private fun maskPhone(phone: String): String {
        // The pattern is unanchored, so the first run of eleven digits is masked. For example,
        // "12345678901" becomes "123****8901", and a string with no such run is returned
        // unchanged.
        val pattern = "(\\d{3})\\d{4}(\\d{4})"
        val replacement = "$1****$2"
        return phone.replace(pattern.toRegex(), replacement)
    }
}
