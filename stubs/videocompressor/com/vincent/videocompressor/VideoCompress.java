// Stand-in for the VideoCompressor library's VideoCompress. There is no media transcoder on this
// JVM, so every compression reports onStart and then onFail, and the callers keep the original video.
package com.vincent.videocompressor;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoHigh(String srcPath, String destPath, CompressListener listener) {
        compress(listener);
    }

    public static void compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        compress(listener);
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        compress(listener);
    }

    private static void compress(CompressListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart();
        listener.onFail();
    }
}
