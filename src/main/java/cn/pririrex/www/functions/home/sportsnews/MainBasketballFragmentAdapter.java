/*
 * Inherits all layouts and binding from MainBallFragmentAdapter, passing only the list on.
 */
package cn.pririrex.www.functions.home.sportsnews;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 篮球 news list of the news tab.
 */
public class MainBasketballFragmentAdapter extends MainBallFragmentAdapter {

    public MainBasketballFragmentAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
    }
}
