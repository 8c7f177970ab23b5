/*
 * Holds news articles and an int residue, and exposes the articles as multi-type items.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of sports news.
 */
public class MainSportNewsInfo {
    private List<NewsArticleEntity> list;
    private int residue;

    public int getResidue() {
        return residue;
    }

    public List<MultiItemEntity> getItemList() {
        // Builds a new list on each call, so a null list gives an empty result and callers may
        // change the returned list.
        List<MultiItemEntity> items = new ArrayList<>();
        if (list != null) items.addAll(list);
        return items;
    }
}
