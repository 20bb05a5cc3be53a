package com.normebex.netty.config;

/**
 * 长连接状态。每个状态带一个错误码和说明，失败状态的码为负数，ImsClient 把它们原样交给
 * ConnectionListener.onDisconnected(code, msg)。
 */
public enum IMSConnectStatus {

    Unconnected(0, "未连接"),
    Connecting(1, "连接中"),
    Connected(2, "连接成功"),
    ConnectFailed(-1, "连接失败"),
    ConnectFailed_IMSClosed(-2, "连接失败：IMS已关闭"),
    ConnectFailed_ServerListEmpty(-3, "连接失败：服务器地址列表为空"),
    ConnectFailed_ServerEmpty(-4, "连接失败：服务器地址为空"),
    ConnectFailed_ServerIllegitimate(-5, "连接失败：服务器地址不合法"),
    ConnectFailed_NetworkUnavailable(-6, "连接失败：网络不可用");

    private final int errCode;
    private final String errMsg;

    IMSConnectStatus(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
