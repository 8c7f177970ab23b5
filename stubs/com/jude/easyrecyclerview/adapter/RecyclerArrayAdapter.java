// Stand-in for EasyRecyclerView (com.jude.easyrecyclerview), which no registry serves: a list adapter over an
// array of items, with one footer row that shows the "more", "no more" or "error" layout as paging goes.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int FOOTER_TYPE = -1024;

    private static final int STATUS_INITIAL = 0;
    private static final int STATUS_MORE = 1;
    private static final int STATUS_NOMORE = 2;
    private static final int STATUS_ERROR = 3;

    protected List<T> mObjects;
    private final Context mContext;

    private int mMoreRes;
    private int mNoMoreRes;
    private int mErrorRes;
    private OnMoreListener mOnMoreListener;
    private OnNoMoreListener mOnNoMoreListener;
    private OnErrorListener mOnErrorListener;
    private int mStatus = STATUS_INITIAL;
    private boolean mLoadingMore = false;
    private FrameLayout mFooter;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public int getViewType(int position) {
        return 0;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getCount() {
        return mObjects.size();
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null && collection.size() > 0) {
            int start = mObjects.size();
            mObjects.addAll(collection);
            notifyItemRangeInserted(start, collection.size());
        }
        onDataAdded(collection == null ? 0 : collection.size());
    }

    public void clear() {
        mObjects.clear();
        mStatus = STATUS_INITIAL;
        mLoadingMore = false;
        updateFooter();
        notifyDataSetChanged();
    }

    // ---- paging footer ----

    public void setMore(int res, OnMoreListener listener) {
        boolean hadFooter = hasFooter();
        mMoreRes = res;
        mOnMoreListener = listener;
        if (!hadFooter) {
            notifyDataSetChanged();
        }
        if (getCount() > 0) {
            onDataAdded(getCount());
        }
    }

    public void setNoMore(int res) {
        setNoMore(res, null);
    }

    public void setNoMore(int res, OnNoMoreListener listener) {
        boolean hadFooter = hasFooter();
        mNoMoreRes = res;
        mOnNoMoreListener = listener;
        if (!hadFooter) {
            notifyDataSetChanged();
        }
    }

    public void setError(int res, OnErrorListener listener) {
        boolean hadFooter = hasFooter();
        mErrorRes = res;
        mOnErrorListener = listener;
        if (!hadFooter) {
            notifyDataSetChanged();
        }
    }

    /**
     * No more pages: the footer shows the "no more" layout (or nothing when none was set).
     */
    public void stopMore() {
        mStatus = STATUS_NOMORE;
        mLoadingMore = false;
        updateFooter();
    }

    /**
     * A page failed: the footer shows the error layout.
     */
    public void pauseMore() {
        mStatus = STATUS_ERROR;
        mLoadingMore = false;
        updateFooter();
    }

    /**
     * Back to paging: the footer shows "more" and the next page is asked for at once.
     */
    public void resumeMore() {
        mLoadingMore = false;
        mStatus = STATUS_MORE;
        updateFooter();
        onMoreShown();
    }

    /**
     * After rows arrive, paging goes on; an empty page ends it.
     */
    private void onDataAdded(int length) {
        if (mOnMoreListener != null) {
            if (length == 0) {
                if (mStatus == STATUS_INITIAL || mStatus == STATUS_MORE) {
                    mStatus = STATUS_NOMORE;
                }
            } else {
                mStatus = STATUS_MORE;
                mLoadingMore = false;
            }
        } else if (mNoMoreRes != 0) {
            mStatus = STATUS_NOMORE;
        }
        updateFooter();
        if (hasFooter()) {
            // Rebinding the footer asks for the next page when it is on screen.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private void onMoreShown() {
        if (!mLoadingMore && mOnMoreListener != null) {
            mLoadingMore = true;
            mOnMoreListener.onMoreShow();
        }
    }

    private boolean hasFooter() {
        return mMoreRes != 0 || mNoMoreRes != 0 || mErrorRes != 0;
    }

    private int footerRes() {
        switch (mStatus) {
            case STATUS_MORE:
                return mMoreRes;
            case STATUS_NOMORE:
                return mNoMoreRes;
            case STATUS_ERROR:
                return mErrorRes;
            default:
                return 0;
        }
    }

    private void updateFooter() {
        if (mFooter == null) {
            return;
        }
        mFooter.removeAllViews();
        int res = footerRes();
        if (res != 0) {
            View view = LayoutInflater.from(mFooter.getContext()).inflate(res, mFooter, false);
            view.setOnClickListener(v -> {
                switch (mStatus) {
                    case STATUS_MORE:
                        if (mOnMoreListener != null) mOnMoreListener.onMoreClick();
                        break;
                    case STATUS_NOMORE:
                        if (mOnNoMoreListener != null) mOnNoMoreListener.onNoMoreClick();
                        break;
                    case STATUS_ERROR:
                        if (mOnErrorListener != null) mOnErrorListener.onErrorClick();
                        break;
                }
            });
            mFooter.addView(view);
        }
    }

    private void onFooterBound() {
        switch (mStatus) {
            case STATUS_MORE:
                onMoreShown();
                break;
            case STATUS_NOMORE:
                if (mOnNoMoreListener != null) mOnNoMoreListener.onNoMoreShow();
                break;
            case STATUS_ERROR:
                if (mOnErrorListener != null) mOnErrorListener.onErrorShow();
                break;
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return mObjects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the data is taken as the single paging footer in this stub, so there
        // are no header rows or extra footers; the library keeps header and footer lists around
        // the data and gives each its own view type.
        if (position >= mObjects.size()) {
            return FOOTER_TYPE;
        }
        return getViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_TYPE) {
            if (mFooter != null && mFooter.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFooter.getParent()).removeView(mFooter);
            }
            if (mFooter == null) {
                mFooter = new FrameLayout(parent.getContext());
                mFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            updateFooter();
            return new BaseViewHolder(mFooter);
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == FOOTER_TYPE) {
            onFooterBound();
            return;
        }
        OnBindViewHolder(holder, position);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }
}
