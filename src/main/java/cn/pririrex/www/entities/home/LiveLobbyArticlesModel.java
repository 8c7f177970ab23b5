/*
 * Copies the lobby articles into a fresh row list and returns an empty list when none are present,
 * so callers never need a null check.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The news shown at the top of a live lobby tab.
 */
public class LiveLobbyArticlesModel {
    private List<NewArticlesListItemInfo> list;

    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (list != null) items.addAll(list);
        return items;
    }
}
