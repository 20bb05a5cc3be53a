// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: what
// builds renderers (the stand-in renders nothing).
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
