/*
 * Callbacks a feed item raises for user actions on a post: photo taps, chat, like, follow,
 * comment, share, delete, avatar, whole-item taps, video state changes and raw touches. Most of
 * them receive the DynamicInfo together with its position.
 */
package com.lorrario.elbeza.ui.dynamic.util;

import android.view.MotionEvent;
import android.view.View;

import com.elbeza.common.bean.Photo;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;

import java.util.ArrayList;

/**
 * 动态交互行为监听
 */
public interface DynamicActionListener {
    void onPhotosPreview(ArrayList<Photo> photos, int position);

    void onPhotoClick(ArrayList<String> urls, int position);

    void onChatClick(DynamicInfo item, int position);

    void onDigClick(DynamicInfo item, int position);

    /**
     * The follow flag carries which follow state the action targets.
     */
    void onFollowClick(DynamicInfo item, int position, boolean follow);

    void onItemClick(DynamicInfo item, int position);

    void onCommentClick(DynamicInfo item, int position);

    void onAvatarClick(DynamicInfo item);

    void onVideoStateChanged(int position, int state);

    void onShareClick(DynamicInfo item, int position);

    void onDeleteClick(DynamicInfo item);

    /**
     * Forwards the raw MotionEvent together with the view that received it.
     */
    void onTouch(MotionEvent event, View view);
}
