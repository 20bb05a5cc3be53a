// Stand-in for the ShuMei anti-fraud SDK, which no registry serves. create keeps the options and makes
// a local device id; the SDK's server is not reachable here, so the id stays a local ("D"-prefixed,
// degraded) one and the server-id callback reports an error on the main Looper.
package com.ishumei.smantifraud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class SmAntiFraud {
    /** Code handed to IServerSmidCallback.onError when the SDK's server cannot be reached. */
    public static final int ERROR_NETWORK = -1;

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int code);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getOrganization() {
            return organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getPublicKey() {
            return publicKey;
        }
    }

    private static volatile IServerSmidCallback serverIdCallback;
    private static volatile SmOption option;
    private static volatile String localDeviceId = "";

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    public static synchronized boolean create(Context context, SmOption smOption) {
        if (context == null || smOption == null) {
            return false;
        }
        option = smOption;
        if (localDeviceId.isEmpty()) {
            localDeviceId = "D" + UUID.randomUUID().toString().replace("-", "");
        }
        final IServerSmidCallback callback = serverIdCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERROR_NETWORK));
        }
        return true;
    }

    /** "" before create, then the local device id. */
    public static String getDeviceId() {
        return localDeviceId;
    }

    public static SmOption getOption() {
        return option;
    }
}
