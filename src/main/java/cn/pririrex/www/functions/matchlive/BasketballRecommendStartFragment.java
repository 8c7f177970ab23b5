package cn.pririrex.www.functions.matchlive;

import cn.pririrex.www.entities.matchlive.BasketballRecommendInfo;
import cn.pririrex.www.functions.home.lottery.MainCompetitionFragmentAdapter;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * "已开赛" page of the 篮球 score recommendations.
 */
public class BasketballRecommendStartFragment extends RecommendStartFragment<BasketballRecommendInfo> {

    @Override
    public Call<List<BasketballRecommendInfo>> getFirstCall() {
        return VipcDataClient.getInstance().getDF().getBasketballRecommend(mDate);
    }

    @Override
    public MainCompetitionFragmentAdapter getAdapter() {
        return new MainCompetitionFragmentAdapter(new ArrayList<>(), false);
    }
}
