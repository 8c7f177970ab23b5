/*
 * Shows a paged sports news list under a horizontal row of category tabs. Tabs are fetched when
 * the view is created and again on each pull refresh. The first page is requested only after the
 * tabs arrive or when a tab is clicked, because the base class's own first-page fetch is turned
 * off. The category field holds the selected tab and decides which endpoints getFirstCall and
 * getNextCall use. The adapter's last item id is the cursor for each next page.
 */
package cn.pririrex.www.functions.home.sportsnews;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.entities.MainSportNewsInfo;
import cn.pririrex.www.entities.SportTabs;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.functions.home.RecyclerViewIndicatorAdapter;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MainSportsNewsFragment extends SwipeRefreshFragment<MainSportNewsInfo, MainSportsNewsAdapter> {

    private RecyclerViewIndicatorAdapter tabAdapter;
    /**
     * Empty means no tab has been chosen, which makes both calls use the index endpoints; a tab
     * click replaces it with that tab's category.
     */
    private String category = "";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        RecyclerView tabRecyclerView = (RecyclerView) aQuery.id(R.id.tabRecyclerView).getView();
        //设置tab背景
        tabRecyclerView.setBackgroundResource(R.color.White);

        tabRecyclerView.setLayoutManager(new LinearLayoutManager(tabRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new RecyclerViewIndicatorAdapter();
        tabAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void OnItemClick(Object itemEntity, int position) {
                category = ((TabItemEntity)itemEntity).getCategory();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) tabRecyclerView.getLayoutManager();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // The scroll target depends on whether the final tab is already in view. With six
                // tabs (indexes 0 to 5) and tab 5 visible, a click on tab 4 scrolls to 3. If tab 5
                // is not yet visible, a click on tab 2 scrolls to 3 so the next tab comes into
                // view.
                boolean isLastItem = lastVisibleItemPosition == tabAdapter.getItemCount() - 1;
                if (!isLastItem) {
                    tabRecyclerView.smoothScrollToPosition(position + 1);
                } else {
                    // Positions 0 and 1 both scroll to 0, so the target never goes below the first
                    // tab.
                    tabRecyclerView.smoothScrollToPosition(position > 1 ? position - 1 : 0);
                }
                // Reloads the list from the first page for the newly chosen category.
                getFirstData();
            }
        });
        tabRecyclerView.setAdapter(tabAdapter);

        VipcDataClient
                .getInstance()
                .getMainData()
                .getSportTabs()
                .enqueue(new MyRetrofitCallback<SportTabs>() {
                    @Override
                    protected void responseSuccessful(Response<SportTabs> response) {
                        super.responseSuccessful(response);
                        tabAdapter.setDataList(response.body().getTabs());
                        // The first page is loaded here, after the tabs are set, since
                        // needGetFirstData returns false.
                        getFirstData();
                    }
                });
    }

    @Override
    public MainSportsNewsAdapter getAdapter() {
        List<MultiItemEntity> dataList = new ArrayList<MultiItemEntity>();
        return new MainSportsNewsAdapter(dataList, getActivity(), recyclerView);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh re-fetches only the tab list here and keeps the current category; unlike the
        // call in onCreateView, this callback does not request the first page.
        VipcDataClient
                .getInstance()
                .getMainData()
                .getSportTabs()
                .enqueue(new MyRetrofitCallback<SportTabs>() {
                    @Override
                    protected void responseSuccessful(Response<SportTabs> response) {
                        super.responseSuccessful(response);
                        tabAdapter.setDataList(response.body().getTabs());
                    }
                });
    }

    @Override
    public Call<MainSportNewsInfo> getFirstCall() {
        return StrUtil.isBlank(category) ?
                VipcDataClient.getInstance().getMainData().getMainSportsNewsIndex() :
                VipcDataClient.getInstance().getMainData().getMainSportsNews("." + category);
    }

    @Override
    public Call<MainSportNewsInfo> getNextCall() {
        // The id of the adapter's last item is the cursor for the next page.
        String id = ((MainSportsNewsAdapter) recyclerView.getAdapter()).getLastId();
        return StrUtil.isBlank(category) ?
                VipcDataClient.getInstance().getMainData().getMainSportsNewsIndexNext(id) :
                VipcDataClient.getInstance().getMainData().getMainSportsNewsNext("." + category, id);
    }

    @Override
    public void executeData(Response<MainSportNewsInfo> response, boolean isRefresh) {
        if(isRefresh){
            // A refreshed page scrolls the list back to the top before its items are appended.
            recyclerView.scrollToPosition(0);
        }
        adapter.addData(response.body().getItemList());
    }

    @Override
    public boolean needLoadMore(Response<MainSportNewsInfo> response) {
        // More pages are requested only while the response is present and its residue count is
        // above zero.
        return response != null && (response.body().getResidue() > 0 ? true : false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_sports_news;
    }

    @Override // 禁用自带的获取第一页数据
    protected boolean needGetFirstData() {
        return false;
    }
}
