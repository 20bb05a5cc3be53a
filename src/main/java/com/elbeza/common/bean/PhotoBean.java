/*
 * Holds one photo record as plain mutable fields with getters and setters, and can be serialized.
 * Equality and hashing depend only on id, so sets and map keys treat two instances with the same
 * id as one entry, whatever their other fields hold.
 */
package com.elbeza.common.bean;

import java.io.Serializable;
import java.util.Objects;

public class PhotoBean implements Serializable {

    private String id;
    private String images;
    private int isCover;
    private int type;
    private String type_;
    private String userId;

    public PhotoBean() {
    }

    public PhotoBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public int getIsCover() {
        return isCover;
    }

    public int getType() {
        return type;
    }

    public String getType_() {
        return type_;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_(String type_) {
        this.type_ = type_;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a PhotoBean.
        if (o == null || PhotoBean.class != o.getClass()) return false;
        PhotoBean photoBean = (PhotoBean) o;
        // Two beans whose ids are both null count as equal here.
        return Objects.equals(id, photoBean.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals; changing id while the bean is in a
        // HashSet or is a HashMap key leaves it filed under its old hash.
        return Objects.hash(id);
    }
}
