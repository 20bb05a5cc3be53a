package com.elbeza.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON with Gson.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();
    private static final Gson GSON_NULLS = new GsonBuilder().serializeNulls().create();

    private JsonUtil() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /** Like toJson, but keeps null fields. */
    public static String toJson2(Object o) {
        return GSON_NULLS.toJson(o);
    }

    /** Like toJson, but gives "" instead of throwing. */
    public static String toJsonSafe(Object o) {
        try {
            return GSON.toJson(o);
        } catch (Exception e) {
            return "";
        }
    }

    /** Null for null or unparsable text. */
    public static <T> T fromJsonToClass(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) return null;
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
