// Stand-in for the VideoCompressor library's VideoCompress (obfuscated names kept: a/c/b = high/
// medium/low quality, h.a = CompressListener with a = onFail). There is no media transcoder on this
// JVM, so every compression reports onStart and then onFail, and the callers keep the original video.
package com.vincent.videocompressor;

public class h {

    public interface a {
        void onStart();

        void onSuccess();

        void a();

        void onProgress(float percent);
    }

    public static void a(String srcPath, String destPath, a listener) {
        compress(listener);
    }

    public static void c(String srcPath, String destPath, a listener) {
        compress(listener);
    }

    public static void b(String srcPath, String destPath, a listener) {
        compress(listener);
    }

    private static void compress(a listener) {
        if (listener == null) {
            return;
        }
        listener.onStart();
        listener.a();
    }
}
