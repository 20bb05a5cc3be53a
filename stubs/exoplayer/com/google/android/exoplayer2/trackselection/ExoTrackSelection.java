// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a
// track selection and its factory.
package com.google.android.exoplayer2.trackselection;

public interface ExoTrackSelection {

    interface Factory {
    }
}
