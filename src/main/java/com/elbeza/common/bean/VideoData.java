/*
 * Carries a video path plus integer offset, start, end, rotation, width and height as public
 * mutable fields with no checks. toString prints all of them and wraps videoPath in single quotes.
 */
package com.elbeza.common.bean;

public class VideoData {
    public String videoPath;  //视频路径
    public int offset;
    public int start;
    public int end;
    public int rotation;    //角度
    public int width;
    public int height;

    @Override
    public String toString() {
        return "VideoData{" +
                "videoPath='" + videoPath + '\'' +
                ", offset=" + offset +
                ", start=" + start +
                ", end=" + end +
                ", rotation=" + rotation +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
