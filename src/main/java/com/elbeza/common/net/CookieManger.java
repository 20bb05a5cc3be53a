package com.elbeza.common.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar of the HTTP clients. Cookies are kept per host in memory and persisted to
 * SharedPreferences ("cookie_store"), so a restart keeps the session; expired cookies are dropped.
 */
public class CookieManger implements CookieJar {
    private static final String PREFS = "cookie_store";
    private static volatile CookieManger instance;

    private final CookieStore cookieStore;

    private CookieManger(Context context) {
        cookieStore = new CookieStore(context);
    }

    public static CookieManger getInstance(Context context) {
        if (instance == null) {
            synchronized (CookieManger.class) {
                if (instance == null) {
                    instance = new CookieManger(context);
                }
            }
        }
        return instance;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            cookieStore.add(url.host(), cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : cookieStore.get(url.host())) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /** Clears the stored cookies, in memory and on disk. */
    public static void removeAllCookies(Context context) {
        if (instance != null) {
            instance.cookieStore.removeAll();
        } else if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    /** Drops the shared instance; the next getInstance builds a new one from disk. */
    public static void clear() {
        instance = null;
    }

    /** Cookies by host; each cookie persisted as a Set-Cookie line under "host|name". */
    public static class CookieStore {
        private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();
        private final SharedPreferences prefs;

        CookieStore(Context context) {
            prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (prefs != null) {
                for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                    String key = e.getKey();
                    int bar = key.indexOf('|');
                    if (bar <= 0 || !(e.getValue() instanceof String)) continue;
                    String host = key.substring(0, bar);
                    HttpUrl url = HttpUrl.parse("http://" + host + "/");
                    Cookie cookie = url == null ? null : Cookie.parse(url, (String) e.getValue());
                    if (cookie != null) {
                        hostMap(host).put(cookie.name(), cookie);
                    }
                }
            }
        }

        private Map<String, Cookie> hostMap(String host) {
            Map<String, Cookie> map = cookies.get(host);
            if (map == null) {
                map = new LinkedHashMap<>();
                cookies.put(host, map);
            }
            return map;
        }

        synchronized void add(String host, Cookie cookie) {
            String key = host + "|" + cookie.name();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                hostMap(host).remove(cookie.name());
                if (prefs != null) prefs.edit().remove(key).apply();
                return;
            }
            hostMap(host).put(cookie.name(), cookie);
            if (prefs != null && cookie.persistent()) {
                prefs.edit().putString(key, cookie.toString()).apply();
            }
        }

        synchronized List<Cookie> get(String host) {
            List<Cookie> list = new ArrayList<>();
            Map<String, Cookie> map = cookies.get(host);
            if (map == null) return list;
            long now = System.currentTimeMillis();
            for (Iterator<Cookie> it = map.values().iterator(); it.hasNext(); ) {
                Cookie c = it.next();
                if (c.expiresAt() < now) {
                    it.remove();
                } else {
                    list.add(c);
                }
            }
            return list;
        }

        /** Every live cookie of every host. */
        public synchronized List<Cookie> getCookies() {
            List<Cookie> list = new ArrayList<>();
            for (String host : new ArrayList<>(cookies.keySet())) {
                list.addAll(get(host));
            }
            return list;
        }

        public List<Cookie> getAllCookies() {
            return getCookies();
        }

        synchronized void removeAll() {
            cookies.clear();
            if (prefs != null) prefs.edit().clear().apply();
        }
    }
}
