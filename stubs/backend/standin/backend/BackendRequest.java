/*
 * Stand-in for the app's REST backend, which is not available: one parsed request. Query string
 * and url-encoded or multipart form fields are merged into params (form wins); the caller is
 * resolved from the Authorization header (the token the app stores after login).
 */
package standin.backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendRequest {
    public final String method;
    public final String path;
    public final Map<String, String> params;
    public final Map<String, byte[]> files;
    public final Map<String, String> headers;
    /** Caller's user, or null when no valid token came with the request. */
    public final BackendState.UserRecord user;
    /** Set by a handler that answers with the envelope's "extra" text as well. */
    public String extra;

    BackendRequest(String method, String path, Map<String, String> params, Map<String, byte[]> files,
                   Map<String, String> headers, BackendState.UserRecord user) {
        this.method = method;
        this.path = path;
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        this.files = Collections.unmodifiableMap(new LinkedHashMap<>(files));
        this.headers = headers;
        this.user = user;
    }

    public BackendState.UserRecord requireUser() {
        if (user == null) throw ApiFailure.notLoggedIn();
        return user;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public String str(String name) {
        String v = params.get(name);
        return v == null ? null : v.trim();
    }

    /** First non-empty value among the names. */
    public String first(String... names) {
        for (String n : names) {
            String v = str(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    public String strOr(String name, String def) {
        String v = str(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public String required(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) throw ApiFailure.badParam(name);
        return v;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    public int intOr(String name, int def) {
        String v = str(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiFailure.badParam(name);
        }
    }

    public long longOr(String name, long def) {
        String v = str(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw ApiFailure.badParam(name);
        }
    }

    /** "true"/"1" are true, "false"/"0" false, absent gives def. */
    public boolean boolOr(String name, boolean def) {
        String v = str(name);
        if (v == null || v.isEmpty()) return def;
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** Page number from 1 ("page"). */
    public int page() {
        return Math.max(1, intOr("page", 1));
    }

    public int pageSize() {
        int size = intOr("pageSize", intOr("size", 20));
        return size <= 0 ? 20 : Math.min(size, 100);
    }
}
