// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// track selector base.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
