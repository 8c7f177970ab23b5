/*
 * Supplies the football settings for the shared competition lottery list. These are the first CMS
 * request for football recommendations, the ad position id, the action-from label, the cache key
 * soccer_recommend2 and the SDK position list.
 */
package cn.pririrex.www.functions.home.lottery;

import cn.pririrex.www.entities.home.MainLotteryListModel;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;

import data.VipcDataClient;

import retrofit2.Call;

public class FootballRecommendFragment extends MainCompetitionLotteryFragment<SoccerRecommendInfo> {

    @Override
    public Call<MainLotteryListModel<SoccerRecommendInfo>> getFirstCall() {
        return VipcDataClient.getInstance().getCmsData().getLotteryFootballFirst();
    }

    @Override
    public String[] getTTPosId() {
        return new String[]{"YOUR_FOOTBALL_TT_POS_ID"};
    }

    @Override
    protected String getActionFrom() {
        return "FootballRecommendFragment";
    }

    /**
     * Differs from the basketball fragment's key basketball_recommend2.
     */
    @Override
    protected String getCacheKey() {
        return "soccer_recommend2";
    }

    @Override
    protected int[] getSdkPositions() {
        return new int[]{4};
    }
}
