/*
 * Routes clicks from circle post rows to ClickHandlers by view id, with this activity as their
 * listener, and records every click for analytics.
 */
package cn.pririrex.www.activities;

import android.view.View;

import cn.pririrex.www.handlers.ClickHandlers;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Base of the screens that list circle posts: clicks from the post rows come here by view id.
 */
public abstract class CirclePostClickActivity extends BaseActivity implements View.OnClickListener {

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        // Only these ids are handled; any other view lands in default and is only tracked.
        switch (v.getId()) {
            case R.id.circle_post_layout:
                // Opens the post, with false as the second argument.
                new ClickHandlers().onClickPostItem(v, false);
                break;
            case R.id.imageView9:
                new ClickHandlers().onClickImage(v);
                break;
            // Like and unlike share one handler, which tells them apart by the view.
            case R.id.likeRoot:
            case R.id.unlikeRoot:
                new ClickHandlers().onClickLikeUnlike(v);
                break;
            case R.id.HeadPortrait:
                new ClickHandlers().onClickHeadPortrait(v);
                break;
            default:
                break;
        }
        // Outside the switch, so every click is tracked, handled or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
