package app.media.mp4;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 helpers for the string fields of MP4 boxes.
 */
public final class Utf8 {
    private Utf8() {
    }

    public static byte[] toBytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    public static int lengthInBytes(String s) {
        return toBytes(s).length;
    }
}
