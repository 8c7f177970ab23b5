/*
 * Builds the viewer in code: a black FrameLayout holding a full-size ViewPager, plus a white info
 * TextView that the subclass places. onCreate calls addInfoView before readImages, so a subclass
 * cannot rely on images inside addInfoView. The start index is clamped into the list, and the
 * pager makes one zoomable PhotoView per image. Every page change rewrites the info text through
 * getInfo, and a tap on any image closes the screen.
 */
package cn.pririrex.www.functions.image_browser;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the full-screen image viewers: swipe between images, pinch to zoom, tap to close; a
 * white text over the black screen tells which image shows.
 */
public abstract class ImageBrowserBaseActivity<T> extends BaseActivity {
    /**
     * Starts empty, not null, so getCount and the index clamp still work when a subclass finds no
     * images.
     */
    protected List<T> mImages = new ArrayList<>();
    protected TextView mInfoTv;

    /**
     * Adds mInfoTv to the screen, where the viewer shows it.
     */
    protected abstract void addInfoView(FrameLayout root);

    /**
     * Reads the images from the extras into mImages; returns the one to open first.
     */
    protected abstract int readImages();

    protected abstract String getImageUrl(T image);

    /**
     * The text for the image at position; there is at least one image.
     */
    protected abstract String getInfo(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        // The pager needs a view id for its state to be saved and restored.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mInfoTv = new TextView(this);
        mInfoTv.setTextColor(Color.WHITE);
        // Runs before the images are read, so mInfoTv is in place but has no text yet.
        addInfoView(root);
        setContentView(root);

        // A negative index (image not found by the caller) opens the first image.
        int index = Math.max(0, Math.min(readImages(), mImages.size() - 1));
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showInfo(position);
            }
        });
        // Jumps without animation; for example, readImages returning 7 with 3 images lands on 2,
        // and any index with no images lands on 0.
        viewPager.setCurrentItem(index, false);
        // Sets the text for the start image directly rather than relying on the page change
        // listener.
        showInfo(index);
    }

    @Override
    protected void initStatusBar() {
    }

    private void showInfo(int position) {
        // getInfo is never called on an empty list, which keeps its at-least-one-image
        // precondition.
        mInfoTv.setText(mImages.isEmpty() ? "" : getInfo(position));
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the view itself, since instantiateItem returns the
            // PhotoView it adds.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // A new PhotoView is made for each page, so an image swiped back to starts again at
            // scale 1.
            ImageLoaderUtil.loadImage(container.getContext(), getImageUrl(mImages.get(position)), R.drawable.default_background, 0, photoView);
            // Any tap that is not part of a pinch closes the viewer, because PhotoView passes
            // non-scaling touches on to the normal click handling.
            photoView.setOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes a page the pager no longer keeps; it is rebuilt if the user swipes back to
            // it.
            container.removeView((View) object);
        }
    }
}
