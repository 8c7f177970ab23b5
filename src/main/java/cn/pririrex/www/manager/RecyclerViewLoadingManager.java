/*
 * Drives paging for an UltimateRecyclerView. Pull-to-refresh, a tap on the empty layout and
 * scrolling to the end each start a first-page or next-page load, and the response becomes a new
 * adapter or appended data. The constructor fixes one of two modes. A RecyclerViewLoadingInterface
 * client supplies Retrofit calls and list conversion. A RecyclerViewLoadingInterface2 client
 * supplies URLs fetched with OkHttp and a preferences cache key, so the last first page can be
 * shown at once and left alone when unchanged. Callbacks post their view work to the RecyclerView,
 * and after each result setEnableLoadMore decides whether another page may be requested.
 */
package cn.pririrex.www.manager;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PreferencesUtils;
import cai88.common.ToastUtils;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;
import com.marshalchen.ultimaterecyclerview.uiUtils.ScrollSmoothLineaerLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp.VipcServerInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  RecyclerView公共方法
 */
public class RecyclerViewLoadingManager implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener  {

    /**
     * Mode codes carried by every callback object. They tell a first-page result (build an
     * adapter, update the cache) from a next-page result (append). setEnableLoadMore also uses
     * GET_NEXT_PAGE to decide whether to show the "nothing more" toast.
     */
    public static final int GET_FIRST_PAGE = 100;
    public static final int GET_NEXT_PAGE = 200;
    private Context mContext;
    private OkHttpClient okHttpClient;
    /**
     * Only one of these two client fields is set, by whichever constructor ran; the other stays
     * null, and the methods branch on which one is non-null.
     */
    private RecyclerViewLoadingInterface mLoadingInterface;
    private RecyclerViewLoadingInterface2 mLoadingInterface2;
    private UltimateRecyclerView mRecyclerView;
    /**
     * Retrofit mode; it passes true, so the default horizontal divider is added.
     */
    public RecyclerViewLoadingManager(RecyclerViewLoadingInterface mLoadingInterface, UltimateRecyclerView mRecyclerView, Context context) {
        this.mRecyclerView = mRecyclerView;
        this.mContext = context;
        this.mLoadingInterface = mLoadingInterface;
        // Each manager builds its own client with VipcServerInterceptor; only the OkHttp mode's
        // URL requests use it.
        this.okHttpClient = new OkHttpClient.Builder().addInterceptor(new VipcServerInterceptor()).build();
        initRecyclerView(true);
    }

    /**
     * OkHttp mode; it passes false, so no divider decoration is added.
     */
    public RecyclerViewLoadingManager(RecyclerViewLoadingInterface2 loadingInterface, UltimateRecyclerView recyclerView, Context context) {
        this.mRecyclerView = recyclerView;
        this.mContext = context;
        this.mLoadingInterface2 = loadingInterface;
        this.okHttpClient = new OkHttpClient.Builder().addInterceptor(new VipcServerInterceptor()).build();
        initRecyclerView(false);
    }

    /**
     * Sets a vertical smooth-scrolling layout manager, with 300 passed straight through, and turns
     * on swipe refresh. It routes both the pull gesture and clicks on the empty view back to this
     * manager.
     */
    private void initRecyclerView(boolean isNeedHorizontalDivider) {
        mRecyclerView.setLayoutManager(new ScrollSmoothLineaerLayoutManager(mContext, LinearLayoutManager.VERTICAL, false, 300));
        mRecyclerView.enableDefaultSwipeRefresh(true);
        if(isNeedHorizontalDivider) {
            //默认的分割线
            mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(mContext.getResources().getColor(R.color.newDivider4)).build());
        }
        mRecyclerView.setDefaultOnRefreshListener(this);
        mRecyclerView.setEmptyViewOnclickListener(this);
    }


    /**
     * Posted so that setRefreshing runs on the view's thread. Retrofit mode shows the spinner,
     * enqueues the client's first-page Call with a GET_FIRST_PAGE callback and also calls the
     * client's getFirstPageData(false), so a client may load either way. OkHttp mode leaves the
     * whole reload to the client's onRefresh.
     */
    @Override
    public void onRefresh() {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if(mLoadingInterface != null) {
                    mRecyclerView.setRefreshing(true);
                    // getRetrofitFirstCall is called once for the check and again for enqueue, and
                    // only the second result is sent.
                    if (mLoadingInterface.getRetrofitFirstCall() != null) {
                        mLoadingInterface.getRetrofitFirstCall().enqueue(getRetrofitCallBack(GET_FIRST_PAGE));
                    }
                    mLoadingInterface.getFirstPageData(false);
                }
                if(mLoadingInterface2 != null) {
                    mLoadingInterface2.onRefresh();
                }
            }
        });
    }


    /**
     * Only the view with id emptyLayout triggers a reload. In OkHttp mode this goes through this
     * class's getFirstPageData (cache first, then network), unlike onRefresh, which hands the work
     * to the client. Every click, reload or not, is reported to SensorsDataAutoTrackHelper.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.emptyLayout) {
            if(mLoadingInterface != null) {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.setRefreshing(true);
                    }
                });
                if(mLoadingInterface.getRetrofitFirstCall() != null) {
                    mLoadingInterface.getRetrofitFirstCall().enqueue(getRetrofitCallBack(GET_FIRST_PAGE));
                }
                mLoadingInterface.getFirstPageData(false);
            }
            if(mLoadingInterface2 != null) {
                getFirstPageData(RequestType.GET);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 返回是否还有下一页数据，有则开启下一页，无则关闭下一页
     */
    protected boolean setEnableLoadMore(final int firstOrNext) {
        // Returns true when load-more stays on. Retrofit mode is checked first and sets its
        // listener at once. Each scroll-to-end shows the spinner, enqueues the next-page Call with
        // GET_NEXT_PAGE and also calls the client's getNextPageData. OkHttp mode posts the
        // enabling and, on scroll-to-end, asks the client for an id and fetches through
        // getNextPageData. When neither client wants more, load-more is disabled once an adapter
        // exists. The toast appears only after a next-page result, so an empty first page stays
        // silent.
        if(mLoadingInterface != null && mLoadingInterface.needLoadMore()) {
            mRecyclerView.enableLoadmore();
            mRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
                @Override
                public void loadMore(final int itemsCount, final int maxLastVisiblePosition) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mRecyclerView.setRefreshing(true);
                        }
                    });
                    // As with the first-page call, the Call is fetched twice and only the second
                    // is enqueued.
                    if(mLoadingInterface.getRetrofitNextPageCall(itemsCount, maxLastVisiblePosition) != null) {
                        mLoadingInterface.getRetrofitNextPageCall(itemsCount, maxLastVisiblePosition).enqueue(getRetrofitCallBack(GET_NEXT_PAGE));
                    }
                    mLoadingInterface.getNextPageData(itemsCount, maxLastVisiblePosition);
                }
            });

            return true;
        } else if(mLoadingInterface2 != null && mLoadingInterface2.needLoadMore()) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.enableLoadmore();
                    mRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
                        @Override
                        public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                            getNextPageData(RequestType.GET, mLoadingInterface2.getNextPageId(itemsCount, maxLastVisiblePosition));
                        }
                    });
                }
            });

            return true;
        } else {
            if(mRecyclerView.getAdapter() != null) {
                mRecyclerView.disableLoadmore();
            }
            if(firstOrNext == GET_NEXT_PAGE) {
                ToastUtils.show(mContext, R.string.NothingMore);
            }

            return false;
        }
    }

    /**
     * OkHttp mode only, because getCache and excuteRequest read mLoadingInterface2. The cached
     * text is rendered before the request is sent. When the response then equals the cache and
     * isForceRefresh is false, handleData keeps the cached rendering. getCache never returns null,
     * so the check always passes.
     */
    public void getFirstPageData(RequestType requestType) {
        String json = getCache();
        if(json != null) {
            getRequestCallBackHandler(GET_FIRST_PAGE).handleData(json, GET_FIRST_PAGE);
        }
        excuteRequest(requestType);
    }

    /**
     * 仅获取缓存数据
     */
    public void getFirstPageDataWithCache() {
        // Shows the spinner and renders the cached first page without any request. handleData
        // stops the spinner when it finishes.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setRefreshing(true);
                String json = getCache();
                if(json != null) {
                    getRequestCallBackHandler(GET_FIRST_PAGE).handleData(json, GET_FIRST_PAGE);
                }
            }
        });
    }

    /**
     * Returns before posting when the client has no first-page URL, so no spinner appears. For
     * GET, the request is built on the view's thread and enqueued with a GET_FIRST_PAGE handler.
     * OkHttp calls that handler on its own thread, which is why it posts back to the view.
     * Exceptions from building the request, such as a URL rejected by Request.Builder, are printed
     * and the load is dropped. POST sends nothing. generateFirstPageURL is called up to three
     * times, and the checks assume it returns the same value each time.
     */
    private void excuteRequest(RequestType requestType) {
        if(mLoadingInterface2.generateFirstPageURL() == null) {
            return;
        }
        switch (requestType) {
            case GET:
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(mLoadingInterface2.generateFirstPageURL() != null) {
                                mRecyclerView.setRefreshing(true);
                                Request request = new Request.Builder().url(mLoadingInterface2.generateFirstPageURL()).build();
                                okHttpClient.newCall(request).enqueue(getRequestCallBackHandler(GET_FIRST_PAGE));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case POST:

                break;
            default:
                break;
        }
    }

    /**
     * 获取第一页数据，无缓存显示
     */
    public void getFirstPageDataNoCache(RequestType requestType) {
        // Skips the cache step, so the list keeps its current content until the network answer
        // arrives.
        excuteRequest(requestType);
    }

    /**
     * OkHttp-mode next page, normally reached from the load-more listener with the id from
     * getNextPageId. Unlike the first-page request it does not turn on the spinner, and a null URL
     * from the client sends nothing. POST sends nothing.
     */
    public void getNextPageData(RequestType requestType, final String id) {
        switch (requestType) {
            case GET:
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(mLoadingInterface2.generateNextPageURL(id) != null) {
                                Request request = new Request.Builder().url(mLoadingInterface2.generateNextPageURL(id)).build();
                                okHttpClient.newCall(request).enqueue(getRequestCallBackHandler(GET_NEXT_PAGE));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case POST:

                break;
            default:
                break;
        }
    }

    /**
     * Builds an AQuery callback that carries the cookies from CircleCommonMethod. Creating it
     * already posts setRefreshing(true). Its results are converted by the Retrofit-mode client,
     * mLoadingInterface.
     */
    public DataCallbackHandler getDataCallBackHandler(int mode) {
        DataCallbackHandler dataCallbackHandler = new DataCallbackHandler(mode);
        dataCallbackHandler.cookies(CircleCommonMethod.getCookies(mContext));
        return dataCallbackHandler;
    }

    /**
     * A fresh handler per request holds its own mode, so first-page and next-page responses in
     * flight together are kept apart.
     */
    public RequestCallBackHandler getRequestCallBackHandler(int mode) {
        RequestCallBackHandler requestCallBackHandler = new RequestCallBackHandler(mode);
        return requestCallBackHandler;
    }

    public RetrofitCallBack getRetrofitCallBack(int mode) {
        RetrofitCallBack retrofitCallBack = new RetrofitCallBack(mode);
        return retrofitCallBack;
    }

    /**
     * 获取缓存
     */
    private String getCache() {
        // Reads the last stored first-page response under the client's cache key and never returns
        // null. The key comes from mLoadingInterface2, so this works only in OkHttp mode.
        String json = PreferencesUtils.getString(mContext, mLoadingInterface2.getCacheKey(), "");
        return json != null ? json : "";
    }

    /**
     * 检查数据回调是否错误
     * @return true错误，false正确
     */
    public boolean checkCallBackDataError(String json, AjaxStatus status) {
        //刷新数据超时或返回json为空等处理
        if(json == null || status.getError() != null) {
            // Treated as an error when no JSON arrived or AQuery reports one. Before any adapter
            // exists, a null adapter is posted to the list. Once content is showing, it stays and
            // only a network-error toast appears. Returning true makes callback skip parsing.
            if(mRecyclerView.getAdapter() == null) {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.setAdapter(null);
                    }
                });
            } else {
                ToastUtils.show(mContext, R.string.networkError);
            }
            return true;
        } else {
            return false;
        }
    }



    /**
     * Returns "" if any argument is null; otherwise every match of regex is replaced. For example,
     * "list?page=3" with regex "page=\\d+" and replacement "page=1" gives "list?page=1". The
     * pattern is compiled on each call, and an invalid regex throws PatternSyntaxException.
     */
    public String getBaseUrl(String url, String regex, String replacement) {
        if(url == null || regex == null || replacement == null) {
            return "";
        }

        Pattern myPattern = Pattern.compile(regex);
        Matcher m = myPattern.matcher(url);
        return m.replaceAll(replacement);
    }

    public enum RequestType{
        GET,POST
    }

    /**
     * 旧的使用com.androidquery.AQuery的网络请求的回调
     */
    public class DataCallbackHandler extends AjaxCallback<String> {

        /**
         * GET_FIRST_PAGE or GET_NEXT_PAGE, fixed when the callback is created and used for every
         * result it receives.
         */
        private int mType;
        public DataCallbackHandler(int type) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.setRefreshing(true);
                }
            });
            this.mType = type;
        }

        /**
         * Calls super first so AQuery finishes its own handling, then stops the spinner on both
         * success and error before checking the data.
         */
        @Override
        public void callback(String url, String json, AjaxStatus status) {
            super.callback(url, json, status);
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.setRefreshing(false);
                }
            });
            if(checkCallBackDataError(json, status)) {
                return;
            }
            handleData(json, mType);
        }

        /**
         * Converts on the view's thread through the Retrofit-mode client. jsonToList must update
         * the count that getFirstPageDataSize reports, because that count is read right after it.
         * For example, a first page whose count is 0 shows the client's no-data view and builds no
         * adapter. Any exception is printed and the remaining steps are skipped.
         */
        private void handleData(final String json, final int type) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        List list = mLoadingInterface.jsonToList(json, type);
                        setEnableLoadMore(type);
                        switch (type) {
                            case GET_FIRST_PAGE:
                                //为空显示无数据view，否则生成adapter显示
                                if(mLoadingInterface.getFirstPageDataSize() <= 0) {
                                    mLoadingInterface.showFirstPageNoDataView();
                                } else {
                                    RecyclerViewBaseAdapter adapter = mLoadingInterface.generateAdapter(list);
                                    mRecyclerView.setAdapter(adapter);
                                }
                                break;
                            case GET_NEXT_PAGE:
                                mLoadingInterface.onNextPageDataLoaded(list);
                                break;
                            default:
                                break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * android.okhttp3请求的回调处理，放到block中处理数据并回调成RecyclerView的Adapter
     */
    class RequestCallBackHandler implements okhttp3.Callback {

        /**
         * Mode this handler was created for; it selects the first-page or next-page branch in
         * onFailure and handleData.
         */
        private int mType;
        public RequestCallBackHandler(int type) {
            this.mType = type;
        }


        /**
         * OkHttp reports failures off the UI thread, so all work is posted. A first-page failure
         * re-renders the cached response through handleData, which also stops the spinner. A
         * next-page failure only stops the spinner. Load-more is recomputed either way.
         */
        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("dzj", "loadingError");
                    setEnableLoadMore(mType);
                    String json = getCache();
                    switch (mType) {
                        case GET_FIRST_PAGE:
                            if(json != null) {
                                handleData(json, mType);
                            } else {
                                mRecyclerView.setAdapter(null);
                                mRecyclerView.setRefreshing(false);
                            }
                            break;
                        case GET_NEXT_PAGE:
                            mRecyclerView.setRefreshing(false);
                            break;
                        default:
                            break;
                    }
                }
            });

        }

        /**
         * The body is read here, on OkHttp's callback thread, because string() performs blocking
         * I/O; only the text is handed to the view thread. A missing body or a read error is
         * caught and printed, and handleData is not called.
         */
        @Override
        public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            Log.i("dzj", "succeed");
            try {
                handleData(response.body().string(), mType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Parses only text that Common.isGoodJson accepts; a parse exception also leaves info
         * null. The first page is settled by comparing the result with the cached text. Every
         * result ends by recomputing load-more and stopping the spinner.
         */
        private void handleData(final String result, final int type) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("dzj", "0");
                    Object info = null;
                    if(Common.isGoodJson(result)) {
                        try {
                            info = mLoadingInterface2.jsonToInfo(result, type);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    switch (type) {
                        case GET_FIRST_PAGE:
                            String cache = PreferencesUtils.getString(mContext, mLoadingInterface2.getCacheKey(), "");
                            // First case: there is no adapter yet and parsing succeeded, so the
                            // result is cached and an adapter is built. Example: getFirstPageData
                            // renders cached text X this way, then the network returns X. An
                            // adapter now exists and X equals the cache, so without isForceRefresh
                            // the next branch leaves the screen untouched. If the network returns
                            // Y, the last branch stores Y and replaces the adapter.
                            if(mRecyclerView.getAdapter() == null && info != null) {//只有缓存数据的刷新或请求第一页
                                PreferencesUtils.putString(mContext, mLoadingInterface2.getCacheKey(), result);
                                final RecyclerViewBaseAdapter listAdapter = mLoadingInterface2.generateAdapter(info);
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRecyclerView.setAdapter(listAdapter);
                                    }
                                });

                            } else if(result.equals(cache) && !mLoadingInterface2.isForceRefresh() || info == null) {
                                // The preceding condition groups as (unchanged and not forced) or
                                // unparsed, so unparsable data clears the adapter even when
                                // forced. Unchanged data does nothing.
                                if(info == null) {
                                    mRecyclerView.setAdapter(null);
                                }
                            } else {
                                //将缓存存入
                                PreferencesUtils.putString(mContext, mLoadingInterface2.getCacheKey(), result);
                                //初始化数据
                                if (mLoadingInterface2.isForceRefresh()) {
                                    // This branch is reached only with info non-null and an
                                    // adapter present, because the no-adapter case was taken
                                    // earlier, so getAdapter() is non-null. A forced refresh keeps
                                    // the adapter, passing info through setInfo when the adapter
                                    // implements RecyclerViewAdapterInterface, and then notifies
                                    // it.
                                    if (mRecyclerView.getAdapter() instanceof RecyclerViewAdapterInterface) {
                                        ((RecyclerViewAdapterInterface) (mRecyclerView.getAdapter())).setInfo(info);
                                    }
                                    mRecyclerView.getAdapter().notifyDataSetChanged();
                                } else {
                                    // Without a forced refresh, changed data gets a freshly built
                                    // adapter.
                                    RecyclerViewBaseAdapter adapter = mLoadingInterface2.generateAdapter(info);
                                    mRecyclerView.setAdapter(adapter);
                                }
                            }
                            break;
                        case GET_NEXT_PAGE:
                            // A next page only notifies the current adapter, so new items must
                            // already sit in the data it holds. jsonToInfo is the client's only
                            // hook to merge them.
                            mRecyclerView.getAdapter().notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                    // Runs after every branch, so a first or next page alike decides whether
                    // load-more stays on.
                    setEnableLoadMore(type);
                    mRecyclerView.setRefreshing(false);
                }
            });
        }

    }

    /**
     * Callback for Retrofit-mode calls; mType is fixed at creation and picks the first-page or
     * next-page branch.
     */
    public class RetrofitCallBack implements retrofit2.Callback {
        private int mType;

        public RetrofitCallBack(int mode) {
            this.mType = mode;
        }

        /**
         * Stops the spinner first. A no-network toast appears when MyApplication.context reports
         * no reachable network, even though a response arrived. With a null body nothing is
         * converted and load-more is not recomputed. The (Object) cast selects the Object overload
         * of jsonToList. The first-page and next-page handling then matches DataCallbackHandler.
         */
        @Override
        public void onResponse(Call call, final Response response) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.setRefreshing(false);
                    if(!Common.isNetworkReachable(MyApplication.context)) {
                        ToastUtils.show(MyApplication.context, "没有网络链接");
                    }
                    if(response.body() != null) {
                        List dataBeans = mLoadingInterface.jsonToList((Object) response.body(), mType);
                        setEnableLoadMore(mType);
                        switch (mType) {
                            case GET_FIRST_PAGE:
                                //为空显示无数据view，否则生成adapter显示
                                if(mLoadingInterface.getFirstPageDataSize() <= 0) {
                                    mLoadingInterface.showFirstPageNoDataView();
                                } else {
                                    RecyclerViewBaseAdapter adapter = mLoadingInterface.generateAdapter(dataBeans);
                                    mRecyclerView.setAdapter(adapter);
                                }
                                break;
                            case GET_NEXT_PAGE:
                                mLoadingInterface.onNextPageDataLoaded(dataBeans);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }

        /**
         * Stops the spinner and shows a generic error toast. List content and load-more state stay
         * as they were.
         */
        @Override
        public void onFailure(Call call, Throwable t) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.setRefreshing(false);
                }
            });
            ToastUtils.show(MyApplication.context, "网络出错，请稍后重试");
        }
    }



    /**
     * retrofit请求的数據接口
     */
    public interface RecyclerViewLoadingInterface<T> {
        //返回的第一页的请求
        Call<T> getRetrofitFirstCall();

        //返回的下一页的请求
        Call<T> getRetrofitNextPageCall(int itemsCount, int lastPosition);

        //刷新或获取第一页
        void getFirstPageData(boolean usePtr);

        //获取下一页数据
        void getNextPageData(final int itemsCount, final int maxLastVisiblePosition);

        //获取第一页数据总数
        int getFirstPageDataSize();

        //显示第一页数据为空
        void showFirstPageNoDataView();

        /**
         * Used by the AQuery path with raw text; like the Object overload, it must update the
         * count returned by getFirstPageDataSize.
         */
        List<T> jsonToList(String json, int mode);

        /**
         * Used by the Retrofit path with the deserialized response body.
         */
        List<T> jsonToList(Object json, int mode);

        //获取adapter
        RecyclerViewBaseAdapter generateAdapter(List<T> dataList);

        /**
         * Asked after each result; true keeps the scroll-to-end listener active.
         */
        boolean needLoadMore();

        //请求下一页的完成
        void onNextPageDataLoaded(List<T> dataList);
    }


    /**
     * 旧的
     * android.okhttp3请求的数據接口
     */
    public interface RecyclerViewLoadingInterface2<T> {
        /**
         * Null means no first-page request is sent and no spinner is shown.
         */
        String generateFirstPageURL();
        /**
         * Null means the next-page request is skipped.
         */
        String generateNextPageURL(String id);
        /**
         * Called for both modes; the result is null-checked, and for next pages it is ignored
         * apart from side effects.
         */
        T jsonToInfo(String json, int mode);
        RecyclerViewBaseAdapter generateAdapter(T info);
        boolean needLoadMore();
        /**
         * True makes a first-page response update the existing adapter in place and rewrite the
         * cache even when the text is unchanged.
         */
        boolean isForceRefresh();
        String getNextPageId(int itemsCount, int maxLastVisiblePosition);
        /**
         * Preferences key under which the raw first-page response is stored and compared.
         */
        String getCacheKey();
        /**
         * Receives every pull-to-refresh in this mode; the manager itself loads nothing for it.
         */
        void onRefresh();
    }

    /**
     * Implemented by adapters that can take new info in place during a forced refresh.
     */
    public interface RecyclerViewAdapterInterface<T> {
        void setInfo(T info);
    }
}
