/*
 * Shows a check-up score and its text from the serialized "info" extra, and lets the user go back
 * for another check. The button broadcasts a CheckAgainEvent on the default EventBus before
 * closing, so any check-up page subscribed to that event can react to it.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.entities.NumberLotteryCheckUpInfo;
import cn.pririrex.www.event.CheckAgainEvent;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The check-up report of the numbers sent from the check-up page (extra "info"). "Check again"
 * resets the picker there and closes the report.
 */
public class NumberLotteryExaminationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_lottery_examination);
        initToolbar("体检报告", null, 0, true, R.id.root);

        NumberLotteryCheckUpInfo info = (NumberLotteryCheckUpInfo) getIntent().getSerializableExtra("info");
        // Without the extra the two text views keep whatever the layout gives them.
        if (info != null) {
            mAq.id(R.id.tvScore).text(String.valueOf(info.getScore()));
            mAq.id(R.id.tvContent).text(info.getContent());
        }
        mAq.id(R.id.btnCheckAgain).clicked(v -> {
            EventBus.getDefault().post(new CheckAgainEvent());
            finish();
            // The click is reported to the analytics helper after the screen has been asked to
            // close.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
