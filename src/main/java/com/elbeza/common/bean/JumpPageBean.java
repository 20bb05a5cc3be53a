/*
 * Pairs a page name with a user id, both plain strings that start null and are set and read
 * without checks.
 */
package com.elbeza.common.bean;

public class JumpPageBean {

    private String pageName;
    private String userId;

    public String getPageName() {
        return pageName;
    }

    public String getUserId() {
        return userId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
