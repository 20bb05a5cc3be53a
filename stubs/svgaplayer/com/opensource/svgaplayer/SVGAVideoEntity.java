// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves:
// what the stand-in parser reads from a file: the movie's view box, frame rate and frame count.
// It decodes no sprites or images.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.k.d_2;

public class SVGAVideoEntity {

    private d_2 videoSize;
    private final int fps;
    private final int frames;
    private boolean cleared;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.videoSize = new d_2(0, 0, width, height);
        this.fps = fps;
        this.frames = frames;
    }

    /** getVideoSize */
    public d_2 r() {
        return videoSize;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** clear: drops what the entity holds. */
    public void b() {
        cleared = true;
    }

    public boolean isCleared() {
        return cleared;
    }
}
