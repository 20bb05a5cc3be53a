/*
 * Turns the picker's selected LocalMedia items into file paths, either as bare strings or wrapped
 * in PictureBean records that also carry type, dimensions and size. Both methods pick the path the
 * same way: the plain path, or the real path when the plain one is empty or a content URI; then
 * the cut path if the item was cropped; then the compressed path if it was compressed. On Android
 * 10 and 11 the sandbox path replaces all of these. Null or empty input gives an empty list.
 */
package com.elbeza.common.utils;

import android.os.Build;

import com.elbeza.common.bean.PictureBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureUtils {
    public static List<String> getMediaPaths(ArrayList<LocalMedia> selectList) {
        List<String> paths = new ArrayList<>();
        if (selectList != null && selectList.size() > 0) {
            for (LocalMedia item : selectList) {
                String path = item.getPath();
                if (StringUtils.isEmpty(path) || path.startsWith("content://")) {
                    path = item.getRealPath();
                }
                if (item.isCut()) {
                    path = item.getCutPath();
                }
                // Compression is checked after cropping, so a compressed item uses its compressed
                // path even when cropped; an empty compressed path falls back to the plain or real
                // path, not to the cut path.
                if (item.isCompressed()) {
                    path = item.getCompressPath();
                    if (StringUtils.isEmpty(path)) {
                        path = item.getPath();
                        if (StringUtils.isEmpty(path) || path.startsWith("content://")) {
                            path = item.getRealPath();
                        }
                    }
                }
                // android 10/11 使用沙盒路径
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    // This replaces whatever path was chosen above, including cut and compressed
                    // ones.
                    path = item.getSandboxPath();
                }
                paths.add(path);
            }
        }
        return paths;
    }

    public static List<PictureBean> toPictureBeans(ArrayList<LocalMedia> selectList) {
        List<PictureBean> paths = new ArrayList<>();
        if (selectList != null && selectList.size() > 0) {
            for (LocalMedia item : selectList) {
                // Same path choice as getMediaPaths; only the wrapping into a PictureBean differs.
                String path = item.getPath();
                if (StringUtils.isEmpty(path) || path.startsWith("content://")) {
                    path = item.getRealPath();
                }
                if (item.isCut()) {
                    path = item.getCutPath();
                }
                if (item.isCompressed()) {
                    path = item.getCompressPath();
                    if (StringUtils.isEmpty(path)) {
                        path = item.getPath();
                        if (StringUtils.isEmpty(path) || path.startsWith("content://")) {
                            path = item.getRealPath();
                        }
                    }
                }
                // android 10/11 使用沙盒路径
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    path = item.getSandboxPath();
                }
                PictureBean pictureBean = new PictureBean();
                pictureBean.setUrl(path);
                // Any MIME type containing video, such as video/mp4, marks the bean as a video.
                pictureBean.setVideo(item.getMimeType().contains("video"));
                pictureBean.setWidth(item.getWidth() + "");
                pictureBean.setHeight(item.getHeight() + "");
                // Size is stored as whole kilobytes by integer division, so 5000 bytes gives 4.
                pictureBean.setSize((int) (item.getSize() / 1024) + "");
                paths.add(pictureBean);
            }
        }
        return paths;
    }
}
