/*
 * Columns tab of the home screen: a paged feed of column articles under a header grid of column
 * tabs, plus a back-to-top button. onCreateViewLazy links the button to the adapter's show and
 * hide callbacks and builds the header. Each refresh then fills the header's tab adapter. Next
 * pages pass the adapter's last id and are requested while residue is positive. Tapping a tab
 * opens either the all-columns list or one column's detail screen.
 */
package cn.pririrex.www.functions.home.columns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.home.ColumnsListItemInfo;
import cn.pririrex.www.entities.home.MainColumnsListModel;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.functions.home.CoinRecyclerViewIndicatorAdapter;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页--专栏
 */

public class MainColumnsFragment extends SwipeRefreshFragment<MainColumnsListModel, MainColumnsFragmentAdapter> {

    private ImageView topButton;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_newslist;
    }
    private CoinRecyclerViewIndicatorAdapter tabAdapter;




    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        topButton = (ImageView) aQuery.id(R.id.top).getView();
        topButton.setOnClickListener(view -> {
                    // Scrolls smoothly to the top and hides the button at once, without waiting
                    // for the adapter's hide callback.
                    recyclerView.smoothScrollToPosition(0);
                    view.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );
        adapter.setTopButtonVisibleListener(new TopButtonVisibleListener() {
            @Override
            public void showTopButton() {
                topButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideTopButton() {
                topButton.setVisibility(View.GONE);
            }
        });
        // tabAdapter is null until this runs, and executeData relies on it for every refresh.
        setHeadView();
    }

    private void setHeadView() {
        Context content = recyclerView.getContext();
        View headView = LayoutInflater.from(content).inflate(R.layout.item_horizontal_tab3, recyclerView, false);
        RecyclerView tabRecyclerView = headView.findViewById(R.id.tabRecyclerView);
        // Four tabs per row, so eight tabs give two rows.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(tabRecyclerView.getContext(), 4));
        // 9dp of top and bottom padding, converted to pixels for the screen density.
        tabRecyclerView.setPadding(0,Common.dip2px(content,9.0),0,Common.dip2px(content,9.0));
        tabAdapter = new CoinRecyclerViewIndicatorAdapter(new ArrayList<>());
        tabAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void OnItemClick(Object item, int position) {
                try {
                    ColumnsListItemInfo info = ((ColumnsListItemInfo) item);
                    // A blank id opens the all-columns screen. Any other id is passed to the
                    // detail screen.
                    if(StrUtil.isBlank(info.getId())){
                        content.startActivity(new Intent(content, ColumnsListActivity.class));
                    }else{
                        content.startActivity(new Intent(content, ColumnsDetailActivity.class).putExtra(ColumnsDetailActivity.ID,info.getId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tabRecyclerView.setAdapter(tabAdapter);
        adapter.addHeaderView(headView);
    }

    @Override
    public MainColumnsFragmentAdapter getAdapter() {
        ArrayList<MultiItemEntity> data=new ArrayList<>();
        return new MainColumnsFragmentAdapter(data,getContext());
    }

    @Override
    public Call<MainColumnsListModel> getFirstCall() {
        return VipcDataClient.getInstance().getCmsData().getMainColumnsNewsFirst();
    }

    @Override
    public Call<MainColumnsListModel> getNextCall() {
        return VipcDataClient.getInstance().getCmsData().getMainColumnsNewsNext(adapter.getLastId());
    }

    @Override
    public void executeData(Response<MainColumnsListModel> response, boolean isRefresh) {
        if(isRefresh){
            // Tabs are replaced, not appended, and only on refresh. Next pages leave them
            // unchanged.
            tabAdapter.replaceData(response.body().getTabs4Columns());
        }
        // Feed items are appended on every response, and the model receives isRefresh when it
        // builds the list.
        adapter.addData(response.body().getItemList(isRefresh));
    }

    @Override
    public boolean needLoadMore(Response<MainColumnsListModel> response) {
        return response!=null && response.body().getResidue()>0;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
