/*
 * Shows a risk notice before greeting someone, filled with the prices in the ChatPriceBean passed
 * to the constructor. The first text embeds the greet-price phrase inside a longer template and
 * colours that phrase, and the second fills in message, audio and video prices. The only button
 * closes the dialog.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.ChatPriceBean
import com.lorrario.elbeza.databinding.DialogGreetRiskLayoutBinding

/**
 * 打招呼风险提示弹窗
 */
class GreetRiskTipDialog(private var chatPrice: ChatPriceBean? = null) : BaseDialogFragment<DialogGreetRiskLayoutBinding, BaseViewModel>() {
    override fun setupData() {
        val priceStr = BaseApplication.getInstance().resources.getString(R.string.home_accost_tip_content_light)
        // If chatPrice is null, toString on the null value yields the text "null", and that text
        // is what gets formatted in.
        val price1: String = java.lang.String.format(priceStr, chatPrice?.greetPrice.toString())

        val contentStr = BaseApplication.getInstance().resources.getString(R.string.home_accost_tip_content)
        val content = java.lang.String.format(contentStr, price1)
        val spannableString = SpannableString(content)
        // The phrase is found again in the formatted text so that its span covers the inserted
        // price.
        val lightStart = content.indexOf(price1)
        // The colour is applied only when the phrase is found after the first character; a result
        // of -1 (not found) or 0 leaves the text uncoloured.
        if(lightStart>0){
            val lightEnd = lightStart+price1.length
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_FF54A6)), lightStart, lightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.homeGreetTipContent1Tv.text = spannableString

        // The three values fill the template's placeholders in order, and each prints "null" when
        // chatPrice is null.
        binding.homeGreetTipContent2Tv.text = java.lang.String.format(
            BaseApplication.getInstance().resources.getString(R.string.home_accost_tip_content2),
            chatPrice?.msgPrice.toString() ,
            chatPrice?.audioPrice.toString(),
            chatPrice?.videoPrice.toString()
        )
    }

    override fun setupViews(view: View) {
        binding.homeGreetTipBtnTv.setOnClickListener{this.onCloseClick(it)}
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0f, true)
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun onCloseClick(view: View){
        dismiss()
    }

}
