// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves:
// SVGADynamicEntity under its obfuscated name: the images and texts that replace sprites by key.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;

public class e_2 {

    private final HashMap<String, Bitmap> dynamicImage = new HashMap<>();
    private final HashMap<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();
    private final HashMap<String, Boolean> dynamicHidden = new HashMap<>();
    private boolean isTextDirty;

    /** setDynamicImage */
    public void l(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    /** setDynamicText */
    public void m(StaticLayout layoutText, String forKey) {
        isTextDirty = true;
        dynamicStaticLayoutText.put(forKey, layoutText);
    }

    public void setHidden(boolean value, String forKey) {
        dynamicHidden.put(forKey, value);
    }

    public HashMap<String, Bitmap> getDynamicImage() {
        return dynamicImage;
    }

    public HashMap<String, StaticLayout> getDynamicStaticLayoutText() {
        return dynamicStaticLayoutText;
    }

    public HashMap<String, Boolean> getDynamicHidden() {
        return dynamicHidden;
    }

    public boolean isTextDirty() {
        return isTextDirty;
    }

    public void clearDynamicObjects() {
        isTextDirty = true;
        dynamicImage.clear();
        dynamicStaticLayoutText.clear();
        dynamicHidden.clear();
    }
}
