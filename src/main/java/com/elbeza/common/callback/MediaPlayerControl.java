package com.elbeza.common.callback;

import androidx.recyclerview.widget.RecyclerView;

public interface MediaPlayerControl {

    /**
     * 跳转到指定播放位置
     *
     * @param pos 目标位置
     */
    void seekTo(long pos);

    /**
     * @return true 正在播放，false 没有播放
     */
    boolean isPlaying();

    /**
     * 开始播放
     */
    void start();

    /**
     * 暂停播放
     */
    void pause();


    /**
     * 获取RecyclerView的LayoutManager
     *
     * @return LayoutManager
     */
    RecyclerView.LayoutManager getRvLayoutManager();

}
