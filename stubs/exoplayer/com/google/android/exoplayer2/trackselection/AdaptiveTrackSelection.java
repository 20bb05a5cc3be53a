// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// adaptive track selection factory.
package com.google.android.exoplayer2.trackselection;

public class AdaptiveTrackSelection implements ExoTrackSelection {

    public static class Factory implements ExoTrackSelection.Factory {
        public Factory() {
        }
    }
}
