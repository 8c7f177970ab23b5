/*
 * There is one row type, so every position maps to Type.ITEM and its single binder. That binder is
 * built once in the constructor with the page model's recommendation list. Subclasses reach the
 * model through the protected field.
 */
package cn.pririrex.www.adapters;

import cn.pririrex.www.binder.MainFragmentImageTextItemBinder;
import cn.pririrex.www.entities.MainFragmentBaseInfo;
import cn.pririrex.www.entities.RecommendInfo;

import java.util.List;

/**
 * The article list of a main-fragment page: one image-and-text row per recommended article of
 * the page model. The rows read the model's list itself, so articles appended to it show after
 * notifyDataSetChanged.
 */
public class MainFragmentRecyclerViewAdapter<T extends MainFragmentBaseInfo> extends RecyclerViewBaseAdapter {

    protected T mainFragmentBaseInfo;

    /**
     * The unchecked cast assumes getRecommendInfos holds RecommendInfo items; nothing checks this
     * when the binder is built.
     */
    @SuppressWarnings("unchecked")
    public MainFragmentRecyclerViewAdapter(T info) {
        this.mainFragmentBaseInfo = info;
        putBinder(Type.ITEM, new MainFragmentImageTextItemBinder(this, (List<RecommendInfo>) info.getRecommendInfos()));
    }

    @Override
    public Enum getEnumFromPosition(int position) {
        return Type.ITEM;
    }

    @Override
    public Enum getEnumFromOrdinal(int ordinal) {
        return Type.values()[ordinal];
    }

    @Override
    public int getAdapterItemCount() {
        return getItemCount();
    }

    @Override
    public boolean isBinderSameDataSet() {
        return true;
    }

    public enum Type {
        ITEM
    }
}
