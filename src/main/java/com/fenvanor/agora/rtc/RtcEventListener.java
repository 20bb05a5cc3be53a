package com.fenvanor.agora.rtc;

/**
 * RTC 事件回调监听
 */
public interface RtcEventListener {

    /**
     * 请求获取 RTC Token
     *
     * @param type  true 表示加入频道前请求，false 表示 Token 即将过期或需要刷新
     * @param token 当前的 Token
     */
    void onTokenRequest(boolean type, String token);


    /**
     * 连接多次失败（如 Token 过期、Token 无效）后回调
     */
    void onTokenExpired();

    /**
     * 连接失败且需要重新加入频道时回调
     */
    void onRejoinRequired();

    /**
     * 连接失败（原因码 3）时回调
     */
    void onRtcConnected();
}
