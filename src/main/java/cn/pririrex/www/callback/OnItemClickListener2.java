/*
 * Untyped variant: the item arrives as Object and needs a cast.
 */
package cn.pririrex.www.callback;

/**
 * Item click callback carrying the clicked item and its position.
 */
public interface OnItemClickListener2 {
    void OnItemClick(Object o, int position);
}
