/*
 * Mutable holder for one exported audio clip: its path, name, trim offset, start and end
 * positions, trimmed duration and volume, all as public fields with no checks tying them together.
 */
package com.elbeza.common.bean;

/**
 * 导出的 视频音频必要数据
 */
public class AudioData {
    public String audioPath;//音频路径
    public String audioName;//音频名称
    public int offset;//裁剪位置
    public int start;//开始位置
    public int end;//结束位置
    public int realDuration;//裁剪后的时长
    public float volume;//音量

    /**
     * Both strings are wrapped in single quotes and numbers are printed bare, e.g.
     * audioPath='a.mp3'.
     */
    @Override
    public String toString() {
        return "AudioData{" +
                "audioPath='" + audioPath + '\'' +
                ", audioName='" + audioName + '\'' +
                ", offset=" + offset +
                ", start=" + start +
                ", end=" + end +
                ", realDuration=" + realDuration +
                ", volume=" + volume+
                '}';
    }
}
