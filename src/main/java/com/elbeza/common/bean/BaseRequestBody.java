/*
 * Generic response envelope that carries typed data next to status text, identifiers and
 * moderation risk fields.
 */
package com.elbeza.common.bean;

public class BaseRequestBody<T> {
    public int code;
    public String message;
    public T data;

    //消息响应值
    public String status;
    public String msg;
    public String requestId;
    public String callback;
    public String audioText;
    public String url;
    public String btId;
    public Object auxInfo;
    public String extra;
    // 审核风险等级
    public String riskLevel;
    // 危险描述
    public String riskDescription;
    // label1分类
    public String riskLabel1;
    // label2分类
    public String riskLabel2;
    // label3分类
    public String riskLabel3;


    /**
     * Success depends only on status being exactly "OK", so null or "ok" give false, and code is
     * ignored.
     */
    public boolean isSuccess() {
        return "OK".equals(status);
    }
}
