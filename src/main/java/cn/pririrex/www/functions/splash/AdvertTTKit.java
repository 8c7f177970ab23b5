/*
 * Requests a Pangle splash ad for the activity and, once it loads, makes its view the container's
 * only child. Clicks are mapped to onADClicked, and both a skip and the countdown running out are
 * mapped to onADDismissed. Load errors are logged and recorded as a splash error, while a timeout
 * is only logged. Each callback reads mAdvertListener when the event fires, so a listener set
 * after loading still receives them.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import cn.pririrex.www.greendao.impl.AdvertShowInfoImpl;
import cn.pririrex.www.utils.LogUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Shows a Pangle (toutiao) splash ad in mContainer and forwards click, skip and time-over to
 * mAdvertListener.
 */
public class AdvertTTKit extends BaseAdvertKit implements TTAdNative.SplashAdListener {

    public AdvertTTKit(RelativeLayout container, Activity activity) {
        mContainer = container;
        mActivity = activity;
    }

    @Override
    void getSplashAdvert() {
        // The slot asks for a 1080 by 1920 image and allows deep links.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_SPLASH_POS_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The 3000 is the fetch timeout in milliseconds.
        TTAdManagerHolder.get().createAdNative(mActivity).loadSplashAd(adSlot, this, 3000);
    }

    @Override
    void release() {

    }

    @Override
    public void onError(int code, String message) {
        LogUtil.e("TT splash error " + code + " " + message);
        // A load failure is recorded with code 5, the toutiao splash type.
        AdvertShowInfoImpl.setError("error_advert_type_splash", 5);
    }

    @Override
    public void onTimeout() {
        LogUtil.e("TT splash timeout");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad adds no view and sets no interaction listener, so the container keeps what it
        // showed before.
        if (ad == null) {
            return;
        }
        View splashView = ad.getSplashView();
        // Clearing first leaves the splash view as the only child, even if the container already
        // held views.
        mContainer.removeAllViews();
        mContainer.addView(splashView);
        // The interaction listener is set after the view is in place; onAdShow below only logs.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (mAdvertListener != null) {
                    mAdvertListener.onADClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.e("TT splash show");
            }

            // Skipping ends the splash through the same onADDismissed call as the countdown
            // ending.
            @Override
            public void onAdSkip() {
                if (mAdvertListener != null) {
                    mAdvertListener.onADDismissed();
                }
            }

            @Override
            public void onAdTimeOver() {
                if (mAdvertListener != null) {
                    mAdvertListener.onADDismissed();
                }
            }
        });
    }
}
