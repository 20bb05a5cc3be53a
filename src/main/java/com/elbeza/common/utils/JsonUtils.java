/*
 * Serializes an object to JSON with a default Gson built on each call, so HTML characters are
 * escaped, unlike with GsonUtils.
 */
package com.elbeza.common.utils;

import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonUtils {
    private static final ConcurrentHashMap<String, JsonUtils> mInstances =
            new ConcurrentHashMap<>();


    public static String toJsonString(Object obj){
        Gson gson = new Gson();
        return gson.toJson(obj);
    }
}
