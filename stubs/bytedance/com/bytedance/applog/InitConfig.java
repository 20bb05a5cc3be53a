// Stand-in for the ByteDance AppLog / BDConvert SDK, which no registry serves: AppLog's configuration; each value is kept.
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean imeiEnable;
    private boolean autoTrackEnabled;
    private boolean logEnable;
    private boolean enablePlay;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    /** Server region. */
    public InitConfig setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
        return this;
    }

    /** IMEI collection. */
    public InitConfig setImeiEnable(boolean enabled) {
        this.imeiEnable = enabled;
        return this;
    }

    /** Automatic click/page tracking. */
    public InitConfig setAutoTrackEnabled(boolean enabled) {
        this.autoTrackEnabled = enabled;
        return this;
    }

    /** Logging. */
    public InitConfig setLogEnable(boolean enabled) {
        this.logEnable = enabled;
        return this;
    }

    /** Play-session (time in foreground) events. */
    public InitConfig setEnablePlay(boolean enabled) {
        this.enablePlay = enabled;
        return this;
    }

    public int getUriConfig() {
        return uriConfig;
    }

    public boolean isImeiEnable() {
        return imeiEnable;
    }

    public boolean isAutoTrackEnabled() {
        return autoTrackEnabled;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public boolean isPlayEnable() {
        return enablePlay;
    }
}
