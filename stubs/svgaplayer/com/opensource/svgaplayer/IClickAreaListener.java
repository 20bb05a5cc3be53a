// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: the
// click-area listener, as the app's SVGADynamicEntity stores it.
package com.opensource.svgaplayer;

public interface IClickAreaListener {

    /** Called with the key of a sprite and the area it covers. */
    void onResponseArea(String key, int x0, int y0, int x1, int y1);
}
