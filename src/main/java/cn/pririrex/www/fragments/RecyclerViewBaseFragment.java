/*
 * Serves as the base for list screens. It inflates the subclass layout, through data binding when
 * that yields a binding and plainly otherwise, and expects a RecyclerView with id recyclerView,
 * which gets a vertical linear layout and a divider. Pull-to-refresh calls getFirstPageData(true).
 * Scrolling to the end calls getNextPageData(true) while loading more is allowed, residue is above
 * zero and no refresh is running. A bus subscription held from onCreateView to onDestroyView
 * scrolls the list to the top on RecyclerViewScrollToZero.
 */
package cn.pririrex.www.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.event.RecyclerViewScrollToZero;
import cn.pririrex.www.event.RxBus;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.views.OnRecyclerLoadMoreListener;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;

import rx.Subscription;

public abstract class RecyclerViewBaseFragment extends BaseFragment {
    protected RecyclerView recyclerView;
    protected ViewDataBinding viewDataBinding;
    private boolean isLoadMore = true;
    /**
     * Divider thickness in dp, converted to pixels when the decoration is built in onCreateView,
     * so subclasses must change it before then.
     */
    protected double dividerSize = 8;
    protected HorizontalDividerItemDecoration decoration;
    /**
     * Gates load-more: while it is above zero, reaching the list end requests the next page, and
     * zero or below stops paging.
     */
    protected int residue = 1;
    private Subscription scrollToZeroSubscription;

    @Override
    public void onRefresh() {
        super.onRefresh();
        getFirstPageData(null);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The parameter is ignored; every call loads the first page with isCache true.
     */
    public void getFirstPageData(@Nullable Object parameter) {
        getFirstPageData(true);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view;
        viewDataBinding = DataBindingUtil.inflate(inflater,getLayout(),container,false);
        // A null binding means the layout produced none, so the view is inflated without binding.
        if(viewDataBinding == null) {
            view = inflater.inflate(getLayout(),container,false);
        }else {
            view = viewDataBinding.getRoot();
        }
        setContentView(view);
        recyclerView = findViewById(R.id.recyclerView);
        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        decoration = getDividerItemDecoration();
        recyclerView.addItemDecoration(decoration);
        if(enableLoadMore()) {
            recyclerView.addOnScrollListener(new OnRecyclerLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (isLoadMore && residue > 0 && !mSwipeRefreshLayout.isRefreshing()) {
                        RecyclerViewBaseFragment.this.getNextPageData(true);
                    }
                }
            });
        }
        // Any RecyclerViewScrollToZero posted on the bus scrolls this list to the top, until the
        // view is destroyed.
        scrollToZeroSubscription = RxBus.getDefault().toObservable().subscribe(o -> {
            if (o instanceof RecyclerViewScrollToZero) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscribe in onCreateView, so a destroyed view's list is no longer
        // scrolled by bus events.
        scrollToZeroSubscription.unsubscribe();
    }

    protected HorizontalDividerItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(getApplicationContext())
                .color(getApplicationContext().getResources().getColor(R.color.newDivider2))
                .size(Common.dip2px(MyApplication.context, dividerSize)).build();
    }

    public abstract void getFirstPageData(boolean isCache);

    public abstract void getNextPageData(boolean isCache);

    public boolean isRecyclerViewEmpty() {
        // True when no adapter is set or the adapter holds no items.
        return null == recyclerView.getAdapter()
                || recyclerView.getAdapter().getItemCount() == 0;
    }
    public abstract int getLayout();

    public void setLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setDataRefreshing(boolean isShow) {
        if (recyclerView != null) {
            // Posted through the list so the change runs on its UI thread; before the view exists,
            // the call does nothing.
            recyclerView.post(() -> mSwipeRefreshLayout.setRefreshing(isShow));
        }
    }

    /**
     * Returning false skips adding the load-more scroll listener entirely.
     */
    protected boolean enableLoadMore() {
        return true;
    }
}
