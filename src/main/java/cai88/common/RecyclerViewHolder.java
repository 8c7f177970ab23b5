/*
 * Wraps a list row for the easyrecyclerview BaseViewHolder, built from a data-binding object, from
 * a layout resource inflated into a parent, or from an existing view, and finds child views by id
 * with chainable text setters. Only the binding constructor sets mBinding, so getBinding returns
 * null for holders made the other two ways.
 */
package cai88.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RecyclerViewHolder<T extends ViewDataBinding, K extends View,M> extends BaseViewHolder<M> {

    protected T mBinding;

    public RecyclerViewHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    public RecyclerViewHolder(T binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }
    public RecyclerViewHolder( K view) {
        super(view);
    }

    public T getBinding() {
        return mBinding;
    }

    /**
     * This T is the method's own type parameter, not the class's binding type, so the caller's
     * assignment decides which view type the result is cast to.
     */
    public <T extends View> T getView(int id) {
        return super.$(id);
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public RecyclerViewHolder setTextColor(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        view.setTextColor(textColorRes);
        return this;
    }

    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }





    public ImageView getImageView(int id) {
        return getView(id);
    }
}
