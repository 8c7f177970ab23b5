/*
 * Shows one column's articles in a paged list and fades the toolbar background in as the list
 * scrolls. The column id comes from the Intent and is sent with both page requests; the next-page
 * request also passes the adapter's last id. A refresh resets the fade, jumps to the top and takes
 * the title from the column name, while later pages are appended.
 */
package cn.pririrex.www.functions.home.columns;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.home.ColumnsDetailsModel;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;

import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 专栏详情
 */

public class ColumnsDetailActivity extends SwipeRefreshActivity<ColumnsDetailsModel, ColumnsDetailActivityAdapter> {
    private String id = "";
    private View toolbarRoot;
    /**
     * Total vertical scroll in pixels since the last refresh, summed from each dy.
     */
    private int mDistance = 0;
    private int currentAlpha = 0;
    public static final String ID = "id";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must not be null here, so callers start this screen with the ID extra, as
        // both list screens do.
        id = getIntent().getExtras().getString(ID);
        initToolbar("", null, 0, true, R.id.root);
        toolbarRoot = findViewById(R.id.toolbarRoot);
        toolbarRoot.setBackgroundResource(getToolbarBgResId());
        // The toolbar starts fully transparent and turns opaque only through scrolling.
        toolbarRoot.getBackground().setAlpha(0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance = mDistance + dy;
                // Alpha follows the distance until 255. After 100px down it is 100, and after
                // 300px the next branch caps it at 255. Scrolling back to 200 sets it to 200
                // again.
                if (currentAlpha <= 255 && mDistance <= 255) {
                    currentAlpha = mDistance;
                } else if (currentAlpha < 255 && mDistance > 255) {
                    currentAlpha = 255;
                } else if (currentAlpha > 255 && mDistance < 255) {
                    currentAlpha = mDistance;
                }
                toolbarRoot.getBackground().setAlpha(currentAlpha);
                // The title shows only at full opacity, for example past 255px of scroll.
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
    public ColumnsDetailActivityAdapter getAdapter() {
        return new ColumnsDetailActivityAdapter(new ArrayList<>(),getApplicationContext());
    }

    @Override
    public Call<ColumnsDetailsModel> getFirstCall() {
        return VipcDataClient.getInstance().getCmsData().getColumnsDetailsFirst(id);
    }

    @Override
    public Call<ColumnsDetailsModel> getNextCall() {
        return VipcDataClient.getInstance().getCmsData().getColumnsDetailsNext(id,adapter.getLastId());
    }

    @Override
    public void executeData(Response<ColumnsDetailsModel> response, boolean isRefresh) {
        if(isRefresh){
            // Without this reset, the old offset would leave the toolbar opaque while the list
            // sits at the top.
            mDistance=0;
            currentAlpha=0;
            recyclerView.scrollToPosition(0);
            toolbarRoot.getBackground().setAlpha(0);
            adapter.addData(response.body().getItemList());
            toolbarTitle.setText(response.body().getColumn().getName());
        }else{
            adapter.addData(response.body().getNextList());
        }
    }
    @Override
    public boolean needLoadMore(Response<ColumnsDetailsModel> response) {
        // Another page is requested only while the server reports a positive residue.
        return response!=null && response.body().getResidue()>0;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }


    private int getToolbarBgResId(){
        return R.color.circlLotteryBg;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_columns_detail;
    }

}
