/*
 * Adds to the athletic result screen what the 竞彩 result screens share: results are counted from 11
 * o'clock, a picked date reloads into a new adapter, and the bottom bar shows the advert with two
 * entrances unless a subclass hides them. Subclasses give the recommendations tab through
 * getDefaultLive.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.view.View;

import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.AthleticLotteryResultInfo;
import cn.pririrex.www.functions.matchlive.MatchRecommendActivity;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;

/**
 * Base of the 竞彩 result screens (football, basketball): the day's results are out at 11, and a
 * picked date loads that day and the day before.
 */
public abstract class JcLotteryResultActivity<T extends AthleticLotteryResultInfo> extends AthleticLotteryResultActivity<T> {

    /**
     * The tab of MatchRecommendActivity that the recommendations entrance opens.
     */
    protected abstract int getDefaultLive();

    @Override
    protected int getResultTime() {
        // The hour the base takes as the time the day's results are out.
        return 11;
    }

    @Override
    public void onDateSelected(Date date) {
        // The base handles the pick first; then the data is loaded again for that date.
        super.onDateSelected(date);
        // The picked day and the day before are loaded into a new adapter.
        getData(generateAdapter(), date);
    }

    /**
     * The bottom bar shows the advert, and unless isHideEntrance() the two entrances: match
     * recommendations and the jc tools page.
     */
    @Override
    public void setAdvert(AdvertInfo info) {
        // The bar and divider are shown even when the entrances are hidden, since the advert is
        // still bound.
        mAq.id(R.id.bottomBarRoot).visibility(View.VISIBLE);
        mAq.id(R.id.divider).visible();
        if (isHideEntrance()) {
            mAq.id(R.id.bottomOne).visibility(View.GONE);
            mAq.id(R.id.bottomTwo).visibility(View.GONE);
        } else {
            mAq.id(R.id.bottomOne).visibility(View.VISIBLE).clicked(v -> {
                // The tab from getDefaultLive goes as the "defaultLive" extra.
                startActivity(new Intent(this, MatchRecommendActivity.class).putExtra("defaultLive", getDefaultLive()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mAq.id(R.id.bottomTwo).visibility(View.VISIBLE).clicked(v -> {
                // Opens the jc tools page in the in-app browser.
                Common.toBrowserWebviewActivity(this, APIParams.JC_TOOLS);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // The advert goes to the layout binding in either case.
        binding.setInfo(info);
    }

    /**
     * Subclasses return true to drop both entrances.
     */
    public boolean isHideEntrance() {
        return false;
    }
}
