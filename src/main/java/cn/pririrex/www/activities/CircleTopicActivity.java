/*
 * Shows the topic list, titled "话题". The layout's topic_fragment is asked for its first page at
 * creation, so the list loads as soon as the screen opens. Post rows, images, avatars and the
 * like/unlike pair send their clicks here, and each is handed to a new ClickHandlers instance.
 * Like and unlike share one handler.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;

import cn.pririrex.www.fragments.CircleTopicFragment;
import cn.pririrex.www.handlers.ClickHandlers;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CircleTopicActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_topic);
        initToolbar("话题", null, 0, true, R.id.root);
        ((CircleTopicFragment)getSupportFragmentManager().findFragmentById(R.id.topic_fragment)).getFirstPageData(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_post_layout:
                new ClickHandlers().onClickPostItem(v, false);
                break;
            case R.id.imageView9:
                new ClickHandlers().onClickImage(v);
                break;
            case R.id.likeRoot:
            case R.id.unlikeRoot:
                new ClickHandlers().onClickLikeUnlike(v);
                break;
            case R.id.HeadPortrait:
                new ClickHandlers().onClickHeadPortrait(v);
                break;
            default:break;
        }
        // Every click is reported to Sensors tracking after dispatch, including unrecognised ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
