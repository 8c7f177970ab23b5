package cn.pririrex.www.functions.matchlive;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.functions.home.lottery.MainCompetitionFragmentAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the "已开赛" pages of the score recommendations: the recommended matches of the date
 * chosen on MatchRecommendActivity that have already started. The sports keep their call and
 * adapter.
 */
public abstract class RecommendStartFragment<T extends SoccerRecommendInfo> extends MatchLiveFragment<List<T>, MainCompetitionFragmentAdapter> {
    private List<MultiItemEntity> mAllItems = new ArrayList<>();

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    @Override
    protected boolean needGetFirstData() {
        // Nothing can be asked for before the screen has picked a date.
        return mDate != null;
    }

    @Override
    protected void onMatchDateChanged(String date) {
        if (adapter != null && isAdded()) {
            getFirstData();
        }
    }

    @Override
    public Call<List<T>> getNextCall() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public boolean needLoadMore(Response<List<T>> response) {
        return false;
    }

    @Override
    protected boolean hasHeader() {
        return false;
    }

    @Override
    public void executeData(Response<List<T>> response, boolean isFirst) {
        mAllItems = new ArrayList<>();
        if (response.body() != null) {
            for (T info : response.body()) {
                // State 0 is not started; started and finished matches both belong here.
                if (info != null && info.getMatchState() != 0) {
                    mAllItems.add(info);
                }
            }
        }
        if (mAllItems.isEmpty()) {
            TabItemEntity noData = new TabItemEntity();
            noData.setItemType(13);
            mAllItems.add(noData);
        }
        adapter.addData(filterItems(mAllItems));
        super.executeData(response, isFirst);
    }

    @Override
    protected String getActionFrom() {
        // The class name, e.g. "FootballRecommendStartFragment".
        return getClass().getSimpleName();
    }

    @Override
    protected List<MultiItemEntity> getAllItems() {
        return mAllItems;
    }
}
