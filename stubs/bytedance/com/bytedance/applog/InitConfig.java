// Stand-in for the ByteDance AppLog / BDConvert SDK, which no registry serves: AppLog's configuration. Obfuscated setter names kept; each value is kept.
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean autoTrackEnabled;
    private boolean h5CollectEnabled;
    private boolean autoStart;
    private boolean logEnabled;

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
    public InitConfig F0(int uriConfig) {
        this.uriConfig = uriConfig;
        return this;
    }

    /** Automatic click/page tracking. */
    public InitConfig A0(boolean enabled) {
        this.autoTrackEnabled = enabled;
        return this;
    }

    /** H5 event collection. */
    public InitConfig y0(boolean enabled) {
        this.h5CollectEnabled = enabled;
        return this;
    }

    /** Start on init. */
    public InitConfig B0(boolean enabled) {
        this.autoStart = enabled;
        return this;
    }

    /** Logging. */
    public InitConfig z0(boolean enabled) {
        this.logEnabled = enabled;
        return this;
    }

    public int getUriConfig() {
        return uriConfig;
    }

    public boolean isAutoTrackEnabled() {
        return autoTrackEnabled;
    }

    public boolean isH5CollectEnabled() {
        return h5CollectEnabled;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
