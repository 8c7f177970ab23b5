package cn.pririrex.www.functions.matchlive;

import android.content.Intent;
import android.os.Bundle;

import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.entities.matchlive.BasketballRecommendInfo;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.event.GetMatchRecommendData;
import cn.pririrex.www.event.MatchLiveFilter;
import cn.pririrex.www.event.StartMatchLiveFilterActivity;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshWithGdtAdBaseFragment;
import cn.pririrex.www.functions.base_abstract_utils.SwipeWithGdtBaseAdapter;
import cn.pririrex.www.functions.liveroom.MatchFilterActivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the match recommendation lists (the pages of MatchRecommendActivity and the sporttery
 * tabs). It follows the date the recommendation screen picks and filters the rows by league
 * through MatchFilterActivity.
 */
public abstract class MatchLiveFragment<T, K extends SwipeWithGdtBaseAdapter> extends SwipeRefreshWithGdtAdBaseFragment<T, K> {
    /**
     * Leagues by name as last returned by the filter screen; null until the user filters.
     */
    protected HashMap<String, MatchFilterEntity> filterList;
    /**
     * Date (yyyy-MM-dd) chosen on the recommendation screen; null until one is posted.
     */
    protected String mDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment life, so a date posted while the view is not built yet
        // is still kept.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Filter results come back tagged with this value, so each list only takes its own.
     */
    protected abstract String getActionFrom();

    /**
     * Every row of the last load, before the league filter.
     */
    protected abstract List<MultiItemEntity> getAllItems();

    /**
     * Called when the recommendation screen picks a date; lists not tied to a date ignore it.
     */
    protected void onMatchDateChanged(String date) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetMatchRecommendData event) {
        mDate = event.getDate();
        onMatchDateChanged(mDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartMatchLiveFilterActivity event) {
        // Only the page the user is looking at opens the filter.
        if (isResumed() && getUserVisibleHint()) {
            startMatchFilterActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchLiveFilter event) {
        if (!getActionFrom().equals(event.getFrom())) {
            return;
        }
        filterList = event.getMap();
        if (adapter != null) {
            adapter.replaceData(filterItems(getAllItems()));
        }
    }

    public void startMatchFilterActivity() {
        HashMap<String, MatchFilterEntity> map = filterList;
        if (map == null) {
            map = new HashMap<>();
            for (MultiItemEntity item : getAllItems()) {
                String league = getLeague(item);
                if (league != null && !map.containsKey(league)) {
                    map.put(league, new MatchFilterEntity(league, league));
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("matchList", map);
        bundle.putBoolean("isSoccer", isSoccer());
        bundle.putString("actionFrom", getActionFrom());
        startActivity(new Intent(getActivity(), MatchFilterActivity.class).putExtras(bundle));
    }

    /**
     * Rows that are not matches always stay; a match stays unless its league was unselected.
     */
    protected List<MultiItemEntity> filterItems(List<MultiItemEntity> items) {
        List<MultiItemEntity> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (MultiItemEntity item : items) {
            String league = getLeague(item);
            if (league != null && filterList != null) {
                MatchFilterEntity entity = filterList.get(league);
                if (entity != null && !entity.isSelected()) {
                    continue;
                }
            }
            result.add(item);
        }
        return result;
    }

    private boolean isSoccer() {
        for (MultiItemEntity item : getAllItems()) {
            if (item instanceof BasketballRecommendInfo) {
                return false;
            }
        }
        return true;
    }

    protected static String getLeague(MultiItemEntity item) {
        if (item instanceof SoccerRecommendInfo) {
            return String.valueOf(((SoccerRecommendInfo) item).getLeagueStr());
        }
        if (item instanceof BasketballRecommendInfo) {
            return String.valueOf(((BasketballRecommendInfo) item).getLeagueStr());
        }
        return null;
    }
}
