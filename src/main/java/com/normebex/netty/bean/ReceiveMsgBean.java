/*
 * Plain holder for twelve values (command, type, sender, text, id, creation and expiry times, and
 * three int flags), each with a getter and a setter and no checks. toString prints all twelve in
 * declaration order.
 */
package com.normebex.netty.bean;

public class ReceiveMsgBean {

    private int command;
    /**
     * Creation time is kept twice, as text and as a long stamp, and the setters update each one
     * independently, so nothing keeps the two in agreement.
     */
    private String createTime;
    private long createTimeStamp;
    /**
     * Expiry has the same split between text and a long stamp, with no link between them.
     */
    private String expireTime;
    private long expireTimeStamp;
    private String from;
    private String msg;
    /**
     * Stored as long, whereas both read reply beans carry msgId as BigInteger, so passing an id
     * between them needs a conversion.
     */
    private long msgId;
    private int type;
    /**
     * Accessor names copy these underscore field names exactly, as in getIs_free and
     * setCredit_low, so renaming a field means renaming its accessors as well.
     */
    private int is_free;
    private int free_second;
    private int credit_low;

    public int getCommand() {
        return command;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public int getCredit_low() {
        return credit_low;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public long getExpireTimeStamp() {
        return expireTimeStamp;
    }

    public int getFree_second() {
        return free_second;
    }

    public String getFrom() {
        return from;
    }

    public int getIs_free() {
        return is_free;
    }

    public String getMsg() {
        return msg;
    }

    public long getMsgId() {
        return msgId;
    }

    public int getType() {
        return type;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setCredit_low(int credit_low) {
        this.credit_low = credit_low;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpireTimeStamp(long expireTimeStamp) {
        this.expireTimeStamp = expireTimeStamp;
    }

    public void setFree_second(int free_second) {
        this.free_second = free_second;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setType(int type) {
        this.type = type;
    }



    /**
     * String fields are wrapped in single quotes and numbers are printed bare; a null string shows
     * as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "ReceiveMsgBean{" +
                "command=" + command +
                ", createTime='" + createTime + '\'' +
                ", createTimeStamp=" + createTimeStamp +
                ", expireTime='" + expireTime + '\'' +
                ", expireTimeStamp=" + expireTimeStamp +
                ", from='" + from + '\'' +
                ", msg='" + msg + '\'' +
                ", msgId=" + msgId +
                ", type=" + type +
                ", is_free=" + is_free +
                ", free_second=" + free_second +
                ", credit_low=" + credit_low +
                '}';
    }
}
