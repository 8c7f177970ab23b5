/*
 * Shows a paged list of users (follows or fans, as chosen by the subclass) for one target user,
 * loaded with RxJava requests. onCreate inflates the layout and calls init. init sets up the
 * recycler view and pull-to-refresh, then requests the first page. Every refresh repeats that
 * request and installs a fresh adapter. Load-more sends the id of the adapter's last item as a
 * cursor, and each response feeds checkNeedLoadMore, which uses the server's residue count to
 * switch load-more on or off. The first-page subscription and its progress dialog are kept in
 * fields so onDestroy can cancel and dismiss them.
 */
package cn.pririrex.www.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.adapters.CircleFansFocusBaseAdapter;
import cn.pririrex.www.entities.FocusFansInfo;
import cn.pririrex.www.entities.FocusFansInfo.UserInfo;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import data.VipcDataClient;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class CircleNewFocusFansBaseActivity extends BaseActivity implements UltimateRecyclerView.OnLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener {

    private UltimateRecyclerView recyclerView;
    public static final String TARGET_UID = "targetUid";
    /**
     * Overwritten by each getFirstData call, so onDestroy releases only the most recent first-page
     * request and dialog.
     */
    private Subscription firstDataSubscription;
    private ProgressDialog firstDataDialog;


    protected static final String INTERESTS = "interests";
    protected static final String FANS = "fans";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.app.vipc.R.layout.attention_fans_activity);
        init();
    }

    public void init() {


        recyclerView = (UltimateRecyclerView) findViewById(R.id.RecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is enabled up front, but this activity is only registered as its listener in
        // checkNeedLoadMore, once a page reports residue above zero.
        recyclerView.enableLoadmore();
        recyclerView.setDefaultOnRefreshListener(this);
        recyclerView.setRefreshing(true);
        initToolbar(getActionBarTitle(), null, 0, true, R.id.root);
        // Runs last because the subscriber callbacks touch recyclerView, which must already be
        // assigned.
        getFirstData();

    }


    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        // Cursor paging: if the last shown user has id X, the next request asks for entries after
        // X. This relies on getFirstData having set a CircleFansFocusBaseAdapter.
        CircleFansFocusBaseAdapter adapter = (CircleFansFocusBaseAdapter) recyclerView.getAdapter();
        UserInfo lastItem = adapter.getLastItem();
        String lastId = lastItem.get_id();
        getNextData(lastId);
    }


    @Override
    public void onRefresh() {
        // Re-fetches page one, and its onNext replaces the adapter, so pages appended earlier are
        // dropped.
        getFirstData();
    }


    @Override
    protected void onDestroy() {
        if (firstDataSubscription != null) {
            firstDataSubscription.unsubscribe();
        }
        if (firstDataDialog != null && firstDataDialog.isShowing()) {
            firstDataDialog.dismiss();
        }
        super.onDestroy();
    }


    public void getFirstData() {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "请稍后……");
        // The back key can dismiss the dialog, but a touch outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        firstDataDialog = progressDialog;
        // The request runs on the io scheduler and the callbacks run on the main thread, so onNext
        // may update views directly.
        firstDataSubscription = VipcDataClient.getInstance().getCircleData().getFocusFansList(getTargetUid(), getType()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FocusFansInfo>() {
            @Override
            public void onCompleted() {
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                recyclerView.setRefreshing(false);
            }

            @Override
            public void onNext(FocusFansInfo focusFansInfo) {
                // On an empty first page the subclass's hint is put into the empty view. The
                // adapter is still set below, with the empty list.
                if (focusFansInfo.getList().size() == 0) {
                    TextView emptyView = (TextView) recyclerView.setEmptyView(R.layout.swipe_refresh_fragment_empty_view);
                    emptyView.setText(getEmptyHint());
                    recyclerView.showEmptyView();
                }
                recyclerView.setAdapter(getAdater(focusFansInfo.getList()));
                checkNeedLoadMore(focusFansInfo.getResidue());
            }
        });
    }


    public void getNextData(String lastId) {
        VipcDataClient.getInstance().getCircleData().getFocusFansNextList(getTargetUid(), lastId, getType()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FocusFansInfo>() {
                    @Override
                    public void onCompleted() {
                        recyclerView.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FocusFansInfo focusFansInfo) {
                        CircleFansFocusBaseAdapter adapter = (CircleFansFocusBaseAdapter) recyclerView.getAdapter();
                        // Appends to the existing adapter instead of replacing it, so pages
                        // accumulate until the next refresh.
                        adapter.addItems(focusFansInfo.getList());
                        checkNeedLoadMore(focusFansInfo.getResidue());
                    }
                });
    }


    /**
     * residue is the count the server reports as still remaining. For example, 20 turns load-more
     * on and attaches this activity as listener. 0 turns it off, but only if an adapter is already
     * set.
     */
    public void checkNeedLoadMore(int residue) {
        if (residue == 0) {
            if (recyclerView.getAdapter() != null) {
                recyclerView.disableLoadmore();
            }
        } else {
            recyclerView.enableLoadmore();
            recyclerView.setOnLoadMoreListener(this);

        }
    }


    /**
     * Subclass hooks: the toolbar title, whose list to show, the type string sent with both
     * requests, the empty-list text, and the adapter built from the first page.
     */
    public abstract String getActionBarTitle();

    public abstract String getTargetUid();

    public abstract String getType();


    public abstract String getEmptyHint();


    public abstract CircleFansFocusBaseAdapter getAdater(List<UserInfo> userInfoList);
}
