/*
 * Base fragment for screens built around one EasyRecyclerView inside a data-bound layout.
 * onCreateView inflates the layout from getLayoutId, finds the list by id erv_root, gives it a
 * vertical LinearLayoutManager, and adds a divider when the isAddDivider hook returns true.
 * Subclasses override the layout and divider hooks, attach their own adapter, and use pn together
 * with setError and showEmpty to fall back to an empty view when the first page fails to load. The
 * remaining public methods let callers query and control scrolling, and each lifecycle callback is
 * also reported to an analytics helper.
 */
package cai88.common.daren;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.views.ProgressView;

import com.app.vipc.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

/**
 * T is the binding class of the layout returned by getLayoutId; that layout must contain an
 * EasyRecyclerView with id erv_root, because onCreateView looks it up and configures it without a
 * null check.
 */
public abstract class RecyclerViewBaseFragment<T extends ViewDataBinding> extends Fragment {

    protected EasyRecyclerView mEasyRecyclerView;

    /**
     * Page counter read by setError: at 1 or below a failure is treated as having no data, while a
     * higher value leaves the rows already on screen.
     */
    protected int pn = 1;

    protected T mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // Passing false for attachToRoot leaves attaching the view to the fragment manager; the
        // binding is kept in mBinding so subclasses can reach the bound views.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        view = mBinding.getRoot();
        mEasyRecyclerView = view.findViewById(R.id.erv_root);
        // The layout manager is always linear, and isTop depends on this when it casts it to
        // LinearLayoutManager.
        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (isAddDivider()) {
            // The divider uses a fixed light colour, the height from getDividerHeight, and the
            // same 12dp dimension as its left and right insets.
            DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.color_white_f4f4f4), getDividerHeight(), getResources().getDimensionPixelSize(R.dimen.view_padding_12dp), getResources().getDimensionPixelSize(R.dimen.view_padding_12dp));
            itemDecoration.setDrawLastItem(true);//有些时候最后一栏会有么有必要的分隔线，可以用这个方法去掉。true为有分隔线，false反之。
            itemDecoration.setDrawHeaderFooter(isDrawHeaderFooter());
            mEasyRecyclerView.addItemDecoration(itemDecoration);
        }
        return mBinding.getRoot();
    }

    protected int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth);
    }

    /**
     * The empty layout is set on every call before it is shown, so an empty view exists even if
     * the subclass never supplied one.
     */
    protected void showEmpty() {
        mEasyRecyclerView.setEmptyView(R.layout.layout_empty_view);
        mEasyRecyclerView.showEmpty();
    }

    /**
     * Only a failure on the first page swaps in the empty view; a failed later page just dismisses
     * the dialog and keeps the loaded items visible.
     */
    protected void setError(Throwable e, ProgressDialog mProgressDialog) {
        e.printStackTrace();
        ProgressView.dismissProgress(mProgressDialog);
        if (pn <= 1) {
            showEmpty();
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_main_tab;
    }

    protected boolean isAddDivider() {
        return false;
    }

    protected boolean isDrawHeaderFooter() {
        return false;
    }

    /**
     * True only when no adapter has been attached and no empty view is showing, meaning nothing
     * has been displayed yet. A visible empty view counts as a result. onCreateView must already
     * have run.
     */
    public boolean isWhitOutData() {
        return mEasyRecyclerView.getAdapter() == null
                && (mEasyRecyclerView.getEmptyView() == null
                || mEasyRecyclerView.getEmptyView().getVisibility() != View.VISIBLE);
    }

    public void scrollToTop() {
        if (null != mEasyRecyclerView && null != mEasyRecyclerView.getRecyclerView()) {
            mEasyRecyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

    /**
     * Only the settling (fling) state counts, so a list being dragged returns false.
     */
    public boolean isScrolling() {
        return null != mEasyRecyclerView && null != mEasyRecyclerView.getRecyclerView()
                && mEasyRecyclerView.getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_SETTLING;
    }

    public void stopScroll() {
        if (null != mEasyRecyclerView && null != mEasyRecyclerView.getRecyclerView()) {
            mEasyRecyclerView.getRecyclerView().stopScroll();
        }
    }

    /**
     * True only when item 0 is completely visible; a partly scrolled first row, or a view that has
     * not been created yet, returns false.
     */
    public boolean isTop() {
        if (null != mEasyRecyclerView && null != mEasyRecyclerView.getRecyclerView()) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mEasyRecyclerView.getRecyclerView().getLayoutManager();
            return linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
        }
        return false;
    }

    public void addOnScrollerListener(RecyclerView.OnScrollListener onScrollerListener) {
        if (null != mEasyRecyclerView && null != mEasyRecyclerView.getRecyclerView()) {
            mEasyRecyclerView.getRecyclerView().addOnScrollListener(onScrollerListener);
        }
    }

    /**
     * These overrides forward each visibility and lifecycle change to the analytics helper after
     * calling the framework method, so subclasses that override them must call super to keep
     * tracking.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
