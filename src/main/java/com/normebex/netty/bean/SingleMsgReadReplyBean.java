/*
 * Mutable holder for command, message id, status and type with plain getters and setters; it
 * matches the group variant except that it has no group id, and its BigInteger msgId stays null
 * until set.
 */
package com.normebex.netty.bean;

import java.math.BigInteger;

public class SingleMsgReadReplyBean {

    private int cmd;
    private BigInteger msgId;
    private int status;
    private int type;

    public int getCmd() {
        return cmd;
    }

    public BigInteger getMsgId() {
        return msgId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setMsgId(BigInteger msgId) {
        this.msgId = msgId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
