// Stand-in for the ad SDK's banner sizes, in dip.
package com.google.ads;

public final class g {
    public static final g b = new g(320, 50);
    public static final g d = new g(468, 60);
    public static final g e = new g(728, 90);

    private final int width;
    private final int height;

    private g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
