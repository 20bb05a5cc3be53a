/*
 * Represents one image or video item that serves both as a list adapter entity, whose view type is
 * the type field, and as a Parcelable passed through Android parcels. Equality and hashing cover
 * six fields, while width and height are only carried through parcels. writeToParcel and the
 * Parcel constructor must write and read the same fields in the same order.
 */
package com.lorrario.elbeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

/**
 * @function 图片/视频实体类
 */
public class Photo implements MultiItemEntity, Parcelable {
    private String pic;
    private int status;
    private int id;
    /**
     * These are public and mutable and are left out of equals, hashCode and toString, so two
     * photos that differ only in size compare equal.
     */
    public int width, height;

    public static final int AVATAR = 1000;
    public static final int ADD = 1001;
    // 视频
    public static final int VIDEO = 2;

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {

        // isSelect is part of the hash, so calling setSelect on a Photo held in a HashSet or used
        // as a HashMap key leaves it in the wrong bucket, and lookups then miss it.
        return Objects.hash(pic, status, id, cover, type, isSelect);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Photo key = (Photo) obj;
        // Compares the same six fields that hashCode hashes; a field added to one method must be
        // added to the other so that equal objects keep equal hashes.
        return this.status == key.status && this.id == key.id
                && this.type == key.type
                && this.isSelect == key.isSelect
                && Objects.equals(this.pic, key.pic)
                && Objects.equals(this.cover, key.cover);
    }

    // 视频封面
    private String cover;
    // 1图片 2视频
    private int type;
    private boolean isSelect;

    public static final int IMG = 1;
    public static final int USER_VIDEO_ID = 8888;

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Photo() {
    }

    @Override
    public String toString() {
        return "Photo{" +
                "pic='" + pic + '\'' +
                ", status=" + status +
                ", id=" + id +
                ", cover='" + cover + '\'' +
                ", type=" + type +
                ", isSelect=" + isSelect +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pic);
        parcel.writeInt(status);
        parcel.writeInt(id);
        parcel.writeString(cover);
        parcel.writeInt(type);
        // The boolean is written as a byte, 1 or 0, and read back as true for any non-zero byte.
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeInt(width);
        parcel.writeInt(height);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later value.
     */
    public Photo(Parcel in) {
        pic = in.readString();
        status = in.readInt();
        id = in.readInt();
        cover = in.readString();
        type = in.readInt();
        isSelect = in.readByte() != 0;
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public int getItemType() {
        return type;
    }
}
