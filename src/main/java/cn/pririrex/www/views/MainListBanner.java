/*
 * Shows a horizontally paged image banner that advances by itself every three seconds, with a line
 * indicator and a title strip for the current page. Data arrives through setData,
 * setMainTopBannerData or the network fetch in getData, and each builds an adapter that makes one
 * ImageView per item and also receives page events. Auto-advance is a chain of delayed messages on
 * BannerHandler: updateBanner queues one, and handling it moves the pager and queues the next.
 * Dragging drops the queued step, returning to idle queues a new one, and detaching clears the
 * queue. Page changes animate over a fixed 600 ms on an ease-out curve.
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

public class MainListBanner extends RelativeLayout {
	
    /**
     * AQuery rooted at this view; it looks up the title views by id inside the banner and also
     * runs the request in getData.
     */
    private AQuery mAQ;

    /**
     * Created in onFinishInflate, so updateBanner and the scroll callbacks assume inflation has
     * finished before any data is set.
     */
    private Handler mHandler;

    private JazzyViewPager mViewPager;

    private LinePageIndicator mIndicator;
    
    /**
     * Quintic ease-out: t is shifted to t-1, so the result is (t-1)^5+1. For example, 0 maps to 0,
     * 1 maps to 1, and 0.5 maps to 1-0.03125 = 0.96875, so most of the motion happens early.
     */
    private static final Interpolator sInterpolator = new Interpolator() {
    	
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1;
        }
    };
    
    public MainListBanner(Context context, AttributeSet attrs) {

        super(context, attrs);

        mAQ = new AQuery(this);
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
        // Restarts rotation after re-attachment, but only when a non-empty adapter is already set;
        // an empty banner never schedules steps.
        if (mHandler != null && mViewPager != null && mViewPager.getAdapter() != null
                && mViewPager.getAdapter().getCount() > 0) {
            updateBanner();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mHandler != null) {
            // Clears every pending message, so no rotation step touches the pager while the view
            // is off screen.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }
    
    @Override

    /**

     * Once we inflate the layout, we grab a reference to the ViewPager and

     * give it a fixed-duration scroller

     **/

    protected void onFinishInflate() {

        super.onFinishInflate();

        mViewPager = (JazzyViewPager) findViewById(R.id.viewPager);
                
        mIndicator =  (LinePageIndicator) findViewById(R.id.indicator);
        
        mHandler = new BannerHandler(new WeakReference<MainListBanner>(this));
        
        // Replaces ViewPager's private mScroller through reflection so page changes use
        // FixedSpeedScroller. Any failure is only logged and the pager keeps its default scroller.
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(),
            		sInterpolator);
            mScroller.set(mViewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps up to four pages on each side of the current one alive instead of destroying and
        // recreating their ImageViews.
        mViewPager.setOffscreenPageLimit(4);
    }
    
    public void setData(List<BannerInfo> dataList) {
    	
        // Null or empty lists are ignored, leaving the previous adapter and rotation in place.
        if (dataList != null && dataList.size() > 0) {
        	
        	// The adapter gets its own copy, so later changes to the caller's list do not reach
        	// it.
        	ArrayList<BannerInfo> dl = new ArrayList<BannerInfo>(dataList);
        	
        	BannerAdapter itemAdapter = new BannerAdapter(dl);
        	
        	// The adapter is registered on the indicator rather than on the pager. Once
        	// setViewPager runs, page events reach the adapter through the indicator.
        	mIndicator.setOnPageChangeListener(itemAdapter);
        	
        	mViewPager.setAdapter(itemAdapter);

        	// With a single banner there is nothing to page between, so the indicator is hidden.
        	if (dataList.size() >= 2){

        		mIndicator.setVisibility(View.VISIBLE);
        	} else {
        		
        		mIndicator.setVisibility(View.GONE);
        	}
        	
        	// Must follow setAdapter, because the scheduled step reads the current item and the
        	// adapter count.
        	updateBanner();
        	
        	mIndicator.setViewPager(mViewPager);
        }
    }
    
    public void setMainTopBannerData(List<NewArticlesListItemEntity> dataList) {
    	
        if (dataList != null && dataList.size() > 0) {
        	
        	// Unlike setData, the list is kept as passed, not copied.
        	NewBannerAdapter itemAdapter = new NewBannerAdapter(dataList);
        	
        	mIndicator.setOnPageChangeListener(itemAdapter);
        	
        	mViewPager.setAdapter(itemAdapter);

        	if (dataList.size() >= 2){

        		mIndicator.setVisibility(View.VISIBLE);
        	} else {
        		
        		mIndicator.setVisibility(View.GONE);
        	}
        	
        	updateBanner();
        	
        	mIndicator.setViewPager(mViewPager);
        }
    }
    
    
	/**
	 * Adapter for article-list entities: shows each entity's first image and hands clicks to
	 * AppClickListener with the entity's app value.
	 */
	private class NewBannerAdapter extends PagerAdapter implements
			ViewPager.OnPageChangeListener {

		private List<NewArticlesListItemEntity> banners;
		public NewBannerAdapter(List<NewArticlesListItemEntity> banners) {
			this.banners = banners;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {

			ImageView imageView = new ImageView(getContext());
			final NewArticlesListItemEntity bannerInfo = banners.get(position);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Uses only the first image; when there is none, an empty string goes to the URL
			// helper and the default background serves as placeholder.
			ImageLoaderUtil.loadImage(imageView.getContext(), Common.AnalyseImageURL(bannerInfo.getImages() != null && bannerInfo.getImages().length > 0 ?bannerInfo.getImages()[0]:""),
					R.drawable.default_background,
					R.drawable.default_background, imageView);
                onPageSelected(0);
			imageView.setOnClickListener(new AppClickListener(bannerInfo.getApp(),container.getContext()));		
			container.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			// Registers the view with JazzyViewPager by position, which destroyItem relies on to
			// find the view to remove.
			mViewPager.setObjectForPosition(imageView, position);

			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object view) {
			container.removeView(mViewPager.findViewFromObject(position));

		}

		@Override
		public int getCount() {
			return banners.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the ImageView itself, so identity comparison is enough.
			return view == object;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			switch (state) {
			case ViewPager.SCROLL_STATE_IDLE:
				updateBanner();
				break;
			// Starting a drag sends message 2 at once. Handling it removes the queued rotation
			// step, so auto-advance pauses while the user drags.
			case ViewPager.SCROLL_STATE_DRAGGING:
				Message msg = mHandler.obtainMessage(2);
				msg.arg1 = mViewPager.getCurrentItem();
				mHandler.sendMessage(msg);
				break;
			case ViewPager.SCROLL_STATE_SETTLING:
				break;
			}

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int index) {

		    // Shows the title and its strip background when the title is non-empty; otherwise
		    // hides the title and clears the background with 0.
		    NewArticlesListItemEntity info = banners.get(index);
			if (!StrUtil.isEmpty(info.getTitle())) {				
				
					mAQ.id(R.id.bannerTitle).visibility(View.VISIBLE).text(info.getTitle());
					mAQ.id(R.id.titleRoot).background(R.drawable.banner_title_bg);
			} else {
				
				    mAQ.id(R.id.bannerTitle).visibility(View.GONE).text("");
					mAQ.id(R.id.titleRoot).background(0);					
			}
		}
	}
	
	
	
	/**
	 * Adapter for BannerInfo entries, used by setData and getData; clicks open a web view chosen
	 * by the entry's type.
	 */
	private class BannerAdapter extends PagerAdapter implements
    ViewPager.OnPageChangeListener {

	private ArrayList<BannerInfo> dataList;

	public BannerAdapter(ArrayList<BannerInfo> dl) {

	    this.dataList = dl;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

	    ImageView imageView = new ImageView(getContext());
	    final BannerInfo dataInfo = dataList.get(position);
	    // FIT_XY stretches the image to fill the page, ignoring its aspect ratio, while the other
	    // adapter crops.
	    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
	    ImageLoaderUtil.loadImage(imageView.getContext(), Common.AnalyseImageURL(dataInfo.getImage()),R.drawable.default_background,R.drawable.default_background, imageView);
            onPageSelected(0);
	    
	    imageView.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
		    
		    // Reads the entry again by the captured position when the click happens.
		    BannerInfo dataInfo = dataList.get(position);
		    switch(dataInfo.getType()){
		    
		    // Article entries pass their article id as the extra; "browser" and every other type
		    // pass the link to the browser activity.
		    case "article":
			
			// FLAG_ACTIVITY_NEW_TASK lets the launch work even when the view's context is not an
			// Activity.
			v.getContext().startActivity(new Intent(v.getContext(),ArticleWebviewActivity.class).putExtra("webview_params", dataInfo.getArticleId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));			

			break;
			
		    case "browser":
			v.getContext().startActivity(new Intent(v.getContext(),BrowserWebviewActivity.class).putExtra("webview_params", dataInfo.getLink()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));		

			break;
			
			default:
			    v.getContext().startActivity(new Intent(v.getContext(),BrowserWebviewActivity.class).putExtra("webview_params", dataInfo.getLink()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));		

		    }
            // Reports the click to the analytics auto-track helper after the activity is started.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

		}
	    });
	    
	    container.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    mViewPager.setObjectForPosition(imageView, position);

	    return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
	    container.removeView(mViewPager.findViewFromObject(position));

	}

	@Override
	public int getCount() {
	    return dataList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
	    return view == object;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	    switch (state) {
	    // Returning to idle after a drag or an animated change queues the next step 3000 ms out,
	    // which resumes rotation.
	    case ViewPager.SCROLL_STATE_IDLE:
	        updateBanner();
	        break;
	    case ViewPager.SCROLL_STATE_DRAGGING:
	        Message msg = mHandler.obtainMessage(2);
		msg.arg1 = mViewPager.getCurrentItem(); 
	        mHandler.sendMessage(msg);
	    
	        break;
	    case ViewPager.SCROLL_STATE_SETTLING:
	        break;
	    }

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int index) {

	    BannerInfo info = dataList.get(index);
		if (!StrUtil.isEmpty(info.getTitle())) {				
			
				mAQ.id(R.id.bannerTitle).visibility(View.VISIBLE).text(info.getTitle());
				mAQ.id(R.id.titleRoot).background(R.drawable.banner_title_bg);
		} else {
			
			    mAQ.id(R.id.bannerTitle).visibility(View.GONE).text("");
				mAQ.id(R.id.titleRoot).background(0);					
		}
	}
    }
	
	/**
	 * Queues one rotation step carrying the current page in arg1; the handler advances from that
	 * value, not from its own count.
	 */
	private void updateBanner(){
	    
	    Message msg = mHandler.obtainMessage(1);
	    msg.arg1 = mViewPager.getCurrentItem();
	    mHandler.sendMessageDelayed(msg,BannerHandler.MSG_DELAY);
	}

    private static class BannerHandler extends Handler {

	/**
	 * Delay in milliseconds between automatic page changes.
	 */
	protected static final long MSG_DELAY = 3000;

	protected static final int MSG_UPDATE_IMAGE = 1;

	protected static final int MSG_KEEP_SILENT = 2;

	protected static final int MSG_BREAK_SILENT = 3;

	protected static final int MSG_PAGE_CHANGED = 4;
	
	/**
	 * Overwritten from arg1 by every message, so it holds no state between messages.
	 */
	private int currentItem = 0;

	/**
	 * Weak reference, so queued messages do not keep a detached banner alive; a cleared reference
	 * makes handling a no-op.
	 */
	private WeakReference<MainListBanner> weakReference;

	protected BannerHandler(WeakReference<MainListBanner> wk) {
	    weakReference = wk;
	}

	@Override
	public void handleMessage(Message msg) {
	    super.handleMessage(msg);
	    MainListBanner mListBanner = weakReference.get();
	    if (mListBanner == null) {
	        return;
	    }
	    // Drops any other queued rotation steps. When both this handler and the idle callback call
	    // updateBanner, only the first resulting step fires and the rest are removed.
	    if (mListBanner.mHandler.hasMessages(1)) {
		mListBanner.mHandler.removeMessages(1);
	    }
            currentItem =msg.arg1;
	    switch (msg.what) {
	    case MSG_UPDATE_IMAGE:
		// Advances one page and wraps at the adapter count. With 3 pages, arg1 = 2 gives 3, which
		// becomes 0.
		currentItem++;
		currentItem = currentItem >= mListBanner.mViewPager.getAdapter().getCount() ? 0
			: currentItem;
		mListBanner.mViewPager.setCurrentItem(currentItem,true);
		// Schedules the next step, keeping the rotation chain going.
		mListBanner.updateBanner();
		break;
	    case MSG_KEEP_SILENT:
		// 只要不发送消息就暂停了
		break;
	    case MSG_BREAK_SILENT:
		mListBanner.updateBanner();
		break;
	    case MSG_PAGE_CHANGED:
	        currentItem = msg.arg1;
		break;
	    }

	}
    };
    
    public void getData(){
    	// Requests a JSON array of banners from the index endpoint for this app's channel id.
    	mAQ.ajax(APIParams.MAIN_SERVER+APIParams.INDEX+Common.getChannelID(getContext()), JSONArray.class, new AjaxCallback<JSONArray>() {
    		@Override
    		public void callback(String url, JSONArray object, AjaxStatus status) {
    			super.callback(url, object, status);
    			// A null result, such as on a failed request, leaves the banner unchanged.
    			if (object != null) {
    				List<BannerInfo> dataList = new ArrayList<>();
    				for (int i = 0; i < object.length(); i++) {
    					try {
    						// Each element is parsed on its own, so a bad element is logged and
    						// skipped while the rest still load. An empty array reaches setData,
    						// which ignores it.
    						JSONObject data = object.getJSONObject(i);
    						Gson gson = new Gson();
    						BannerInfo info = gson.fromJson(data.toString(),BannerInfo.class);
    						dataList.add(info);
    					} catch (JSONException e) {
    						e.printStackTrace();
    					}
    				}
    				setData(dataList);
    			}

    		}
    	});
    }
    
    /**
     * Scroller that ignores the duration ViewPager asks for and always animates over mDuration.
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
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Both overloads pass mDuration, so swipes and programmatic changes alike take 600 ms.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }
}
