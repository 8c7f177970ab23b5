/*
 * Mutable holder with public fields that are assigned directly. count is not kept in step with the
 * size of imageList.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * An album of the device gallery and its images, filled by the album helper.
 */
public class ImageBucketInfo {

    public int count;
    public String bucketName;
    public List<ImageItemInfo> imageList;

    public String getBucketName() {
        return bucketName;
    }

    public List<ImageItemInfo> getImageList() {
        return imageList;
    }
}
