// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves:
// SVGADynamicEntity under its readable name (the Kotlin callers use it), on top of e_2.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

public class SVGADynamicEntity extends e_2 {

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        l(bitmap, forKey);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        m(layoutText, forKey);
    }
}
