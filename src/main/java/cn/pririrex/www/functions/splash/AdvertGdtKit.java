/*
 * Splash adapter for a second ad SDK. getSplashAdvert creates a SplashAD with this object as
 * listener and renders it into the container. Dismiss and click are forwarded to mAdvertListener
 * when one is set. Click and exposure are also logged as analytics events. Each tick rewrites the
 * skip label with the seconds left, and a failure records code 3 under the same splash error key
 * the other kit uses.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.os.Build;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.greendao.impl.AdvertShowInfoImpl;
import cn.pririrex.www.utils.LogUtil;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class AdvertGdtKit extends BaseAdvertKit implements SplashADListener {
	public AdvertGdtKit(TextView skipView, RelativeLayout container, Activity activity) {
		mSkipView = skipView;
		mContainer = container;
		mActivity = activity;
	}

	@Override
	public void onADDismissed() {
		//广告关闭
		LogUtil.e("GDT onADDismissed");
		if (mAdvertListener != null) {
			mAdvertListener.onADDismissed();
		}
	}

	@Override
	public void onNoAD(AdError adError) {
		//广告加载失败
		LogUtil.e("GDT adError" + adError.getErrorMsg());
		// Code 3 separates this kit's failures from the code 2 used by Advert360Kit.
		AdvertShowInfoImpl.setError("error_advert_type_splash", 3);
	}

	@Override
	public void onADPresent() {
		//广告成功展示
		LogUtil.e("GDT onADPresent");
	}

	@Override
	public void onADClicked() {
		//广告被点击
		LogUtil.e("GDT onADClicked");
		MobclickAgent.onEvent(mActivity.getApplicationContext(), "splashClicked");
		if (mAdvertListener != null) {
			mAdvertListener.onADClicked();
		}
	}

	@Override
	public void onADTick(long l) {
		//广告剩余时间回调（毫秒）
		LogUtil.e("GDT onADTick");
		// Milliseconds are rounded to the nearest second; for example, 4600 shows 5 and 4400 shows
		// 4.
		mSkipView.setText(String.format("点击跳过 %d", Math.round(l / 1000f)));
	}

	@Override
	public void onADExposure() {
		//广告曝光时回调
		LogUtil.e("GDT onADExposure");
		MobclickAgent.onEvent(mActivity.getApplicationContext(), "splashExposed");
	}

	@Override
	public void onADLoaded(long l) {
		//广告数据拉取成功时回调
		LogUtil.e("GDT onADLoaded");
	}

	@Override
	void getSplashAdvert() {
		//https
		if (Build.VERSION.SDK_INT < 23) {
			try {
				SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
				sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// fetchAndShowIn fetches the ad and draws it into mContainer, and every callback above
		// comes back to this object.
		new SplashAD(mActivity, "YOUR_GDT_SPLASH_POS_ID", this, 5000).fetchAndShowIn(mContainer);
	}

	@Override
	void release() {

	}
}
