/*
 * Base screen for a sports news detail list whose toolbar background fades in as the list scrolls.
 * The item id comes from the launching intent's "id" extra and drives both the first-page and
 * next-page requests; the next-page request also uses the adapter's last id as a cursor. The
 * scroll listener and executeData share the scroll distance and toolbar alpha, and executeData
 * resets both on refresh. Subclasses supply the sports type passed to the adapter and the toolbar
 * color resource.
 */
package cn.pririrex.www.functions.home.sportsnews;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.home.SportNewsDetailsModel;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public abstract class SportNewsDetailBaseActivity extends SwipeRefreshActivity<SportNewsDetailsModel, SportNewsDetailActivityAdapter> {
    private String id = "";
    /**
     * Running sum of vertical scroll deltas since the last refresh; it drives currentAlpha, which
     * is capped at 255, the largest drawable alpha.
     */
    private int mDistance=0;
    private int currentAlpha=0;
    private View toolbarRoot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null, so the activity has to be started with extras holding
        // "id".
        id = getIntent().getExtras().getString("id");

        toolbarRoot = findViewById(R.id.toolbarRoot);
        // Setting a color here gives the toolbar a background drawable, whose alpha the scroll
        // listener and executeData later change.
        toolbarRoot.setBackgroundColor(getResources().getColor(getToolbarBgResId()));

        initToolbar("", null, 0, true, R.id.root);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance += dy;
                // 工具栏背景透明度跟随滑动距离，最大为255
                if(currentAlpha <=255 && mDistance<=255){
                    // Example: after 100 px of downward scroll the alpha is 100; once the sum
                    // passes 255 it stays at 255.
                    currentAlpha = mDistance;
                }else if(currentAlpha < 255 && mDistance>255){
                    currentAlpha = 255;
                }else if(currentAlpha > 255 && mDistance< 255){
                    currentAlpha = mDistance;
                }
                toolbarRoot.getBackground().setAlpha(currentAlpha);
                // The title is shown only at full opacity and hidden at any lower alpha.
                if (currentAlpha == 255) {
                    if (toolbarTitle.getVisibility() == View.GONE) {
                        toolbarTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (toolbarTitle.getVisibility() == View.VISIBLE) {
                        toolbarTitle.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_columns_detail;
    }

    @Override
    public SportNewsDetailActivityAdapter getAdapter() {
        List<MultiItemEntity> dataList = new ArrayList<MultiItemEntity>();
        return new SportNewsDetailActivityAdapter(dataList, getSportsType());
    }

    @Override
    public Call<SportNewsDetailsModel> getFirstCall() {
        return VipcDataClient.getInstance().getCmsData().getSportNewssDetailsFirst(id);
    }

    @Override
    public Call<SportNewsDetailsModel> getNextCall() {
        return VipcDataClient.getInstance().getCmsData().getSportNewsDetailsNext(id, adapter.getLastId());
    }

    @Override
    public void executeData(Response<SportNewsDetailsModel> response, boolean isRefresh) {
        if (isRefresh) {
            // The distance is reset together with the alpha, which keeps the fade in step with the
            // list as it is scrolled back to the top.
            mDistance = 0;
            currentAlpha = 0;
            recyclerView.scrollToPosition(0);
            toolbarRoot.getBackground().setAlpha(0);
            // The first page takes its items from getItemList and its toolbar title from the
            // category name; later pages take their items from getNextList.
            adapter.addData(response.body().getItemList());
            toolbarTitle.setText(response.body().getCategory().getName());
        } else {
            adapter.addData(response.body().getNextList());
        }
    }

    public abstract int getSportsType();

    protected abstract int getToolbarBgResId();

    @Override
    public boolean needLoadMore(Response<SportNewsDetailsModel> response) {
        // Loads more only while the response is present and reports a positive residue.
        return response != null && (response.body().getResidue() > 0 ? true : false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Replaces the scroll-faded background drawable with the theme color resource.
        toolbarRoot.setBackgroundResource(R.color.NewRedTheme);
    }
}
