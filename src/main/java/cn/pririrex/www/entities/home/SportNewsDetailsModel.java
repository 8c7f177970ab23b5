package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a sports-news category: the category itself and its articles.
 */
public class SportNewsDetailsModel {
    private TabCoinItemInfo category;
    private List<NewArticlesListItemInfo> list;
    private int residue;

    public TabCoinItemInfo getCategory() {
        return category;
    }

    public int getResidue() {
        return residue;
    }

    /**
     * The first page: the category row first, then the articles.
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (category != null) items.add(category);
        items.addAll(getNextList());
        return items;
    }

    public List<MultiItemEntity> getNextList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (list != null) items.addAll(list);
        return items;
    }
}
