/*
 * Abstract base for list adapters whose rows are StickyHeadEntity elements that each name their
 * own view type. onCreateViewHolder inflates the layout chosen by the subclass's getItemLayoutId
 * and wraps it in a RecyclerViewHolder, placing it in a slot that depends on the type's group, and
 * onBindViewHolder hands the holder, type, position and entity to the subclass's bindData. The
 * mutation helpers change mData in place and fire the matching notify call, so rows stay in step
 * with the list.
 */
package cn.pririrex.www.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.StickyHeadEntity;
import cn.pririrex.www.holders.RecyclerViewHolder;

import com.oubowu.stickyitemdecoration.FullSpanUtil;

import java.util.List;

public abstract class RecyclerViewAdapter<T, V extends StickyHeadEntity<T>, J extends ViewDataBinding, K extends ViewDataBinding, L extends ViewDataBinding, M extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerViewHolder<J, K>> {

    /**
     * TYPE_STICKY_HEAD is 2, the same value handed to FullSpanUtil below, so that is the type it
     * treats as the full-span row.
     */
    public static final int TYPE_STICKY_HEAD = 2;
    public static final int TYPE_STICKY_FOOT = 3;
    public static final int TYPE_DATA = 1;
    public static final int TYPE_DATA_NEWS = 4;
    public static final int TYPE_DATA_OLD = 5;
    public static final int TYPE_STICKY_NODATA = 6;
    public static final int TYPE_DATA_ADVERT = 7;
    public static final int TYPE_DATA_NEWS_MORE = 8;
    public static final int TYPE_DATA_ADVERT_TT = 9;

    protected List<V> mData;

    public RecyclerViewAdapter(List<V> data) {
        mData = data;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = null;
        // Header, footer, no-data and more-news types put their binding in the holder's second
        // slot, data types put it in the first, and the TT advert type gets a plain inflated view
        // with no binding; any other type leaves holder null.
        switch (viewType) {
            case TYPE_STICKY_HEAD:
            case TYPE_STICKY_FOOT:
            case TYPE_STICKY_NODATA:
            case TYPE_DATA_NEWS_MORE:
                holder = new RecyclerViewHolder<J, K>(parent.getContext(), null, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false));
                break;
            case TYPE_DATA:
            case TYPE_DATA_NEWS:
            case TYPE_DATA_OLD:
            case TYPE_DATA_ADVERT:
                holder = new RecyclerViewHolder<J, K>(parent.getContext(), DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false), null);
                break;
            case TYPE_DATA_ADVERT_TT:
                holder = new RecyclerViewHolder<J, K>(parent.getContext(), null, null, LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType),parent,false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The type is passed along so bindData can use the binding slot that onCreateViewHolder
        // filled for it.
        bindData(holder, getItemViewType(position), position, mData.get(position));
    }

    public abstract void bindData(RecyclerViewHolder<J, K> holder, int viewType, int position, V entity);

    public abstract int getItemLayoutId(int viewType);

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entity names its own type, so list order alone decides where headers, footers and
        // data rows appear.
        return mData.get(position).getItemType();
    }

    public void add(int position, V entity) {
        mData.add(position, entity);
        notifyItemInserted(position);
    }

    public void addSetChanged(V entity) {
        mData.add(entity);
        notifyDataSetChanged();
    }

    public void set(int position, V entity) {
        mData.set(position, entity);
        notifyItemChanged(position);
    }

    public void delete(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void addMoreData(List<V> data) {
        // The size is read before addAll so the range starts at the old end: 10 rows plus 5 new
        // gives notifyItemRangeInserted(10, 5).
        int befSize = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(befSize, data.size());
    }

    public void addAllData(int position, List<V> data) {
        mData.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    public List<V> getData() {
        return mData;
    }

}
