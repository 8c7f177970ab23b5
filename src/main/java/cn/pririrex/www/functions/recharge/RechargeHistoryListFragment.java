package cn.pririrex.www.functions.recharge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.pay.OrderHistoryItemEntity;
import cn.pririrex.www.entities.pay.OrderHistoryListInfo;
import cn.pririrex.www.fragments.SwipeRefreshFragment;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One tab of the account history: 0 diamonds (钻石明细), 1 gold beans (金豆明细), each paged from
 * the pay server: the gold beans as BeanHistoryActivity reads them, the diamonds (recharges and
 * what they bought) in the same form. Only the gold bean tab starts with the balance header.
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
    public BeanHistoryActivityAdapter getAdapter() {
        return new BeanHistoryActivityAdapter(null) {
            @Override
            protected void convert(BaseViewHolder helper, MultiItemEntity item) {
                super.convert(helper, item);
                // diamond records count diamonds
                if (payType != TYPE_BEAN && item instanceof OrderHistoryItemEntity) {
                    helper.setText(R.id.infoTv3, (int) ((OrderHistoryItemEntity) item).getIntegration() + "钻石");
                }
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public Call<OrderHistoryListInfo> getFirstCall() {
        return getHistory(1);
    }

    @Override
    public Call<OrderHistoryListInfo> getNextCall() {
        return getHistory(nextPn);
    }

    private Call<OrderHistoryListInfo> getHistory(int pn) {
        return payType == TYPE_BEAN ? VipcDataClient.getInstance().getPayData().getIntegrationHistory(pn)
                : VipcDataClient.getInstance().getPayData().getRechargeHistory(pn);
    }

    @Override
    public void executeData(Response<OrderHistoryListInfo> response, boolean isFirst) {
        nextPn = response.body().getModel() == null ? 1 : response.body().getModel().getNextPage();
        adapter.addData(response.body().getItemList4BeanHistory(isFirst && payType == TYPE_BEAN));
    }

    @Override
    public boolean needLoadMore(Response<OrderHistoryListInfo> response) {
        // A next page of 0, or no model, ends paging.
        return response.body().getModel() != null && response.body().getModel().getNextPage() != 0;
    }
}
