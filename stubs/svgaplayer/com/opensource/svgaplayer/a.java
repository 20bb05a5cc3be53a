// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: the
// click-area listener under its obfuscated name, as the app's e.kt (dynamic entity) stores it.
package com.opensource.svgaplayer;

public interface a {

    /** Called with the key of the sprite whose area was tapped. */
    void a(String key);
}
