/*
 * Shows a pull-to-refresh, paged list of bean history records. It gives the swipe-refresh base
 * screen two request factories. The first request always asks for page 1, and each later request
 * asks for nextPn. executeData updates nextPn from every response's model and appends that
 * response's rows to the adapter.
 */
package cn.pririrex.www.functions.recharge;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.pay.OrderHistoryListInfo;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;

import com.app.vipc.R;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

public class BeanHistoryActivity extends SwipeRefreshActivity<OrderHistoryListInfo, BeanHistoryActivityAdapter>{

    /**
     * Page number for the next load-more request. It starts at 1 and is reset to 1 whenever a
     * response carries no model.
     */
    private int nextPn = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bean_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("金豆任务", null, 0, true, R.id.root);
    }

    @Override
    public BeanHistoryActivityAdapter getAdapter() {
        return new BeanHistoryActivityAdapter(null);
    }

    @Override
    public Call<OrderHistoryListInfo> getFirstCall() {
        return VipcDataClient.getInstance().getPayData().getIntegrationHistory(1);
    }

    @Override
    public Call<OrderHistoryListInfo> getNextCall() {
        return VipcDataClient.getInstance().getPayData().getIntegrationHistory(nextPn);
    }

    @Override
    public void executeData(Response<OrderHistoryListInfo> response, boolean isFirst) {
        // A null model sets nextPn back to 1, so a later next call would fetch page 1 again.
        // Otherwise nextPn takes the server's next page number.
        nextPn = response.body().getModel() ==null ? 1 : response.body().getModel().getNextPage();
        adapter.addData(response.body().getItemList4BeanHistory(isFirst));
    }

    @Override
    public boolean needLoadMore(Response<OrderHistoryListInfo> response) {
        // More pages load only when a model exists and its next page is nonzero. For example,
        // nextPage 3 returns true, while nextPage 0 or a null model returns false.
        return response.body().getModel()==null ? false : (response.body().getModel().getNextPage() == 0 ? false : true);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

}
