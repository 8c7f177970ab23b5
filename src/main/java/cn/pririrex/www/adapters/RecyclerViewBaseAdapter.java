/*
 * Adapts UltimateDifferentViewTypeAdapter so subclasses only register DataBinders and map
 * positions to view types. Counting and binding switch on isBinderSameDataSet: when true the count
 * comes from one binder and each binder gets the raw list position; when false the library's
 * counting and getBinderPosition handle rows laid one after another. The header, footer and
 * sticky-header hooks the library requires are filled with plain empty holders.
 */
package cn.pririrex.www.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.Iterator;

/**
 * Base of the lists built from DataBinders, one binder per view type. Binders either share one
 * data list (isBinderSameDataSet, a binder is asked with the list position) or each have their
 * own (the rows follow one another and a binder is asked with its own position).
 */
public abstract class RecyclerViewBaseAdapter extends UltimateDifferentViewTypeAdapter {

    public static class ViewHolder extends UltimateRecyclerviewViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * True when every binder is built over the same list.
     */
    public boolean isBinderSameDataSet() {
        return false;
    }

    @Override
    public int getItemCount() {
        if (isBinderSameDataSet()) {
            // With a shared list every binder reports the same count, so the first binder in the
            // map is enough; with no binders the count is 0.
            Iterator iterator = getBinderMap().values().iterator();
            return iterator.hasNext() ? ((DataBinder) iterator.next()).getItemCount() : 0;
        }
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        // With a shared list, position 5 reaches the binder as 5; otherwise it is first converted
        // to the index within that binder's own rows.
        int binderPosition = isBinderSameDataSet() ? position : getBinderPosition(position);
        getDataBinder(holder.getItemViewType()).bindViewHolder(holder, binderPosition);
    }

    /**
     * Holders of the list's header and footer views; the versions of UltimateRecyclerView ask for
     * them by one or other of these names.
     */
    public UltimateRecyclerviewViewHolder newFooterHolder(View view) {
        return new ViewHolder(view);
    }

    public UltimateRecyclerviewViewHolder newHeaderHolder(View view) {
        return new ViewHolder(view);
    }

    public UltimateRecyclerviewViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Rows are made by the binders, see onCreateViewHolder(ViewGroup, int).
     */
    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent) {
        // The placeholder wraps an empty View, so a row created here would show nothing.
        return new ViewHolder(new View(parent.getContext()));
    }

    /**
     * No sticky headers.
     */
    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Also an empty placeholder, as generateHeaderId never yields a header id.
        return new ViewHolder(new View(parent.getContext()));
    }

    /**
     * Nothing to bind on the empty header holder.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
