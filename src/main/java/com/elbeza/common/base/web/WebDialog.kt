/*
 * Shows a web page in a bottom sheet 600 dp tall, hosted by AgentWeb, with a JavaScript bridge
 * that the page reaches as Android_Method. loadUrl appends an appId parameter, copies stored
 * cookies into the web view, and then builds and starts AgentWeb. It uses the binding, so it must
 * run after the view exists; setOnCreatedBlock allows this by running its block from
 * onViewCreated. Bridge calls return user and app info, post navigation events, start a recharge
 * or open a share dialog. dismiss calls release, which wipes web state and drops the shared
 * AgentWeb and PayViewModel.
 */
package com.elbeza.common.base.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elbeza.common.BaseApplication
import com.elbeza.common.R
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.InviteUserBean
import com.elbeza.common.bean.MainEventBus
import com.elbeza.common.bean.WebBean
import com.elbeza.common.databinding.WebDialogBinding
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.CookieManger
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.utils.JsonUtils
import com.elbeza.common.utils.isEnabled
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.dismissWebDialog
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.getAppContext
import com.elbeza.common.utils.getAppVersionName
import com.elbeza.common.utils.getPackageName3
import com.elbeza.common.utils.getUploadPath
import com.elbeza.common.utils.setRoundCorner
import com.elbeza.common.viewmodel.PayViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.NestedScrollAgentWebView
import com.just.agentweb.WebViewClient
import okhttp3.Cookie

/**
 * 以底部弹窗形式展示网页
 */
class WebDialog : BaseBottomDialog<WebDialogBinding, BaseViewModel>() {

    /**
     * Invoked from onViewCreated, after the binding exists, so the block can call loadUrl.
     */
    private var onCreatedBlock: ((WebDialog) -> Unit)? = null

    /**
     * 要加载的网页地址
     */
    private var url = ""

    private val logTag = "WebDialogClass"

    private val jsBridge = JsBridge()

    /**
     * Created on first access with the context available at that moment.
     */
    private val webView: Lazy<NestedScrollAgentWebView> = lazy { NestedScrollAgentWebView(context) }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            logDebug(logTag, "onPageFinished")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val host = Uri.parse(url ?: "").host
            // Only hosts are compared, not scheme, path or port. A null url parses to a null host,
            // which matches only when the dialog's url also has no host.
            if (host == Uri.parse(this@WebDialog.url).host || host == Uri.parse(HttpsConfig.webUrl).host) {
                return false
            }
            // A link to another site opens outside the app, away from the page bridge
            try {
                view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // When no app can open the link, the error is logged and true is still returned,
                // so the web view loads nothing.
                e.printException(logTag)
            }
            return true
        }
    }

    companion object Factory {
        /**
         * These live in the companion and are therefore shared by every WebDialog. JsBridge is not
         * an inner class, so this is its only way to reach them, and release sets both back to
         * null.
         */
        private var payViewModel: PayViewModel? = null
        private var agentWeb: AgentWeb? = null
    }

    private fun initAgentWeb() {
        // An empty url leaves the sheet with no web content.
        if (!TextUtils.isEmpty(url)) {
            // Cookies are synced before go(url) so that the first request already carries them.
            syncCookies()
            // Created once and reused until release clears it.
            if (payViewModel == null)
                payViewModel = ViewModelProvider(this).get(PayViewModel::class.java)
            val layoutParams = binding.webDialogFl.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webDialogFl, layoutParams)//传入AgentWeb的父控件
                .useDefaultIndicator()
                .setWebView(getWebView())
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .addJavascriptInterface("Android_Method", jsBridge)
                .createAgentWeb()
                .ready()
                .go(url)

            if (isEnabled()) {
                val stringBuilder = AgentWebConfig.getCookiesByUrl(url)
                // 只记录是否存在Cookie，不输出其内容
                logDebug(logTag, "cookie:" + if (TextUtils.isEmpty(stringBuilder)) "empty" else "set")
            }
        }
    }

    private class JsBridge {

        /**
         * 关闭网页弹窗
         */
        private fun goBack() {
            dismissWebDialog()
        }

        private fun postJumpEvent(jumpPageBean: MainEventBus) {
            // The event's type is overwritten with its pageName before it is handed to
            // BaseApplication.
            jumpPageBean.type = jumpPageBean.pageName
            BaseApplication.getInstance().onMainEvent(jumpPageBean)
        }

        /**
         * 返回应用,由webview调用执行
         */
        @JavascriptInterface
        fun backApp() {
            ThreadUtils.runOnUiThread { goBack() }
        }

        @JavascriptInterface
        fun getTokenInfo(requestCode: Int, data: String): String {
            // The two-argument form forwards with mode 0.
            return getTokenInfo(0, requestCode, data)
        }

        @JavascriptInterface
        fun getTokenInfo(mode: Int, requestCode: Int, json: String): String {
            val webBean = WebBean()
            // 当前应用版本名称
            webBean.version = getAppVersionName()
            // 用户token
            webBean.token = UserInfoManager.getInstance().storedToken
            // 用户id
            webBean.userId = UserInfoManager.getInstance().id2
            //  邀请码
            webBean.inviteCode = UserInfoManager.getInstance().inviteCode2
            //  app名称
            webBean.appName = getAppContext(null).getString(R.string.my_app_name)
            webBean.appId = getUploadPath()
            webBean.appInfo = getPackageName3()
            // The same info reaches the page twice: it is pushed to the page's getUserInfoFromApp
            // function on the main thread and also returned as the JSON string below.
            ThreadUtils.runOnUiThread { agentWeb?.urlLoader?.loadUrl("javascript:getUserInfoFromApp(${JsonUtils.toJsonString(webBean)})") }
            return JsonUtils.toJsonString(webBean)
        }

        /**
         * 跳转Android原生页面
         */
        @JavascriptInterface
        fun jumpAndroidPage(json: String) {
            // The JSON is parsed on the calling thread, and only the event post moves to the main
            // thread.
            val jumpPageBean: MainEventBus = fromJson<MainEventBus>(json, MainEventBus::class.java)
            ThreadUtils.runOnUiThread { postJumpEvent(jumpPageBean) }
        }

        @JavascriptInterface
        fun rechargePay(json: String) {
            val jsonObject = JSON.parseObject(json)
            // fastjson's getIntValue yields 0 when payType is absent.
            val payType = jsonObject.getIntValue("payType")
            val content = jsonObject.getString("rechargeId")
            val amount = jsonObject.getString("price")
            // Does nothing while no PayViewModel exists, that is, before a page has been loaded or
            // after release.
            payViewModel?.recharge(content, amount, payType, "", "", "", "6")
        }

        @JavascriptInterface
        fun getInviteData(json: String) {
            WebActivity.showShareDialog(JSON.parseObject(json, InviteUserBean::class.java))
        }
    }

    /**
     * 懒加载的WebView
     */
    private fun getWebView(): NestedScrollAgentWebView {
        return webView.value
    }

    /**
     * Each cookie is synced to url as its own name=value string, and the buffer is cleared between
     * cookies. For example, cookies a=1 and b=2 lead to two calls. A failure is logged and loading
     * goes on.
     */
    private fun syncCookies() {
        try {
            val stringBuilder = StringBuilder()
            val cookies: List<Cookie> =
                CookieManger.getInstance(context).getCookieStore().getCookies()
            for (cookie in cookies) {
                stringBuilder.append(cookie.name)
                    .append("=")
                    .append(cookie.value)
                AgentWebConfig.syncCookie(url, stringBuilder.toString())
                stringBuilder.delete(0, stringBuilder.length)
            }
        } catch (e: Exception) {
            e.printException(logTag)
        }
    }

    override fun setupData() {
    }

    override fun setupViews(view: View) {
        // Rounds the sheet's corners by 16 dp, converted to pixels.
        binding.webDialogLayout.setRoundCorner(
            com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(16f)
        )
    }

    /**
     * Every dismissal also tears down the web view and the shared AgentWeb state.
     */
    override fun dismiss() {
        super.dismiss()
        release()
    }

    fun setOnCreatedBlock(block: (WebDialog) -> Unit) {
        onCreatedBlock = block
    }

    fun release() {
        // Every call goes through getWebView, so the lazy web view is created here if no page was
        // ever loaded.
        getWebView().clearCache(true)
        getWebView().clearHistory()
        getWebView().clearFormData()
        getWebView().removeAllViews()
        // Clears the disk cache and every cookie held by AgentWeb, not only those for this page.
        AgentWebConfig.clearDiskCache(context)
        AgentWebConfig.removeAllCookies()
        getWebView().destroy()
        // AgentWeb's lifecycle is ended after the view is destroyed, and then both companion
        // references are cleared.
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        payViewModel = null
    }

    fun loadUrl(url: String, title: String?) {
        // For example, page?x=1 becomes page?x=1&appId= followed by getUploadPath(), and page
        // becomes page?appId= followed by the same value.
        this.url = if (url.contains("?")) {
            "$url&appId=" + getUploadPath()
        } else {
            "$url?appId=" + getUploadPath()
        }
        initAgentWeb()
    }

    override fun onStart() {
        super.onStart()

        // The window is sized in onStart, once it exists: full width, 600 dp converted to pixels
        // for the height, and a transparent background so the rounded corners show.
        dialog?.also {
            val window: Window? = it.window
            val screenH = com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(
                600f
            )
            window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenH)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreatedBlock?.invoke(this)
    }

}
