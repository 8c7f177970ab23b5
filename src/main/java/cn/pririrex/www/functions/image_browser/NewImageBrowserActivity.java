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
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of the images in a NewImageDataInfo (extra "imageInfo"): match shots or the
 * images a web page asks to preview. Each image shows its position and, when given, its title and
 * section (e.g. the minute of the shot). Tap to close.
 */
public class NewImageBrowserActivity extends BaseActivity {
    private List<NewImageDataInfo.ImageInfo> mImages;
    private TextView mInfoTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mInfoTv = new TextView(this);
        mInfoTv.setTextColor(Color.WHITE);
        int padding = (int) Common.dip2px(this, 16);
        mInfoTv.setPadding(padding, padding, padding, padding);
        root.addView(mInfoTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        NewImageDataInfo info = (NewImageDataInfo) getIntent().getSerializableExtra("imageInfo");
        mImages = info != null && info.getDatas() != null ? info.getDatas() : new ArrayList<>();
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showInfo(position);
            }
        });
        int index = info != null ? Math.max(0, Math.min(info.getIndex(), mImages.size() - 1)) : 0;
        viewPager.setCurrentItem(index, false);
        showInfo(index);
    }

    @Override
    protected void initStatusBar() {
    }

    private void showInfo(int position) {
        if (mImages.isEmpty()) {
            mInfoTv.setText("");
            return;
        }
        NewImageDataInfo.ImageInfo image = mImages.get(position);
        StringBuilder text = new StringBuilder((position + 1) + "/" + mImages.size());
        if (StrUtil.isNotBlank(image.getTitle())) {
            text.append("  ").append(image.getTitle());
        }
        if (StrUtil.isNotBlank(image.getSection())) {
            text.append("\n").append(image.getSection());
        }
        mInfoTv.setText(text.toString());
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
            ImageLoaderUtil.loadImage(container.getContext(), Common.AnalyseImageURL(mImages.get(position).getImage()), R.drawable.default_background, 0, photoView);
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
