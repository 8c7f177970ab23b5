/*
 * Generic over the item type, so receivers get the value without casting.
 */
package cn.pririrex.www.callback;

import android.view.View;

/**
 * Item click callback carrying the clicked view, the item's value and its position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, T t, int position);
}
