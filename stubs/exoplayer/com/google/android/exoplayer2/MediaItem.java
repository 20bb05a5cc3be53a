// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a
// media item: its URI.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {

    public static final MediaItem EMPTY = new MediaItem(null);

    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }
}
