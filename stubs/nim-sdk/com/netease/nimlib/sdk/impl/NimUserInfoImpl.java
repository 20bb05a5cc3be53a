// Stand-in for the NetEase NIM IM SDK, which no registry serves: a user profile held in memory.
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NimUserInfoImpl implements NimUserInfo {
    private final String account;
    private String name;
    private String avatar;
    private GenderEnum gender = GenderEnum.UNKNOWN;
    private String signature;
    private String extension;

    public NimUserInfoImpl(String account, String name, String avatar, GenderEnum gender, String signature, String extension) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender == null ? GenderEnum.UNKNOWN : gender;
        this.signature = signature;
        this.extension = extension;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public GenderEnum getGenderEnum() {
        return gender;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    /** The extension parsed as a JSON object, or null when it is not one. */
    @Override
    public Map<String, Object> getExtensionMap() {
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(extension);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, o.get(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "NimUserInfo{" + account + ", name=" + name + ", avatar=" + avatar + ", gender=" + gender + '}';
    }
}
