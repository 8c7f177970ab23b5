/*
 * Turns one server response into list rows for a MatchLiveFragment page. The subclass supplies the
 * request and the cache key. executeData takes the body's item list, stores the first response as
 * JSON in preferences, and hands the filtered rows to the adapter before the base class finishes
 * its own handling. Paging is off, because there is no next call and no load-more, so every load
 * is a single page.
 */
package cn.pririrex.www.functions.home.lottery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.home.MainLotteryListModel;
import cn.pririrex.www.functions.matchlive.MatchLiveFragment;
import cn.pririrex.www.utils.PreferencesUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sporttery (竞彩) football or basketball list: banners, tools, the recommended matches and expert
 * picks in one page, with GDT adverts at the positions the subclass gives. The first page is kept
 * in preferences under the subclass's cache key.
 */
public abstract class MainCompetitionLotteryFragment<T> extends MatchLiveFragment<MainLotteryListModel<T>, MainCompetitionFragmentAdapter> {
    /**
     * Unfiltered rows of the latest response, replaced rather than appended on each load; it is
     * never null, since it starts empty and executeData swaps a missing list for an empty one.
     */
    private List<MultiItemEntity> mAllItems = new ArrayList<>();

    @Override
    public abstract Call<MainLotteryListModel<T>> getFirstCall();

    /**
     * The first page's JSON is stored under this key, so two subclasses sharing a key would
     * overwrite each other's cache.
     */
    protected abstract String getCacheKey();

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    @Override
    public Call<MainLotteryListModel<T>> getNextCall() {
        // No request for a next page; together with needLoadMore returning false, the list never
        // pages.
        return null;
    }

    @Override
    public MainCompetitionFragmentAdapter getAdapter() {
        // Only the football list shows the 北单 filter checkbox in its header.
        MainCompetitionFragmentAdapter competitionAdapter = new MainCompetitionFragmentAdapter(new ArrayList<>(), this instanceof FootballRecommendFragment);
        // The header's filter button opens the match filter screen through the inherited
        // startMatchFilterActivity.
        competitionAdapter.setOnFilterClickListener(v -> startMatchFilterActivity());
        return competitionAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public boolean needLoadMore(Response<MainLotteryListModel<T>> response) {
        return false;
    }

    @Override
    protected boolean hasHeader() {
        return false;
    }

    @Override
    public void executeData(Response<MainLotteryListModel<T>> response, boolean isFirst) {
        MainLotteryListModel<T> body = response.body();
        if (body == null) {
            return;
        }
        // Only the first load is cached, so the stored JSON is always the whole body as the server
        // sent it, before any filtering.
        if (isFirst) {
            PreferencesUtils.putString(getApplicationContext(), getCacheKey(), new Gson().toJson(body));
        }
        mAllItems = body.getItemList();
        // A body without a list still replaces the old rows, leaving getAllItems an empty list
        // rather than null.
        if (mAllItems == null) {
            mAllItems = new ArrayList<>();
        }
        // The adapter gets only the rows filterItems keeps, while mAllItems keeps all of them.
        adapter.addData(filterItems(mAllItems));
        // SDK adverts go in once the rows they are placed between are present.
        initNativeExpressAD();
        // The base class runs after the adapter and adverts are filled, so it sees the new rows.
        super.executeData(response, isFirst);
    }

    @Override
    protected List<MultiItemEntity> getAllItems() {
        return mAllItems;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActionFrom names the page for analytics; onPageStart and onPageEnd must pair up,
        // which is why they sit in onResume and onPause.
        MobclickAgent.onPageStart(getActionFrom());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getActionFrom());
    }
}
