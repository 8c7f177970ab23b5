/*
 * Shared page shape for column and category pages: the subclass supplies the head row and this
 * class appends the articles. getItemList serves the first page and getNextList the later pages,
 * which carry articles only.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the pages of a column or a sports-news category: the page's head row and its articles.
 */
public abstract class NewsDetailsModel {
    private List<NewArticlesListItemInfo> list;
    private int residue;

    /**
     * The column or category the articles belong to; null when absent.
     */
    protected abstract MultiItemEntity getHead();

    public int getResidue() {
        return residue;
    }

    /**
     * The first page: the head row first, then the articles.
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        // getHead is called twice here, so a subclass must return the same object both times; a
        // null head leaves the list starting with the articles.
        if (getHead() != null) items.add(getHead());
        items.addAll(getNextList());
        return items;
    }

    public List<MultiItemEntity> getNextList() {
        List<MultiItemEntity> items = new ArrayList<>();
        // Each call builds a new list, so callers may change it without touching list; a null list
        // gives an empty result.
        if (list != null) items.addAll(list);
        return items;
    }
}
