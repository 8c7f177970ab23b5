/*
 * Splash ad adapter for a native ad SDK. getSplashAdvert asks the SDK for a splash ad with this
 * object as loader listener. On success it registers itself as the ad listener, loads the ad's
 * "contentimg" image into the splash view, reports the show against the container and forwards
 * taps to the ad. Landing page events become listener callbacks: entering gives onADClicked and
 * leaving gives onADDismissed. A load failure records code 2 under the splash error key.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pririrex.www.greendao.impl.AdvertShowInfoImpl;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.ak.android.engine.navbase.NativeAdListener;
import com.ak.android.engine.navsplash.NativeSplashAd;
import com.ak.android.engine.navsplash.NativeSplashAdLoaderListener;
import com.ak.android.shell.AKAD;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class Advert360Kit extends BaseAdvertKit implements NativeSplashAdLoaderListener, NativeAdListener {
	private ImageView mSplashImageView;

	public Advert360Kit(ImageView splashImageView, RelativeLayout container, Activity activity) {
		mSplashImageView = splashImageView;
		mContainer = container;
		mActivity = activity;
	}

	private void showSplash(final NativeSplashAd ad) {
		// The tap handler captures this ad, so each new ad replaces the previous handler.
		mSplashImageView.setOnClickListener(v -> {
			if (ad != null) {
				ad.onAdClick(mActivity, v);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		// A missing "contentimg" key yields an empty url rather than an exception.
		ImageLoaderUtil.loadImage(mActivity, ad.getContent().optString("contentimg", ""), mSplashImageView);
		ad.onAdShowed(mContainer);
	}

	@Override
	public void onAdLoadSuccess(NativeSplashAd ad) {
		if (ad != null) {
			// This object is registered before the ad is shown, so landing page events reach
			// onLandingPageChange.
			ad.setAdListener(this);
			showSplash(ad);
		}
	}

	@Override
	public void onAdLoadFailed(int i, String s) {
		AdvertShowInfoImpl.setError("error_advert_type_splash", 2);
	}

	@Override
	void getSplashAdvert() {
		AKAD.getNativeSplashAd(mActivity.getApplicationContext(), "YOUR_360_SPLASH_AD_ID", 0, this);
	}

	@Override
	void release() {

	}

	@Override
	public void onAlertChange(int i) {
		//渲染到容器上的广告对话框被创建或关闭时的回调方法
		//误点警告框
	}

	@Override
	public void onLandingPageChange(int changeEvent) {
		//落地页事件回调方法
		//1：进入落地页，2：退出落地页
		switch (changeEvent) {
			case 1:
				// mAdvertListener may be unset, so each forward is guarded.
				if (mAdvertListener != null) {
					mAdvertListener.onADClicked();
				}
				break;
			case 2:
				if (mAdvertListener != null) {
					mAdvertListener.onADDismissed();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onLeftApplication() {
	}
}
