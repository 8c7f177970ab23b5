/*
 * Shows industry articles in a pull-to-refresh list that pages by cursor. The first request
 * fetches a fixed "first" URL, each later page's URL ends with the _id of a loaded article, and
 * the response's residue decides whether load-more stays on. Both responses go through execData,
 * which builds a new adapter for a first page and appends to the existing adapter otherwise.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.adapters.IndustryArticleAdapter;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.ArticleInfo;
import cn.pririrex.www.entities.RecommendInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.FlexibleDividerDecoration;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class IndustryArticlesActivity extends BaseActivity {

    protected UltimateRecyclerView recyclerView;
    protected Gson gson;
    protected RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_original_article);
        getSupportActionBar().setTitle(getString(R.string.IndustryArticle));
        gson = new Gson();
        recyclerView = (UltimateRecyclerView) findViewById(R.id.RecyclerView);
        recyclerView.enableDefaultSwipeRefresh(true);
        recyclerView.enableLoadmore();
        // A refresh and a tap on the empty view both reload from the first page, which installs a
        // new adapter and drops any appended pages.
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFirstData(false);
            }
        });
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.newDivider4))
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        // Hides the divider only for the item at position 0.
                        return position == 0;
                    }
                })
                .build());
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager((LinearLayoutManager) layoutManager);
        recyclerView.setEmptyViewOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        getFirstData(true);
    }

    /**
     * The URL builders are protected, so a subclass can point the same paging flow at other
     * endpoints.
     */
    protected String generateFirstURL() {
        return APIParams.MAIN_SERVER + "articles/industry.data/first";
    }

    protected String generateNextURL(RecommendInfo recommendInfo) {
        // The cursor is the given article's _id placed after next/, so the server continues from
        // that article.
        return APIParams.MAIN_SERVER + "articles/industry.data/next/" + recommendInfo.get_id();
    }

    protected void getFirstData(final boolean isOnCreated) {
        VipcDataClient.getInstance().getMainData().getOriginalArticles(generateFirstURL()).enqueue(new MyRetrofitCallback<JsonObject>() {
            @Override
            protected void responseSuccessful(Response<JsonObject> response) {
                super.responseSuccessful(response);
                // The body is turned back into a string and parsed again by Gson into ArticleInfo
                // inside execData.
                String data = response.body().toString();
                execData(data,true);
            }
        });
    }

    protected void getNextPage(RecommendInfo recommendInfo) {
        VipcDataClient.getInstance().getMainData().getOriginalArticles(generateNextURL(recommendInfo)).enqueue(new MyRetrofitCallback<JsonObject>() {
            @Override
            protected void responseSuccessful(Response<JsonObject> response) {
                super.responseSuccessful(response);
                String data = response.body().toString();
                execData(data,false);
            }
        });
    }

    protected void execData(String data,boolean isFirstPage) {
        ArticleInfo articleInfo = gson.fromJson(data, ArticleInfo.class);
        List<RecommendInfo> recommendInfoList = new ArrayList<>();
        // Copies the parsed list into a new ArrayList before handing it to the adapter.
        for (RecommendInfo recommendInfo : articleInfo.getList()) {
            recommendInfoList.add(recommendInfo);
        }
        if (isFirstPage) {
            IndustryArticleAdapter myAdapter = new IndustryArticleAdapter(this,recommendInfoList);
            // The custom load-more view is set again on every first page, because each first page
            // replaces the adapter that held the previous one.
            recyclerView.setAdapter(myAdapter);
            ((IndustryArticleAdapter) recyclerView.getAdapter()).setCustomLoadMoreView(getLayoutInflater()
                    .inflate(R.layout.bottom_progress_bar, null));
        }else {
            ((IndustryArticleAdapter) recyclerView.getAdapter()).addData(recommendInfoList);
        }
        // A residue above 0 keeps load-more on; 0 or less disables it and ends paging.
        if (articleInfo.getResidue() > 0) {
            recyclerView.enableLoadmore();
            recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
                @Override
                public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                    // Uses the item one position before maxLastVisiblePosition as the cursor: for
                    // a maxLastVisiblePosition of 20, the article at adapter position 19 supplies
                    // the _id for the next URL. The listener is set again on every page that still
                    // has residue.
                    getNextPage(((IndustryArticleAdapter) recyclerView.getAdapter()).getRecommendInfo(maxLastVisiblePosition - 1));
                }
            });
        }else {
            recyclerView.disableLoadmore();
        }
    }
}
