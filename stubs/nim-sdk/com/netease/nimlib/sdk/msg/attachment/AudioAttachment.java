// Stand-in for the NetEase NIM IM SDK, which no registry serves: an audio attachment (file plus duration in ms).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public AudioAttachment() {
    }

    public AudioAttachment(String attach) {
        super(attach);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    protected void save(JSONObject o) throws JSONException {
        o.put("dur", duration);
    }

    @Override
    protected void load(JSONObject o) {
        duration = o.optLong("dur");
    }
}
