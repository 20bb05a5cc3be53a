/*
 * Receives responses that WeChat returns through the open SDK and forwards them to the callback
 * held by WxCallbackManager, then finishes. onCreate and onNewIntent both hand the intent to
 * handleIntent, which reports back through onResp. A mini-program launch reports its extMsg, and
 * other responses are routed by errCode to onCode, onCancel or onError.
 */
package com.lorrario.elbeza.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elbeza.common.wechat.WeChatApi;
import com.elbeza.common.wechat.WxCallback;
import com.elbeza.common.wechat.WxCallbackManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest response when the activity is reused.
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
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        String code = null;
        // The callback may be null, and then nothing is reported, but the activity still finishes.
        WxCallback callback = WxCallbackManager.getInstance().getCallback();
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {  //拉起小程序回调
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            if (callback != null) {
                // Only the exact text "true" counts as success. Either way onError follows with
                // the raw extMsg, so a non-null callback gets two calls, for example
                // onResult(true, 0) then onError("true").
                if ("true".equals(extMsg)) {
                    callback.onResult(true,0);
                } else {
                    callback.onResult(false,0);
                }
                callback.onError(extMsg);
            }
            finish();
        } else {
            // Only OK, user cancel and auth denied reach the callback; any other code just
            // finishes silently.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK://同意
                    // Only auth responses that echo the login request's state carry a code. Any
                    // other successful response reaches onCode with null.
                    if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && WeChatApi.isLoginState(((SendAuth.Resp) resp).state)) {
                        code = ((SendAuth.Resp) resp).code;
                    }
                    if (callback != null) {
                        callback.onCode(code);
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (callback != null) {
                        callback.onCancel();
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if (callback != null) {
                        // Passes WeChat's error string, which may be null.
                        callback.onError(resp.errStr);
                    }
                    finish();
                    break;
                default:
                    finish();
                    break;
            }

        }
    }

}
