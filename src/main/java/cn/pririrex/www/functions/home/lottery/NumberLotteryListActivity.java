/*
 * Shows a paged list of lottery or category news items for an id taken from the launching intent,
 * and mixes advertisements into it. The overridden hooks getFirstCall, getNextCall, executeData
 * and needLoadMore give the SwipeRefreshActivity base its requests, its page handling and its
 * paging test. On the first page, three feed ads are requested separately, and each one is
 * inserted at a fixed list position when its callback fires. The category and id fields select
 * both the news endpoint and the ad code used. A header banner path keeps its view in fields so
 * that onDestroy can release it.
 */
package cn.pririrex.www.functions.home.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.entities.DigitLotteryInfo;
import cn.pririrex.www.entities.advert.TTFeedAdInfo;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;
import cn.pririrex.www.functions.splash.TTAdManagerHolder;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.banner2.UnifiedBannerView;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NumberLotteryListActivity extends SwipeRefreshActivity<DigitLotteryInfo, NumberLotteryListAdapter> {
    /**
     * Item id from the intent extras. Outside the poetry category it also selects which ad code
     * family calAdCodeByIndex returns.
     */
    private String id;

    /**
     * Category value that switches the news requests to the category endpoints and the ad codes to
     * the poetry set.
     */
    public final String poetry = "poetry";

    private String category;

    /**
     * List indices where feed ads are inserted. Each index also keys its own ad code, so the three
     * positions request different codes.
     */
    private final int FIRST_AD_POS = 2;
    private final int SECOND_AD_POS = 7;
    private final int THIRD_AD_POS = 12;

    /**
     * A non-null value here or in adView makes loadSdkBanner return at once, so no further banner
     * is requested after one exists.
     */
    private UnifiedBannerView bannerView;

    private AdView adView;

    /**
     * Starts the adapter empty; rows arrive only through executeData.
     */
    @Override
    public NumberLotteryListAdapter getAdapter() {
        return new NumberLotteryListAdapter(new ArrayList<>());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to empty strings. An empty id matches none of ssq, dlt or fc3d,
        // so ads use the OTHER codes.
        id = getIntent().getExtras().getString("id", "");

        category = getIntent().getExtras().getString("category", "");

        // The title comes from the name extra, or the app name when that extra is absent.
        Toolbar toolbar = initToolbar(getIntent().getExtras().getString("name", getString(R.string.newAppName)), null, 0, false, R.id.root);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        // The title is passed to initToolbar, so the action bar's own title is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_number_lottery_list;
    }

    /**
     * Asks the settings service which banner SDK serves the digit-tab position, then builds that
     * banner inside an inflated view_advert layout and sets it as the adapter header. Type 3 uses
     * getGdtBannerView and type 4 uses getBaiduBannerView. Type -1 inflates nothing, and any other
     * type inflates the layout but adds no header. Network and server failures are ignored, so the
     * list just shows no banner.
     */
    private void loadSdkBanner() {
        if (bannerView != null || adView != null) {
            return;
        }
        final String adPosition = AdvertisementManager.AD_POSITION_DIGIT_TAB;
        VipcDataClient.getInstance().getSetting().getAdvertSdk(adPosition, MyApplication.APP_NAME).enqueue(new MyRetrofitCallback<AdvertSdkInfo>() {
            @Override
            public void onFailure(retrofit2.Call<AdvertSdkInfo> call, Throwable t) {
            }

            @Override
            protected void responseSuccessful(Response<AdvertSdkInfo> response) {
                try {
                    View advertView = null;
                    // The layout is inflated against recyclerView without attaching, so the
                    // adapter decides where the header sits.
                    if (response.body().getType() != -1) {
                        advertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_advert, recyclerView, false);
                    }
                    switch (response.body().getType()) {
                        case 3:
                            bannerView = AdvertisementManager.getGdtBannerView(NumberLotteryListActivity.this, adPosition);
                            ((RelativeLayout) advertView.findViewById(R.id.bannerContainer)).addView(bannerView);
                            adapter.setHeaderView(advertView);
                            bannerView.loadAD();
                            break;
                        case 4:
                            adView = AdvertisementManager.getBaiduBannerView(NumberLotteryListActivity.this, adPosition);
                            ((RelativeLayout) advertView.findViewById(R.id.bannerContainer)).addView(adView);
                            ((NumberLotteryListAdapter) adapter).setHeaderView(advertView);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void responseFail(Response<AdvertSdkInfo> response) {
            }
        });
    }

    /**
     * Maps a list position to an ad code id. The poetry category is checked before the id, then
     * ssq, dlt and fc3d, and anything else gets the OTHER set. Example: an empty category with id
     * "dlt" and index 7 gives TT_CODE_ID_DLT_2. Any index other than the three ad positions
     * returns an empty string.
     */
    private String calAdCodeByIndex(int index) {
        if (poetry.equals(category)) {
            if (index == FIRST_AD_POS) {
                return "TT_CODE_ID_POETRY_1";
            } else if (index == SECOND_AD_POS) {
                return "TT_CODE_ID_POETRY_2";
            } else if (index == THIRD_AD_POS) {
                return "TT_CODE_ID_POETRY_3";
            }
        } else if ("ssq".equals(id)) {
            if (index == FIRST_AD_POS) {
                return "TT_CODE_ID_SSQ_1";
            } else if (index == SECOND_AD_POS) {
                return "TT_CODE_ID_SSQ_2";
            } else if (index == THIRD_AD_POS) {
                return "TT_CODE_ID_SSQ_3";
            }
        } else if ("dlt".equals(id)) {
            if (index == FIRST_AD_POS) {
                return "TT_CODE_ID_DLT_1";
            } else if (index == SECOND_AD_POS) {
                return "TT_CODE_ID_DLT_2";
            } else if (index == THIRD_AD_POS) {
                return "TT_CODE_ID_DLT_3";
            }
        } else if ("fc3d".equals(id)) {
            if (index == FIRST_AD_POS) {
                return "TT_CODE_ID_FC3D_1";
            } else if (index == SECOND_AD_POS) {
                return "TT_CODE_ID_FC3D_2";
            } else if (index == THIRD_AD_POS) {
                return "TT_CODE_ID_FC3D_3";
            }
        } else {
            if (index == FIRST_AD_POS) {
                return "TT_CODE_ID_OTHER_1";
            } else if (index == SECOND_AD_POS) {
                return "TT_CODE_ID_OTHER_2";
            } else if (index == THIRD_AD_POS) {
                return "TT_CODE_ID_OTHER_3";
            }
        }
        return "";
    }

    /**
     * Requests up to three feed ads for one position but keeps only the first. That ad is inserted
     * only when its image mode is 2, 3 or 4. Load errors are ignored, so a failed position simply
     * stays without an ad.
     */
    private void loadTTFeedAd(final List<MultiItemEntity> allList, final int index) {
        final String TT_CODE_ID = calAdCodeByIndex(index);
        //创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TT_CODE_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(3) //请求广告数量为1到3条
                .build();
        //请求广告，调用feed广告异步请求接口
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                try {
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }
                    TTFeedAd ad = ads.get(0);
                    if (ad != null) {
                        int mode = ad.getImageMode();
                        if (mode == 2 ||
                                mode == 3 ||
                                mode == 4) {
                            TTFeedAdInfo adInfo = new TTFeedAdInfo();
                            adInfo.setTtFeedAd(ad);
                            // The size check uses the page list passed in, not the adapter.
                            // Example: with a first page of 5 items, the position 2 ad is
                            // inserted, while the ads for positions 7 and 12 are dropped even if
                            // they load.
                            if (index == FIRST_AD_POS && allList.size() > FIRST_AD_POS) {
                                adapter.addData(FIRST_AD_POS, adInfo);
                            } else if (index == SECOND_AD_POS && allList.size() > SECOND_AD_POS) {
                                adapter.addData(SECOND_AD_POS, adInfo);
                            } else if (index == THIRD_AD_POS && allList.size() > THIRD_AD_POS) {
                                adapter.addData(THIRD_AD_POS, adInfo);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Poetry items come from the category news endpoint and everything else from the lottery news
     * endpoint, both keyed by id.
     */
    @Override
    public Call<DigitLotteryInfo> getFirstCall() {
        if (poetry.equals(category)) {
            return VipcDataClient.getInstance().getMainData().getCategoryNewsFirst(id);
        }
        return VipcDataClient.getInstance().getMainData().getLotteryNewsFirst(id);
    }

    /**
     * The paging cursor is the adapter's last id at call time, so it depends on the rows already
     * appended.
     */
    @Override
    public Call<DigitLotteryInfo> getNextCall() {
        if (poetry.equals(category)) {
            return VipcDataClient.getInstance().getMainData().getCategoryNewsNext(id, adapter.getLastId());
        }
        return VipcDataClient.getInstance().getMainData().getLotteryNewsNext(id, adapter.getLastId());
    }

    /**
     * Both branches append the page. Only the first page also starts the three ad requests, each
     * with the same page list for its size check, so later pages never receive ads.
     */
    @Override
    public void executeData(Response<DigitLotteryInfo> response, boolean isFirst) {
        if (isFirst) {
            adapter.addData(response.body().getNewItemList2());
            loadTTFeedAd(response.body().getNewItemList2(), FIRST_AD_POS);
            loadTTFeedAd(response.body().getNewItemList2(), SECOND_AD_POS);
            loadTTFeedAd(response.body().getNewItemList2(), THIRD_AD_POS);
        } else {
            adapter.addData(response.body().getNewItemList2());
        }
    }

    @Override
    public boolean needLoadMore(Response<DigitLotteryInfo> response) {
        // Paging continues while the server reports items left. Example: a residue of 0 ends
        // loading more, and a null response also stops it.
        return response != null && response.body().getResidue() > 0;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    /**
     * Releases whichever banner views were created, since they are held in fields beyond the
     * request callback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
