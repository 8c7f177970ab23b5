/*
 * Wraps Glide so that callers can load an image from a URL string, file or byte array into an
 * ImageView or a Glide Target with one static call. Most loaders first ask isDestory whether the
 * context is null or a destroyed activity, and return without loading if so. They then build a
 * RequestOptions through getRequestOptions and a request through getRequestBuilder. Any exception
 * is printed and then swallowed. The short loadImage overloads fill in defaults and pass on to
 * longer ones, so a resource id of 0 means no image of that kind. The class keeps no state of its
 * own; clearing and cancelling act on Glide's shared instance.
 */
package cn.pririrex.www.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.app.vipc.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageLoaderUtil {
    public ImageLoaderUtil() {
    }

    /**
     * Glide expects this call on a background thread, because it deletes files from the disk
     * cache.
     */
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * Unlike clearDiskCache, Glide expects this call on the main thread.
     */
    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }


    /**
     * The Target, not a view, receives the loaded resource, so it decides how the image is sized
     * and shown.
     */
    public static void loadImage(Context context, File imgFile, Target mTarget) {
        // Returns early for a null context or a destroyed activity, because Glide.with rejects a
        // destroyed activity.
        if(isDestory(context)){
            return;
        }
        try {
            Glide.with(context).load(imgFile).into(mTarget);
        } catch (Exception e) {
            // The caller gets no signal that the load failed to start.
            e.printStackTrace();
        }

    }

    /**
     * Same guard and error handling as the File version, with the URL string as the model.
     */
    public static void loadImage(Context context, String ImageUrl, Target mTarget) {
        if(isDestory(context)){
            return;
        }
        try {
            Glide.with(context).load(ImageUrl).into(mTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImage(Context context, File imgFile, ImageView mImageView) {
        if(isDestory(context)){
            return;
        }
        try {
            Glide.with(context).load(imgFile).into(mImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Calls the int,int overload with errorImg and placeholderImg both 0. That overload calls the
     * centre-crop overload with false, which ends in the transformation loader with no strategy
     * and no transformations. The result is that nothing but the URL is set.
     */
    public static void loadImage(Context context, String ImageUrl, ImageView mImageView) {
        loadImage(context, ImageUrl, 0, 0, mImageView);
    }

    /**
     * Reaches the listener overload with placeholderImg 0 and no listener, so only the error id
     * and the cache strategy can take effect.
     */
    public static void loadImage(Context context, String ImageUrl, @DrawableRes int errorImg, DiskCacheStrategy strategy, ImageView mImageView) {
        loadImage(context, ImageUrl, errorImg, 0, strategy, null, mImageView);
    }

    /**
     * Passes placeholderImg 0. Java picks the six-argument overload below because a fixed-arity
     * match is chosen before the varargs one.
     */
    public static void loadImage(Context context, String ImageUrl, @DrawableRes int errorImg, boolean isCenterCrop, ImageView mImageView) {
        loadImage(context, ImageUrl, errorImg, 0, isCenterCrop, mImageView);
    }

    public static void loadImage(Context context, String ImageUrl, @DrawableRes int errorImg, @DrawableRes int placeholderImg, ImageView mImageView) {
        loadImage(context, ImageUrl, errorImg, placeholderImg, false, mImageView);
    }

    public static void loadImage(Context context, String ImageUrl, @DrawableRes int errorImg, @DrawableRes int placeholderImg, boolean isCenterCrop, ImageView mImageView) {
        // The null fills the DiskCacheStrategy slot of the varargs overload, which receives an
        // empty transformations array.
        loadImage(context, ImageUrl, errorImg, placeholderImg, isCenterCrop, null, mImageView);
    }

    /**
     * Decodes the URL as an animated GIF. The news placeholder goes in as the first argument of
     * getRequestOptions, so it becomes the placeholder; no error image is set.
     */
    public static void loadGif(Context context, String ImageUrl, DiskCacheStrategy strategy, RequestListener listener, ImageView mImageView) {
        if(isDestory(context)){
            return;
        }
        try {
            RequestOptions requestOptions = getRequestOptions(R.drawable.news_image_place_holder, 0, strategy, false);
            RequestBuilder<GifDrawable> builder = Glide.with(context).asGif().load(ImageUrl)
                    ;
            // A null listener is skipped rather than handed to Glide.
            if (listener != null) {
                builder.addListener(listener);
            }

            builder.
                    apply(requestOptions).into(mImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads encoded image bytes held in memory. getRequestOptions gets no cache strategy and no
     * centre crop.
     */
    public static void loadImage(Context context, byte[] res, @DrawableRes int errorImg, ImageView mImageView) {
        if(isDestory(context)){
            return;
        }
        try {
            RequestOptions requestOptions = getRequestOptions(errorImg, 0, null, false);
            Glide.with(context).load(res).
                    apply(requestOptions).into(mImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImage(Context context, byte[] res, ImageView mImageView) {
        // Uses the shared news placeholder resource as the image id.
        loadImage(context, res, R.drawable.news_image_place_holder, mImageView);
    }


    public static void loadImage(Context context, String ImageUrl, Drawable failedDrawable, ImageView mImageView) {
        if(isDestory(context)){
            return;
        }
        try {
            // Both ids are 0, so getRequestOptions leaves placeholder and error unset; the only
            // image set is the placeholder chosen on the next lines.
            RequestOptions requestOptions = getRequestOptions(0, 0, null, false);
            // A non-null failedDrawable is shown as the placeholder while loading; otherwise the
            // news placeholder resource is used.
            if (failedDrawable != null) requestOptions.placeholder(failedDrawable);
            else requestOptions.placeholder(R.drawable.news_image_place_holder);
            getRequestBuilder(context,ImageUrl,requestOptions).into(mImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The most general Drawable loader: it builds options with the strategy, adds the listener
     * only when it is non-null, then starts the request into the view.
     */
    public static void loadImage(Context context, String ImageUrl, @DrawableRes int errorImg, @DrawableRes int placeholderImg, DiskCacheStrategy strategy, RequestListener listener, ImageView mImageView) {
        if(isDestory(context)){
            return;
        }
        try {
            RequestOptions requestOptions = getRequestOptions(errorImg, placeholderImg, strategy, false);
            RequestBuilder<Drawable> builder = getRequestBuilder(context,ImageUrl,requestOptions);

            if (listener != null) builder.addListener(listener);
            builder.into(mImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void loadImage(Context context, String ImageUrl, @DrawableRes int errorImg, @DrawableRes int placeholderImg, boolean isCenterCrop, ImageView mImageView, Transformation<Bitmap>... transformations) {
        loadImage(context, ImageUrl, errorImg, placeholderImg, isCenterCrop, null, mImageView, transformations);
    }

    public static void loadImage(Context context, String ImageUrl, @DrawableRes int errorImg, @DrawableRes int placeholderImg, boolean isCenterCrop, DiskCacheStrategy strategy, ImageView mImageView, Transformation<Bitmap>... transformations) {
        if(isDestory(context)){
            return;
        }
        try {
            RequestOptions requestOptions = getRequestOptions(errorImg, placeholderImg, null, isCenterCrop);
            // A null or empty varargs array skips transform, leaving the options exactly as
            // getRequestOptions built them.
            if (transformations != null && transformations.length > 0)
                requestOptions.transform(transformations);
            getRequestBuilder(context,ImageUrl,requestOptions).into(mImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Creates a Drawable request for the URL with the options applied. The caller adds any
     * listener and the target.
     */
    private static RequestBuilder<Drawable> getRequestBuilder(final Context context, final String imageUrl, final RequestOptions options) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(imageUrl)
                .apply(options);
        return builder;
    }

    /**
     * Treats any id of 0 or less as unset. The first id becomes the placeholder and the second the
     * error image. For example, getRequestOptions(R.drawable.news_image_place_holder, 0, null,
     * true) sets that placeholder and centre crop, sets no error image, and keeps Glide's default
     * disk cache strategy.
     */
    private static RequestOptions getRequestOptions(@DrawableRes int placeholderImg, @DrawableRes int errorImg, DiskCacheStrategy strategy, boolean isCenterCrop) {
        RequestOptions requestOptions = new RequestOptions();

        if (placeholderImg > 0) requestOptions.placeholder(placeholderImg);
        if (errorImg > 0) requestOptions.error(errorImg);
        if (strategy != null) requestOptions.diskCacheStrategy(strategy);
        // Setting isCenterCrop applies centerCrop.
        if (isCenterCrop)
            requestOptions.centerCrop();
        return requestOptions;
    }

    /**
     * Returns true only for a null context or a destroyed activity. Application, service and other
     * non-activity contexts return false, so loads through them go ahead.
     */
    private static  boolean isDestory(Context context){
        if(context==null){
            return  true;
        }
        if (context instanceof FragmentActivity) {
            // Activity.isDestroyed exists only from API 17, so on older devices an activity is
            // never reported as destroyed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }

        }else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed()) {
                return true;
            }
        }
        return false;

    }

    /**
     * Cancels any pending load for the view and releases its resource. There is no
     * destroyed-context check here, so an exception from Glide.with is caught and printed instead.
     */
    public static void clear(Context context,ImageView mImageView){
        try{
            Glide.with(context).clear(mImageView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void loadImage(Context context, String ImageUrl, Drawable failedDrawable,Drawable placeholderDrawable, ImageView mImageView) {
        if(isDestory(context)){
            return;
        }
        try {
            RequestOptions requestOptions = new RequestOptions().placeholder(placeholderDrawable).error(failedDrawable);
            // asBitmap decodes a single still image, so an animated source shows one frame.
            // placeholderDrawable is shown while loading and failedDrawable on error.
            Glide.with(context).asBitmap().load(ImageUrl).apply(requestOptions).into(mImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadBannerImage(Context context, String ImageUrl, @DrawableRes int placeholderImg, ImageView mImageView) {
        if(isDestory(context)){
            return;
        }
        try {
            // Only a placeholder is set; with no error image, Glide falls back to showing the
            // placeholder when the load fails.
            RequestOptions requestOptions = new RequestOptions().placeholder(placeholderImg);
            Glide.with(context).asBitmap().load(ImageUrl).apply(requestOptions).into(mImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadRoundConnerImage(Context context, String ImageUrl, @DrawableRes int placeholderImg, int round, ImageView mImageView) {
        if(isDestory(context)){
            return;
        }
        try {
            // round is the corner radius in pixels given to RoundedCorners; for example, 8 rounds
            // each corner of the decoded bitmap with an 8 px radius before it is shown.
            RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(round)).placeholder(placeholderImg);
            Glide.with(context).asBitmap().load(ImageUrl).apply(requestOptions).into(mImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
