/*
 * Holds a header title and two int image values for the left and right sides, read through getters
 * only.
 */
package cn.pririrex.www.entities;

public class MainFragmentHeaderInfo {
    private String title;
    private int leftImage;
    private int rightImage;

    public String getTitle() {
        return title;
    }

    public int getLeftImage() {
        return leftImage;
    }

    public int getRightImage() {
        return rightImage;
    }
}
