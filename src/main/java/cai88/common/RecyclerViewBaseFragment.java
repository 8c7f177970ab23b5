/*
 * Base fragment for paged lists in an EasyRecyclerView fed by Retrofit calls. Subclasses supply
 * the first-page and next-page calls, the adapter, the layout manager and how responses are
 * applied. The base wires pull-to-refresh, the load-more, no-more and error footers, and the empty
 * and network-error views. Setup can wait until the fragment is visible: onCreateView,
 * setUserVisibleHint and loadViewLazy all lead to onCreateViewLazy, guarded by isViewInit. A
 * refresh sends getFirstCall to callback, which installs a load-more listener that sends
 * getNextCall to loadMoreCallback, and isFirst tells the shared error handling which page failed.
 */
package cai88.common;

import cn.pririrex.www.fragments.BaseFragment;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cai88.views.ProgressView;

import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 带 RecyclerView 列表的 Fragment 基类
 */
public abstract class RecyclerViewBaseFragment<T, K extends RecyclerArrayAdapter> extends BaseFragment {

    /**
     * True once onCreateViewLazy has run for the current view. onDestroyView resets it so that a
     * new view is set up again.
     */
    private boolean isViewInit = false;
    protected EasyRecyclerView mEasyRecyclerView;
    protected ProgressDialog dialog;
    /**
     * Adapter
     */
    protected K adapter;
    /**
     * True while page one loads and false once a next-page request starts. loadingError uses it to
     * choose between the full error view and pausing the footer.
     */
    protected boolean isFirst = true;
    /**
     * Kept only when setup is deferred, then handed to onCreateViewLazy from loadViewLazy.
     */
    private Bundle savedInstanceState;

    /**
     * 获取下一页数据回调
     */
    protected MyRetrofitCallback<T> loadMoreCallback = new MyRetrofitCallback<T>() {

        // A network failure and a non-successful response are handled alike. Both stop the spinner
        // and dialog, then report the error for the page that isFirst marks.
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            super.onFailure(call, t);
            resetSwipeLayout();
            loadingError(isFirst);
        }

        @Override
        protected void responseFail(Response<T> response) {
            super.responseFail(response);
            resetSwipeLayout();
            loadingError(isFirst);
        }

        @Override
        protected void responseSuccessful(final Response<T> response) {
            // If executeLoadMoreData throws, the no-more check below is skipped and the exception
            // is only printed.
            super.responseSuccessful(response);
            resetSwipeLayout();
            try {
                executeLoadMoreData(response);
                if (!needLoadMore(response)) {
                    adapter.stopMore();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sets the content view at once, but builds the list now only when lazy loading is off or the
     * fragment is already visible. Otherwise it stores the state for loadViewLazy, and the layout
     * stays empty until setUserVisibleHint reports the fragment visible.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(getContentViewId());
        if (needLazyLoad()) {
            if (getUserVisibleHint() && !isViewInit) {
                onCreateViewLazy(savedInstanceState);
            } else {
                this.savedInstanceState = savedInstanceState;
            }
        } else {
            onCreateViewLazy(savedInstanceState);
        }
    }

    /**
     * Returning false builds the list in onCreateView whatever the visibility.
     */
    protected boolean needLazyLoad() {
        return true;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
        isViewInit = true;
        initRecyclerView();
        initAdapter();
        // 是否需要首次从网络获取数据
        if (needGetFirstData()) {
            // Posted to the view's queue, so the first refresh starts after the current setup
            // rather than inside it.
            mEasyRecyclerView.post(() -> onRefresh());
        }
    }

    /**
     * Returning false skips the automatic first refresh, so the list stays empty until onRefresh
     * or getFirstData is called.
     */
    protected boolean needGetFirstData() {
        return true;
    }

    protected int getContentViewId() {
        return R.layout.fragment_base_with_recyclerview;
    }

    /**
     * K is bounded by the raw RecyclerArrayAdapter type, so calls such as addAll with a raw list
     * are unchecked.
     */
    @SuppressWarnings("unchecked")
    private void initAdapter() {
        // Keeps the adapter across view re-creation. The new EasyRecyclerView still needs it
        // attached, so it is set here before returning.
        if (adapter != null) {
            mEasyRecyclerView.setAdapter(adapter);
            return;
        }
        // getAdapter is called once per fragment instance; later view re-creations reuse the
        // adapter through the branch above.
        adapter = getAdapter();
        mEasyRecyclerView.setAdapter(adapter);
        // 设置没有更多数据的视图
        if (!hideShowNoMoreView()) {
            // Both listeners are empty, so the no-more footer is only displayed.
            adapter.setNoMore(R.layout.view_load_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
                @Override
                public void onNoMoreShow() {

                }

                @Override
                public void onNoMoreClick() {
                }
            });
        }

        // 加载出错视图，点击时恢复加载更多
        adapter.setError(R.layout.view_load_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // Clicking the error footer retries loading more.
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });

    }

    /**
     * 是否隐藏NoMore视图
     */
    protected boolean hideShowNoMoreView() {
        return false;
    }

    /**
     * Looks the list up in the content view set in onCreateView, so it must run after
     * setContentView.
     */
    private void initRecyclerView() {
        mEasyRecyclerView = (EasyRecyclerView) findViewById(R.id.erv_root);

        mEasyRecyclerView.setLayoutManager(getLayoutManager());
        mEasyRecyclerView.getSwipeToRefresh().setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        // Pulling down calls the same onRefresh as the first load and reloads page one.
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> onRefresh());

        if (isAddDivider()) {
            // The divider uses the shared grey colour and getDividerHeight; subclasses decide
            // whether the last item, header and footer get one.
            DividerDecoration itemDecoration = new DividerDecoration(
                    getResources().getColor(R.color.divline_gray_e6e6e6), getDividerHeight(), 0, 0);
            itemDecoration.setDrawLastItem(isDrawLastItem());
            itemDecoration.setDrawHeaderFooter(isDrawHeaderFooter());
            mEasyRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * 分割线高度
     */
    protected int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth);
    }

    /**
     * 是否绘制最后一项的分割线
     */
    protected boolean isDrawLastItem() {
        return true;
    }

    /**
     * 是否绘制头布局和底布局分割线
     */
    protected boolean isDrawHeaderFooter() {
        return false;
    }

    /**
     * 是否添加分割线
     */
    protected boolean isAddDivider() {
        return true;
    }

    /**
     * Does nothing when the fragment is not attached, because the request and its callbacks use
     * the fragment's views and resources.
     */
    public void onRefresh() {
        if (!isAdded()) {
            return;
        }
        getFirstData();
    }

    /**
     * 获取第一页数据
     */
    public void getFirstData() {
        // Returns early when the list does not exist yet, as when lazy setup has not run.
        if (mEasyRecyclerView == null) {
            return;
        }
        // With isFirst reset, a failure of this request shows the full error view, and a success
        // clears the list and sets up the load-more footer again.
        isFirst = true;
        mEasyRecyclerView.setRefreshing(true);
        // One callback field serves every refresh, and nothing here cancels an earlier request.
        getFirstCall().enqueue(callback);
    }

    /**
     * 获取首页数据回调
     */
    private MyRetrofitCallback<T> callback = new MyRetrofitCallback<T>() {

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            super.onFailure(call, t);
            resetSwipeLayout();
            loadingError(isFirst);
        }

        @Override
        protected void responseFail(Response<T> response) {
            super.responseFail(response);
            resetSwipeLayout();
            loadingError(isFirst);
        }

        @Override
        protected void responseSuccessful(final Response<T> response) {
            super.responseSuccessful(response);
            resetSwipeLayout();
            try {
                // An exception while applying the data is printed and not reported, so the list
                // keeps whatever state it had reached.
                executeResponseData(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 处理数据
     */
    private void executeResponseData(final Response<T> response) throws Exception {
        // On a first-page response the old rows are dropped unless the subclass keeps them, and a
        // fresh load-more listener is set when paging exists.
        if (isFirst) {
            if (!isSaveOldDatas()) {
                adapter.clear();
                adapter.addAll(new ArrayList());
            }
            // 判断是否可翻页
            if (getNextCall() != null) {
                adapter.setMore(R.layout.view_load_more, new RecyclerArrayAdapter.OnMoreListener() {
                    @Override
                    public void onMoreShow() {
                        // needLoadMore is checked against the first-page response captured here.
                        // loadMoreCallback makes its own check on each next-page response and
                        // stops the footer.
                        if (needLoadMore(response)) {
                            // Clearing isFirst before the request is queued sends a failure of
                            // this request to pauseMore instead of the full error view.
                            isFirst = false;
                            getNextCall().enqueue(loadMoreCallback);
                        } else {
                            adapter.stopMore();
                        }
                    }

                    @Override
                    public void onMoreClick() {
                    }
                });
            }
        }
        // The subclass applies the rows, and isFirst tells it whether this is page one.
        executeData(response, isFirst);
        if (!needLoadMore(response) && !isFirst) {
            // 完成状态
            adapter.stopMore();
        }
    }

    /**
     * 是否需要加载更多数据
     */
    public abstract boolean needLoadMore(Response<T> response);

    /**
     * 刷新首页时是否保留原有数据，默认false即清空
     */
    protected boolean isSaveOldDatas() {
        return false;
    }

    /**
     * 执行加载更多数据
     */
    protected abstract void executeLoadMoreData(final Response<T> response);

    /**
     * 结束下拉刷新状态并关闭对话框
     */
    private void resetSwipeLayout() {
        // Runs on every outcome of both callbacks, so the spinner and any dialog set through
        // setDialog close even on failure.
        mEasyRecyclerView.setRefreshing(false);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示空视图
     */
    protected void showEmpty() {
        // The empty view is inflated and its text set only once; later calls just show it.
        if (mEasyRecyclerView.getEmptyView() == null) {
            mEasyRecyclerView.setEmptyView(R.layout.view_load_empty);
            ((TextView) mEasyRecyclerView.getEmptyView().findViewById(R.id.emptyTv))
                    .setText(getString(R.string.load_empty));
        }

        mEasyRecyclerView.showEmpty();
    }

    /**
     * 设置异常视图
     */
    protected void setError(Throwable th, ProgressDialog pd) {
        // Prints the error, closes the given progress dialog through ProgressView and reports the
        // failure for the page that isFirst marks.
        th.printStackTrace();
        ProgressView.dismissProgress(pd);
        loadingError(isFirst);
    }

    /**
     * 处理异常
     */
    public void loadingError(boolean isFirst) {
        // A first-page failure replaces the list with the network-error view, which is built once
        // with its retry and settings buttons. A next-page failure only pauses the load-more
        // footer, so the rows already shown stay.
        if (isFirst) {
            if (mEasyRecyclerView.getErrorView() == null) {
                mEasyRecyclerView.setErrorView(R.layout.view_load_networkerror);
                mEasyRecyclerView.getErrorView().findViewById(R.id.retry).setOnClickListener(v -> {
                    onRefresh();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                mEasyRecyclerView.getErrorView().findViewById(R.id.setNetwork).setOnClickListener(v -> {
                    try {
                        Intent intent = null;
                        // Above API level 10 the platform wireless settings action is used; older
                        // levels name the settings app's WirelessSettings component directly.
                        if (Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName component = new ComponentName("com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        DarenCommon.toActivity(getApplicationContext(), intent);
                    } catch (Exception e) {
                        // A failure to open settings is logged, and the click ends without showing
                        // anything.
                        Log.e("iws", "setNewwork e:" + e);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            mEasyRecyclerView.showError();

        } else {
            try {
                adapter.pauseMore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取首页数据调用
     */
    public abstract Call<T> getFirstCall();

    /**
     * 下一页调用
     */
    public abstract Call<T> getNextCall();

    /**
     * Adapter
     */
    public abstract K getAdapter();

    public abstract void executeData(Response<T> response, boolean isFirst);

    /**
     * 获取LayoutManager
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * A dialog set here is dismissed on every response through resetSwipeLayout.
     */
    public void setDialog(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Each visibility change retries the lazy setup; loadViewLazy does nothing once setup has run
     * or before the content view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadViewLazy();
    }

    /**
     * 手动加载view
     */
    public void loadViewLazy() {
        // All three conditions are needed. setUserVisibleHint can arrive before onCreateView, so
        // the content view may not exist yet, and setup must run only once per view.
        if (getUserVisibleHint() && !isViewInit && getContentView() != null) {
            onCreateViewLazy(savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag lets the next view be set up again, while the adapter field is kept
        // and attached again in initAdapter.
        super.onDestroyView();
        isViewInit = false;
    }
}
