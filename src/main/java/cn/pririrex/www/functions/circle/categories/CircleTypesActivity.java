/*
 * Builds its screen in code: a toolbar above a SwipeRefreshLayout that holds the post list.
 * onRefresh fetches the first page, and onLoadMoreRequested fetches the page after the adapter's
 * last post. Each reply is handled on the main thread by a PageSubscriber, whose flag decides
 * whether the list is cleared before the page is added. Both paths update the same refresh spinner
 * and the adapter's load-more state, and an empty page ends paging.
 */
package cn.pririrex.www.functions.circle.categories;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.entities.circle.ChatTypesBean;
import cn.pririrex.www.functions.circle.CircleBaseAdapter;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import data.VipcDataClient;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Posts of one circle category (extra "dataKey", a ChatTypesBean), newest first, with pull to
 * refresh and paging by the last post's id.
 */
public class CircleTypesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ChatTypesBean mType;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CircleBaseAdapter<CircleBasePostItemInfo> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the extra is missing; the title and the request body then fall back to
        // empty values.
        mType = (ChatTypesBean) getIntent().getSerializableExtra("dataKey");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(mType != null ? mType.getName() : "");
        toolbar.setNavigationIcon(R.drawable.back_btn);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSwipeRefreshLayout = new SwipeRefreshLayout(this);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mSwipeRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        mAdapter = new CircleBaseAdapter<CircleBasePostItemInfo>(new ArrayList<>()) {
        };
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first page is requested as soon as the screen is built, with the spinner showing.
        onRefresh();
    }

    private JsonObject getRequestBody() {
        JsonObject body = new JsonObject();
        // The category id goes to the server as a string, so id 5 is sent as "5".
        body.addProperty("type", mType != null ? String.valueOf(mType.getId()) : "");
        return body;
    }

    @Override
    public void onRefresh() {
        // The spinner is set here because onRefresh is also called directly from onCreate, not
        // only by a pull gesture.
        mSwipeRefreshLayout.setRefreshing(true);
        VipcDataClient.getInstance().getCircleData().getChatTopic(getRequestBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageSubscriber(true));
    }

    @Override
    public void onLoadMoreRequested() {
        // With no posts there is no last id to page from, so paging is closed instead of sending a
        // request.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.loadMoreEnd(false);
            return;
        }
        // The next page starts after the adapter's last post and carries the same category body as
        // the first page.
        VipcDataClient.getInstance().getCircleData().getChatTopicNext(mAdapter.getLastChatId(), getRequestBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageSubscriber(false));
    }

    /**
     * A new subscriber is made for each request: isFirst is true for a refresh and false for a
     * next page.
     */
    private class PageSubscriber extends Subscriber<CircleBasePostItemInfos> {
        private final boolean isFirst;

        PageSubscriber(boolean isFirst) {
            this.isFirst = isFirst;
        }

        @Override
        public void onCompleted() {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            mSwipeRefreshLayout.setRefreshing(false);
            // Any failure, whether of a refresh or a next page, stops the spinner and marks
            // load-more as failed.
            mAdapter.loadMoreFail();
        }

        @Override
        public void onNext(CircleBasePostItemInfos infos) {
            if (isFirst) {
                // A refresh clears the old posts before checking the page, so a refresh that
                // returns nothing leaves the list empty.
                mAdapter.replaceData(new ArrayList<>());
            }
            // A missing or empty page ends paging. For example, a next page of zero posts adds
            // nothing, and no further next-page request follows.
            if (infos == null || infos.getList() == null || infos.getList().isEmpty()) {
                mAdapter.loadMoreEnd(false);
                return;
            }
            mAdapter.addData(infos.getList());
            // Completing load-more re-arms it, so scrolling to the new end can request the next
            // page.
            mAdapter.loadMoreComplete();
        }
    }
}
