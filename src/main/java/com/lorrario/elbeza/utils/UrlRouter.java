/*
 * Maps an in-app link to a screen or dialog by substring matching. routeUrl tests the url against
 * fixed path fragments in a fixed order and acts on the first one found, opening an activity, a
 * payment dialog or a web page on the activity that BaseApplication reports as current.
 */
package com.lorrario.elbeza.utils;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.StringUtils;
import com.lorrario.elbeza.ui.mine.activity.IncomeActivity;
import com.lorrario.elbeza.ui.mine.activity.RealNameAuthActivity;
import com.lorrario.elbeza.ui.mine.activity.RealPersonAuthActivity;
import com.lorrario.elbeza.ui.mine.activity.VipActivity;
import com.lorrario.elbeza.widget.dialog.GlobalPayDialog;

/**
 * 文件描述：链接跳转
 */
public class UrlRouter {

    /**
     * 页面跳转
     */
    public static void routeUrl(String url) {
        // A null or empty url is ignored.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Matching uses contains, so a fragment may appear anywhere in the url and branch order
        // decides overlaps: a url holding both app/vip and app/income opens the VIP page only. A
        // url matching no fragment does nothing.
        if (url.contains("app/recharge")) {
            GlobalPayDialog dialog = GlobalPayDialog.newInstance("6");
            dialog.show(BaseApplication.getInstance().getCurrentActivity().getSupportFragmentManager(), "GlobalPayDialog");
        } else if (url.contains("app/vip")) {
            VipActivity.launchVipNewPage(BaseApplication.getInstance().getCurrentActivity(), "Banner");
        } else if (url.contains("app/income")) {
            IncomeActivity.start(BaseApplication.getInstance().getCurrentActivity());
        } else if (url.contains("app/customer/service")) {//联系客服
            WebActivity.startWebActivity(BaseApplication.getInstance().getCurrentActivity(), HttpsConfig.CUSTOMER_SERVICE_URL, "");
        } else if (url.contains("app/faceAuth")) {//真人认证
            RealPersonAuthActivity.start(BaseApplication.getInstance().getCurrentActivity());
        } else if (url.contains("app/realName")) {//实名认证
            RealNameAuthActivity.start(BaseApplication.getInstance().getCurrentActivity());
        } else if (url.contains("app/mission/center")) {//领豆中心

        } else if (url.contains("app/invite/friends")) {//邀请好友

        } else if (url.contains("app/url/luckyDraw")) {//幸运好礼
            CommonUtilsKt.showWebDialog(HttpsConfig.LUCKY_DRAW_URL, "");
        }

    }
}
