/*
 * createImageView builds a picture view that fills its parent's width and crops the image to fill
 * the view, and displayImage then hands the url and that view to ImageLoaderUtil. The height given
 * at construction is the only state, and it applies to every view created.
 */
package cai88.common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pririrex.www.utils.ImageLoaderUtil;

/**
 * Loads the pictures of a MyBanner. A height above 0 fixes the height of each picture; 0 keeps
 * the banner's own.
 */
public class BannerImageLoader {

    private final int mImageHeight;

    public BannerImageLoader(int imageHeight) {
        mImageHeight = imageHeight;
    }

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A height of 0 or below gives MATCH_PARENT, so the view then takes the parent's height.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mImageHeight > 0 ? mImageHeight : ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        ImageLoaderUtil.loadImage(context, url, imageView);
    }
}
