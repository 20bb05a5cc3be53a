/*
 * Hosts a web page in a WebView and joins it to the app through a JavaScript bridge. The static
 * starters add an appId query parameter and pass the address, title and an optional force-read
 * flag in the Intent. initView reads them and copies the app's stored cookies into the WebView
 * cookie store. Half a second later it builds the WebView and attaches the bridge, a chrome client
 * and a page client. Pages call the bridge to read the token and user data, open native pages,
 * start a recharge, show an invite share dialog or go back, and the bridge methods post their work
 * to the UI thread. In force-read mode back navigation is blocked until a countdown ends, and file
 * picking goes through a content chooser whose result comes back in onActivityResult.
 */
package com.elbeza.common.base.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.adapter.PosterAdapter;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.base.dialogfragment.x.ShareDialog;
import com.elbeza.common.bean.InviteUserBean;
import com.elbeza.common.bean.MainEventBus;
import com.elbeza.common.bean.PosterBean;
import com.elbeza.common.bean.WebBean;
import com.elbeza.common.databinding.LayoutDialogSharePostersBinding;
import com.elbeza.common.databinding.WebActivityBinding;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.CookieManger;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.ImageUtils;
import com.elbeza.common.utils.JsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.viewmodel.PayViewModel;
import com.elbeza.common.webview.MyWebView;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Cookie;

/**
 * Binding-backed activity with BaseViewModel as its type argument; payments use a separate
 * PayViewModel that is created on the first recharge request.
 */
public class WebActivity extends BaseActivity<WebActivityBinding, BaseViewModel> {

    /**
     * Address of the page this activity opened, set in initView and reset to empty in
     * onFinishCleanup; being static, it holds only the value written by the most recent instance.
     */
    public static String currentUrl = "";
    private String tag2 = "WebActivityClass";

    /**
     * Created in initView before the WebView exists, so PageClient can read its whiteBackIcon flag
     * when pages finish loading.
     */
    private JsBridge jsBridge;
    private MyWebView webView;
    private String url = "";
    private String title = "";
    /**
     * True while back navigation is blocked; read from the Intent and cleared when the countdown
     * finishes, which lets onBackPressed work again.
     */
    private boolean forceRead = false;

    /**
     * Views of the countdown overlay; they stay null unless force-read mode inflates the overlay,
     * which is why the timer callbacks null-check them.
     */
    private TextView countDownTextView = null;
    private TextView nextTextView = null;
    private ShapeLinearLayout countDownLayout = null;
    private View countDownView = null;
    /**
     * Running countdown, or null once it has finished.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Pending WebView file-chooser callbacks; each must be answered once, with a result or null,
     * and is cleared after answering.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;

    /**
     * Set by the first finished page load; until then onPageShown skips calling the page's init
     * function.
     */
    private boolean pageLoaded;

    private PayViewModel payViewModel;

    /**
     * Stops the timer if one exists but leaves the field set, so a later startCountDown simply
     * replaces it.
     */
    private void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    /**
     * Offers any openable content type; request code 3 is the value onActivityResult matches to
     * deliver the picked file.
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 3);
    }

    /**
     * Runs for 6800 ms (twice 3400), ticking each second, so the label starts near 6s and counts
     * down while the close control stays disabled on every tick.
     */
    private void startCountDown() {
        // Cancelling first keeps two timers from updating the same views at once.
        cancelCountDown();
        int time = 3400;
        countDownTimer = new CountDownTimer(time * 2, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Tick updates are skipped once the activity is destroyed, since its views may be
                // gone.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    if (countDownTextView != null) {
                        countDownTextView.setText((int) (millisUntilFinished / 1000) + "s");
                    }

                    if (countDownLayout != null) {
                        countDownLayout.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                // On finish, the back icon hidden in initView returns, forceRead is cleared, and
                // the overlay becomes an enabled button whose click goes back.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    if (statusLayout != null && statusLayout.getToolbar() != null && statusLayout.getToolbar().getLeftImg() != null) {
                        statusLayout.getToolbar().getLeftImg().setVisibility(View.VISIBLE);
                    }

                    forceRead = false;

                    if (countDownLayout != null) {
                        countDownLayout.setEnabled(true);
                    }

                    if (countDownTextView != null) {
                        countDownTextView.setVisibility(View.GONE);
                    }

                    if (nextTextView != null) {
                        nextTextView.setText(BaseApplication.getInstance().getResources().getString(R.string.dm_web_user_privacy_count_down_finish));
                    }
                }

                // Cleared even when the activity is gone, so a cancelCountDown afterwards does
                // nothing.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * Keeps the callback for onActivityResult and returns true to tell the WebView the chooser is
     * being handled.
     */
    @RequiresApi(api = 21)
    private boolean handleFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.filePathsCallback = filePathCallback;
        openFileChooser();
        return true;
    }

    /**
     * Answers any pending callback with null, so the page sees a cancelled pick instead of
     * waiting.
     */
    private void cancelFileCallbacks() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }

        if (filePathsCallback != null) {
            filePathsCallback.onReceiveValue(null);
            filePathsCallback = null;
        }
    }

    /**
     * Shows the invite share dialog on whichever activity the application reports as current, and
     * does nothing if there is none. A non-empty QR code selects the poster carousel; otherwise a
     * plain link share is built from the URL, text and title.
     */
    public static void showShareDialog(InviteUserBean inviteUserBean) {
        FragmentActivity fragmentActivity = BaseApplication.getInstance().getCurrentActivity();
        if (fragmentActivity != null) {
            ShareDialog.Builder builder = new ShareDialog.Builder();
            ShareDialog dialog;
            if (!TextUtils.isEmpty(inviteUserBean.getQrCode())) {
                LayoutDialogSharePostersBinding dialogBinding = LayoutDialogSharePostersBinding.inflate(LayoutInflater.from(fragmentActivity), null, false);
                List<PosterBean> list = new ArrayList<>();
                // Three posters with fixed ids; the adapter then gets the share URL, text and
                // invite code to draw onto them.
                list.add(new PosterBean("2", R.drawable.poster_0));
                list.add(new PosterBean("1", R.drawable.poster_1));
                list.add(new PosterBean("3", R.drawable.poster_2));
                dialogBinding.layoutBanner.setBannerGalleryEffect(50, 20);
                PosterAdapter adapter = new PosterAdapter(list);
                dialogBinding.layoutBanner.setAdapter(adapter);
                builder.setView(dialogBinding.getRoot());
                adapter.setShareUrl(inviteUserBean.getUrl());
                adapter.setShareDes(inviteUserBean.getText());
                adapter.setInviteCode(inviteUserBean.getInviteCode());
                dialog = builder.build();
                // The bitmap is made only when requested, from the poster currently selected in
                // the banner, so sharing captures the one the user scrolled to.
                dialog.setBitmapProvider(new Function0<Bitmap>() {
                    @Override
                    public Bitmap invoke() {
                        return ImageUtils.toBitmap(adapter.getShareView(dialogBinding.layoutBanner.getCurrentItem()));
                    }
                });
            } else {
                builder.setCopyLink(true);
                builder.setWxImage(true);
                builder.setLink(inviteUserBean.getUrl());
                builder.setDescription(inviteUserBean.getText());
                builder.setTitle(inviteUserBean.getTitle());
                builder.setUrl(inviteUserBean.getUrl());
                dialog = builder.build();
            }

            dialog.show(fragmentActivity.getSupportFragmentManager(), "showShareDialog");
        }
    }

    /**
     * @param activityContext Activity Context
     * @param webViewUrl      url
     * @param webViewTitle    网页标题
     */
    public static void startWebActivity(Context activityContext, String webViewUrl, String webViewTitle) {
        // Empty addresses are ignored and no activity starts.
        if (TextUtils.isEmpty(webViewUrl)) {
            return;
        }
        final Context context = CommonUtilsKt.getAppContext2(activityContext);
        Intent intent = new Intent(context, WebActivity.class);
        if (webViewUrl.contains("?")) {
            webViewUrl = webViewUrl + "&appId=" + CommonUtilsKt.getUploadPath();
        } else {
            webViewUrl = webViewUrl + "?appId=" + CommonUtilsKt.getUploadPath();
        }
        intent.putExtra("webViewUrl", webViewUrl);
        intent.putExtra("webViewTitle", webViewTitle);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form, with a null context handed to getAppContext2.
     */
    public static void startWebActivity(String webViewUrl, String webViewTitle) {
        startWebActivity(null, webViewUrl, webViewTitle);
    }

    /**
     * Same URL handling as startWebActivity, plus the forceRead extra that initView uses to block
     * back navigation behind the countdown.
     */
    public static void startWebActivityForceRead(Context activityContext, String webViewUrl, String webViewTitle, boolean forceRead) {
        if (TextUtils.isEmpty(webViewUrl)) {
            return;
        }
        final Context context = CommonUtilsKt.getAppContext2(activityContext);
        Intent intent = new Intent(context, WebActivity.class);
        if (webViewUrl.contains("?")) {
            webViewUrl = webViewUrl + "&appId=" + CommonUtilsKt.getUploadPath();
        } else {
            webViewUrl = webViewUrl + "?appId=" + CommonUtilsKt.getUploadPath();
        }
        intent.putExtra("webViewUrl", webViewUrl);
        intent.putExtra("webViewTitle", webViewTitle);
        intent.putExtra("forceRead", forceRead);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Inflates the countdown overlay and pins it to the bottom centre of the web container, above
     * the WebView added just before it.
     */
    private void addCountDownView(FrameLayout frameLayout) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        countDownView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.force_countdown_time_view_dm_layout, frameLayout, false);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        nextTextView = countDownView.findViewById(R.id.dm_count_down_next_tv);
        countDownLayout = countDownView.findViewById(R.id.dm_count_down_layout);
        countDownTextView = countDownView.findViewById(R.id.dm_user_privacy_read_count_down_tv);
        frameLayout.addView(countDownView, layoutParams);
        // The click calls onBackPressed, which returns early while forceRead is true, so the
        // button only leaves the page after the countdown has finished.
        countDownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * 同步cookie
     */
    public void syncCookies() {
        // Wipes the WebView cookie store, then writes each cookie from the app's network cookie
        // store for url as a name=value pair; it must run after url is read from the Intent, and
        // any failure is only printed.
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();   //移除
            cookieManager.removeAllCookie();
            StringBuilder sbCookie = new StringBuilder();
            List<Cookie> cookieList = CookieManger.getInstance(WebActivity.this).getCookieStore().getAllCookies();
            for (int i = 0; i < cookieList.size(); i++) {
                Cookie cookie = cookieList.get(i);
                sbCookie.append(cookie.name());
                sbCookie.append("=");
                sbCookie.append(cookie.value());
                // The builder is emptied after each call, so for cookies a=1 and b=2 this makes
                // two calls: setCookie(url, "a=1") and then setCookie(url, "b=2").
                cookieManager.setCookie(url, sbCookie.toString());
                sbCookie.delete(0, sbCookie.length());
            }
            CookieManager.getInstance().flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing to load here; all setup happens in initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        StatusBarUtils.setDarkFont(this, true);
        // The toolbar's back arrow goes through onBackPressed, so force-read blocking and WebView
        // history apply to it as well.
        statusLayout.getToolbar().setOnLeftClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onBackPressed();
                return null;
            }
        });
        // Intent extras written by the static starters.
        url = getIntent().getStringExtra("webViewUrl");
        LogUtils.logDebug(tag2, "url:" + url);
        title = getIntent().getStringExtra("webViewTitle");
        forceRead = getIntent().getBooleanExtra("forceRead", false);
        currentUrl = url;

        jsBridge = new JsBridge();
        binding.progress.setColor(ContextCompat.getColor(this, R.color.color_theme));
        binding.progress.setProgress(30);
        // WebView creation is deferred 500 ms on the main handler; syncCookies below runs before
        // this, so the page's first request already has the copied cookies.
        ThreadUtils.getMainHandler().postDelayed(() -> {
            //WebView设置
            webView = new MyWebView(this);
            webView.addJavascriptInterface(jsBridge, "Android_Method");
            webView.setWebChromeClient(new ChromeClient());
            webView.setWebViewClient(new PageClient());
            // Without a URL, the title extra is rendered as HTML content with no base URL.
            if (!TextUtils.isEmpty(url)) {
                webView.loadWebUrl(url);
            } else if (!TextUtils.isEmpty(title)) {
                webView.loadDataWithBaseURL(null, title, "text/html", "UTF-8", null);
            }
            binding.flWeb.addView(webView);
            // Force-read also hides the back icon until the countdown's onFinish shows it again.
            if (forceRead) {
                //禁止返回
                if (statusLayout != null && statusLayout.getToolbar() != null && statusLayout.getToolbar().getLeftImg() != null) {
                    statusLayout.getToolbar().getLeftImg().setVisibility(View.INVISIBLE);
                }
                //添加计时
                addCountDownView(binding.flWeb);
                //倒计时
                startCountDown();
            }
        }, 500);

        //同步Cookies
        syncCookies();
    }

    @Override
    protected void onFinishCleanup() {
        // Destroys the WebView after stopping its loading and turning off JavaScript, then cancels
        // the timer so no tick touches views after finish.
        currentUrl = "";
        if (webView != null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.destroy();
        }

        cancelCountDown();
    }

    @Override
    protected void onPageShown() {
        // Each time the page is shown again after a completed load, the page's init() function is
        // called.
        if (pageLoaded && webView != null) {
            webView.loadWebUrl("javascript:init()");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancelled chooser, answers the pending callbacks
        // with null.
        if (resultCode != RESULT_OK) {
            cancelFileCallbacks();
            return;
        }

        if (requestCode == 3) {
            Uri uri = data.getData();
            if (uri != null) {
                // The multi-file callback gets a one-element array, and each callback is nulled so
                // it is answered only once.
                if (filePathsCallback != null) {
                    Uri[] results = new Uri[]{uri};
                    filePathsCallback.onReceiveValue(results);
                    filePathsCallback = null;
                } else if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(uri);
                    filePathCallback = null;
                }
            }
        }
    }

    /**
     * 返回
     */
    @Override
    public void onBackPressed() {
        // While forceRead is true, back is ignored entirely; otherwise WebView history is walked
        // back before the activity closes.
        if (forceRead) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Object exposed to pages as window.Android_Method; WebView calls its annotated methods on a
     * background thread, so each one posts its UI work to the main thread.
     */
    public class JsBridge {
        /**
         * Set when a page asks for the immersive bar (bg 1); PageClient then keeps the toolbar
         * title and swaps in the white back icon.
         */
        boolean whiteBackIcon = false;

        @JavascriptInterface
        public void backApp() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

        @JavascriptInterface
        public void getInviteData(String msg) {
            // Parsed on the bridge thread; only the dialog is shown on the UI thread.
            InviteUserBean inviteUserBean = JSON.parseObject(msg, InviteUserBean.class);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showShareDialog(inviteUserBean);
                }
            });
        }

        /**
         * The two-argument form passes 0 as lightStatus, which applyStatusBar receives as true.
         */
        @JavascriptInterface
        public String getTokenInfo(int bg, String title) {
            return getTokenInfo(0, bg, title);
        }

        @JavascriptInterface
        public void jumpAndroidPage(String msg) {
            MainEventBus mainEventBus = GsonUtils.fromJsonToClass(msg, MainEventBus.class);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // pageName is copied into type before the event is handed to the application.
                    mainEventBus.type = mainEventBus.pageName;
                    BaseApplication.getInstance().onMainEvent(mainEventBus);
                }
            });
        }

        @JavascriptInterface
        public void rechargePay(String msg) {
            // payType is read with getIntValue, which gives 0 when the key is absent; the three
            // values go to PayViewModel.recharge, with the remaining arguments fixed.
            JSONObject jsonObject = JSON.parseObject(msg);
            int payId = jsonObject.getIntValue("payType");
            String rechargeId = jsonObject.getString("rechargeId");
            String price = jsonObject.getString("price");
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Created on first use on the UI thread and scoped to this activity, so
                    // repeated requests reuse one instance.
                    if (null == payViewModel) {
                        payViewModel = new ViewModelProvider(WebActivity.this).get(PayViewModel.class);
                    }
                    payViewModel.recharge(rechargeId, price, payId, "", "", "", "6");
                }
            });
        }

        /**
         * Builds the user payload, pushes it into the page through getUserInfoFromApp and also
         * returns it as JSON; user fields stay unset when UserInfoManager.getInstance() returns
         * null.
         */
        @JavascriptInterface
        public String getTokenInfo(int lightStatus, int bg, String title) {
            WebBean webBean = new WebBean();
            webBean.setVersion(CommonUtilsKt.getAppVersionName());
            if (null != UserInfoManager.getInstance()) {
                webBean.setToken(UserInfoManager.getInstance().getStoredToken());
                webBean.setUserId(UserInfoManager.getInstance().getUId());
                webBean.setInviteCode(UserInfoManager.getInstance().getInviteCode2());
            }
            webBean.setAppName(getString(R.string.my_app_name));
            webBean.setAppId(CommonUtilsKt.getUploadPath());
            webBean.setAppInfo(CommonUtilsKt.getPackageName2(WebActivity.this));

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (statusLayout != null) {
                        // A lightStatus of 0 passes true; any other value passes false.
                        statusLayout.applyStatusBar(WebActivity.this, (lightStatus == 0), true, true);
                    }

                    // bg 1 takes precedence, and the title argument is then ignored.
                    if (bg == 1) {//沉浸式状态栏
                        whiteBackIcon = true;
                        if (statusLayout != null) {
                            statusLayout.attachToTop(true);
                        }
                    } else if (!TextUtils.isEmpty(title)) {//更新标题
                        if (statusLayout != null) {
                            statusLayout.setTitleText(title);
                        }
                    }

                    if (webView != null) {
                        webView.loadWebUrl("javascript:getUserInfoFromApp(" + JsonUtils.toJsonString(webBean) + ")");
                    }
                }
            });

            return JsonUtils.toJsonString(webBean);
        }
    }

    class ChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Cancelling the alert and returning true means no dialog appears and the page's alert
            // call returns at once.
            result.cancel();
            return true;
        }

        @RequiresApi(api = 21)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            fileChooserParams.getAcceptTypes();
            // The chooser opens for any content type.
            return handleFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    class PageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Marks the first load so that onPageShown starts calling init().
            pageLoaded = true;
            if (binding.progress != null) {
                binding.progress.finishProgress();
            }
            if (view != null && jsBridge != null && statusLayout != null && statusLayout.getToolbar() != null) {
                String titleText = view.getTitle();
                // The document title replaces the toolbar title unless it is empty, contains
                // "http" (such as a bare address), or the page chose the immersive bar.
                if (!TextUtils.isEmpty(titleText) && !jsBridge.whiteBackIcon && !titleText.contains("http")) {
                    statusLayout.setTitleText(titleText);
                }

                if (jsBridge.whiteBackIcon && statusLayout.getToolbar().getLeftImg() != null) {
                    statusLayout.getToolbar().getLeftImg().setImageResource(R.drawable.icon_back_white);
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Restarts the progress bar for each navigation.
            binding.progress.startProgress();
            LogUtils.logDebug("onPageStarted----url==" + url);
        }

        /**
         * 本站链接直接显示在当前WebView,其他网站用系统浏览器打开
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true in every branch, so WebView never loads a link on its own; same-host
            // links are loaded explicitly through loadUrl.
            LogUtils.logDebug("shouldOverrideUrlLoading----url==" + url);
            // Share and merchant-app links only stop loading and settle the progress bar; nothing
            // is opened for them.
            if (url.contains("screen=share")) {
                view.stopLoading();
                binding.progress.finishProgress();
            } else if (url.contains("/ToMerchantApp?")) {
                view.stopLoading();
                binding.progress.finishProgress();
            } else if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebActivity.this.url).getHost())
                    && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(HttpsConfig.webUrl).getHost())) {
                // A link to another site opens outside the app, away from the page bridge
                try {
                    // For example, on a page from one host, a link to a second host that is also
                    // not HttpsConfig.webUrl's host opens in an external app; if no app handles
                    // it, the exception is only printed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                view.loadUrl(url);
            }

            return true;
        }
    }

    @Override
    protected boolean shouldFitSystemWindow() {
        return true;
    }

}
