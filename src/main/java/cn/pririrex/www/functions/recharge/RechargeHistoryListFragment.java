package cn.pririrex.www.functions.recharge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.pay.OrderHistoryListInfo;
import cn.pririrex.www.fragments.SwipeRefreshFragment;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One tab of the account history: 0 diamonds (钻石明细), 1 gold beans (金豆明细). The gold bean
 * history is paged from the pay server like BeanHistoryActivity; the pay server offers no diamond
 * history, so that tab stays empty.
 */
public class RechargeHistoryListFragment extends SwipeRefreshFragment<OrderHistoryListInfo, BeanHistoryActivityAdapter> {
    private static final int TYPE_BEAN = 1;
    private int payType;
    /**
     * Page asked for by the next load, as reported by the last answer.
     */
    private int nextPn = 1;

    public static Fragment newInstance(int payType) {
        Bundle args = new Bundle();
        args.putInt("payType", payType);
        RechargeHistoryListFragment fragment = new RechargeHistoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payType = getArguments() != null ? getArguments().getInt("payType", 0) : 0;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        if (payType != TYPE_BEAN) {
            nodata();
        }
    }

    @Override
    protected boolean needGetFirstData() {
        return payType == TYPE_BEAN;
    }

    @Override
    public BeanHistoryActivityAdapter getAdapter() {
        return new BeanHistoryActivityAdapter(null);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public Call<OrderHistoryListInfo> getFirstCall() {
        return VipcDataClient.getInstance().getPayData().getIntegrationHistory(1);
    }

    @Override
    public Call<OrderHistoryListInfo> getNextCall() {
        return payType == TYPE_BEAN ? VipcDataClient.getInstance().getPayData().getIntegrationHistory(nextPn) : null;
    }

    @Override
    public void executeData(Response<OrderHistoryListInfo> response, boolean isFirst) {
        nextPn = response.body().getModel() == null ? 1 : response.body().getModel().getNextPage();
        adapter.addData(response.body().getItemList4BeanHistory(isFirst));
    }

    @Override
    public boolean needLoadMore(Response<OrderHistoryListInfo> response) {
        // A next page of 0, or no model, ends paging.
        return response.body().getModel() != null && response.body().getModel().getNextPage() != 0;
    }

    @Override
    public void onRefresh() {
        if (payType == TYPE_BEAN) {
            super.onRefresh();
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
