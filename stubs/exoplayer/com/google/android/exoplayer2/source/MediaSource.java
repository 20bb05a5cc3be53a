// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a
// media source: the item it plays.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {

    MediaItem getMediaItem();
}
