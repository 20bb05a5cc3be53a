/*
 * Holds a level, an auto-charge flag and a list of ListDTO price entries, each with coin, type,
 * unit, level, remark, ids and two timestamps. All fields are plain mutable properties with no
 * checks and no defaults beyond Java's zero, false and null.
 */
package com.elbeza.common.bean;

import java.util.List;

public class PriceBean {

    private int level;
    private boolean hasAutoCharge;
    /**
     * Stays null until setList is called; getList returns the stored reference itself, so callers
     * that edit the returned list change this bean.
     */
    private List<ListDTO> list;

    public int getLevel() {
        return level;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public boolean isHasAutoCharge() {
        return hasAutoCharge;
    }

    public void setHasAutoCharge(boolean hasAutoCharge) {
        this.hasAutoCharge = hasAutoCharge;
    }

    /**
     * Static nested class, so entries can be created without an enclosing PriceBean.
     */
    public static class ListDTO {

        /**
         * addTime and updateTime are long, so values above the int range fit.
         */
        private long addTime;
        private int coin;
        /**
         * The id exists both as this int and as idStr; nothing here keeps the two in step.
         */
        private int id;
        private String idStr;
        private int level;
        private String remark;
        private int type;
        private int unit;
        private long updateTime;

        public long getAddTime() {
            return addTime;
        }

        public int getCoin() {
            return coin;
        }

        public int getId() {
            return id;
        }

        public String getIdStr() {
            return idStr;
        }

        public int getLevel() {
            return level;
        }

        public String getRemark() {
            return remark;
        }

        public int getType() {
            return type;
        }

        public int getUnit() {
            return unit;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdStr(String idStr) {
            this.idStr = idStr;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
