// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// tracks of the current media (the stand-in selects none).
package com.google.android.exoplayer2;

public final class Tracks {

    public static final Tracks EMPTY = new Tracks();

    public boolean isEmpty() {
        return true;
    }
}
