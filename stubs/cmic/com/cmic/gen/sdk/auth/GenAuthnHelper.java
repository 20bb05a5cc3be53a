// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): the sign-in helper. The network type is read
// from the device (carrier from the SIM's MCC-MNC). The carrier's gateway is not reachable here, so
// phone-info and login requests answer failure on the main Looper and never hand out a token.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    /** The SDK's result code for a request that could not reach the carrier's gateway. */
    public static final String CODE_NETWORK_FAILED = "200022";

    private static GenAuthnHelper instance;

    private final Context context;
    private long overTime = 8000L;
    private GenLoginPageInListener pageInListener;
    private GenAuthThemeConfig themeConfig;

    private GenAuthnHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper(context);
        }
        return instance;
    }

    public synchronized void setOverTime(long overTimeMillis) {
        overTime = overTimeMillis;
    }

    public synchronized long getOverTime() {
        return overTime;
    }

    public synchronized void setPageInListener(GenLoginPageInListener listener) {
        pageInListener = listener;
    }

    public synchronized void setAuthThemeConfig(GenAuthThemeConfig config) {
        themeConfig = config;
    }

    public synchronized GenAuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }

    /** Closes the authorization page; none is ever open here. */
    public void quitAuthActivity() {
    }

    /** {"operatortype": 0 unknown / 1 China Mobile / 2 China Unicom / 3 China Telecom, "networktype": 0 none / 1 mobile / 2 wifi}. */
    public JSONObject getNetworkType(Context ctx) {
        Context c = ctx != null ? ctx : context;
        JSONObject json = new JSONObject();
        try {
            json.put("operatortype", String.valueOf(operatorType(c)));
            json.put("networktype", String.valueOf(networkType(c)));
        } catch (JSONException ignored) {
            // put with a String key and value does not fail
        }
        return json;
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener, int requestCode) {
        fail(listener, requestCode, "getPhoneInfo");
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        fail(listener, requestCode, "loginAuth");
    }

    private void fail(GenTokenListener listener, int requestCode, String what) {
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("resultCode", CODE_NETWORK_FAILED);
            result.put("desc", what + ": carrier gateway not reachable");
        } catch (JSONException ignored) {
            // put with a String key and value does not fail
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(requestCode, result));
    }

    private static int operatorType(Context c) {
        try {
            TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            if (op == null) {
                return 0;
            }
            switch (op) {
                case "46000": case "46002": case "46004": case "46007": case "46008":
                    return 1;
                case "46001": case "46006": case "46009":
                    return 2;
                case "46003": case "46005": case "46011":
                    return 3;
                default:
                    return 0;
            }
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @SuppressWarnings("deprecation")
    private static int networkType(Context c) {
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return 0;
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
