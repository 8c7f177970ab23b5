/*
 * Base for trend-list fragments: a subclass supplies a JSON list of NavigationInfo entries and
 * handles item clicks, and this class shows that list, optionally with a banner ad as a list
 * header. getData parses the JSON, asks the settings service which ad SDK to use, adds the
 * matching banner header and then calls setData, which installs the adapter and click handling.
 * For SDK code 5 a Handler runnable reloads the banner every 30 seconds. onPause stops it,
 * onResume restarts it, and onDestroy stops it and destroys the other banner views.
 */
package cai88.entrance;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.fragments.NavigationLotteryFragment;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public abstract class TrendCollectionFragment extends NavigationLotteryFragment {

    /**
     * handler and runnable are created lazily by the refreshing-banner branch and then reused, so
     * later start and stop calls act on the same callback.
     */
    private Handler handler;
    private Runnable runnable;
    private UnifiedBannerView bannerView = null;
    private AdView adView = null;
    private View bannerHeadView_csj = null;
    /**
     * Time of the latest refreshing-banner request in milliseconds; 0 means none has been made,
     * which onResume checks before restarting the refresh.
     */
    private long lastRequestAdTime = 0;

    @Override
    public void getData() {
        refreshing(false);
        final String jsonStr = getDataString();
        Type type = new TypeToken<List<NavigationInfo>>() {
        }.getType();
        // The same parsed list instance feeds both the adapter and the click handler in setData.
        final List<NavigationInfo> list = new Gson().fromJson(jsonStr, type);
        // An ad is requested only while no banner object exists, so later getData calls after a
        // banner was set up just rebuild the list.
        if (bannerView == null && adView == null && bannerHeadView_csj == null) {
            // 固定 走势图广告
            final String advPosId = AdvertisementManager.AD_POSITION_DIGIT_TREND;
            VipcDataClient.getInstance().getSetting().getAdvertSdkV2(advPosId, MyApplication.APP_NAME).enqueue(new MyRetrofitCallback<AdvertSdkInfo>() {
                @Override
                public void onFailure(Call<AdvertSdkInfo> call, Throwable t) {
                    // A network failure or an unsuccessful response still shows the list, only
                    // without an ad.
                    setData(list);
                }

                @Override
                protected void responseFail(Response<AdvertSdkInfo> response) {
                    setData(list);
                }

                @Override
                protected void responseSuccessful(Response<AdvertSdkInfo> response) {
                    try {
                        View bannerHeadView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.view_advert, null, false);
                        // A missing or empty SDK list means no ad, and only the first entry picks
                        // the SDK. A null body throws here and is caught below, after which
                        // setData still runs.
                        if(response.body().getSdkList() == null || response.body().getSdkList().length == 0) {
                            setData(list);
                            return;
                        }
                        // Codes 3 and 4 add a one-off banner header, code 5 sets up the timed
                        // refresh, and any other code adds nothing.
                        switch (response.body().getSdkList()[0]) {
                            case 3://三方sdk 广点通
                                bannerView = AdvertisementManager.getGdtBannerView(TrendCollectionFragment.this.getActivity(), advPosId);
                                RelativeLayout adParent = (RelativeLayout) bannerHeadView.findViewById(R.id.bannerContainer);
                                adParent.addView(bannerView);
                                // The header is added before setData installs the adapter at the
                                // end of this callback.
                                mListView.addHeaderView(bannerHeadView);
                                bannerView.loadAD();
                                break;
                            case 4://三方sdk 百度
                                adView = AdvertisementManager.getBaiduBannerView(TrendCollectionFragment.this.getActivity(), advPosId);
                                RelativeLayout adParent2 = (RelativeLayout) bannerHeadView.findViewById(R.id.bannerContainer);
                                adParent2.addView(adView);
                                mListView.addHeaderView(bannerHeadView);
                                break;
                            case 5://三方sdk 穿山甲，定时刷新
                                bannerHeadView_csj = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.item_ad_banner_pic, null, false);
                                //展示广告图片
                                if (handler == null) {
                                    handler = new Handler();
                                }

                                if (runnable == null) {

                                    // Each run records the request time, asks for a new banner and
                                    // reposts itself 30 seconds later, counted from the request
                                    // rather than from when the ad arrives.
                                    runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            //处理每次需要执行的代码
                                            lastRequestAdTime = System.currentTimeMillis();
                                            AdvertisementManager.getTTBannerView(getActivity(), "911932363", ad ->
                                                    mListView.post(() -> {
                                                        if (null != bannerHeadView_csj && mListView.getHeaderViewsCount() > 0) {
                                                            mListView.removeHeaderView(bannerHeadView_csj);
                                                        }
                                                        AdvertisementManager.executeTTNativeAdView4Banner(getActivity(), bannerHeadView_csj, ad, new String[]{"ttLotteryOpenChartClicked", "ttLotteryOpenChartExposed"});

                                                        //把headerView添加到ListView中
                                                        mListView.addHeaderView(bannerHeadView_csj);
                                                    }));
                                            handler.postDelayed(this, 30000L);
                                        }
                                    };

                                }
                                // When no request has been made yet, lastRequestAdTime is 0, so
                                // delay stays 0 and the first run is posted at once.
                                long delay = 0;
                                long cTime = System.currentTimeMillis() - lastRequestAdTime;

                                if (lastRequestAdTime != 0 && cTime < 30000L) {
                                    delay = Math.abs(cTime);
                                }
                                startRunable(delay);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setData(list);

                }
            });

        } else {
            setData(list);
        }

    }

    @Override
    public void setData(final List<NavigationInfo> list) {
        TrendCollectionAdapter adapter = new TrendCollectionAdapter(list);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Header rows take the first list positions, so their count is subtracted: with
                // one banner header, a tap on row 1 gives position 0, the first entry. A negative
                // result means a header was tapped, and that tap is only tracked.
                int position = i - mListView.getHeaderViewsCount();
                if (position < 0) {
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                    return;
                }
                NavigationInfo info = list.get(position);
                Bundle b = new Bundle();
                b.putString("gamecode", info.get_id());
                b.putString("playcode", info.getPlayCode());
                // The bundle carries the entry's id as gamecode and its play code as playcode; the
                // subclass decides what to open.
                onTrendItemClick(position, list, b);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    private void stopRunnable() {
        try {
            // Both null checks cover the case where the refreshing-banner branch never ran and
            // handler and runnable were never created.
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRunable(long delay) {
        try {
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable, delay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destoryBannerView() {
        try {
            // Resetting the time to 0 keeps onResume from restarting the refresh, and stopRunnable
            // then drops any queued run.
            lastRequestAdTime = 0;
            stopRunnable();
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }

            if (adView != null) {
                adView.destroy();
                adView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The refresh restarts only if it has run before, matching the removal done in onPause.
        if (lastRequestAdTime != 0) {
            long delay = 0;
            long cTime = System.currentTimeMillis() - lastRequestAdTime;
            if (lastRequestAdTime != 0 && cTime < 30000L) {
                delay = Math.abs(cTime);
            }
            startRunable(delay);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here keeps the 30-second reload from running while the fragment is paused.
        stopRunnable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destoryBannerView();

    }

    /**
     * 点击监听
     *
     * @param position
     * @param list
     * @param bundle
     */
    protected abstract void onTrendItemClick(int position, List<NavigationInfo> list, Bundle bundle);

    /**
     * Subclasses return a JSON array, which getData parses with Gson into the NavigationInfo list.
     */
    protected abstract String getDataString();

}
