/*
 * Holds a news page with its column tabs and remaining count. Articles are cached in one list,
 * while tabs are copied anew on each call.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of football or basketball news, with the column tabs shown above the list.
 */
public class MainBallColumnsListModel {
    private List<TabCoinItemInfo> tabs;
    private List<NewArticlesListItemEntity> list;
    private int residue;
    /**
     * transient keeps the cache out of serialized data; it stays null until the first getItemList
     * call.
     */
    private transient List<MultiItemEntity> itemList;

    public int getResidue() {
        return residue;
    }

    /**
     * The articles of this page. The list is built once and the same list is returned on every call,
     * so rows inserted into it (adverts) are kept.
     */
    public List<MultiItemEntity> getItemList() {
        if (itemList == null) {
            itemList = new ArrayList<>();
            if (list != null) itemList.addAll(list);
        }
        return itemList;
    }

    public List<MultiItemEntity> getItemList4Tabs() {
        // A fresh list on every call, unlike getItemList.
        List<MultiItemEntity> items = new ArrayList<>();
        if (tabs != null) items.addAll(tabs);
        return items;
    }
}
