/*
 * Receives WeChat Pay results through the open SDK, logs the error code and reports success or
 * failure to the callback held by WxCallbackManager. Both onCreate and onNewIntent route the
 * intent through handleIntent to onResp.
 */
package com.lorrario.elbeza.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.wechat.WxCallback;
import com.elbeza.common.wechat.WxCallbackManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current when the activity is reused for a new result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onPause() {
        // 关闭页面切换动画
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.logDebug(TAG, "onPayFinish, errCode = " + resp.errCode);

        // Responses of any other type are ignored, and the activity is not finished for them.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxCallback callback = WxCallbackManager.getInstance().getCallback();
            // Zero is success. Any other code is forwarded as-is, for example a code c reaches
            // onResult(false, c), so the callback can tell failure reasons apart.
            if (resp.errCode == 0) {
                if (callback != null) {
                    callback.onResult(true, resp.errCode);
                }
            } else {
                if (callback != null) {
                    callback.onResult(false, resp.errCode);
                }
            }
            finish();
        }
    }
}
