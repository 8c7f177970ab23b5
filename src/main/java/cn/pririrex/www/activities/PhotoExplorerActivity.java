/*
 * Displays the shared static list of picked bitmaps full-screen in a ViewPager built in code, one
 * ImageView per page, and lets the user remove the shown one. Bimp.bmp and Bimp.drr are read and
 * changed in place, so what is removed here is gone for every screen that reads them afterwards.
 * The title shows the 1-based page and the total, and is refreshed on every page change and after
 * every delete.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.utils.Bimp;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Pages through the photos picked for a post (Bimp.bmp), starting at extra "ID"; the delete
 * action drops the shown photo from the post.
 */
public class PhotoExplorerActivity extends BaseActivity {

    private static final int MENU_DELETE = 1;

    private ViewPager mViewPager;
    private PhotoPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewPager = new ViewPager(this);
        // The generated id lets the pager's state be saved and restored with the view hierarchy.
        mViewPager.setId(View.generateViewId());
        setContentView(mViewPager);

        mAdapter = new PhotoPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        // ViewPager clamps an out-of-range start index to the existing pages.
        mViewPager.setCurrentItem(getIntent().getIntExtra("ID", 0));
        // Needed because onPageSelected isn't fired when the start page is already the current
        // one, as with position 0.
        updateTitle();
    }

    private void updateTitle() {
        if (getSupportActionBar() != null) {
            // On the third of five photos the title reads "3/5".
            getSupportActionBar().setTitle((mViewPager.getCurrentItem() + 1) + "/" + Bimp.bmp.size());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, "删除").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DELETE) {
            deleteCurrent();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Bitmap, path and decode counter go down together, so the post screen's update() stays in
     * step.
     */
    private void deleteCurrent() {
        int position = mViewPager.getCurrentItem();
        // Guards an empty list, where the current item is 0 and there is nothing to remove.
        if (position >= Bimp.bmp.size()) {
            return;
        }
        Bimp.bmp.remove(position);
        Bimp.drr.remove(position);
        Bimp.max--;
        if (Bimp.bmp.isEmpty()) {
            // Deleting the last photo leaves nothing to show, so the screen closes instead of
            // keeping an empty pager.
            finish();
            return;
        }
        // The pager then re-creates its pages from the shortened list, so the removed bitmap's
        // page does not linger.
        mAdapter.notifyDataSetChanged();
        updateTitle();
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return Bimp.bmp.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The bitmap is read when the page is built, so a page built after a delete shows the
            // shifted list.
            imageView.setImageBitmap(Bimp.bmp.get(position));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same ImageView that instantiateItem returned as the page key.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after a delete.
            return POSITION_NONE;
        }
    }
}
