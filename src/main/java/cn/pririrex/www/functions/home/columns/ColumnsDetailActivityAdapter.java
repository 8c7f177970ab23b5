package cn.pririrex.www.functions.home.columns;

import android.content.Context;

import cn.pririrex.www.functions.home.NewsArticlesAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * Articles of one column, in their picture styles.
 */
public class ColumnsDetailActivityAdapter extends NewsArticlesAdapter {

    public ColumnsDetailActivityAdapter(ArrayList<MultiItemEntity> data, Context context) {
        super(data);
    }
}
