/*
 * Uses the shared article binding and adds only the back-to-top signal, which is raised as rows
 * are bound.
 */
package cn.pririrex.www.functions.home.columns;

import android.content.Context;

import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.functions.home.NewsArticlesAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * Articles of all columns (专栏), in their picture styles, below the column strip header. The
 * back-to-top button shows once row 20 is reached and hides again near the top (row 6).
 */
public class MainColumnsFragmentAdapter extends NewsArticlesAdapter {
    private TopButtonVisibleListener topButtonVisibleListener;

    public MainColumnsFragmentAdapter(ArrayList<MultiItemEntity> data, Context context) {
        super(data);
    }

    public void setTopButtonVisibleListener(TopButtonVisibleListener topButtonVisibleListener) {
        this.topButtonVisibleListener = topButtonVisibleListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Binding row 20 means the user has scrolled well down. Binding rows 7 to 19 changes
        // nothing, so the button keeps its state between the two marks.
        if (position == 20 && topButtonVisibleListener != null) {
            topButtonVisibleListener.showTopButton();
        }
        // Whenever row 6 is bound, as when scrolling back toward the top, the button is hidden.
        // Without a listener, both checks do nothing.
        if (position == 6 && topButtonVisibleListener != null) {
            topButtonVisibleListener.hideTopButton();
        }
    }
}
