/*
 * Works out the width and height a video view should take from Android measure specs, using a
 * video size, a rotation and an aspect mode set beforehand through the setters. measure() reads
 * the sizes from the specs. Each mode then keeps a fixed ratio, passes the specs through, uses the
 * raw video size, fills the parent or fits inside it. The result is returned as a two-element
 * array of width then height.
 */
package com.elbeza.common.view.playerview;

import android.view.View;

public class AspectRatioMeasurer {
    /**
     * Chooses the branch in measure(): 1 is 16:9, 2 is 4:3, 3 passes the specs through, 4 uses the
     * video size, 5 fills and may clip, and any other value fits inside.
     */
    private int aspectMode;

    private int videoWidth;
    private int videoHeight;
    private int rotation = 0;

    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        // Will we be rotating?
        if (rotation == 90 || rotation == 270) {
            // Only quarter turns swap the specs, so a video at 90 or 270 degrees is measured with
            // the parent's height as its width.
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Until setVideoSize gives both dimensions a nonzero value, the parent's full size is
        // returned, which also keeps the divisions below away from zero.
        if (videoHeight == 0 || videoWidth == 0) {
            return new int[]{width, height};
        }
        switch (aspectMode) {
            case 1: { // 16:9 inside parent
                // Integer division truncates before the multiply, e.g. width 1080 gives 1080 / 16
                // = 67, times 9 = 603.
                final int resTarget = width / 16 * 9;
                if (height <= resTarget) {
                    width = height / 9 * 16;
                } else {
                    height = resTarget;
                }
            }
            break;
            case 2: { // 4:3 inside parent
                final int resTarget = width / 4 * 3;
                if (height <= resTarget) {
                    width = height / 3 * 4;
                } else {
                    height = resTarget;
                }
            }
            break;
            case 3:
                // Measure specs are handed back unchanged
                return new int[]{widthMeasureSpec, heightMeasureSpec};
            case 4: { // video size
                height = this.videoHeight;
                width = this.videoWidth;
            }
            break;
            case 5: {
                // Fill parent (may clip):
                int aspectRatioVideo = videoWidth * height;
                // Cross-multiplying compares videoWidth/videoHeight with width/height without
                // fractions, e.g. a 1920x1080 video in a 1000x1000 parent gives 1920000 > 1080000,
                // so width becomes 1920 * 1000 / 1080 = 1777 and spills past the parent.
                int aspectRatioParent = width * videoHeight;
                if (aspectRatioVideo > aspectRatioParent) {
                    width = videoWidth * height / videoHeight;
                } else {
                    height = width * videoHeight / videoWidth;
                }
            }
            break;
            default: {
                // Fit Inside:
                int aspectRatioVideo = videoWidth * height;
                // Same cross product as the fill case with the opposite choice: 1920x1080 in
                // 1000x1000 keeps width 1000 and shrinks height to 1000 * 1080 / 1920 = 562.
                int aspectRatioParent = width * videoHeight;
                if (aspectRatioVideo < aspectRatioParent) {
                    //horizontal
                    width = videoWidth * height / videoHeight;
                } else if (aspectRatioVideo <= aspectRatioParent) {
                    //exactly
                } else {
                    //vertical
                    height = width * videoHeight / videoWidth;
                }
            }
            break;
        }
        return new int[]{width, height};
    }

    public void setAspectMode(int aspectMode) {
        this.aspectMode = aspectMode;
    }

    public void setRotation(int degrees) {
        rotation = degrees;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
