/*
 * Base screen for a news list that RecyclerViewLoadingManager loads page by page with GET
 * requests. The first page becomes a NumberLotteryAdapter, and each later page is merged into that
 * adapter's own list info in jsonToInfo. The id of the adapter's last recommend entry names the
 * next page to fetch, while the residue count decides whether more pages remain.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.adapters.MainFragmentRecyclerViewAdapter;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.NumberLotteryListInfo;
import cn.pririrex.www.entities.RecommendInfo;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * 公共新闻列表基类
 */
public abstract class BaseCommonNewsListActivity extends BaseActivity implements RecyclerViewLoadingManager.RecyclerViewLoadingInterface2<NumberLotteryListInfo> {
    protected RecyclerViewLoadingManager mLoadingManager;
    protected UltimateRecyclerView mRecyclerView;
    /**
     * Set in generateAdapter and null until then; needLoadMore checks for that.
     */
    protected NumberLotteryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_news_list);

        init();
    }

    protected void init() {
        mRecyclerView = (UltimateRecyclerView) findViewById(R.id.RecyclerView);
        mLoadingManager = new RecyclerViewLoadingManager(this, mRecyclerView, this);
        // Starts the first load as soon as the views exist.
        mLoadingManager.getFirstPageData(RecyclerViewLoadingManager.RequestType.GET);
    }

    @Override
    public boolean isForceRefresh() {
        return false;
    }

    @Override
    public boolean needLoadMore() {
        // More pages are wanted only when the residue count last reported is above zero; for
        // example residue 3 keeps load-more on and residue 0 stops it.
        return adapter != null
                && adapter.getListInfo() != null
                && Integer.valueOf(adapter.getListInfo().getResidue()) > 0;
    }

    @Override
    public RecyclerViewBaseAdapter generateAdapter(NumberLotteryListInfo numberLotteryListInfos) {
        adapter = new NumberLotteryAdapter(numberLotteryListInfos);
        return adapter;
    }

    @Override
    public String getNextPageId(int pageIndex, int pageSizePerPage) {
        // Ignores the index and size, because the next page is named by the id of the last loaded
        // entry.
        return adapter.getNextPageInfoId();
    }

    @Override
    public NumberLotteryListInfo jsonToInfo(String jsonString, int requestCode) {
        NumberLotteryListInfo numberLotteryListInfo = new Gson().fromJson(jsonString, NumberLotteryListInfo.class);
        // 加载更多时把新数据追加到已有列表中
        if (requestCode == 200) {
            // The adapter's info object is changed in place, so it gathers every page; its residue
            // becomes the newest page's count, which needLoadMore then reads.
            NumberLotteryListInfo oldInfo = adapter.getListInfo();
            oldInfo.setResidue(numberLotteryListInfo.getResidue());
            oldInfo.getList().addAll(numberLotteryListInfo.getList());
        }
        return numberLotteryListInfo;
    }

    @Override
    public void onRefresh() {
        // Reloads the first page without using the cache.
        mLoadingManager.getFirstPageDataNoCache(RecyclerViewLoadingManager.RequestType.GET);
    }

    class NumberLotteryAdapter extends MainFragmentRecyclerViewAdapter<NumberLotteryListInfo> {
        public NumberLotteryAdapter(NumberLotteryListInfo dataInfo) {
            super(dataInfo);
        }

        public String getNextPageInfoId() {
            // Takes the id of the last entry; the cast assumes the entries are RecommendInfo
            // objects.
            return ((RecommendInfo) mainFragmentBaseInfo.getRecommendInfos()
                    .get(mainFragmentBaseInfo.getRecommendInfos().size() - 1)).get_id();
        }

        public NumberLotteryListInfo getListInfo() {
            // Casts back to the type this adapter was built with.
            return (NumberLotteryListInfo) mainFragmentBaseInfo;
        }
    }

}
