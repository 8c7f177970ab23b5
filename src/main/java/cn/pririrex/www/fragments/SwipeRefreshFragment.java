/*
 * A generic base fragment that shows a paged list in a RecyclerView wrapped in a
 * SwipeRefreshLayout, with each page fetched by a Retrofit call that a subclass supplies. An
 * initial load or a pull-to-refresh goes through getFirstData and getFirstCall, and reaching the
 * list end goes through onLoadMoreRequested and getNextCall. Both requests report to one shared
 * callback. The isFirst flag tells that callback whether the response starts a fresh list or
 * appends a page. When needLazyLoad is true, building the list and the first request wait until
 * the fragment is both created and visible.
 */
package cn.pririrex.www.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.manager.CustomLoadViewManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * T is the Retrofit response body type and K is the list adapter. onRefresh is overridden below,
 * and initRecyclerView registers this fragment as the refresh listener.
 */
public abstract class SwipeRefreshFragment<T, K extends BaseQuickAdapter> extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;
    protected K adapter;
    /**
     * True while the request in flight is for a first page. It is set by getFirstData, cleared by
     * onLoadMoreRequested, and read by the shared callback and by resetSwipeLayout.
     */
    protected boolean isFirst = true;
    /**
     * 空视图
     */
    protected TextView mEmptyView;
    /**
     * When true, a refresh keeps the current items instead of clearing them before executeData
     * runs.
     */
    protected boolean isSaveOldDatas() {
        return false;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(getContentViewId()) ;
        if (needLazyLoad()){
            // With lazy loading, the list is built here only if the fragment is already visible
            // and not yet built. Otherwise the bundle is kept for loadViewLazy.
            if (getUserVisibleHint() &&    !isViewInit) {
                onCreateViewLazy(savedInstanceState);
            }else{
                this.savedInstanceState =  savedInstanceState;
            }
        }else{
            onCreateViewLazy(savedInstanceState);
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState){
        // Set first so that loadViewLazy cannot build the same view a second time.
        isViewInit=true;
        initRecyclerView();
        initAdapter();
        if (needGetFirstData())
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if(isAdded()){
                        getFirstData();
                    }
                }
            });
    }
    /**
     * Decides whether another page exists. It can be called twice for one response in
     * executeResponseData, so it must give the same answer both times.
     */
    public abstract boolean needLoadMore(Response<T> response);

    protected boolean needGetFirstData(){
        return  true;
    }

    /**
     * Reset in onDestroyView, so a recreated view gets built again.
     */
    private boolean isViewInit = false;
    protected boolean needLazyLoad(){
        return false;
    }



    protected int getContentViewId() {
        return R.layout.swipe_refresh_layout_recyclerview;
    }

    protected void initRecyclerView() {
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeLayout);
        // Re-enabled here because onLoadMoreRequested disables pulling while a page loads.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(getLayoutManager());
    }

    protected void initAdapter() {
        // The adapter field outlives onDestroyView, so a recreated view only reattaches the
        // existing adapter and picks up its empty view again.
        if(adapter!=null){
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(R.layout.swipe_refresh_fragment_empty_view, recyclerView);
            mEmptyView = adapter.getEmptyView().findViewById(R.id.EmptyHint);
            return;
        }
        adapter = getAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this,recyclerView);
        adapter.setLoadMoreView(new CustomLoadViewManager());

        // The empty view's hint label is reused as the loading, empty and retry text.
        adapter.setEmptyView(R.layout.swipe_refresh_fragment_empty_view);
        mEmptyView = adapter.getEmptyView().findViewById(R.id.EmptyHint);
    }

    /**
     * 刷新并请求第一页数据
     */
    public void getFirstData(){
        // Gives the layout a measured size before setRefreshing, since this can run from the
        // posted first load.
        swipeRefreshLayout.measure(0,0);
        swipeRefreshLayout.setRefreshing(true);
        // Paging is switched off during a refresh, so a next-page request cannot overlap it.
        // resetSwipeLayout switches it back on.
        adapter.setEnableLoadMore(false);
        isFirst =true;
        mEmptyView.setText(getString(R.string.loading));
        getFirstCall().enqueue(callback);
    }
    public abstract K getAdapter();
    public abstract RecyclerView.LayoutManager getLayoutManager();
    public abstract Call<T> getFirstCall();
    public abstract Call<T> getNextCall();
    public abstract void executeData(Response<T> response, boolean isFirst);

    /**
     * Each call adds another decoration, so calling it twice draws two dividers.
     */
    public void setDividerSize( int size) {
      recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
              .color(getResources().getColor(R.color.newDivider6)).size(size)  .build());
    }


    /**
     * Passed to loadMoreEnd. Returning true hides the "no more" footer instead of showing it.
     */
    protected boolean hideShowNoMoreView(){
        return false;
    }

    /**
     * Optional progress dialog. It is dismissed on every callback outcome and in onDestroyView.
     */
    protected ProgressDialog dialog;
    @Override
    public void onRefresh() {
        if(isAdded()) {
            getFirstData();
        }
    }



    /**
     * One instance serves both first-page and next-page requests. isFirst, not the call, tells
     * them apart.
     */
    private MyRetrofitCallback<T> callback = new MyRetrofitCallback<T>(){
        @Override
        public void onFailure(Call<T> call, Throwable e) {
            super.onFailure(call,e);
            if(dialog !=null){
                dialog.dismiss();
            }
            adapter.loadMoreFail();
            resetSwipeLayout();
            // Only this branch checks isAdded before turning the hint into a retry button.
            if(isAdded()) {
                loadingError(isFirst);
            }
            nodata();
        }

        @Override
        protected void responseFail(Response<T> response) {
            super.responseFail(response);
            if(dialog !=null){
                dialog.dismiss();
            }
            adapter.loadMoreFail();
            resetSwipeLayout();
            loadingError(isFirst);
            nodata();
        }

        @Override
        protected void responseSuccessful(Response<T> response) {
            super.responseSuccessful(response);
            if(dialog !=null){
                dialog.dismiss();
            }
            try {
                // executeResponseData stops the refresh indicator before calling the subclass. If
                // executeData throws, the exception is only printed and the indicator is already
                // off.
                executeResponseData(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 加载为空
     */
    protected void nodata() {
        // Posted, with isAdded checked again, because getString needs the fragment to still be
        // attached when the text is set.
        mEmptyView.post(()-> {
            if (isAdded()) {

                mEmptyView.setText(getString(R.string.load_empty));
            }
        });
    }

    /**
     * 执行回调数据方法
     */
    private void executeResponseData(Response<T> response) throws Exception {

        resetSwipeLayout();
        if(isFirst){
            if(!isSaveOldDatas()) {
                // Clears the old list before executeData adds the new first page.
                adapter.replaceData(new ArrayList<>());
            }
            if (needLoadMore(response)) {
                adapter.setOnLoadMoreListener(this, recyclerView);
            }
        }
        executeData(response, isFirst);

        // A first page with more to come leaves the footer as it is, and a later page with more
        // calls loadMoreComplete. Any page without more ends paging.
        if (needLoadMore(response)) {
            if (!isFirst) {
                adapter.loadMoreComplete();
            }
        }else{

            adapter.loadMoreEnd(hideShowNoMoreView());
        }
    }

    /**
     * Re-enables pull-to-refresh after paging disabled it. Paging is re-enabled only after a
     * first-page request, which is the case where getFirstData had disabled it.
     */
    private void resetSwipeLayout() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        if(isFirst){
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pulling is blocked while a page loads, so refresh and paging do not run together.
        swipeRefreshLayout.setEnabled(false);
        // getNextCall is called twice here. Because a Retrofit Call can be enqueued only once, it
        // must return a fresh call each time, and null means there are no further pages.
        if (getNextCall() != null) {
            getNextCall().enqueue(callback);
            // Safe to clear after enqueue: the callback is delivered later on the main thread, so
            // it sees false.
            isFirst =false;
        }else{
            adapter.loadMoreEnd(hideShowNoMoreView());
            resetSwipeLayout();
        }
    }

    public void setDialog(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    public void loadingError(boolean isFirst){
        // Turns the empty hint into a retry button and reports the click to the Sensors analytics
        // helper.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFirstData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInit =false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, so loadViewLazy checks for a content view.
        loadViewLazy();
    }
    public void loadViewLazy() {
        // Builds the list only when the fragment is visible, not yet built and has its content
        // view.
        if (getUserVisibleHint() && !isViewInit &&  getContentView() != null) {
            onCreateViewLazy(savedInstanceState);
        }
    }

    /**
     * Holds the bundle from a deferred onCreateView until loadViewLazy builds the list.
     */
    private Bundle savedInstanceState;
}
