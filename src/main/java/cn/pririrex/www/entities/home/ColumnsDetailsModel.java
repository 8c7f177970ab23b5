package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a column: the column itself and its articles.
 */
public class ColumnsDetailsModel {
    private ColumnsListItemInfo column;
    private List<NewArticlesListItemInfo> list;
    private int residue;

    public ColumnsListItemInfo getColumn() {
        return column;
    }

    public int getResidue() {
        return residue;
    }

    /**
     * The first page: the column row first, then the articles.
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (column != null) items.add(column);
        items.addAll(getNextList());
        return items;
    }

    public List<MultiItemEntity> getNextList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (list != null) items.addAll(list);
        return items;
    }
}
