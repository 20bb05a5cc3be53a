package com.fenvanor.like.bean;

public class VisitorLikeMeUnreadBean {

//    totalCount 总的未读数
//    followedCount 喜欢我的人 未读数
//    visitedCount 访客 未读数

    private int followedCount;
    private int totalCount;
    private int visitedCount;

    public int getFollowedCount() {
        return followedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getVisitedCount() {
        return visitedCount;
    }

    public void setFollowedCount(int followedCount) {
        this.followedCount = followedCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setVisitedCount(int visitedCount) {
        this.visitedCount = visitedCount;
    }
}
