// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves:
// SVGADrawable under its readable name (the Kotlin callers use it), on top of d_2.
package com.opensource.svgaplayer;

public class SVGADrawable extends d_2 {

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        super(videoItem, dynamicItem);
    }

    public SVGADrawable(SVGAVideoEntity videoItem) {
        super(videoItem);
    }
}
