/*
 * Fragment base that mixes ads into a SwipeRefreshFragment list at adapter positions given by
 * getSdkPositions. initNativeExpressAD loads the positions and requests ads of the kind chosen by
 * showAdType. The load callbacks insert ads at positions that are already inside the list and keep
 * every ad, in mAdViewList or mTTAdViewPositionMap, so that executeData can place the remaining
 * ones as later pages bring their positions into range. When hasHeader is true, each position is
 * shifted down by one to get a data index. Native express ad views are destroyed when a new batch
 * replaces them and when the view is destroyed.
 */
package cn.pririrex.www.functions.base_abstract_utils;

import android.os.Bundle;

import cn.pririrex.www.entities.advert.TTFeedAdInfo;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.functions.advertisement.GDTConstants;
import cn.pririrex.www.functions.advertisement.GdtAdInfo;
import cn.pririrex.www.functions.splash.TTAdManagerHolder;
import cn.pririrex.www.utils.LogUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.GDTLogger;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/***
 * 包含广告的基本Fragment
 * 此类重写了executeData方法
 */

public abstract class SwipeRefreshWithGdtAdBaseFragment<T, K extends SwipeWithGdtBaseAdapter> extends SwipeRefreshFragment<T, K> {
    /**
     * These are adapter positions, and executeData assumes they are in ascending order.
     */
    protected int[] sdkAdPositions;//给子类赋值 广点通
    private List<NativeExpressADView> mAdViewList;

    /**
     * Maps each adapter position to the feed ad assigned to it, which may not have been inserted
     * yet.
     */
    private HashMap<Integer, TTFeedAd> mTTAdViewPositionMap = new HashMap<>();

    protected int adPositionOne = 3;
    protected int adPositionTwo = 7;

    protected final int adPositionThree = 17;
    protected final int adPositionFour = 27;
    protected final int adPositionFive = 37;

    /**
     * Index into getTTPosId for the code ID used by the next feed-ad request.
     */
    private int currAdPosId = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    public void executeData(Response<T> response, boolean isFirst) {
        // First-page responses insert nothing here, so first-page ads come only from the load
        // callbacks.
        if (!isFirst){
            for (int i = 0; i < sdkAdPositions.length; i++) {
                int adPosition = sdkAdPositions[i];
                // Because the positions are ascending, the loop stops at the first position that
                // is out of range: with 10 items and positions {3, 7, 17}, ads are placed at 3 and
                // 7 and the loop stops at 17.
                if (adPosition >= adapter.getData().size()) {
                    break;
                }
                // 3: 广点通, 5: 穿山甲
                switch (showAdType()) {
                    case 3:
                        addGdtAd(adPosition, i);
                        break;
                    case 5:
                        addTTAd(adPosition);
                        break;
                    default:
                        break;

                }
            }
        }
    }

    private void addGdtAd(int adIndex, int adViewListIndex) {
        // Skips the insert when an ad already sits at the index, so running this again after each
        // page does not add it twice; position i is paired with the i-th loaded view, the same
        // pairing that onADLoaded uses.
        if (!(adapter.getData().get(hasHeader() ? adIndex - 1 : adIndex) instanceof GdtAdInfo)) {
            if (mAdViewList != null && mAdViewList.size() > adViewListIndex) {
                //声明
                NativeExpressADView nativeExpressADView = mAdViewList.get(adViewListIndex);
                //设置数据
                GdtAdInfo gdtAdInfo = new GdtAdInfo();
                gdtAdInfo.setAdData(nativeExpressADView.getBoundData());
                adapter.addData(hasHeader() ? adIndex - 1 : adIndex, gdtAdInfo);
            }
        }
    }

    private void addTTAd(int adPosition) {
        // With a header, adapter position 7 becomes data index 6.
        int adIndex = hasHeader() ? adPosition - 1 : adPosition;
        if (!(adapter.getData().get(adIndex) instanceof TTFeedAdInfo)) {
            //声明
            TTFeedAd ttFeedAd = mTTAdViewPositionMap.get(adPosition);
            if (ttFeedAd != null) {
                //设置数据
                TTFeedAdInfo ttFeedAdInfo = new TTFeedAdInfo();
                ttFeedAdInfo.setTtFeedAd(ttFeedAd);
                adapter.addData(adIndex, ttFeedAdInfo);
            }
        }
    }

    /**
     * 广告
     */
    protected void initNativeExpressAD(int... adPositions) {

        // Only the number of varargs matters: if any are passed, every position moves up by 4, so
        // {3, 7} becomes {7, 11}; the array from getSdkPositions is changed in place.
        sdkAdPositions = getSdkPositions();
        if (adPositions.length != 0) {
            for (int i = 0; i < sdkAdPositions.length; i++) {
                sdkAdPositions[i] += 4;
            }
        }

        if (sdkAdPositions.length == 0)
            return;

        switch (showAdType()) {
            case 3:
                loadGdtAd();
                break;
            case 5:
                loadTTFeedAd(true);
                break;
            default:
                break;
        }
    }

    private void loadGdtAd() {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT

        NativeExpressAD adSDK = new NativeExpressAD(getActivity(), adSize, getPosId(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                LogUtil.e("GDT adError" + adError.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                LogUtil.e("GDT onADLoaded");
                // Views from an earlier batch are destroyed before the list is replaced.
                destoryAdvertView();
                mAdViewList = list;
                HashMap<Integer, NativeExpressADView> adMap = new HashMap<>();
                // Position i goes to the i-th returned view, so when fewer ads arrive than were
                // requested, the last positions stay empty.
                for (int i = 0; i < mAdViewList.size(); i++) {//发过来的广告条数有可能小于预定值
                    int adPosition = sdkAdPositions[i];
                    NativeExpressADView adItem = mAdViewList.get(i);
                    adMap.put(adPosition, adItem);
                    // getItemCount includes any header; ads beyond the current item count are
                    // placed later by executeData through mAdViewList.
                    if (adPosition < recyclerView.getAdapter().getItemCount()) {
                        GDTLogger.i("ad load[" + i + "]: " + getAdInfo(adItem));

                        GdtAdInfo gdtAdInfo = new GdtAdInfo();
                        gdtAdInfo.setAdData(adItem.getBoundData());
                        if (adapter != null)
                            adapter.addData(hasHeader() ? adPosition - 1 : adPosition, gdtAdInfo);
                    }

                }
                adapter.addViewList(adMap);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                LogUtil.e("GDT onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                LogUtil.e("GDT onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                LogUtil.e("GDT onADExposure");
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                LogUtil.e("GDT onADClicked");
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                LogUtil.e("GDT onADClosed");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                LogUtil.e("GDT onADLeftApplication");
            }
        });
        // Requests one ad per configured position.
        adSDK.loadAD(sdkAdPositions.length);
    }

    private void loadTTFeedAd(boolean isFirstLoad) {
        if (isFirstLoad){
            // 首次加载广告位置重置
            currAdPosId = 0;
        } else {
            //只允许在多个广告位置中进行轮询,广告位置达到最大值设置为最大值不再进行递增
            if (currAdPosId < getTTPosId().length - 1){
                currAdPosId++;
            }
        }
        int adCount = 0;
        // Before the last code ID, each request asks for one ad; on the last ID it asks for every
        // unfilled position, capped at 3 below. For example, 6 positions with 1 filled gives 5,
        // which is sent as 3.
        if (currAdPosId < getTTPosId().length - 1) {
            adCount = 1;
        } else {
            //适当多请求
            adCount = Math.abs(sdkAdPositions.length - (mTTAdViewPositionMap.size()));
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getTTPosId()[currAdPosId]) //穿山甲的Id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)  //设置宽高
                .setAdCount((adCount > 3) ? 3 : adCount) //增加的广告个数
                .build();
        // 加载信息流广告
        TTAdManagerHolder.get().createAdNative(getActivity().getApplicationContext()).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // After an error, the next code ID is tried only while positions are unfilled and
                // another ID remains.
                if (sdkAdPositions.length > (mTTAdViewPositionMap.size())
                        && currAdPosId < getTTPosId().length - 1){
                    loadTTFeedAd(false);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                try {
                    if(isFirstLoad){
                        // A first load discards the earlier position assignments before new ones
                        // are made.
                        mTTAdViewPositionMap.clear();
                    }

                    if (ads != null && !ads.isEmpty()){
                        for (int i = 0; i < ads.size(); i++) {
                            TTFeedAd ad = ads.get(i);

                            if (ad != null) {
                                int _ImgMode = ad.getImageMode();
                                // 只接受小图、大图、组图三种模式
                                if (_ImgMode == 2 || _ImgMode == 3 || _ImgMode == 4) {
                                    // Each accepted ad takes the first position that has no ad
                                    // yet, then stops, so one ad fills exactly one position.
                                    for (int adIndx : sdkAdPositions) {
                                        if (!mTTAdViewPositionMap.containsKey(adIndx)){
                                            mTTAdViewPositionMap.put(adIndx, ad);
                                            // The ad is inserted now only if its position is in
                                            // range, and otherwise addTTAd places it from the map
                                            // after a later page loads.
                                            if (adIndx < recyclerView.getAdapter().getItemCount()) {
                                                 //设置数据
                                                TTFeedAdInfo ttFeedAdInfo = new TTFeedAdInfo();
                                                ttFeedAdInfo.setTtFeedAd(ad);
                                                if (adapter != null){
                                                    adapter.addData(hasHeader() ? adIndx - 1 : adIndx, ttFeedAdInfo);
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }

                                //一次循环已满足广告位规划就进行break
                                if (sdkAdPositions.length == mTTAdViewPositionMap.size()){
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception error){
                    error.printStackTrace();
                }
                // 了解剩下广告控件数量继续轮询加载
                if (sdkAdPositions.length > (mTTAdViewPositionMap.size())){
                    loadTTFeedAd(false);
                }

            }
        });
    }
    private int showAdType() {
        return 3;
    }

    /**
     * 子类重写
     */
    protected int[] getSdkPositions() {
        return new int[0];
    }

    private String getPosId() {
        return GDTConstants.AD_KEY;
    }

    /**
     * 穿山甲应用的ID集合
     */
    public String[] getTTPosId() {
        return new String[] {
                "YOUR_TT_AD_CODE_ID",
        };
    }

    /**
     * Builds a log line from the bound ad data, or returns null when the view has none.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",");
            infoBuilder.append("desc:").append(adData.getDesc()).append(",");
            infoBuilder.append("patternType:").append(adData.getAdPatternType());
            return infoBuilder.toString();
        }
        return null;
    }

    /**
     * Tells the ad code whether adapter position 0 is a header, which moves every ad index down by
     * one.
     */
    protected abstract boolean hasHeader();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destoryAdvertView();
    }

    /**
     * Exceptions raised while destroying views are printed and dropped, and the list is emptied so
     * the same views are not destroyed twice.
     */
    private void destoryAdvertView() {
        try {
            if (null != mAdViewList && mAdViewList.size() > 0) {
                for (NativeExpressADView adView : mAdViewList) {
                    adView.destroy();
                }
                mAdViewList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
