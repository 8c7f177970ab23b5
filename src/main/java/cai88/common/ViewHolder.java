/*
 * Caches each looked-up child view in a SparseArray keyed by id, so repeated lookups of the same
 * id on a row search the view tree only once.
 */
package cai88.common;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds a list row and the views looked up in it, and the value the row shows.
 */
public class ViewHolder {

    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();
    private Object mValue;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
    }

    public View findViewById(int id) {
        View view = mViews.get(id);
        // A stored null reads the same as no entry, so a missing id is searched again on each
        // call.
        if (view == null) {
            view = mConvertView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }

    public void setValue(Object value) {
        mValue = value;
    }
}
