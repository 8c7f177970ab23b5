/*
 * Supplies the local-lottery setup for the shared result lobby fragment: six digit-game keys bound
 * into the first six lobby rows and no sport rows. After each bind it loads one banner ad. It asks
 * the server which provider to use, fills bannerContainer with that provider's view and stores the
 * view in base-class fields; those fields also gate the request, so it is made only while no
 * banner is held.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import data.VipcDataClient;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LocalLotteryResultFragment extends LotteryResultBaseFragment {
    /**
     * Keys looked up in the "digit" JSON object; entry i is bound into the lobby row at
     * DIGIT_POS[i].
     */
    public static final String[] DIGIT = {"15x5", "df61","jstc7ws","hn4j1", "szfc","gdhcy"};
    /**
     * Only the first DIGIT.length positions are read, because the base loop is bounded by the key
     * array.
     */
    public static final int[] DIGIT_POS = {0, 1, 2,3, 4,5,6,7,8};
    /**
     * Empty, so the base fragment's sport loop runs zero times and any "sporttery" data is
     * ignored.
     */
    public static final String[] SPORTTERY = {};

    public static final int[] SPORTTERY_POS = {};

    @Override
    protected int[] getDigitPosArray() {
        return DIGIT_POS;
    }

    @Override
    protected String[] getDigitArray() {
        return DIGIT;
    }

    @Override
    protected int[] getSportPosArray() {
        return SPORTTERY_POS;
    }

    @Override
    protected String[] getSportArray() {
        return SPORTTERY;
    }

    @Override
    public void handleData(JSONObject jsonObject) {
        super.handleData(jsonObject);
        // Runs after the rows are bound, so a refresh that calls handleData again reuses an
        // existing banner instead of requesting another.
        loadSdkBanner();
    }

    private void loadSdkBanner(){
        // A failed or empty response leaves all three fields null, so the next handleData call
        // retries the request.
        if (bannerView == null && adView == null && bannerHeadView_csj == null) {
            String mId = AdvertisementManager.AD_POSITION_DIGIT_KJ;
            VipcDataClient.getInstance().getSetting().getAdvertSdkV2(mId, MyApplication.APP_NAME)
                    .enqueue(new MyRetrofitCallback<AdvertSdkInfo>() {
                        @Override
                        protected void responseSuccessful(Response<AdvertSdkInfo> response) {
                            adSdkInfo = response.body();
                            if (adSdkInfo == null) return;
                            if (adSdkInfo == null || adSdkInfo.getSdkList().length == 0) return;
                            try {
                                RelativeLayout mContainer = (RelativeLayout) findViewById(R.id.bannerContainer);
                                mContainer.removeAllViews();
                                // Only the first listed provider code is used; codes other than 3,
                                // 4 and 5 leave the cleared container empty.
                                switch (adSdkInfo.getSdkList()[0]) {
                                    case 3:
                                        bannerView = AdvertisementManager.getGdtBannerView(getActivity(), mId);
                                        mContainer.addView(bannerView);
                                        /** 发起广告请求，收到广告数据后会展示数据  */
                                        bannerView.loadAD();
                                        break;
                                    case 4:
                                        adView = AdvertisementManager.getBaiduBannerView(getActivity(), mId);
                                        mContainer.addView(adView);
                                        break;
                                    case 5:
                                        // Stops a second rotation from being set up once the head
                                        // view exists.
                                        if (bannerHeadView_csj != null) return;
                                        bannerHeadView_csj = LayoutInflater.from(getActivity()).inflate(R.layout.item_ad_banner_pic, null, false);
                                        // Handler and runnable are created once and reused, so
                                        // onResume restarts the same runnable rather than a new
                                        // one.
                                        if (handler == null)
                                            handler = new Handler();
                                        if (runnable == null) {
                                            runnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Stamped before the request, so the later delay
                                                    // counts from when the ad was asked for, not when it
                                                    // arrived.
                                                    lastRequestAdTime = System.currentTimeMillis();
                                                    // The view work is posted to the container so it
                                                    // runs on the UI thread; removing before adding
                                                    // keeps addView from failing when the head view
                                                    // already sits in the container.
                                                    AdvertisementManager.getTTBannerView(getActivity(), "911932182", (TTNativeAd data) -> {
                                                        ((RelativeLayout) findViewById(R.id.bannerContainer)).post(() -> {
                                                            AdvertisementManager.executeTTNativeAdView4Banner(
                                                                    getActivity(),
                                                                    bannerHeadView_csj,
                                                                    data,
                                                                    new String[]{"ttLotteryOpenChartClicked", "ttLotteryOpenChartExposed"});
                                                            ((RelativeLayout) findViewById(R.id.bannerContainer)).removeView(bannerHeadView_csj);
                                                            ((RelativeLayout) findViewById(R.id.bannerContainer)).addView(bannerHeadView_csj);
                                                        });
                                                    });
                                                    // Reschedules itself every 30 000 ms whether or not
                                                    // an ad arrived; only stopRunnable ends the loop.
                                                    handler.postDelayed(this, 30 * 1000);
                                                }
                                            };
                                        }
                                        // Holds milliseconds: 0 for the first request or after 30
                                        // 000 ms or more, otherwise the elapsed time itself, e.g.
                                        // a request 12 000 ms ago gives a 12 000 ms delay.
                                        long seconds = (System.currentTimeMillis() - lastRequestAdTime);
                                        seconds = (lastRequestAdTime == 0 || seconds >= 30 * 1000) ? 0 : Math.abs(seconds);
                                        startRunable(seconds);
                                        break;
                                }
                            } catch (Exception ex) {
                                // Errors while building the banner are only logged; the fragment
                                // keeps working without it.
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        protected void responseFail(Response<AdvertSdkInfo> response) {

                        }

                        @Override
                        public void onFailure(Call<AdvertSdkInfo> call, Throwable t) {

                        }
                    });
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_lobby_tab2;
    }
}
