/*
 * Returns its category as the head row, so the first page opens with a TabCoinItemInfo row of view
 * type -5 whenever the category is present.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A page of a sports-news category: the category itself and its articles.
 */
public class SportNewsDetailsModel extends NewsDetailsModel {
    private TabCoinItemInfo category;

    public TabCoinItemInfo getCategory() {
        return category;
    }

    @Override
    protected MultiItemEntity getHead() {
        return category;
    }
}
