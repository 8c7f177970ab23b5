/*
 * Extends the library's multi-type adapter so that SDK adverts can be list rows alongside the
 * subclass's own types. GDT rows get a bare FrameLayout from onCreateDefViewHolder, and convert
 * moves the matching preloaded advert view into it. Pangle rows use the layouts registered in the
 * constructor and are bound by AdvertisementManager. The GDT view map usually arrives after the
 * data, through addViewList, which rebinds every row.
 */
package cn.pririrex.www.functions.base_abstract_utils;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.pririrex.www.entities.advert.TTFeedAdInfo;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.advertisement.GdtAdInfo;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.List;

/**
 * Multi-type list adapter that also shows the SDK adverts SwipeRefreshWithGdtAdBaseFragment mixes
 * into the list: GDT native express views and Pangle feed ads. Subclasses call super.convert first
 * and bind their own types after.
 */
public class SwipeWithGdtBaseAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    /**
     * GDT advert views by list position, as loaded by the fragment.
     */
    private HashMap<Integer, NativeExpressADView> mAdViewMap = new HashMap<>();

    public SwipeWithGdtBaseAdapter(List<T> data) {
        super(data);
        // Pangle feed ads: item type is 77000 plus the ad's image mode (small, large, group).
        addItemType(77002, R.layout.item_main_news_ad_small_pic);
        addItemType(77003, R.layout.item_main_news_ad_small_pic);
        addItemType(77004, R.layout.item_main_news_ad_small_pic);
    }

    /**
     * Stores the map object passed in, not a copy, so later changes to that map are seen at the
     * next bind.
     */
    public void addViewList(HashMap<Integer, NativeExpressADView> adViewMap) {
        mAdViewMap = adViewMap;
        // Rows inserted before the views arrived are bound again now that they can find them.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only GDT rows get the code-built container; every other type keeps the library's layout
        // lookup.
        if (viewType == GdtAdInfo.ITEM_TYPE) {
            // The GDT SDK supplies the whole advert view; the row is only a holder for it.
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(container);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Types this adapter does not know fall to default, and the subclass binds them after
        // calling super.
        switch (helper.getItemViewType()) {
            case GdtAdInfo.ITEM_TYPE:
                executeGdtAd(helper, (GdtAdInfo) item);
                break;
            case 77002:
            case 77003:
            case 77004:
                // All three Pangle image modes share one layout. The item must be a TTFeedAdInfo,
                // or the cast throws.
                AdvertisementManager.getTTFeedAdView4SmallOrBigPic(mContext, helper, ((TTFeedAdInfo) item).getTtFeedAd(), "ttMainNewsClicked");
                break;
            default:
                break;
        }
    }

    /**
     * Looks for the loaded view whose bound data is the very same AdData object as the item's,
     * compared by identity rather than equals, and makes it the row's only child.
     */
    private void executeGdtAd(BaseViewHolder helper, GdtAdInfo item) {
        ViewGroup container = (ViewGroup) helper.itemView;
        NativeExpressADView adView = null;
        for (NativeExpressADView view : mAdViewMap.values()) {
            if (view.getBoundData() == item.getAdData()) {
                adView = view;
                break;
            }
        }
        // When no loaded view matches yet, the row is emptied so a recycled row does not keep
        // showing another advert. The later addViewList rebinds it.
        if (adView == null) {
            container.removeAllViews();
            return;
        }
        // The row already shows this view, so it is neither detached nor rendered again on each
        // rebind.
        if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
            return;
        }
        container.removeAllViews();
        // A recycled row may still hold the view, which can have only one parent.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
        // render runs each time the view is placed into a new row.
        adView.render();
    }
}
