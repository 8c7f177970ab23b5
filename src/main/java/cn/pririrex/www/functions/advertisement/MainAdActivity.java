/*
 * Shows a full-screen image ad taken from the serializable intent extra "info", sliding it in on
 * creation. Tapping the image opens the ad target; tapping the image, the close button or back all
 * go through finishActivity. hasFinish makes sure the exit animation starts only once. The
 * activity finishes only when that exit animation ends.
 */
package cn.pririrex.www.functions.advertisement;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MainAdActivity extends BaseActivity {
    private Animation animationOut;
    /**
     * Set by the first finishActivity call, so later taps or back presses do nothing while the
     * exit animation runs.
     */
    private boolean hasFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        final Animation animationIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.ad_activity_in);
        animationOut = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.ad_activity_out);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                MainAdActivity.this.finish();
                // Passing 0 and 0 suppresses the default window exit transition, since the custom
                // animation has already played.
                MainAdActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // A missing extra or missing info throws and is caught. The image then stays blank, but
        // close and back still work.
        try {
            final AdvertInfo info = (AdvertInfo) getIntent().getExtras().getSerializable("info");
            ImageLoaderUtil.loadImage(getApplicationContext(), info.getContent().getImage(), mAq.id(R.id.imageView).getImageView());
            mAq.id(R.id.imageView).clicked(new AppClickListener(info.getContent().getApp(), getApplicationContext()) {
                @Override
                public void myAppOnClick(View v) {
                    super.myAppOnClick(v);
                    finishActivity(animationOut);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAq.id(R.id.close).clicked(v -> {
            finishActivity(animationOut);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only adRoot animates in; the exit animation below runs on the outer root.
        mAq.id(R.id.adRoot).getView().startAnimation(animationIn);
    }

    protected void finishActivity(Animation animationOut) {
        if (hasFinish)
            return;
        // The root background is made transparent before animating out, so the backdrop disappears
        // while the ad slides away.
        mAq.id(R.id.root).background(R.color.Transparent);
        mAq.id(R.id.root).getView().startAnimation(animationOut);
        hasFinish = true;
    }

    /**
     * super is not called, so back only starts the exit animation. The finish happens when that
     * animation ends.
     */
    @Override
    public void onBackPressed() {
        finishActivity(animationOut);
    }

}
