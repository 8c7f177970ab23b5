/*
 * Pairs a RecyclerView holder with the binding of the layout that every circle post row shares.
 * Adapters and subclasses reach those shared widgets through getBinding or the protected field, so
 * the binding must be the one inflated for itemView.
 */
package cn.pririrex.www.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.vipc.databinding.CirclePostItemLayoutBinding;

/**
 * Base holder of every circle post row; the row's common part is a CirclePostItemLayoutBinding.
 */
public class CirclePostItemBaseViewHolder extends RecyclerView.ViewHolder {

    protected CirclePostItemLayoutBinding binding;

    public CirclePostItemBaseViewHolder(View itemView, CirclePostItemLayoutBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    public CirclePostItemLayoutBinding getBinding() {
        return binding;
    }
}
