/*
 * All fields are static and shared by every screen in the process, and nothing here resets them,
 * so a screen that starts a new pick has to clear them itself.
 */
package cn.pririrex.www.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos picked for a circle post, shared between the post screen and the album screens:
 * drr holds the picked file paths, bmp the bitmaps made from them.
 */
public class Bimp {
    public static int max = 0;
    /**
     * Set when the album screen finished with a new pick.
     */
    public static boolean act_bool = false;
    public static List<Bitmap> bmp = new ArrayList<>();
    public static List<String> drr = new ArrayList<>();
}
