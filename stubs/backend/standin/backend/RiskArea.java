/*
 * Stand-in for the outside risk-control and content-check services the app's chat sends go
 * through, which are not available. risk/check masks the words of BackendState.riskWords with '*'
 * (violation when one was found) and names a text holding a phone number riskType "contact"
 * (RiskControlBean). check/text, check/image and check/audio judge the text against those words
 * and the picture's or recording's MD5 against BackendState.bannedDigests, answering in the
 * content-check service's own form, not the app's envelope: code 1100, riskLevel PASS or REJECT,
 * requestId, btId, auxInfo.filteredText; a voice check gives its verdict to check/audio/result
 * asked with its btId. risk/violation keeps each report in BackendState.violations. The words and
 * digests are empty unless a test sets them.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public class RiskArea implements Area {
    /** A phone number: 7 to 15 digits, with an optional leading + and single spaces or dashes between. */
    private static final Pattern PHONE = Pattern.compile("\\+?\\d(?:[ -]?\\d){6,14}");
    private static final Gson GSON = new Gson();

    private BackendState st;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.open("POST", "risk/check", r -> {
            String text = BackendState.nz(r.str("text"));
            String masked = mask(text);
            JsonObject o = new JsonObject();
            o.addProperty("riskType", PHONE.matcher(text).find() ? "contact" : "");
            o.addProperty("content", masked);
            o.addProperty("violation", !masked.equals(text));
            return o;
        });
        s.bare("POST", "check/text", r -> {
            String text = str(data(r), "text");
            String masked = mask(text);
            JsonObject o = verdict(r, masked.equals(text) ? "PASS" : "REJECT");
            JsonObject aux = new JsonObject();
            aux.addProperty("filteredText", masked);
            o.add("auxInfo", aux);
            return o;
        });
        s.bare("POST", "check/image", r -> verdict(r, judge(str(data(r), "img"))));
        s.bare("POST", "check/audio", r -> {
            String btId = r.required("btId");
            st.audioChecks.put(btId, judge(str(data(r), "content")));
            JsonObject o = verdict(r, null);
            o.addProperty("btId", btId);
            return o;
        });
        s.bare("POST", "check/audio/result", r -> {
            String btId = r.required("btId");
            String level = st.audioChecks.get(btId);
            if (level == null) throw ApiFailure.noExist("btId " + btId);
            JsonObject o = verdict(r, level);
            o.addProperty("btId", btId);
            o.addProperty("audioText", "");
            return o;
        });
        s.open("POST", "risk/violation", r -> {
            st.violations.add(new LinkedHashMap<>(r.params));
            return null;
        });
    }

    /** The service's own answer (no envelope): code 1100, a request id and the risk level when given. */
    private JsonObject verdict(BackendRequest r, String riskLevel) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1100);
        o.addProperty("message", "成功");
        o.addProperty("requestId", st.newId());
        if (riskLevel != null) {
            o.addProperty("riskLevel", riskLevel);
            o.addProperty("riskLabel1", "PASS".equals(riskLevel) ? "normal" : "ban");
            o.addProperty("riskDescription", "PASS".equals(riskLevel) ? "正常" : "违禁内容");
        }
        return o;
    }

    /** The text with each listed word replaced by as many '*'. */
    private String mask(String text) {
        for (String w : st.riskWords) text = text.replace(w, "*".repeat(w.length()));
        return text;
    }

    /** REJECT when the MD5 of the base64 content is a banned digest, else PASS. */
    private String judge(String base64) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(Base64.getMimeDecoder().decode(base64));
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) hex.append(String.format("%02x", b));
            return st.bannedDigests.contains(hex.toString()) ? "REJECT" : "PASS";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request's "data" object (the server keeps a nested JSON object as its text). */
    private static JsonObject data(BackendRequest r) {
        JsonObject o = GSON.fromJson(BackendState.nz(r.params.get("data")), JsonObject.class);
        return o == null ? new JsonObject() : o;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
