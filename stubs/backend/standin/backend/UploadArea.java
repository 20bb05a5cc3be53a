/*
 * Stand-in for the app's REST backend, which is not available: the upload token (oss/token). A
 * logged-in caller gets short-lived storage credentials for one business type (bizType): bucket,
 * endpoint host, the folder its objects go under ("<bizType>/<userId>/") and an STS-style key pair
 * with a security token. The object storage itself is the OSS SDK stand-in (stubs/oss), which
 * keeps what the app puts there in memory.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UploadArea implements Area {
    /** The business types the app asks tokens for (UploadManager's *Biz fields). */
    private static final Set<String> BIZ_TYPES = new HashSet<>(Arrays.asList("avatar", "moments",
            "momentVideo", "payRisk", "album", "coverVideo", "suggestionsComplaints", "voiceSignature",
            "customGreetImg", "customGreetAudio", "appLog"));

    public static final String BUCKET = "elbeza-standin";
    public static final String HOST = "https://oss.standin.invalid";

    private BackendState st;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.route("GET", "oss/token", this::token);
    }

    private JsonElement token(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        String biz = r.required("bizType");
        if (!BIZ_TYPES.contains(biz)) throw ApiFailure.badParam("bizType");
        JsonObject token = new JsonObject();
        token.addProperty("accessId", "STS." + st.digits(16));
        token.addProperty("accessSecret", st.digits(24));
        token.addProperty("securityToken", st.digits(32));
        token.addProperty("bucket", BUCKET);
        token.addProperty("host", HOST);
        token.addProperty("region", "standin");
        token.addProperty("key", biz + "/" + u.id + "/");
        token.addProperty("expire", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        JsonObject o = new JsonObject();
        o.add("token", token);
        return o;
    }
}
