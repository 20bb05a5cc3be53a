// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a
// source of media bytes (the stand-in player reads none) and its factory.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    void close() throws IOException;
}
