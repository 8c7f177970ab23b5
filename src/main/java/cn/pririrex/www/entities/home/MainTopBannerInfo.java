/*
 * Wraps the whole banner list so the carousel takes a single row, whatever the number of banners.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The banner row of the top-news list (view type 1).
 */
public class MainTopBannerInfo implements MultiItemEntity {
    private List<NewArticlesListItemEntity> banners;

    public List<NewArticlesListItemEntity> getBanners() {
        return banners;
    }

    public MainTopBannerInfo(List<NewArticlesListItemEntity> banners) {
        // Stores the caller's list itself, so later changes to that list show here.
        this.banners = banners;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
