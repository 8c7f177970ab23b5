/*
 * Filled by Gson with no setters; the arrays are returned as they are, and nothing here checks
 * that type, image and sizes agree.
 */
package cn.pririrex.www.entities;

/**
 * The splash advert: an image of the given sizes, or an SDK from sdkList.
 */
public class WelcomeInfo {
    private int type;
    private String image;
    private int[] sizes;
    private int[] sdkList;

    public int getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public int[] getSizes() {
        return sizes;
    }

    public int[] getSdkList() {
        return sdkList;
    }
}
