package com.fenvanor.gifts.bean;

import androidx.annotation.NonNull;

import java.util.Objects;

public class GiftBean {

    public int coin;
    public int giftCategoryId;
    public int id;
    public int isBroadcast;
    public int isDbClick;
    public String name;
    public String iconTag;
    public String icon;

    public int giftNum;

    public String actImg;
    public String actUrl;
    public int actIsScreen;

    public int isAvgView;

    public String url;


    public static final class GiftCategory {
        public String name;
        public int id;
        public int type;

        @NonNull
        @Override
        public String toString() {
            return "GiftCategory{" +
                    "name='" + name + '\'' +
                    ", id=" + id +
                    ", type=" + type +
                    '}';
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || GiftBean.class != o.getClass()) return false;
        final GiftBean bean = (GiftBean) o;
        return coin == bean.coin &&
                giftCategoryId == bean.giftCategoryId &&
                id == bean.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(coin, giftCategoryId, id);
    }

    @NonNull
    @Override
    public String toString() {
        return "GiftsData{" +
                "coin=" + coin +
                ", giftCategoryId=" + giftCategoryId +
                ", id=" + id +
                ", isBroadcast=" + isBroadcast +
                ", isDbClick=" + isDbClick +
                ", name='" + name + '\'' +
                ", iconTag='" + iconTag + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
