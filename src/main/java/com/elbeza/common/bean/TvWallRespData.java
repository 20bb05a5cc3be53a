/*
 * Carries a playOld int and two TvWallBean lists, exposed both as public fields and through
 * getters and setters, and can be serialized.
 */
package com.elbeza.common.bean;

import java.io.Serializable;
import java.util.List;

public class TvWallRespData implements Serializable {
    public int playOld;
    /**
     * Serializing this object also requires the list and TvWallBean objects to be serializable, or
     * writing it fails with NotSerializableException.
     */
    public List<TvWallBean> lockTvWallList;/*锁住的*/
    public List<TvWallBean> normalTvWallList;/*剩下的*/

    public List<TvWallBean> getLockTvWallList() {
        return lockTvWallList;
    }

    public List<TvWallBean> getNormalTvWallList() {
        return normalTvWallList;
    }

    public int getPlayOld() {
        return playOld;
    }

    public void setLockTvWallList(List<TvWallBean> lockTvWallList) {
        this.lockTvWallList = lockTvWallList;
    }

    public void setNormalTvWallList(List<TvWallBean> normalTvWallList) {
        this.normalTvWallList = normalTvWallList;
    }

    public void setPlayOld(int playOld) {
        this.playOld = playOld;
    }
}
