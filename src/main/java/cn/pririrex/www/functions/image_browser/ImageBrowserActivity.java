package cn.pririrex.www.functions.image_browser;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of a post's or chat message's images (extra "imageUrls", a list of
 * CircleBasePostItemInfo.Images, and "index", the one to open first). Swipe between images, pinch
 * to zoom, tap to close.
 */
public class ImageBrowserActivity extends BaseActivity {
    private List<CircleBasePostItemInfo.Images> mImages;
    private TextView mIndexTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexTv = new TextView(this);
        mIndexTv.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = 60;
        root.addView(mIndexTv, indexParams);
        setContentView(root);

        mImages = (List<CircleBasePostItemInfo.Images>) getIntent().getSerializableExtra("imageUrls");
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // A negative index (image not found by the caller) opens the first image.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), mImages.size() - 1));
        viewPager.setCurrentItem(index, false);
        showIndex(index);
    }

    @Override
    protected void initStatusBar() {
    }

    private void showIndex(int position) {
        mIndexTv.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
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
            PhotoView photoView = new PhotoView(container.getContext());
            ImageLoaderUtil.loadImage(container.getContext(), mImages.get(position).getKey(), R.drawable.default_background, 0, photoView);
            photoView.setOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
