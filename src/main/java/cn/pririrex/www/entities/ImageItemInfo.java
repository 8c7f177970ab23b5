/*
 * Public mutable fields, including isSelected, which defaults to false.
 */
package cn.pririrex.www.entities;

/**
 * An image of the device gallery.
 */
public class ImageItemInfo {

    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected;
}
