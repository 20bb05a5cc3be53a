/*
 * Supplies a shared Gson with HTML escaping turned off, plus thin helpers that serialize and parse
 * through it. getGson looks in a concurrent cache and prefers a "delegateGson" entry over a lazily
 * built "defaultGson". toJson and fromJsonType both go through it.
 */
package com.elbeza.common.utils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GsonUtils {

    private static String TAG="GsonUtilsClass";
    private static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();

    /**
     * Two threads that arrive before "defaultGson" exists may each build one, and the last put
     * wins. Both instances have the same configuration, so callers get the same output either way.
     */
    public static Gson getGson() {

        Gson gson = gsonCache.get("delegateGson");
        if (gson != null) {
            return gson;
        }

        gson = gsonCache.get("defaultGson");
        if (gson == null) {
            gson = createGson();
            gsonCache.put("defaultGson", gson);
        }
        return gson;
    }

    private static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        return builder.create();
    }

    public static String toJson(@NonNull Gson gson, Object object) {
        return gson.toJson(object);
    }

    public static String toJson(Object object) {
        return toJson(getGson(), object);
    }

    /**
     * Builds a new Gson on every call instead of using getGson, so a "delegateGson" entry does not
     * apply here. Any serialization exception yields "".
     */
    public static String toJsonSafe(Object object){
        try {
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            return  builder.create().toJson(object);
        }catch (Exception e){
            LogUtils.exceptionStackTrace(TAG,e);
            return "";
        }

    }

    public static <T> T fromJson(@NonNull Gson gson, String json, @NonNull Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJsonToClass(String json, @NonNull Class<T> clz) {
        return CommonUtilsKt.fromJson(json,clz);
    }

    public static <T> T fromJsonType(String json, @NonNull Type type) {
        return fromJson(getGson(), json, type);
    }

    /**
     * getListType(String.class) gives the Type of List<String>, which fromJsonType needs to parse
     * a JSON array into typed elements.
     */
    public static Type getListType(@NonNull Type type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

}
