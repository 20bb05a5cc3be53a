/*
 * Parcelable record of one media item (pic URL, cover, type, status, id, selection flag, size and
 * play state) that can pass between Android components. writeToParcel and the Parcel constructor
 * must write and read the same nine values in the same order, and CREATOR rebuilds instances
 * through that constructor. equals and hashCode use six of the fields and leave width, height and
 * isPlayVideo out.
 */
package com.elbeza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Photo implements Parcelable {

    public static final int IMG = 0;
    public static final int VIDEO = 1;
    public static final int AVATAR = 1000;
    public static final int ADD = 1001;
    public static final int USER_VIDEO_ID = 8888;


    private String pic;//url
    private int status;
    private int id;
    private String cover;
    private int type;
    private boolean isSelect;
    public int width;
    public int height;

    //播放状态
    private int isPlayVideo = 0;

    public Photo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side, or
     * adding a field to only one side, shifts every later value. isSelect comes back as a byte,
     * where any nonzero value means true.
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
        isPlayVideo = in.readInt();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || Photo.class != obj.getClass()) return false;
        Photo photo = (Photo) obj;
        // Compares status, id, type, isSelect, pic and cover, so two photos that differ only in
        // width, height or isPlayVideo are equal.
        return status == photo.status &&
                id == photo.id &&
                type == photo.type &&
                isSelect == photo.isSelect &&
                Objects.equals(pic, photo.pic) &&
                Objects.equals(cover, photo.cover);
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public int getIsPlayVideo() {
        return isPlayVideo;
    }


    /**
     * Returns the same type value as getType.
     */
    public int getItemType() {
        return type;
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
        // Hashes the same six fields that equals compares, so equal photos share a hash code.
        // Because isSelect is included, calling setSelect on a photo held in a HashSet changes its
        // hash.
        return Objects.hash(pic, status, id, cover, type, isSelect);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPlayVideo(int isPlayVideo) {
        this.isPlayVideo = isPlayVideo;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out width, height and isPlayVideo.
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pic);
        dest.writeInt(status);
        dest.writeInt(id);
        dest.writeString(cover);
        dest.writeInt(type);
        // The boolean is written as a byte of 1 or 0, matching the readByte() != 0 check in the
        // Parcel constructor.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(isPlayVideo);
    }
}
