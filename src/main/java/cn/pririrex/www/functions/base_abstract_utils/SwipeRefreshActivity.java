/*
 * Base activity for a pull-to-refresh RecyclerView list fed by paged Retrofit calls that
 * subclasses supply, together with the adapter, the layout manager and the code that applies each
 * response. onCreate sets the layout, wires the SwipeRefreshLayout and adapter, then posts the
 * first request. One shared callback handles both first-page and next-page responses, and the
 * isFirst flag tells it which one arrived. Refreshing turns load-more off and paging turns the
 * swipe gesture off, and resetSwipeLayout turns them back on after every success or failure.
 */
package cn.pririrex.www.functions.base_abstract_utils;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.manager.CustomLoadViewManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * T is the response body type shared by the first and next calls, and K is the multi-item adapter
 * they fill.
 */
public abstract class SwipeRefreshActivity<T, K extends BaseMultiItemQuickAdapter> extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    public abstract K getAdapter();

    public abstract boolean needLoadMore(Response<T> response);

    public abstract Call<T> getFirstCall();

    /**
     * Returning null means there is no further page, and onLoadMoreRequested then ends the list.
     */
    public abstract Call<T> getNextCall();

    public abstract void executeData(Response<T> response, boolean isFirst);

    public abstract RecyclerView.LayoutManager getLayoutManager();

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected K adapter;
    protected RecyclerView recyclerView;
    protected TextView mEmptyView;
    /**
     * True for the initial load and for refreshes, false for paging; it decides whether old data
     * is cleared and whether load-more is re-enabled.
     */
    protected boolean isFirst = true;
    /**
     * Once closeRefresh has run, resetSwipeLayout no longer re-enables the swipe gesture.
     */
    protected boolean isCloseRefresh = false;
    protected ProgressDialog dialog;

    /**
     * Both failure paths mark load-more as failed, stop the spinner and make the empty hint
     * tappable so the user can retry.
     */
    private MyRetrofitCallback<T> callback = new MyRetrofitCallback<T>() {
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            super.onFailure(call, t);
            if (null != dialog) {
                dialog.dismiss();
            }
            adapter.loadMoreFail();
            resetSwipeLayout();
            loadingError();
        }

        @Override
        protected void responseFail(Response<T> response) {
            super.responseFail(response);
            if (null != dialog) {
                dialog.dismiss();
            }
            adapter.loadMoreFail();
            resetSwipeLayout();
            loadingError();
        }

        @Override
        protected void responseSuccessful(Response<T> response) {
            super.responseSuccessful(response);
            if (null != dialog) {
                dialog.dismiss();
            }
            // An exception from the subclass's executeData is printed and dropped, after the
            // dialog has already been dismissed.
            try {
                executeResponseData(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initRecyclerView();
        initAdapter();
        // Posting defers the first request until after the current message, and the layout is
        // measured before the spinner is shown.
        if (needGetFirstData()) recyclerView.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.measure(0, 0);
                swipeRefreshLayout.setRefreshing(true);
                getFirstData();
            }
        });
    }

    protected boolean needGetFirstData() {
        return true;
    }

    protected int getContentViewId() {
        return R.layout.swipe_refresh_layout_recyclerview;
    }

    protected void initRecyclerView() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Does the same as getFirstData except that the empty hint text is left unchanged.
                adapter.setEnableLoadMore(false);
                isFirst = true;
                getFirstCall().enqueue(callback);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(getLayoutManager());

    }


    protected void initAdapter() {
        adapter = getAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new CustomLoadViewManager());
        adapter.setEmptyView(R.layout.swipe_refresh_fragment_empty_view);
        // The empty layout must contain a view with id EmptyHint, or the later setText calls on
        // mEmptyView fail.
        mEmptyView = adapter.getEmptyView().findViewById(R.id.EmptyHint);
    }

    public void getFirstData() {
        adapter.setEnableLoadMore(false);
        isFirst = true;
        mEmptyView.setText(getString(R.string.loading));
        getFirstCall().enqueue(callback);
    }

    /**
     * Each call adds one more decoration, so calling it twice draws stacked dividers.
     */
    public void setDividerSize(int divider_size) {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApplicationContext())
                .color(getResources().getColor(R.color.newDivider6))
                .size(divider_size)
                .build());
    }

    /**
     * When true, a first-page response does not clear the list, so executeData can merge results
     * from two first calls.
     */
    protected boolean dataComesFromTwoApi() {
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Disabling the swipe gesture during paging stops a refresh from setting isFirst back to
        // true while a page request is in flight.
        swipeRefreshLayout.setEnabled(false);
        if (null != getNextCall()) {
            getNextCall().enqueue(callback);
            // The flag is set after enqueue, but Retrofit on Android delivers the callback later
            // on the main thread, so it is already false when the response arrives.
            isFirst = false;
        } else {
            // The argument passed to loadMoreEnd decides whether the "no more" footer is hidden.
            adapter.loadMoreEnd(hideNoMoreView());
            resetSwipeLayout();
        }
    }

    protected boolean hideNoMoreView() {
        return false;
    }

    private void executeResponseData(Response<T> response) throws Exception {
        resetSwipeLayout();
        if (isFirst) {
            if (!dataComesFromTwoApi()) {
                adapter.replaceData(new ArrayList<>());
            }
            // For one second after a first-page response the hint still says loading, and after
            // that it says the list is empty.
            mEmptyView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEmptyView.setText(getString(R.string.load_empty));
                }
            }, 1000);
            // Registers the listener again in case closeLoadMore removed it.
            if (needLoadMore(response))
                adapter.setOnLoadMoreListener(this, recyclerView);
        }
        executeData(response, isFirst);
        if (needLoadMore(response)) {
            // A first page skips loadMoreComplete because resetSwipeLayout has already re-enabled
            // load-more.
            if (!isFirst) adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(hideNoMoreView());
        }
    }

    private void resetSwipeLayout() {
        if (!isCloseRefresh) swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        if (isFirst) {
            adapter.setEnableLoadMore(true);
        }
    }

    public void setDialog(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Tapping the hint reruns getFirstData, which sets the hint back to loading.
     */
    public void loadingError() {
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    protected void closeRefresh() {
        isCloseRefresh = true;
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(null);
    }

    /**
     * Also removes the listener, so onLoadMoreRequested stops firing until a first page that needs
     * more registers it again.
     */
    protected void closeLoadMore() {
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(null, recyclerView);
    }
}
