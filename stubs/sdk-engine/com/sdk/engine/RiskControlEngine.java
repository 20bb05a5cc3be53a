// Stand-in for the risk-control SDK com.sdk.engine (vendor unknown, no registry serves it). init keeps its parameters; the risk service is not reachable here, so a token request answers,
// on the calling thread, with a network failure code and no token. Return codes: 0 accepted,
// negative = refused (not initialized / bad parameters).
package com.sdk.engine;

import android.content.Context;

public class RiskControlEngine {
    public static final int CODE_SUCCESS = 1100;
    public static final int CODE_NETWORK_ERROR = 1102;
    public static final int RET_OK = 0;
    public static final int RET_NOT_INITIALIZED = -1;
    public static final int RET_BAD_PARAMS = -2;

    private static volatile boolean logEnabled;
    private static volatile AIDParams params;
    private static volatile Context appContext;

    public static void setLogEnable(boolean enable) {
        logEnabled = enable;
    }

    public static int init(Context context, AIDParams aidParams) {
        if (context == null) {
            return RET_BAD_PARAMS;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        params = aidParams;
        return RET_OK;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static int getToken(RiskRequestParams requestParams, TokenCallback callback) {
        if (appContext == null) {
            return RET_NOT_INITIALIZED;
        }
        if (requestParams == null || callback == null) {
            return RET_BAD_PARAMS;
        }
        callback.onResult(new TokenInfo(CODE_NETWORK_ERROR, ""));
        return RET_OK;
    }
}
