package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextPaint

class e {

    private var k = false
    private val a = HashMap<String, Boolean>()
    private val b = HashMap<String, Bitmap>()
    private val c = HashMap<String, String>()
    private val d = HashMap<String, TextPaint>()
    private val e = HashMap<String, StaticLayout>()
    private val f = HashMap<String, BoringLayout>()
    private val g = HashMap<String, ((canvas: Canvas, frameIndex: Int) -> Boolean)>()
    private val h = HashMap<String, IntArray>()
    private val i = HashMap<String, a>()
    private val j = HashMap<String, ((canvas: Canvas, frameIndex: Int, w: Int, h: Int) -> Boolean)>()

    /**
     * Getters return the backing maps themselves, so callers' changes alter this object.
     */
    fun a(): HashMap<String, BoringLayout> = f

    fun b(): HashMap<String, ((canvas: Canvas, frameIndex: Int) -> Boolean)> = g

    fun c(): HashMap<String, ((canvas: Canvas, frameIndex: Int, w: Int, h: Int) -> Boolean)> = j

    fun d(): HashMap<String, Boolean> = a

    fun e(): HashMap<String, a> = i

    fun f(): HashMap<String, Bitmap> = b

    fun g(): HashMap<String, StaticLayout> = e

    fun h(): HashMap<String, String> = c

    fun i(): HashMap<String, TextPaint> = d

    fun j(): HashMap<String, IntArray> = h

    fun k(): Boolean = k

    fun l(bitmap: Bitmap, forKey: String) {
        // An existing entry under the same key is replaced.
        b[forKey] = bitmap
    }

    fun m(layoutText: StaticLayout, forKey: String) {
        // Storing any StaticLayout sets k. Only n clears it.
        k = true
        e[forKey] = layoutText
    }

    fun n(k: Boolean) {
        this.k = k
    }
}
