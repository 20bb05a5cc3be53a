package com.elbeza.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, on SharedPreferences ("mmkv_default"). init must run first (the
 * application's onCreate); before it, getDefault answers from an in-memory store.
 */
public final class MmkvManager {
    private static final MmkvManager INSTANCE = new MmkvManager();
    private static final String NAME = "mmkv_default";

    private Store store = new Store(null);

    private MmkvManager() {
    }

    public static MmkvManager getInstance() {
        return INSTANCE;
    }

    public static Store getDefault() {
        return INSTANCE.store;
    }

    public void init(Context context) {
        store = new Store(context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    /** Typed reads and writes of one preferences file. */
    public static final class Store {
        private final SharedPreferences prefs;
        private final java.util.Map<String, Object> memory = new java.util.concurrent.ConcurrentHashMap<>();

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        private Object raw(String key) {
            return prefs != null ? prefs.getAll().get(key) : memory.get(key);
        }

        private void put(String key, Object value) {
            if (prefs == null) {
                memory.put(key, value);
                return;
            }
            SharedPreferences.Editor e = prefs.edit();
            if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
            else if (value instanceof Float) e.putFloat(key, (Float) value);
            else if (value instanceof Integer) e.putInt(key, (Integer) value);
            else if (value instanceof Long) e.putLong(key, (Long) value);
            else e.putString(key, String.valueOf(value));
            e.apply();
        }

        public boolean getBoolean(String key, boolean def) {
            Object v = raw(key);
            return v instanceof Boolean ? (Boolean) v : def;
        }

        public float getFloat(String key, float def) {
            Object v = raw(key);
            return v instanceof Float ? (Float) v : def;
        }

        public int getInt(String key, int def) {
            Object v = raw(key);
            return v instanceof Integer ? (Integer) v : def;
        }

        public long getLong(String key, long def) {
            Object v = raw(key);
            return v instanceof Long ? (Long) v : def;
        }

        public String getString(String key, String def) {
            Object v = raw(key);
            return v instanceof String ? (String) v : def;
        }

        public void putBoolean(String key, boolean value) {
            put(key, value);
        }

        public void putFloat(String key, float value) {
            put(key, value);
        }

        public void putInt(String key, int value) {
            put(key, value);
        }

        public void putLong(String key, long value) {
            put(key, value);
        }

        public void putString(String key, String value) {
            put(key, value);
        }

        public void remove(String key) {
            if (prefs == null) memory.remove(key);
            else prefs.edit().remove(key).apply();
        }
    }
}
