// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// buffering policy.
package com.google.android.exoplayer2;

public interface LoadControl {
}
