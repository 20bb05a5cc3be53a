/*
 * Settings for connection, reconnect, heartbeat and resend, built only through the nested Builder,
 * whose values the private constructor copies field by field. Only the connect timeout and
 * reconnect interval have getters; the other values can be seen only through toString.
 */
package com.normebex.netty.config;

public class IMSOptions {

    private int connectTimeout;

    private int reconnectInterval;

    private int reconnectCount;

    /**
     * that's heartbeats cycle of foreground
     */
    private int foregroundHeartbeatInterval;

    /**
     * that's heartbeats cycle of background
     */
    private int backgroundHeartbeatInterval;

    private boolean autoResend;

    private int resendInterval;

    private int resendCount;

    private String serverList;

    // Note: returns the connect timeout
    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReconnectInterval() {
        return reconnectInterval;
    }

    @Override
    public String toString() {
        // Prints one field per line, each indented by a tab, inside braces.
        return "IMSOptions\n{" +
                "\n\tconnectTimeout=" + connectTimeout +
                "\n\treconnectInterval=" + reconnectInterval +
                "\n\treconnectCount=" + reconnectCount +
                "\n\tforegroundHeartbeatInterval=" + foregroundHeartbeatInterval +
                "\n\tbackgroundHeartbeatInterval=" + backgroundHeartbeatInterval +
                "\n\tautoResend=" + autoResend +
                "\n\tresendInterval=" + resendInterval +
                "\n\tresendCount=" + resendCount +
                "\n\tserverList=" + serverList +
                "\n}";

    }

    /**
     * Private, so Builder.build is the only way to create one; a null builder returns early and
     * leaves every field at zero, false or null.
     */
    private IMSOptions(Builder builder) {
        if (builder == null) {
            return;
        }

        this.connectTimeout = builder.connectTimeout;
        this.reconnectInterval = builder.reconnectInterval;
        this.reconnectCount = builder.reconnectCount;
        this.foregroundHeartbeatInterval = builder.foregroundHeartbeatInterval;
        this.backgroundHeartbeatInterval = builder.backgroundHeartbeatInterval;
        this.autoResend = builder.autoResend;
        this.resendInterval = builder.resendInterval;
        this.resendCount = builder.resendCount;
        this.serverList = builder.serverList;
    }

    /**
     * Holds the defaults: 10000 connect timeout, 8000 reconnect interval, 20000 for both heartbeat
     * intervals, 3000 resend interval, five attempts each for reconnect and resend, and auto
     * resend on.
     */
    public static class Builder {
        // Connection timeout
        private int connectTimeout = 10000;
        // Reconnect interval
        private int reconnectInterval = 8000;

        private int reconnectCount = 5;

        // Foreground heartbeat interval
        private int foregroundHeartbeatInterval = 20000;

        // Background heartbeat interval
        private int backgroundHeartbeatInterval = 20000;

        private boolean autoResend = true;

        private int resendInterval = 3000;

        private int resendCount = 5;

        /**
         * Has no default, so it is null in the built options.
         */
        private String serverList;

        /**
         * Each call makes a new options object from the builder's current values.
         */
        public IMSOptions build() {
            return new IMSOptions(this);
        }
    }
}
