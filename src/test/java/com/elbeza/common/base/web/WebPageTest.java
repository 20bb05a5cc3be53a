package com.elbeza.common.base.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.R;
import com.elbeza.common.SignedIn;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.CommonUtilsKt;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The web page screen and the web dialog: a page of the backend stand-in opens in the app's web
 * view with the app id added to its address, and the page's script gets the app's info through the
 * "Android_Method" bridge. No page is rendered here (Robolectric has no web engine): the tests
 * check what the app asks the web view to load and what it answers the page's script.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static WebActivity open(AppCompatActivity host, Intent next) {
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        idle(600); // the web view is added 500 ms after the screen starts
        return web;
    }

    private static WebView webViewOf(WebActivity web) {
        ViewGroup frame = web.findViewById(R.id.flWeb);
        return (WebView) frame.getChildAt(0);
    }

    @Test
    public void webPageLoadsTheAddressAndAnswersThePageScript() throws Exception {
        String userId = SignedIn.user("Web Reader");
        AppCompatActivity host = host();
        String page = StandIns.backend().baseUrl() + "h5/help";
        WebActivity.startWebActivity(host, page, "");
        WebActivity web = open(host, shadowOf(host).getNextStartedActivity());

        WebView webView = webViewOf(web);
        String expected = page + "?appId=" + CommonUtilsKt.getUploadPath();
        assertEquals(expected, shadowOf(webView).getLastLoadedUrl());
        assertEquals(expected, WebActivity.currentUrl);

        // The page's script asks for the app's info and names the page title
        WebActivity.JsBridge bridge = (WebActivity.JsBridge) shadowOf(webView).getJavascriptInterface("Android_Method");
        String info = bridge.getTokenInfo(0, 0, "Help centre");
        idle(10);
        assertTrue(info, info.contains(CommonUtilsKt.getUploadPath()));
        assertTrue(info, info.contains(userId) && info.contains(UserInfoManager.getInstance().getStoredToken()));
        assertTrue(texts(web.getWindow().getDecorView()).contains("Help centre"));

        // Back with no page history closes the screen
        web.onBackPressed();
        idle(10);
        assertTrue(web.isFinishing());
    }

    @Test
    public void addressRules() {
        AppCompatActivity host = host();
        // no address: nothing opens
        WebActivity.startWebActivity(host, "", "title");
        assertNull(shadowOf(host).getNextStartedActivity());
        // an address with a query gets the app id as one more parameter
        String page = StandIns.backend().baseUrl() + "h5/rank?tab=2";
        WebActivity.startWebActivity(host, page, "");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(page + "&appId=" + CommonUtilsKt.getUploadPath(), next.getStringExtra("webViewUrl"));
        // started from no activity: the current activity starts it
        WebActivity.startWebActivity(page, "");
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forcedReadingHoldsBackUntilTheCountDownEnds() {
        AppCompatActivity host = host();
        WebActivity.startWebActivityForceRead(host, StandIns.backend().baseUrl() + "h5/privacy", "", true);
        WebActivity web = open(host, shadowOf(host).getNextStartedActivity());
        web.onBackPressed();
        assertFalse("back is held while the count-down runs", web.isFinishing());
        idle(7000);
        web.onBackPressed();
        idle(10);
        assertTrue(web.isFinishing());
    }

    @Test
    public void webDialogLoadsTheAddressOverTheCurrentScreen() {
        AppCompatActivity host = host();
        String page = StandIns.backend().baseUrl() + "h5/lucky";
        CommonUtilsKt.showWebDialog(page, "");
        idle(10);
        WebDialog dialog = (WebDialog) host.getSupportFragmentManager().findFragmentByTag("WebDialog");
        ViewGroup frame = dialog.requireView().findViewById(R.id.webDialogFl);
        WebView webView = findWebView(frame);
        assertEquals(page + "?appId=" + CommonUtilsKt.getUploadPath(), shadowOf(webView).getLastLoadedUrl());

        // the page's "back to app" closes the dialog
        CommonUtilsKt.dismissWebDialog();
        idle(10);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("WebDialog"));
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheWebPage() {
        AppCompatActivity host = host();
        WebActivity.startWebActivity(host, StandIns.backend().baseUrl() + "h5/help", "");
        WebActivity web = open(host, shadowOf(host).getNextStartedActivity());
        WebView webView = webViewOf(web);

        // a link to another of the app's pages loads in place
        String faq = StandIns.backend().baseUrl() + "h5/faq";
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, faq);
        assertEquals(faq, shadowOf(webView).getLastLoadedUrl());

        // a link to another site opens in the browser, not under the page bridge
        String other = "https://example.org/news";
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, other);
        assertEquals(faq, shadowOf(webView).getLastLoadedUrl());
        Intent outside = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(other, outside.getDataString());
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheWebDialog() {
        AppCompatActivity host = host();
        CommonUtilsKt.showWebDialog(StandIns.backend().baseUrl() + "h5/lucky", "");
        idle(10);
        WebDialog dialog = (WebDialog) host.getSupportFragmentManager().findFragmentByTag("WebDialog");
        WebView webView = findWebView(dialog.requireView().findViewById(R.id.webDialogFl));

        // the app's own page loads in the dialog; another site opens in the browser
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, StandIns.backend().baseUrl() + "h5/rules"));
        String other = "https://example.org/news";
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, other));
        Intent outside = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(other, outside.getDataString());
        CommonUtilsKt.dismissWebDialog();
        idle(10);
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
