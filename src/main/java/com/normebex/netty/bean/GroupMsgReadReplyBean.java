/*
 * Mutable holder for five values (command, group id, message id, status and type), each read and
 * written through its own getter and setter with no checks and no defaults beyond Java's zero and
 * null.
 */
package com.normebex.netty.bean;

import java.math.BigInteger;

public class GroupMsgReadReplyBean {

    private int cmd;
    private String groupId;
    /**
     * BigInteger allows message ids beyond the range of long; it stays null until set.
     */
    private BigInteger msgId;
    private int status;
    private int type;

    public int getCmd() {
        return cmd;
    }

    public String getGroupId() {
        return groupId;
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
