// Stand-in for the JSON helper the app calls as d.e.a.e.a.a(obj) (obfuscated library, not identified,
// no registry serves it): serializes an object to a JSON string with Gson.
package d.e.a.e;

import com.google.gson.Gson;

public class a {
    private static final Gson GSON = new Gson();

    public static String a(Object object) {
        return GSON.toJson(object);
    }
}
