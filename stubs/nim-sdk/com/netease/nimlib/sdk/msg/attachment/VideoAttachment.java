// Stand-in for the NetEase NIM IM SDK, which no registry serves: a video attachment (file plus duration, size and a thumbnail path).
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import com.netease.nimlib.sdk.impl.NimCore;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAttachment extends FileAttachment {
    private long duration;
    private int width;
    private int height;

    public VideoAttachment() {
    }

    public VideoAttachment(String attach) {
        super(attach);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Where a thumbnail of this video is written (a JPEG named after the file). */
    public String getThumbPathForSave() {
        String name = !TextUtils.isEmpty(md5) ? md5 : displayName;
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.identityHashCode(this));
        }
        return NimCore.storageDir("thumb") + "/" + name + ".jpg";
    }

    @Override
    protected void save(JSONObject o) throws JSONException {
        o.put("dur", duration);
        o.put("w", width);
        o.put("h", height);
    }

    @Override
    protected void load(JSONObject o) {
        duration = o.optLong("dur");
        width = o.optInt("w");
        height = o.optInt("h");
    }
}
