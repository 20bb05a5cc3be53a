// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// RTSP media source and its factory.
package com.google.android.exoplayer2.source.rtsp;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;

public final class RtspMediaSource extends BaseMediaSource {

    private final String userAgent;

    private RtspMediaSource(MediaItem mediaItem, String userAgent) {
        super(mediaItem, null, C.TYPE_RTSP);
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public static final class Factory {
        private String userAgent = "ExoPlayerLib";

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem, userAgent);
        }
    }
}
