/*
 * Holds one download task for a beauty effect file: the URL to fetch, the local folder and name, a
 * checksum to compare and a success flag. The constructor derives filePath from the folder and
 * name, and equals and hashCode compare every field, including success and the derived path.
 */
package com.fenvanor.agora.business.beauty.bean;

import java.io.File;
import java.util.Objects;

/**
 * 描述：FaceUnity SDK 下载任务的数据实体类
 */
public class FUTaskData {
    public static final int FACE_BEAUTY_MODEL_BUNDLE = 1;
    public static final int FACE_BEAUTY_GRAPHICS_BUNDLE = 2;
    public String downloadUrl;//下载地址
    public String savePath;//本地保存地址
    public String fileName;//本地存放文件名
    public String filePath;
    public String md5Sign;//MD5 文件对比值
    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean success;
    public int fileType;//特效文件类型：1 模型数据文件，2 美颜特效文件


    public FUTaskData(String savePath, String fileName, String downloadUrl, String md5Sign, int fileType) {
        this.savePath = savePath;
        this.fileName = fileName;
        // For example, savePath "/data/fu" and fileName "a.bundle" give "/data/fu/a.bundle" on
        // Android, where the separator is "/".
        this.filePath = savePath + File.separator + fileName;
        this.downloadUrl = downloadUrl;
        this.md5Sign = md5Sign;
        this.fileType = fileType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FUTaskData that = (FUTaskData) o;
        return success == that.success &&
                fileType == that.fileType &&
                Objects.equals(savePath, that.savePath) &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(filePath, that.filePath) &&
                Objects.equals(downloadUrl, that.downloadUrl) &&
                Objects.equals(md5Sign, that.md5Sign);
    }

    @Override
    public int hashCode() {

        // Hashes the same seven fields that equals compares, using their current values, so two
        // equal tasks always hash alike.
        return Objects.hash(savePath, fileName, filePath, downloadUrl, success, md5Sign, fileType);
    }
}
