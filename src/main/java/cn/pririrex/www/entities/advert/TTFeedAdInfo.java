/*
 * The row wraps an ad object that is set after construction.
 */
package cn.pririrex.www.entities.advert;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A Pangle feed advert row; the view type follows its image mode (2 small, 3 large, 4 group
 * picture).
 */
public class TTFeedAdInfo implements MultiItemEntity {
    private TTFeedAd ttFeedAd;

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }

    @Override
    public int getItemType() {
        // ttFeedAd must be set before this runs; image mode 3 gives 77003, so each mode is a
        // distinct view type.
        return 77000 + ttFeedAd.getImageMode();
    }
}
