package com.fenvanor.chat.bean;

import com.fenvanor.nim.util.CallBackContactContentBean;

import java.io.Serializable;

/**
 * The in-app banner for a new message (MsgForcePutPlugin): sender account, avatar and name, the
 * message text and its parsed summary. needAnim is true for a fresh banner and false when a
 * pending one is shown again.
 */
public class MsgForeBean implements Serializable {

    private String account = "";
    private String imgUrl = "";
    private String name = "";
    private String content = "";
    private CallBackContactContentBean contentBean = new CallBackContactContentBean();
    private boolean needAnim = true;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CallBackContactContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(CallBackContactContentBean contentBean) {
        this.contentBean = contentBean;
    }

    public boolean getNeedAnim() {
        return needAnim;
    }

    public void setNeedAnim(boolean needAnim) {
        this.needAnim = needAnim;
    }
}
