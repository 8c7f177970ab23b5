/*
 * Chooses an ad network for each ad position and builds or fills the matching ad views. getSdkType
 * picks a network from the server's ordered list and the networks the caller supports, avoiding
 * the one recorded as failing for that position. getFloatAd fetches an in-house ad from the app's
 * API and shows it in a floating view. The GDT and Baidu factories return banner views that report
 * Umeng click and exposure events. getTTBannerView loads one native ad and hands it to a listener;
 * the execute/get render methods then fill a layout and finish through a bindTTAdView overload
 * that registers clicks and reporting.
 */
package cn.pririrex.www.functions.advertisement;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.AdReceivListener;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.functions.splash.TTAdManagerHolder;
import cn.pririrex.www.greendao.impl.AdvertShowInfoImpl;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AdvertisementManager {
    /**
     * Position keys that the banner factories match with equals. A key none of them recognises
     * leaves the position id and event ids empty.
     */
    public static String AD_POSITION_DIGIT_TAB = "sdk-digit-tab";
    public static String AD_POSITION_DIGIT_KJ = "sdk-kj-banner-v2";//开奖大厅广告位
    public static String AD_POSITION_DIGIT_TREND = "sdk-digit-trend-v2";
    public static String AD_POSITION_KJ_HISTORY = "sdk-kj-history-v2";
    /**
     * 按服务器返回顺序，选出客户端支持且不是该广告位出错记录的sdk（只返回一个时不排除）；
     * 都不满足时，若出错记录的sdk受支持则返回它，否则返回 -1。
     */
    public static int getSdkType(String position, int[] sdks, int[] kinds) {
        // Network id stored as the last failure for this position. It is compared against the
        // server list and also used as the fallback.
        int error = AdvertShowInfoImpl.getError(position);

        // -1 means nothing has been chosen yet, and it is also the result when no choice is
        // possible.
        int tmpE = -1;
        //接口请求，除error码
        if (sdks != null && sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                // A one-entry server list is accepted even if it is the failing network. With
                // sdks={2}, error=2 and kinds={1,2}, the result is 2.
                if (sdks[i] != error || sdks.length <= 1) {
                    //服务器返回的sdk是否支持。
                    for (int sdk : kinds) {
                        if (sdks[i] == sdk) {
                            tmpE = sdks[i];
                            break;
                        }
                    }
                    // The first supported match ends the outer loop, so server order wins. With
                    // sdks={2,1}, error=2 and kinds={1,2}, index 0 is skipped and 1 is returned.
                    if (tmpE != -1) {
                        break;
                    }
                }
            }
        }
        // Reached when sdks is null or empty, or when every entry was excluded or unsupported.
        // With error=3 and kinds={1,2}, the result stays -1.
        if (tmpE == -1) {//接口没返回时
            for (int sdk : kinds) {
                if (error == sdk) {
                    tmpE = error;
                    break;
                }
            }
        }

        return tmpE;
    }

    /**
     * Callback for getTTBannerView; it is only invoked when at least one non-null ad was loaded.
     */
    public interface TTBannerAdReceiveListener {
        void onAdReceiv(TTNativeAd adView);
    }

    /**
     * The request is asynchronous, and the response fills views with ids adRoot, advertisement and
     * closeButton in the query's current root. Those ids must exist there.
     */
    public static void getFloatAd(AQuery query, String adPosition) {
        Context applicationContext = query.getContext().getApplicationContext();
        VipcDataClient.getInstance().getSetting().getAdvert(adPosition).enqueue(new MyRetrofitCallback<AdvertInfo>() {
            @Override
            protected void responseSuccessful(Response<AdvertInfo> rsp) {
                super.responseSuccessful(rsp);
                AdvertInfo.Content content = rsp.body().getContent();
                // With no content, nothing is bound and adRoot keeps whatever visibility it
                // already had.
                if (content == null) return;
                query.id(R.id.advertisement).clicked(new AppClickListener(content.getApp(), applicationContext));
                query.id(R.id.adRoot).visibility(View.VISIBLE);
                ImageLoaderUtil.loadImage(applicationContext, content.getImage(), query.id(R.id.advertisement).getImageView());
                // Close only hides adRoot. A later call with a successful response makes it
                // visible again.
                query.id(R.id.closeButton).clicked(v -> {
                    query.id(R.id.adRoot).visibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // Failed responses and network errors are ignored, leaving the floating view
            // untouched.
            @Override
            protected void responseFail(Response<AdvertInfo> rsp) {
            }

            @Override
            public void onFailure(Call<AdvertInfo> call, Throwable t) {
            }


        });
    }

    public static UnifiedBannerView getGdtBannerView(Activity activity, String adPosition) {
        return getGdtBannerView(activity, adPosition, null);
    }

    /**
     * The slots are s[0] app id, s[1] GDT position id, s[2] Umeng click event and s[3] Umeng
     * exposure event. Both the history and open-draw (kj) positions map to the history position id
     * and history events. For an unknown position, s[1] to s[3] stay empty and both Umeng events
     * are skipped by the isNotBlank checks.
     */
    public static UnifiedBannerView getGdtBannerView(Activity activity, String adPosition, AdReceivListener listener) {
        String[] s = new String[]{"", "", "", ""};
        s[0] = GDTConstants.APP_ID;
        if (AD_POSITION_DIGIT_TREND.equals(adPosition)) {
            s[1] = GDTConstants.LOTTERY_TREND_POSID;
            s[2] = "gdtLotteryOpenChartClicked";
            s[3] = "gdtLotteryOpenChartExposed";
        } else if (AD_POSITION_DIGIT_TAB.equals(adPosition)) {
            s[1] = GDTConstants.LOTTERY_TAB_POSID;
            s[2] = "gdtLotteryTabBannerClicked";
            s[3] = "gdtLotteryTabBannerExposed";
        } else if (AD_POSITION_KJ_HISTORY.equals(adPosition)) {
            s[1] = GDTConstants.LOTTERY_HISTORY_POSID;
            s[2] = "gdtLotteryOpenHistoryClicked";
            s[3] = "gdtLotteryOpenHistoryExposed";
        } else if (AD_POSITION_DIGIT_KJ.equals(adPosition)) {
            s[1] = GDTConstants.LOTTERY_HISTORY_POSID;
            s[2] = "gdtLotteryOpenHistoryClicked";
            s[3] = "gdtLotteryOpenHistoryExposed";
        }
        final String[] s1 = s;
        String srvId = s[1];
        LogUtil.e("GDT UnifiedBannerView loadAD posId=" + srvId);
        // The returned view carries this listener. Only receive, exposure and click lead to any
        // action beyond logging.
        return new UnifiedBannerView(activity, srvId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // 广告条加载失败的回调，error对象包含了错误码和错误信息
                LogUtil.e("GDT AdvertisementManager onNoAD: " + "adError.getErrorCode(): " + adError.getErrorCode() + ",adError.getErrorMsg(): " + adError.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                // 广告条数据加载成功的回调
                LogUtil.e("GDT AdvertisementManager onADReceive");
                // The optional listener hears only about a successful load, never about onNoAD.
                if (listener != null) listener.onADReceiv();
            }

            @Override
            public void onADExposure() {
                // 广告条曝光的回调
                LogUtil.e("GDT AdvertisementManager onADExposure");
                // An exposure is reported only when the position matched and gave an exposure
                // event id.
                if (StrUtil.isNotBlank(s1[3])) {
                    MobclickAgent.onEvent(activity.getApplicationContext(), s1[3]);
                }
            }

            @Override
            public void onADClosed() {
                // 广告条关闭的回调
                LogUtil.e("GDT AdvertisementManager onADClosed");
            }

            @Override
            public void onADClicked() {
                // 广告条点击的回调
                LogUtil.e("GDT AdvertisementManager onADClicked");
                if (StrUtil.isNotBlank(s1[2])) {
                    MobclickAgent.onEvent(activity.getApplicationContext(), s1[2]);
                }
            }

            @Override
            public void onADLeftApplication() {
                // 广告条离开应用时的回调
                LogUtil.e("GDT AdvertisementManager onADLeftApplication");
            }
        });
    }

    public static AdView getBaiduBannerView(Activity activity, String adPosition) {
        return getBaiduBannerView(activity, adPosition, null);
    }

    /**
     * The slots are bannerInfo[0] Baidu position id, bannerInfo[1] click event and bannerInfo[2]
     * exposure event. Only the trend, tab and history keys are matched here. The kj key and any
     * other key build the view with an empty position id and report no events.
     */
    public static AdView getBaiduBannerView(Activity activity, String adPosition, AdReceivListener adReceivListener) {
        String[] bannerInfo = new String[]{"", "", ""};
        if (AD_POSITION_DIGIT_TREND.equals(adPosition)) {
            bannerInfo[0] = BaiduConstants.LOTTERY_TREND_POSID;
            bannerInfo[1] = "baiduLotteryOpenChartClicked";
            bannerInfo[2] = "baiduLotteryOpenChartExposed";
        } else if (AD_POSITION_DIGIT_TAB.equals(adPosition)) {
            bannerInfo[0] = BaiduConstants.LOTTERY_TAB_POSID;
            bannerInfo[1] = "baiduLotteryTabBannerClicked";
            bannerInfo[2] = "baiduLotteryTabBannerExposed";
        } else if (AD_POSITION_KJ_HISTORY.equals(adPosition)) {
            bannerInfo[0] = BaiduConstants.LOTTERY_HISTORY_POSID;
            bannerInfo[1] = "baiduLotteryOpenHistoryClicked";
            bannerInfo[2] = "baiduLotteryOpenHistoryExposed";
        }

        AdView mAdView = new AdView(activity, bannerInfo[0]);
        mAdView.setListener(new AdViewListener() {
            public void onAdSwitch() {
            }

            // A show is reported as the exposure event, but only when one was set for the
            // position.
            public void onAdShow(JSONObject info) {
                if (StrUtil.isNotBlank(bannerInfo[2])) {
                    MobclickAgent.onEvent(activity.getApplicationContext(), bannerInfo[2]);
                }
            }

            public void onAdReady(AdView adView) {
                // The optional listener is told when the ad is ready; failures are ignored.
                if (adReceivListener != null) adReceivListener.onADReceiv();
            }

            public void onAdFailed(String reason) {
            }

            public void onAdClick(JSONObject info) {
                if (StrUtil.isNotBlank(bannerInfo[1])) {
                    MobclickAgent.onEvent(activity.getApplicationContext(), bannerInfo[1]);
                }
            }

            public void onAdClose(JSONObject info) {
            }
        });
        return mAdView;
    }

    /**
     * adPosition is passed straight through as the TT code id, not mapped like the other networks.
     * One native banner ad is requested at an accepted image size of 600x450. The listener is not
     * called on error, on an empty result, or if building the request throws.
     */
    public static void getTTBannerView(Activity activity, String adPosition, TTBannerAdReceiveListener listener) {
        try {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adPosition)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 450)
                    .setNativeAdType(1)
                    .setAdCount(1)
                    .build();
            TTAdManagerHolder.get().createAdNative(activity).loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onNativeAdLoad(List<TTNativeAd> ads) {
                    // Only the first ad is delivered; any further ads in the list are dropped.
                    if (ads != null && !ads.isEmpty() && ads.get(0) != null) {
                        TTNativeAd ttNativeAd = ads.get(0);
                        if (listener != null) listener.onAdReceiv(ttNativeAd);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interaction type 4 gives the download tag and icon, 5 gives the call tag and icon, and any
     * other value gives the generic ones. umengEventIds[0] is the click event and umengEventIds[1]
     * the show event.
     */
    public static void executeTTNativeAdView4Banner(Context context, View bannerView,
                                                    TTNativeAd ttAdNative, String[] umengEventIds) {
        if (ttAdNative == null) return;
        int interactionType = ttAdNative.getInteractionType();
        ((TextView) bannerView.findViewById(R.id.titleTv)).setText(ttAdNative.getDescription());
        ((TextView) bannerView.findViewById(R.id.tagTv)).setText(interactionType == 4 ? "下载广告"
                : interactionType == 5 ? "电话广告" : "广告");
        ((ImageView) bannerView.findViewById(R.id.creativeIv)).setImageResource(interactionType == 4
                ? R.drawable.tt_coin_download
                : interactionType == 5
                ? R.drawable.tt_coin_call : R.drawable.tt_coin_detail);
        ((TextView) bannerView.findViewById(R.id.descTv)).setText(ttAdNative.getTitle());
        ((ImageView) bannerView.findViewById(R.id.iconIv)).setImageResource(R.drawable.coin_app_tt_logo);
        // Only the first image is used. A missing or invalid image becomes an empty URL, so the
        // view shows the transparent placeholder color.
        TTImage image = null;
        if (ttAdNative.getImageList() != null && ttAdNative.getImageList().size() > 0) {
            image = ttAdNative.getImageList().get(0);
        }
        String imageUrl = image != null && image.isValid() ? image.getImageUrl() : "";
        ImageLoaderUtil.loadImage(bannerView.getContext(), imageUrl, R.color.alpha, 0, (ImageView) bannerView.findViewById(R.id.advertIv));

        // Binding comes last and needs itemAdPnl and a ViewGroup bannerView.
        bindTTAdView(context, bannerView, ttAdNative, umengEventIds);
    }

    /**
     * Works like the banner renderer but on a RecyclerView item, with a news placeholder image and
     * a single event id for both kinds of click.
     */
    public static void getTTFeedAdView4SmallOrBigPic(Context context, RecyclerView.ViewHolder holder,
                                                     TTFeedAd ttAdNative, String umengEventId) {
        if (ttAdNative == null) return;
        int interactionType = ttAdNative.getInteractionType();
        ((TextView) holder.itemView.findViewById(R.id.titleTv)).setText(ttAdNative.getDescription());
        ((TextView) holder.itemView.findViewById(R.id.tagTv)).setText(ttAdNative.getInteractionType() == 4 ? "下载广告"
                : ttAdNative.getInteractionType() == 5 ? "电话广告" : "广告");
        ((TextView) holder.itemView.findViewById(R.id.descTv)).setText(ttAdNative.getTitle());
        ((ImageView) holder.itemView.findViewById(R.id.iconIv)).setImageResource(R.drawable.coin_app_tt_logo);
        ((ImageView) holder.itemView.findViewById(R.id.creativeIv)).setImageResource(interactionType == 4
                ? R.drawable.tt_coin_download
                : interactionType == 5
                ? R.drawable.tt_coin_call : R.drawable.tt_coin_detail);
        TTImage image = null;
        if (ttAdNative.getImageList() != null && ttAdNative.getImageList().size() > 0) {
            image = ttAdNative.getImageList().get(0);
        }
        String imageUrl = image != null && image.isValid() ? image.getImageUrl() : "";
        // An empty URL from a missing or invalid first image leaves the news placeholder showing.
        ImageLoaderUtil.loadImage(holder.itemView.getContext(), imageUrl, R.drawable.news_image_place_holder, true, (ImageView) holder.itemView.findViewById(R.id.advertIv));

        // Uses the feed overload, which reports clicks but not shows.
        bindTTAdView(context, holder, ttAdNative, umengEventId);
    }

    /**
     * For feed items with several pictures, the image list is spread across image1, image2 and
     * image3.
     */
    public static void getTTFeedAdView4Group(Context context, RecyclerView.ViewHolder holder,
                                             TTFeedAd ttAdNative, String umengEventId) {
        if (ttAdNative == null) return;
        int interactionType = ttAdNative.getInteractionType();
        ((TextView) holder.itemView.findViewById(R.id.titleTv)).setText(ttAdNative.getDescription());
        ((TextView) holder.itemView.findViewById(R.id.tagTv)).setText(ttAdNative.getInteractionType() == 4 ? "下载广告"
                : ttAdNative.getInteractionType() == 5 ? "电话广告" : "广告");
        ((TextView) holder.itemView.findViewById(R.id.descTv)).setText(ttAdNative.getTitle());
        ((ImageView) holder.itemView.findViewById(R.id.iconIv)).setImageResource(R.drawable.coin_app_tt_logo);
        ((ImageView) holder.itemView.findViewById(R.id.creativeIv)).setImageResource(interactionType == 4
                ? R.drawable.tt_coin_download
                : interactionType == 5
                ? R.drawable.tt_coin_call : R.drawable.tt_coin_detail);
        if (ttAdNative.getImageList() != null) {
            for (int i = 0; i < ttAdNative.getImageList().size(); i++) {
                TTImage image = ttAdNative.getImageList().get(i);
                // Index 0 maps to image1, 1 to image2, and every later index to image3. With four
                // images, image3 is loaded twice and ends up with the fourth.
                int id = i == 0 ? R.id.image1 : i == 1 ? R.id.image2 : R.id.image3;
                // An invalid or null entry loads an empty URL, so that slot shows the placeholder.
                ImageLoaderUtil.loadImage(holder.itemView.getContext(), image != null && image.isValid() ? image.getImageUrl() : "", R.drawable.news_image_place_holder, 0, (ImageView) holder.itemView.findViewById(id));
            }
        }

        bindTTAdView(context, holder, ttAdNative, umengEventId);
    }

    /**
     * itemAdPnl is registered as both the click view and the creative view. Normal and creative
     * clicks send the same Umeng event, and shows are not reported. holder.itemView must be a
     * ViewGroup for the cast.
     */
    private static void bindTTAdView(Context context, RecyclerView.ViewHolder holder, TTFeedAd ttAdNative, String umengEventId) {
        ViewGroup container = holder.itemView.findViewById(R.id.itemAdPnl);
        List<View> adClickView = new ArrayList<>();
        adClickView.add(container);
        List<View> adCreativeView = new ArrayList<>();
        adCreativeView.add(container);
        ttAdNative.registerViewForInteraction((ViewGroup) holder.itemView, adClickView, adCreativeView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    MobclickAgent.onEvent(view.getContext(), umengEventId);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    MobclickAgent.onEvent(view.getContext(), umengEventId);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });

        // Download ads get an Activity for the download flow only when the context passed in is
        // one. Otherwise none is set.
        if (ttAdNative.getInteractionType() == 4) {
            if (context instanceof Activity) {
                ttAdNative.setActivityForDownloadApp((Activity) context);
            }
        }
    }

    /**
     * Creative views are creativeIv when the layout has one, plus the whole banner, while
     * itemAdPnl is the click view. umengEventIds needs at least one entry for clicks.
     */
    private static void bindTTAdView(Context context, View bannerView, TTNativeAd ttAdNative, String[] umengEventIds) {
        ViewGroup container = bannerView.findViewById(R.id.itemAdPnl);
        List<View> adClickView = new ArrayList<>();
        adClickView.add(container);
        List<View> adCreativeView = new ArrayList<>();
        View creativeIv = bannerView.findViewById(R.id.creativeIv);
        if (creativeIv != null) adCreativeView.add(creativeIv);
        adCreativeView.add(bannerView);
        ttAdNative.registerViewForInteraction((ViewGroup) bannerView, adClickView, adCreativeView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    MobclickAgent.onEvent(view.getContext(), umengEventIds[0]);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    MobclickAgent.onEvent(view.getContext(), umengEventIds[0]);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    try {
                        // An array with only one entry throws here. The catch then drops just the
                        // show event and leaves the binding intact.
                        MobclickAgent.onEvent(context.getApplicationContext(), umengEventIds[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Same rule as the feed overload: only type 4 ads with an Activity context get one set.
        if (ttAdNative.getInteractionType() == 4) {
            if (context instanceof Activity) {
                ttAdNative.setActivityForDownloadApp((Activity) context);
            }
        }
    }
}
