/*
 * Holds a RecyclerView row together with the data binding that drew it, so an adapter can bind
 * through itemDataBinding or headerDataBinding; the row view is either taken from a binding's root
 * or passed in directly.
 */
package cn.pririrex.www.holders;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for data-bound rows: a row is bound either through its item binding or through
 * its header binding; rows without data binding pass their plain view.
 */
public class RecyclerViewHolder<J extends ViewDataBinding, K extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public J itemDataBinding;
    public K headerDataBinding;

    public RecyclerViewHolder(Context context, J itemDataBinding, K headerDataBinding) {
        // The item binding's root is preferred; with both bindings null this throws a
        // NullPointerException, so callers must supply at least one of them.
        super(itemDataBinding != null ? itemDataBinding.getRoot() : headerDataBinding.getRoot());
        this.itemDataBinding = itemDataBinding;
        this.headerDataBinding = headerDataBinding;
    }

    public RecyclerViewHolder(Context context, J itemDataBinding, K headerDataBinding, View itemView) {
        super(itemView);
        this.itemDataBinding = itemDataBinding;
        this.headerDataBinding = headerDataBinding;
    }
}
