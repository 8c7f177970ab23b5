/*
 * Supplies the basketball settings for the shared competition lottery list. These are the first
 * CMS request for basketball recommendations, the ad position id, the action-from label, the cache
 * key basketball_recommend2 and the SDK position list.
 */
package cn.pririrex.www.functions.home.lottery;

import cn.pririrex.www.entities.home.MainLotteryListModel;
import cn.pririrex.www.entities.matchlive.BasketballRecommendInfo;

import data.VipcDataClient;

import retrofit2.Call;

public class BasketballRecommendFragment extends MainCompetitionLotteryFragment<BasketballRecommendInfo>{


    @Override
    public Call<MainLotteryListModel<BasketballRecommendInfo>> getFirstCall() {
        return VipcDataClient.getInstance().getCmsData().getLotteryBasketballFirst();
    }

    @Override
    public String[] getTTPosId() {
        return new String[]{"YOUR_BASKETBALL_TT_POS_ID"};
    }

    @Override
    protected String getActionFrom() {
        return "BasketballRecommendFragment";
    }

    @Override
    protected String getCacheKey() {
        return "basketball_recommend2";
    }

    /**
     * A single SDK position, 2; the football fragment returns 4 instead.
     */
    @Override
    protected int[] getSdkPositions() {
        return new int[]{2};
    }
}
