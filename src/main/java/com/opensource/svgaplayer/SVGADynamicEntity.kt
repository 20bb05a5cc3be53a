/*
 * Collects per-key overrides for an SVGA animation: hidden flags, bitmaps, strings, paints, text
 * layouts, custom draw callbacks and click data, each in its own HashMap keyed by a String. The
 * getters hand out the live maps themselves, so callers can read and fill them directly. Only
 * images and StaticLayout text have setters here. isTextDirty marks that a StaticLayout was
 * stored, for a reader to clear with setTextDirty once it has handled it.
 */
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextPaint

class SVGADynamicEntity {

    private var isTextDirty = false
    private val dynamicHidden = HashMap<String, Boolean>()
    private val dynamicImage = HashMap<String, Bitmap>()
    private val dynamicText = HashMap<String, String>()
    private val dynamicTextPaint = HashMap<String, TextPaint>()
    private val dynamicStaticLayoutText = HashMap<String, StaticLayout>()
    private val dynamicBoringLayoutText = HashMap<String, BoringLayout>()
    /**
     * Drawer callbacks receive the canvas and the frame index; the sized variant below also gets a
     * width and height.
     */
    private val dynamicDrawer = HashMap<String, ((canvas: Canvas, frameIndex: Int) -> Boolean)>()
    private val mClickMap = HashMap<String, IntArray>()
    private val dynamicIClickArea = HashMap<String, IClickAreaListener>()
    private val dynamicDrawerSized = HashMap<String, ((canvas: Canvas, frameIndex: Int, w: Int, h: Int) -> Boolean)>()

    /**
     * Returns the stored map itself, not a copy, and the same holds for every getter below.
     */
    fun getDynamicBoringLayoutText(): HashMap<String, BoringLayout> = dynamicBoringLayoutText

    fun getDynamicDrawer(): HashMap<String, ((canvas: Canvas, frameIndex: Int) -> Boolean)> = dynamicDrawer

    fun getDynamicDrawerSized(): HashMap<String, ((canvas: Canvas, frameIndex: Int, w: Int, h: Int) -> Boolean)> = dynamicDrawerSized

    fun getDynamicHidden(): HashMap<String, Boolean> = dynamicHidden

    fun getDynamicIClickArea(): HashMap<String, IClickAreaListener> = dynamicIClickArea

    fun getDynamicImage(): HashMap<String, Bitmap> = dynamicImage

    fun getDynamicStaticLayoutText(): HashMap<String, StaticLayout> = dynamicStaticLayoutText

    fun getDynamicText(): HashMap<String, String> = dynamicText

    fun getDynamicTextPaint(): HashMap<String, TextPaint> = dynamicTextPaint

    fun getMClickMap(): HashMap<String, IntArray> = mClickMap

    fun isTextDirty(): Boolean = isTextDirty

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        // A later call with the same key replaces the earlier bitmap and leaves isTextDirty
        // untouched.
        dynamicImage[forKey] = bitmap
    }

    fun setDynamicText(layoutText: StaticLayout, forKey: String) {
        // Storing any StaticLayout sets isTextDirty. Only setTextDirty clears it.
        isTextDirty = true
        // Replaces any earlier layout for the key. The flag is raised even if the same layout is
        // stored again.
        dynamicStaticLayoutText[forKey] = layoutText
    }

    fun setTextDirty(isTextDirty: Boolean) {
        this.isTextDirty = isTextDirty
    }
}
