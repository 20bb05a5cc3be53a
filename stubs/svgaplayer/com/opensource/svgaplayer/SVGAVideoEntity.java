// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves:
// what the stand-in parser reads from a file: the movie's view box, frame rate, frame count and
// images (by key). It decodes no sprites.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.utils.SVGARect;

import java.util.HashMap;

public class SVGAVideoEntity {

    private SVGARect videoSize;
    private final int fps;
    private final int frames;
    private final HashMap<String, Bitmap> images = new HashMap<>();
    private boolean cleared;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.videoSize = new SVGARect(0, 0, width, height);
        this.fps = fps;
        this.frames = frames;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** The movie's images by key (its imageMap). */
    public HashMap<String, Bitmap> getImages() {
        return images;
    }

    /** Drops what the entity holds. */
    public void clear() {
        cleared = true;
        images.clear();
    }

    public boolean isCleared() {
        return cleared;
    }
}
