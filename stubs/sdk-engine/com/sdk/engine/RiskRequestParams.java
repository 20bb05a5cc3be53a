// Stand-in for the risk-control SDK com.sdk.engine (vendor unknown, no registry serves it): one token request (client ip, account, scene, timeout).
package com.sdk.engine;

public class RiskRequestParams {
    private final String ip;
    private final String userAccount;
    private final int scene;
    private final int timeout;

    private RiskRequestParams(Builder b) {
        this.ip = b.ip;
        this.userAccount = b.userAccount;
        this.scene = b.scene;
        this.timeout = b.timeout;
    }

    public String getIp() {
        return ip;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public int getScene() {
        return scene;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private String ip;
        private String userAccount;
        private int scene;
        private int timeout = 3000;

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setUserAccount(String userAccount) {
            this.userAccount = userAccount;
            return this;
        }

        public Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public RiskRequestParams build() {
            return new RiskRequestParams(this);
        }
    }
}
