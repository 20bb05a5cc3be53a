/*
 * Holds two strings, bizId and verifyToken, that are set and returned unchanged with no checks;
 * both start null.
 */
package com.lorrario.elbeza.bean;

public class RealNameBean {

    private String bizId;
    private String verifyToken;

    public String getBizId() {
        return bizId;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
