package cn.pririrex.www.functions.home.sportsnews;

import cn.pririrex.www.functions.home.NewsArticlesAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Articles of one football or basketball topic, in their picture styles.
 */
public class SportNewsDetailActivityAdapter extends NewsArticlesAdapter {
    /**
     * The sport of the topic, as given by the detail activity.
     */
    private int sportsType;

    public SportNewsDetailActivityAdapter(List<MultiItemEntity> data, int sportsType) {
        super(data);
        this.sportsType = sportsType;
    }
}
