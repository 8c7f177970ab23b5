/*
 * Sets up an UltimateRecyclerView as a vertical list with pull-to-refresh and load-more, and
 * leaves the requests to a listener that returns Retrofit calls. getFirstData starts a first-page
 * call and remembers it, and load-more starts a next-page call. One shared callback answers both
 * and tells them apart by comparing the call with the remembered first call. The listener must be
 * set before getFirstData runs, while pull-down, load-more and empty-view taps do nothing until it
 * is set.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import retrofit2.Call;
import retrofit2.Response;

public class MyUltimateRecyclerView extends UltimateRecyclerView{

    private UltimateRecylerViewRefreshListener recylerViewRefreshListener;
    private boolean isFirst;

    public MyUltimateRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MyUltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MyUltimateRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

   private void init(Context context, AttributeSet attrs, int defStyle) {
       setLayoutManager(new LinearLayoutManager(context));
       enableDefaultSwipeRefresh(true);
       // Load-more starts out enabled; after that, each response turns it on or off through
       // needLoadMore.
       enableLoadmore();
       setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
           @Override
           public void onRefresh() {
               if(recylerViewRefreshListener!=null) getFirstData();
           }
       });
       setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void loadMore(int itemsCount, int maxLastVisiblePosition) {
               if(recylerViewRefreshListener!=null){
                   // The next-page request shows the refresh spinner too, and the callback hides
                   // it.
                   setRefreshing(true);
                   // isFirst tells executeData whether to replace or append. Each response
                   // sets it again from the call it answers.
                   isFirst = false;
                   recylerViewRefreshListener.onNextDataRefresh(itemsCount, maxLastVisiblePosition)
                           .enqueue(callback);
               }
           }
       });
       setEmptyViewOnclickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               if(recylerViewRefreshListener!=null){
                   // Tapping the empty view retries from the first page, which is the way back
                   // after a failure.
                   getFirstData();
               }
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
       });
    }

    /**
     * The latest first-page call; a response counts as first only when it answers this exact call,
     * so a next-page response that arrives after a newer refresh is still treated as an append.
     */
    private Call firstCall;

    private MyRetrofitCallback callback = new MyRetrofitCallback() {
        @Override
        public void onResponse(Call call, Response response) {
            // Assigned before super.onResponse, so isFirst already matches this call while the
            // base handling runs.
            isFirst = call == firstCall;
            super.onResponse(call, response);
            // 请求结束，关闭刷新状态
            setRefreshing(false);
            // A null body leaves load-more as it was; otherwise needLoadMore decides whether
            // reaching the end asks for another page.
            if(recylerViewRefreshListener!=null && response.body()!=null){
                if(!recylerViewRefreshListener.needLoadMore(response)) {
                    disableLoadmore();
                }else{
                    enableLoadmore();
                }
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            super.onFailure(call, t);
            // A failure shows the empty view and turns load-more off; only a later response for
            // which needLoadMore returns true turns it back on.
            showEmptyView();
            setRefreshing(false);
            disableLoadmore();
        }

        @Override
        protected void responseSuccessful(Response response) {
            super.responseSuccessful(response);
            hideEmptyView();
            // With no listener or a null body, the list data is left unchanged, although the empty
            // view has already been hidden.
            if(recylerViewRefreshListener!=null && response.body()!=null) {
                recylerViewRefreshListener.executeData(response, isFirst);
            }
        }
    };

    /**
     * Needs a listener; with none set, the call on it throws a NullPointerException.
     */
    public void getFirstData(){
        isFirst = true;
        setRefreshing(true);
        firstCall = recylerViewRefreshListener.onFirstDataRefresh();
        firstCall.enqueue(callback);
    }

    public void setRecylerViewRefreshListener(UltimateRecylerViewRefreshListener recylerViewRefreshListener) {
        this.recylerViewRefreshListener = recylerViewRefreshListener;
    }

    /**
     * Each call adds one more divider decoration, so calling it twice draws both; size goes to the
     * builder as given.
     */
    public void setDividerSize(int size){
        addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(getResources().getColor(R.color.newDivider6)).size(size).build());
    }

    /**
     * 下拉刷新按钮第一次转成功赋予初始大小
     */
    public void setFirstRefresh() {
        if (mSwipeRefreshLayout != null) {

            // measure(0, 0) passes MeasureSpec.UNSPECIFIED with size 0 on both axes, so the
            // refresh layout gets a measured size before its first layout; the spinner then cycles
            // through the four holo colours.
            mSwipeRefreshLayout.measure(0, 0);
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

        }
    }

    /**
     * T is the response body type; both calls for one list must produce it, and executeData and
     * needLoadMore receive that same Response.
     */
    public interface UltimateRecylerViewRefreshListener<T>{
        Call<T> onFirstDataRefresh();
        Call<T> onNextDataRefresh(int itemsCount, int maxLastVisiblePosition);
        void executeData(Response<T> response, boolean isFirst);
        boolean needLoadMore(Response<T> response);
    }
}
