/*
 * Static binding helpers for image views. One loads a URL, passed through Common.AnalyseImageURL,
 * into an ImageView: it uses the avatar placeholder for both loading and error, caches the
 * resource on disk and centre-crops it. The other shows or removes a red-dot view.
 */
package cn.pririrex.www.utils;

import android.view.View;
import android.widget.ImageView;

import com.app.vipc.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class DataBindingStaticMethodUtil {
	
	    public static void setImages(ImageView imageView, String url) {
	        ImageLoaderUtil.loadImage(imageView.getContext(), Common.AnalyseImageURL(url), R.drawable.new_avatar_place_holder, R.drawable.new_avatar_place_holder,false, DiskCacheStrategy.RESOURCE,imageView, new CenterCrop());
	 }

    public static void redPoint(ImageView imageView, boolean show) {
        if (show) {
            imageView.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the hidden dot takes no layout space.
            imageView.setVisibility(View.GONE);
        }
    }


}
