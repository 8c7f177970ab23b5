/*
 * Loads a Baidu splash ad into the container given at construction. The ad's click and dismiss are
 * passed to the listener set through BaseAdvertKit, and a load failure is logged and recorded as a
 * splash error. The SplashAd object is not kept, so results arrive only through this class's
 * SplashAdListener callbacks, and release has nothing to free.
 */
package cn.pririrex.www.functions.splash;

import android.widget.RelativeLayout;

import cn.pririrex.www.greendao.impl.AdvertShowInfoImpl;
import cn.pririrex.www.utils.LogUtil;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;

/**
 * Shows a Baidu splash ad in mContainer and forwards click and dismiss to mAdvertListener.
 */
public class AdvertBaiduKit extends BaseAdvertKit implements SplashAdListener {

    public AdvertBaiduKit(RelativeLayout container) {
        mContainer = container;
    }

    @Override
    void getSplashAdvert() {
        // Creating the SplashAd starts the request; the final true is passed on to the SDK
        // unchanged.
        new SplashAd(mContainer.getContext(), mContainer, this, "YOUR_BAIDU_SPLASH_POS_ID", true);
    }

    @Override
    void release() {

    }

    @Override
    public void onAdPresent() {
        LogUtil.e("Baidu onAdPresent");
    }

    @Override
    public void onAdDismissed() {
        LogUtil.e("Baidu onAdDismissed");
        // The listener is optional; without one, a dismiss is only logged.
        if (mAdvertListener != null) {
            mAdvertListener.onADDismissed();
        }
    }

    @Override
    public void onAdFailed(String s) {
        LogUtil.e("Baidu onAdFailed " + s);
        // A load failure is recorded with code 4, the Baidu splash type.
        AdvertShowInfoImpl.setError("error_advert_type_splash", 4);
    }

    @Override
    public void onAdClick() {
        LogUtil.e("Baidu onAdClick");
        if (mAdvertListener != null) {
            mAdvertListener.onADClicked();
        }
    }
}
