/*
 * Wraps a ViewPager that fills the frame and pages through a list of AdModel entries. setImages
 * copies the ads into the shared mImages list, which both the adapter and the turn task read.
 * start() installs a fresh adapter and begins a self-reposting task that advances one page every
 * mDelayTime milliseconds. Detaching from the window cancels the task, and attaching again
 * restarts it, but only once start() has been called. Each page is an ImageView built and filled
 * by the BannerImageLoader, so setImageLoader must come before start().
 */
package cai88.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cai88.common.BannerImageLoader;
import cai88.entities.AdModel;

import cn.pririrex.www.activities.BrowserWebviewActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * A picture banner that turns to the next advert every delay time, round and round, once start()
 * is called. Tapping an advert opens its url in the in-app browser.
 */
public class MyBanner extends FrameLayout {

    private final ViewPager mViewPager;
    /**
     * Owned copy of the ads: setImages clears it and copies into it, so later changes to the
     * caller's list do not reach the banner.
     */
    private final ArrayList<AdModel> mImages = new ArrayList<>();
    private BannerImageLoader mImageLoader;
    /**
     * Milliseconds between turns, read each time the task reposts, so a new value applies from the
     * next turn.
     */
    private int mDelayTime = 3000;
    private boolean mStarted;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            // With one ad or none there is nothing to turn to, but the task still reposts and
            // keeps ticking. The modulo wraps the last page to the first: with 3 ads at page 2, (2
            // + 1) % 3 = 0.
            if (mImages.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImages.size());
            }
            postDelayed(this, mDelayTime);
        }
    };

    public MyBanner(Context context) {
        this(context, null);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // A generated id lets the ViewPager save and restore its state with the view hierarchy.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(BannerImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setImages(ArrayList<AdModel> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
    }

    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    public void start() {
        mViewPager.setAdapter(new BannerAdapter());
        // Removing first keeps repeated start() calls from queueing several turn tasks at once.
        removeCallbacks(mTurnTask);
        mStarted = true;
        postDelayed(mTurnTask, mDelayTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            removeCallbacks(mTurnTask);
            postDelayed(mTurnTask, mDelayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final AdModel ad = mImages.get(position);
            ImageView imageView = mImageLoader.createImageView(container.getContext());
            mImageLoader.displayImage(container.getContext(), ad.img, imageView);
            imageView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(ad.url)) {
                    v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class)
                            .putExtra("webview_params", ad.url));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
