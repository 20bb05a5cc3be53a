// Stand-in for the NetEase NIM IM SDK, which no registry serves: a file attachment: local path, size, md5, url, name, extension.
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import com.netease.nimlib.sdk.impl.NimCore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public FileAttachment() {
    }

    public FileAttachment(String attach) {
        fromJson(attach);
    }

    public String getPath() {
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        String save = getPathForSave();
        return save != null && new File(save).exists() ? save : null;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathForSave() {
        String name = !TextUtils.isEmpty(md5) ? md5 : displayName;
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String ext = TextUtils.isEmpty(extension) ? "" : "." + extension;
        return NimCore.storageDir("file") + "/" + name + ext;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    protected void save(JSONObject o) throws JSONException {
    }

    protected void load(JSONObject o) {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) {
                o.put("path", path);
            }
            o.put("size", size);
            o.putOpt("md5", md5);
            o.putOpt("url", url);
            o.putOpt("name", displayName);
            o.putOpt("ext", extension);
            save(o);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    private void fromJson(String attach) {
        if (TextUtils.isEmpty(attach)) {
            return;
        }
        try {
            JSONObject o = new JSONObject(attach);
            path = o.optString("path", null);
            size = o.optLong("size");
            md5 = o.optString("md5", null);
            url = o.optString("url", null);
            displayName = o.optString("name", null);
            extension = o.optString("ext", null);
            load(o);
        } catch (JSONException e) {
            // not a file attachment: leave it empty
        }
    }

    @Override
    public String toString() {
        return toJson(false);
    }
}
