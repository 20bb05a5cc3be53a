// Stand-in for the ThinkingData analytics SDK, which no registry serves: one project's configuration (app id, server URL, mode).
package cn.thinkingdata.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TDConfig {
    public enum ModeEnum {
        DEBUG, DEBUG_ONLY, NORMAL
    }

    private static final Map<String, TDConfig> INSTANCES = new HashMap<>();

    private final Context context;
    private final String appId;
    private final String serverUrl;
    private ModeEnum mode = ModeEnum.NORMAL;
    private boolean multiProcess;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        synchronized (INSTANCES) {
            TDConfig config = INSTANCES.get(appId);
            if (config == null) {
                config = new TDConfig(context, appId, serverUrl);
                INSTANCES.put(appId, config);
            }
            return config;
        }
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    public ModeEnum getMode() {
        return mode;
    }

    public void setMutiprocess(boolean multiProcess) {
        this.multiProcess = multiProcess;
    }

    public boolean isEnableMutiprocess() {
        return multiProcess;
    }

    public String getAppId() {
        return appId;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
