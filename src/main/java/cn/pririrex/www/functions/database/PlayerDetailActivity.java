/*
 * Player detail screen built on SwipeRefreshActivity, which receives its layout, adapter, layout
 * manager and request from the overrides here. Only one request exists: getNextCall returns null
 * and needLoadMore returns false, so there is no paging. The "no more" view is hidden. When the
 * response arrives, executeData appends its item list to the adapter and replaces the empty
 * toolbar title with the player's name.
 */
package cn.pririrex.www.functions.database;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.utils.StrUtil;

import cn.pririrex.www.entities.database.PlayerDetailInfo;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;

import com.app.vipc.R;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

public class PlayerDetailActivity extends SwipeRefreshActivity<PlayerDetailInfo, PlayerDetailActivityAdapter> {

    /**
     * Taken from the "playerId" extra. getFirstCall sends whatever value this holds when it is
     * called, which is empty if the extra is missing.
     */
    private String playerId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null && getIntent().getExtras() != null){
            playerId = getIntent().getExtras().getString("playerId", "");
        }
        // The title starts empty. executeData sets the real title once data arrives.
        initToolbar("", null, 0, true, R.id.root);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_database_player_detail;
    }

    @Override
    public PlayerDetailActivityAdapter getAdapter() {
        // The adapter starts with no data. Rows only arrive through addData in executeData.
        return new PlayerDetailActivityAdapter(null);
    }

    @Override
    public Call<PlayerDetailInfo> getFirstCall() {
        return VipcDataClient.getInstance().getSportData().getPlayerDetail(playerId);
    }

    @Override
    public Call<PlayerDetailInfo> getNextCall() {
        return null;
    }

    @Override
    public void executeData(Response<PlayerDetailInfo> response, boolean isFirst) {
        // Rows are appended to what the adapter already holds, and isFirst is not checked.
        adapter.addData(response.body().getItemList());

        String title = "球员详情";
        // The title falls back to "球员详情" when the detail is null or its name is blank.
        if(response.body().getDetail() != null && StrUtil.isNotBlank(response.body().getDetail().getName())){
            title = response.body().getDetail().getName();
        }
        setToolbarTitle(title);
    }

    @Override
    protected boolean hideNoMoreView() {
        return true;
    }

    @Override
    public boolean needLoadMore(Response<PlayerDetailInfo> response) {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }
}
