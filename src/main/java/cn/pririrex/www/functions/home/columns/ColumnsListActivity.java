/*
 * Shows every column as one unpaged list. getNextCall returns null and needLoadMore always returns
 * false, so only the first request is made. On the first load, a 10dp divider entity goes before
 * the returned items. The screen reuses the column detail layout.
 */
package cn.pririrex.www.functions.home.columns;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.ViewDiver10DpEntity;
import cn.pririrex.www.entities.home.ColumnsListItemInfo;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;

import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 所有专栏列表
 */

public class ColumnsListActivity extends SwipeRefreshActivity<ArrayList<ColumnsListItemInfo>, ColumnsListActivityAdapter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(getString(R.string.newAppName), null, 0, true, R.id.root);
    }

    @Override
    public ColumnsListActivityAdapter getAdapter() {
        return new ColumnsListActivityAdapter(new ArrayList<>());
    }

    @Override
    public Call<ArrayList<ColumnsListItemInfo>> getFirstCall() {
        return VipcDataClient.getInstance().getCmsData().getColumnsList();
    }

    @Override
    public Call<ArrayList<ColumnsListItemInfo>> getNextCall() {
        // No next-page request exists, which matches needLoadMore below.
        return null;
    }

    @Override
    public void executeData(Response<ArrayList<ColumnsListItemInfo>> response, boolean isRefresh) {
        // isFirst comes from the base class, so the divider is placed above the first batch only.
        if(isFirst){
            adapter.addData(new ViewDiver10DpEntity());
        }
        adapter.addData(response.body());
    }

    @Override
    public boolean needLoadMore(Response<ArrayList<ColumnsListItemInfo>> response) {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_columns_detail;
    }
}
