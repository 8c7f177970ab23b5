/*
 * Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the requested size of a native
 * express ad.
 */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /**
     * Width and height are dropped here.
     */
    public ADSize(int width, int height) {
    }
}
