/*
 * Inherits all layouts and binding from MainBallFragmentAdapter, passing only the list on.
 */
package cn.pririrex.www.functions.home.sportsnews;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 足球 news list of the news tab.
 */
public class MainFootballFragmentAdapter extends MainBallFragmentAdapter {

    public MainFootballFragmentAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
    }
}
