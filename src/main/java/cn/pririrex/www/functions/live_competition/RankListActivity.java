/*
 * Shows the live quiz leaderboard as a list, with two radio buttons switching between the
 * previous-round ranking ("上期榜单") and the overall ranking ("总榜单"). A single request fills both
 * lists at once. executeData caches both, and the buttons only swap the cached list into the
 * adapter without fetching again. The field live records which list is selected: 0 for previous
 * and any other value for total. It is seeded from the "defaultLive" intent extra, so a caller can
 * open either tab first.
 */
package cn.pririrex.www.functions.live_competition;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.dati.RankListInfo;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RankListActivity extends SwipeRefreshActivity<RankListInfo, RankListActivityAdapter> {
    /**
     * Which ranking is shown: 0 means the previous-round list, anything else the total list;
     * executeData reads it to pick what to add first.
     */
    private int live = 0;
    /**
     * Both caches stay null until executeData runs, so a tab tapped before the response arrives
     * shows an empty list.
     */
    private List<MultiItemEntity> lastRank;
    private List<MultiItemEntity> totalRank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        live = getIntent().getIntExtra("defaultLive", 0);
        initToolbar("", null, 0, false, R.id.rootWebViewAct);
        RadioButton radioGroupOne = findViewById(R.id.radioGroupOne);
        RadioButton radioGroupTwo = findViewById(R.id.radioGroupTwo);
        radioGroupOne.setText("上期榜单");
        radioGroupTwo.setText("总榜单");
        // The two checked states are set from live so that exactly one tab starts checked,
        // matching the list executeData will add.
        radioGroupOne.setChecked(live == 0);
        radioGroupTwo.setChecked(live != 0);
        radioGroupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                live = 0;
                radioGroupOne.setChecked(true);
                // Swaps in the cached list instead of fetching; an empty list is used while
                // nothing has loaded yet.
                adapter.replaceData(lastRank == null ? new ArrayList<>() : lastRank);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        radioGroupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                live = 1;
                radioGroupTwo.setChecked(true);
                adapter.replaceData(totalRank == null ? new ArrayList<>() : totalRank);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.backBtn).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public RankListActivityAdapter getAdapter() {
        // Starts with no data; rows only arrive through executeData or the tab clicks.
        return new RankListActivityAdapter(null);
    }

    @Override
    public Call<RankListInfo> getFirstCall() {
        return VipcDataClient.getInstance().getLiveCompetitionData().getRankList();
    }

    /**
     * No second page exists: a null next call and needLoadMore returning false keep the list to
     * one response.
     */
    @Override
    public Call<RankListInfo> getNextCall() {
        return null;
    }

    @Override
    public boolean needLoadMore(Response<RankListInfo> response) {
        return false;
    }

    @Override
    public void executeData(Response<RankListInfo> response, boolean isRefresh) {
        // Both lists are stored so that switching tabs later needs no new request.
        lastRank = response.body().getItemList4Previous();
        totalRank = response.body().getItemList4Total();
        // Adds only the list for the selected tab; with live 1, for example, totalRank is shown
        // and lastRank waits in the cache.
        adapter.addData(live == 0 ? lastRank : totalRank);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dati_rank_list;
    }

    @Override
    protected boolean hideNoMoreView() {
        return true;
    }
}
