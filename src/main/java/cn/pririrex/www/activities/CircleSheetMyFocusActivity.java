/*
 * Hosts the list of circle posts from followed users. onCreate inflates the layout, makes the
 * status bar transparent for the root view and records the Umeng event "v5_circle_focus" once for
 * each creation. List views send their clicks here, and onClick passes each known id to a new
 * ClickHandlers instance: post rows, images, avatars, follow buttons, and a like/unlike pair that
 * shares one handler.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;

import cn.pririrex.www.handlers.ClickHandlers;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

public class CircleSheetMyFocusActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_sheet_my_focus);
        setTransparentStatusBar(R.id.root);
        MobclickAgent.onEvent(this, "v5_circle_focus");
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
            case R.id.HeadPortrait:
                new ClickHandlers().onClickHeadPortrait(v);
                break;
            case R.id.my_attention_button:
                new ClickHandlers().onClickFocus(v);
                break;
            case R.id.likeRoot:
            case R.id.unlikeRoot:
                new ClickHandlers().onClickLikeUnlike(v);
                break;
            default:break;
        }
        // Every click is reported to Sensors tracking after dispatch, including unrecognised ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
