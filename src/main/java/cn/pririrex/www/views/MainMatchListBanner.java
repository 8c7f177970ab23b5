/*
 * Shows a paging image carousel that moves itself forward every three seconds and pauses while the
 * user drags it. Banner lists come in through setData, which getData's JSON fetch also calls, or
 * through setMainTopBannerData. Each list is wrapped in its own adapter, which builds one
 * ImageView per page, updates the shared title strip and opens a target on tap. The adapters also
 * listen for page changes and feed BannerHandler, which queues the next advance and drops
 * duplicate advances whenever it handles a message. onFinishInflate must run before any data is
 * set, because it finds the pager and indicator and creates the handler; attach restarts the timer
 * and detach stops it.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.BannerInfo;
import cn.pririrex.www.entities.home.NewArticlesListItemEntity;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.app.vipc.R;
import com.google.gson.Gson;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.viewpagerindicator.LinePageIndicator;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainMatchListBanner extends RelativeLayout {

    /**
     * AQuery rooted at this layout, used both for the network request in getData and to find the
     * title views by id inside the banner.
     */
    private AQuery mAQ = new AQuery(this);
    private LinePageIndicator mIndicator;
    private Handler mHandler;

    /**
     * Quintic ease-out curve for page slides: t becomes (t - 1)^5 + 1, so 0 maps to 0, 1 maps to 1
     * and 0.5 already maps to 0.96875, which puts most of the motion at the start of the slide.
     */
    private static final Interpolator sInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public MainMatchListBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the carousel after the view is attached again; the guard skips it before
        // inflation or before any adapter is set, and the pending advance is cleared first so the
        // restart does not queue a second one.
        if (mHandler != null && mViewPager != null && mViewPager.getAdapter() != null) {
            mHandler.removeMessages(BannerHandler.MSG_UPDATE_IMAGE);
            updateBanner();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops every queued message, so a detached banner stops paging and the handler holds no
        // pending work for it.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Set in onFinishInflate; every adapter and handler path dereferences it, so data must not be
     * set before inflation has finished.
     */
    private JazzyViewPager mViewPager;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mViewPager = (JazzyViewPager) findViewById(R.id.viewPager);
        mIndicator = (LinePageIndicator) findViewById(R.id.indicator);
        // Created only here, so mHandler stays null until inflation ends, which the attach and
        // detach callbacks check for.
        mHandler = new BannerHandler(new WeakReference<>(this));
        // 通过反射替换ViewPager的Scroller以固定切换速度
        Field mScroller;
        try {
            // mScroller is a private field of the androidx ViewPager; if the lookup or the
            // assignment fails, the exception is only printed and the pager keeps its own scroller
            // and timing.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(),
                    sInterpolator);
            mScroller.set(mViewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps up to four pages on each side of the current one alive, so a carousel of nine
        // banners or fewer is never torn down and rebuilt while it cycles.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * A null or empty list leaves the current adapter and timer as they are. The list is copied,
     * so later changes to the caller's list do not reach the adapter, and the indicator is shown
     * only when there are two or more banners.
     */
    public void setData(List<BannerInfo> banners) {
        if (banners == null || banners.size() <= 0)
            return;
        ArrayList<BannerInfo> data = new ArrayList<>(banners);
        BannerAdapter adapter = new BannerAdapter(data);
        mIndicator.setOnPageChangeListener(adapter);
        mViewPager.setAdapter(adapter);
        if (banners.size() >= 2) {
            mIndicator.setVisibility(VISIBLE);
        } else {
            mIndicator.setVisibility(GONE);
        }
        // Queues the first advance without clearing earlier ones; if setData runs twice, the extra
        // message is removed when the first one is handled.
        updateBanner();
        mIndicator.setViewPager(mViewPager);
    }

    /**
     * Same flow as setData, but for article entities, and the adapter keeps the caller's list
     * itself rather than a copy.
     */
    public void setMainTopBannerData(List<NewArticlesListItemEntity> banners) {
        if (banners == null || banners.size() <= 0)
            return;

        NewBannerAdapter adapter = new NewBannerAdapter(banners);
        mIndicator.setOnPageChangeListener(adapter);
        mViewPager.setAdapter(adapter);
        if (banners.size() >= 2) {
            mIndicator.setVisibility(VISIBLE);
        } else {
            mIndicator.setVisibility(GONE);
        }
        updateBanner();
        mIndicator.setViewPager(mViewPager);
    }

    /**
     * Stores the page shown now in arg1; when the message fires three seconds later, BannerHandler
     * advances from that stored index, not from whatever page is current by then.
     */
    private void updateBanner() {
        Message msg = mHandler.obtainMessage(BannerHandler.MSG_UPDATE_IMAGE);
        msg.arg1 = mViewPager.getCurrentItem();
        mHandler.sendMessageDelayed(msg,
                BannerHandler.MSG_DELAY);
    }

    /**
     * Fetches the banner list for this app's channel as a JSON array and hands it to setData. A
     * null array stops here; elements that are not JSON objects are skipped, and if none are left,
     * setData ignores the empty list.
     */
    public void getData() {
        String url = APIParams.MAIN_SERVER + APIParams.INDEX + Common.getChannelID(getContext());
        mAQ.ajax(url, JSONArray.class, new AjaxCallback<JSONArray>() {
            @Override
            public void callback(String url, JSONArray json, AjaxStatus status) {
                super.callback(url, json, status);
                if (json == null)
                    return;
                List<BannerInfo> banners = new ArrayList<>();
                for (int i = 0; i < json.length(); i++) {
                    try {
                        JSONObject obj = json.getJSONObject(i);
                        Gson gson = new Gson();
                        BannerInfo banner = gson.fromJson(obj.toString(),
                                BannerInfo.class);
                        banners.add(banner);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setData(banners);
            }
        });
    }

    /**
     * Pages for BannerInfo items; it is registered on the indicator, which passes pager events on
     * to it, so title updates and timer control follow every page move.
     */
    private class BannerAdapter extends PagerAdapter implements
            ViewPager.OnPageChangeListener {

        private ArrayList<BannerInfo> dataList;

        public BannerAdapter(ArrayList<BannerInfo> list) {
            dataList = list;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            final BannerInfo child = dataList.get(position);
            // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderUtil.loadImage(imageView.getContext(),
                    Common.AnalyseImageURL(child.getImage()),
                    R.drawable.default_background, R.drawable.default_background, imageView);
            onPageSelected(0);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    BannerInfo entity = dataList.get(position);
                    String type = entity.getType();
                    // "browser" and any unrecognised type open BrowserWebviewActivity with the
                    // link; "article" opens ArticleWebviewActivity with the article id. Both pass
                    // the value under the webview_params extra, and FLAG_ACTIVITY_NEW_TASK lets
                    // the start succeed even when the view's context is not an Activity.
                    switch (type) {
                        case "browser":
                            view.getContext().startActivity(
                                    new Intent(view.getContext(), BrowserWebviewActivity.class)
                                            .putExtra("webview_params", entity.getLink())
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            );
                            break;
                        case "article":
                            view.getContext().startActivity(
                                    new Intent(view.getContext(), ArticleWebviewActivity.class)
                                            .putExtra("webview_params", entity.getArticleId())
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            );
                            break;
                        default:
                            view.getContext().startActivity(
                                    new Intent(view.getContext(), BrowserWebviewActivity.class)
                                            .putExtra("webview_params", entity.getLink())
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            );
                            break;
                    }
                    // Reports the tap to the analytics auto-track helper after the activity has
                    // been started.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // -1 is MATCH_PARENT for both width and height, so the image fills the whole page.
            container.addView(imageView, -1, -1);
            // Registers the view with JazzyViewPager under its position; destroyItem looks it up
            // from there.
            mViewPager.setObjectForPosition(imageView, position);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view registered for this position rather than the object argument; here
            // both are the same ImageView.
            container.removeView(mViewPager.findViewFromObject(position));
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // matches a page to its view.
            return view == object;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Updates the shared title strip found by id inside this layout: a non-empty title is
            // shown over the banner_title_bg background, while an empty title hides the text and
            // sets background resource 0, which removes the background.
            BannerInfo info = dataList.get(position);
            if (!StrUtil.isEmpty(info.getTitle())) {
                mAQ.id(R.id.bannerTitle).visibility(View.VISIBLE).text(info.getTitle());
                mAQ.id(R.id.titleRoot).background(R.drawable.banner_title_bg);
            } else {
                mAQ.id(R.id.bannerTitle).visibility(View.GONE).text("");
                mAQ.id(R.id.titleRoot).background(0);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Idle queues the next advance three seconds out. Dragging posts MSG_KEEP_SILENT at
            // once, and handling it removes the pending advance, so the carousel waits until the
            // user lets go. Settling does nothing. Example: a drag from page 2 to page 3 cancels
            // the queued advance, then idle stores 3, and page 4 (or a wrap to 0) follows three
            // seconds later.
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    updateBanner();
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    final Message msg = mHandler
                            .obtainMessage(BannerHandler.MSG_KEEP_SILENT);// 等待滑动结束后开始滑动
                    msg.arg1 = mViewPager.getCurrentItem();
                    mHandler.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same paging, title and timer behaviour as BannerAdapter, for article entities; taps go to an
     * AppClickListener built from the item's app value.
     */
    private class NewBannerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

        private List<NewArticlesListItemEntity> banners;

        public NewBannerAdapter(List<NewArticlesListItemEntity> banners) {
            this.banners = banners;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            ImageView imageView = new ImageView(getContext());
            NewArticlesListItemEntity child = banners.get(position);
            // CENTER_CROP keeps the aspect ratio and trims whatever overflows, unlike FIT_XY in
            // BannerAdapter.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderUtil.loadImage(imageView.getContext(),
                    Common.AnalyseImageURL((child.getImages()!=null && child.getImages().length>0)?child.getImages()[0]:""),
                    R.drawable.default_background, R.drawable.default_background, imageView);
            onPageSelected(0);
            imageView.setOnClickListener(new AppClickListener(child.getApp(), container.getContext()));
            container.addView(imageView, -1, -1);
            mViewPager.setObjectForPosition(imageView, position);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewPager.findViewFromObject(position));
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            NewArticlesListItemEntity info = banners.get(position);
            if (!StrUtil.isEmpty(info.getTitle())) {
                mAQ.id(R.id.bannerTitle).visibility(View.VISIBLE).text(info.getTitle());
                mAQ.id(R.id.titleRoot).background(R.drawable.banner_title_bg);
            } else {
                mAQ.id(R.id.bannerTitle).visibility(View.GONE).text("");
                mAQ.id(R.id.titleRoot).background(0);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    updateBanner();
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    final Message msg = mHandler
                            .obtainMessage(BannerHandler.MSG_KEEP_SILENT);// 等待滑动结束后开始滑动
                    msg.arg1 = mViewPager.getCurrentItem();
                    mHandler.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every slide the pager starts through this scroller runs for mDuration milliseconds with the
     * interpolator given at construction, which here is sInterpolator.
     */
    private class FixedSpeedScroller extends Scroller {
        private int mDuration = 600;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy,
                                int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

    /**
     * Uses the looper of the thread that created it, which is the thread running onFinishInflate,
     * and reaches the banner's pager and handler through the weak reference.
     */
    private static class BannerHandler extends Handler {
        /**
         * UPDATE_IMAGE moves to the next page, KEEP_SILENT only clears the pending advance,
         * BREAK_SILENT queues a new advance from the current page, and PAGE_CHANGED records arg1.
         */
        protected static final int MSG_UPDATE_IMAGE = 1;
        protected static final int MSG_KEEP_SILENT = 2;
        protected static final int MSG_BREAK_SILENT = 3;
        protected static final int MSG_PAGE_CHANGED = 4;
        // 轮播间隔时间
        protected static final long MSG_DELAY = 3000;

        // 使用弱引用避免Handler泄露
        private WeakReference<MainMatchListBanner> weakReference;
        /**
         * Taken from arg1 of each message; UPDATE_IMAGE then steps it to the next page.
         */
        private int currentItem = 0;

        protected BannerHandler(WeakReference<MainMatchListBanner> wk) {
            weakReference = wk;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainMatchListBanner banner = weakReference.get();
            if (banner == null) {
                // 视图已经回收，无需再处理UI了
                return;
            }

            // 检查消息队列并移除未发送的消息
            if (banner.mHandler.hasMessages(MSG_UPDATE_IMAGE)) {
                // This runs for every message code, which is how KEEP_SILENT pauses the carousel
                // and how duplicate advances collapse into the one being handled.
                banner.mHandler.removeMessages(MSG_UPDATE_IMAGE);
            }
            currentItem = msg.arg1;
            switch (msg.what) {
                case MSG_UPDATE_IMAGE:
                    // 切换到下一页，到末尾后回到第一页
                    currentItem = currentItem + 1;
                    // Example with three pages: arg1 2 becomes 3, which reaches getCount, so the
                    // pager wraps to page 0; with a single page it always lands back on 0.
                    if (currentItem >= banner.mViewPager.getAdapter().getCount()) {
                        currentItem = 0;
                    }
                    // A smooth move, so it takes the fixed 600 ms of FixedSpeedScroller.
                    banner.mViewPager.setCurrentItem(currentItem, true);// 切换图片
                    // Queues the next advance now. When the slide settles, the idle callback
                    // queues another one, and whichever is handled first removes the other.
                    banner.updateBanner();
                    break;
                case MSG_KEEP_SILENT:
                    // 只要点击、滑动就不再继续播放
                    break;
                case MSG_BREAK_SILENT:
                    banner.updateBanner();
                    break;
                case MSG_PAGE_CHANGED:
                    // 记录当前的页号
                    currentItem = msg.arg1;
                default:
                    break;
            }
        }
    }

}
