/*
 * Overrides getHead to return the column, so the column entity is what NewsDetailsModel receives
 * as its head.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A page of a column: the column itself and its articles.
 */
public class ColumnsDetailsModel extends NewsDetailsModel {
    private ColumnsListItemInfo column;

    public ColumnsListItemInfo getColumn() {
        return column;
    }

    @Override
    protected MultiItemEntity getHead() {
        return column;
    }
}
