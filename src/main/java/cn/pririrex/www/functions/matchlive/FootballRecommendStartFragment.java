package cn.pririrex.www.functions.matchlive;

import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.functions.home.lottery.MainCompetitionFragmentAdapter;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * "已开赛" page of the 足球 score recommendations.
 */
public class FootballRecommendStartFragment extends RecommendStartFragment<SoccerRecommendInfo> {

    @Override
    public Call<List<SoccerRecommendInfo>> getFirstCall() {
        return VipcDataClient.getInstance().getDF().getFootballRecommend(mDate);
    }

    @Override
    public MainCompetitionFragmentAdapter getAdapter() {
        return new MainCompetitionFragmentAdapter(new ArrayList<>(), true);
    }
}
