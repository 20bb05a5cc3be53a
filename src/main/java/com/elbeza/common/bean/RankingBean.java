/*
 * Pairs a show flag with ranking text; the only constructor sets both together, and setters can
 * change them later.
 */
package com.elbeza.common.bean;

public class RankingBean {

    private boolean isShow;
    private String rankContent;


    public RankingBean(boolean isShow, String rankContent) {
        this.isShow = isShow;
        this.rankContent = rankContent;
    }

    public String getRankContent() {
        return rankContent;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setRankContent(String rankContent) {
        this.rankContent = rankContent;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
