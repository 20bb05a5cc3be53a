// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// default track selector, keeping its selection factory.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends TrackSelector {

    private final ExoTrackSelection.Factory trackSelectionFactory;

    public DefaultTrackSelector(Context context) {
        this(context, new AdaptiveTrackSelection.Factory());
    }

    public DefaultTrackSelector(Context context, ExoTrackSelection.Factory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }

    public ExoTrackSelection.Factory getTrackSelectionFactory() {
        return trackSelectionFactory;
    }
}
