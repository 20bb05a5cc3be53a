// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves:
// SVGARect under its obfuscated name (a = height, b = width, c = x, d = y).
package com.opensource.svgaplayer.k;

public class d_2 {

    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public d_2(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double a() {
        return height;
    }

    public double b() {
        return width;
    }

    public double c() {
        return x;
    }

    public double d() {
        return y;
    }
}
