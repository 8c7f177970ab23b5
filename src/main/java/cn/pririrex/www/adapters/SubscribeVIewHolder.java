/*
 * Public view references only; the code inflating a row sets them and nothing here checks them.
 */
package cn.pririrex.www.adapters;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one SubscribeAdapter row.
 */
public class SubscribeVIewHolder {
    public ImageView icon;
    public TextView name;
}
