package com.lorrario.elbeza.ims;

import android.text.TextUtils;

import com.google.gson.Gson;

public class JsonUtils {

    /**
     * Returns null for null input. A new Gson is built on every call.
     */
    public static <T> T fromJson(String string, Class<T> class_) {
        if (string == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(string, class_);
    }

    /**
     * Only checks for braces at both ends, not full JSON validity.
     */
    public static boolean isJsonObject(String json) {
        return !TextUtils.isEmpty(json) && json.startsWith("{") && json.endsWith("}");
    }

}
