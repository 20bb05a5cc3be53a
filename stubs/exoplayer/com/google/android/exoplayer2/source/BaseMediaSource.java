// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// media source the factories build: the item, the data source factory and the content type.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public class BaseMediaSource implements MediaSource {

    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;
    private final int contentType;

    public BaseMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, int contentType) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.contentType = contentType;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public int getContentType() {
        return contentType;
    }
}
