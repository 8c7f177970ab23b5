/*
 * Extends the news article adapter with one head row type. Rows of type -5 are bound here from a
 * TabCoinItemInfo, showing the topic's name and icon. All other rows fall through to
 * NewsArticlesAdapter's binding.
 */
package cn.pririrex.www.functions.home.sportsnews;

import cn.pririrex.www.entities.home.TabCoinItemInfo;
import cn.pririrex.www.functions.home.NewsArticlesAdapter;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Articles of one football or basketball topic, in their picture styles, below the topic's head
 * row (-5).
 */
public class SportNewsDetailActivityAdapter extends NewsArticlesAdapter {
    /**
     * The sport of the topic, as given by the detail activity.
     */
    private int sportsType;

    public SportNewsDetailActivityAdapter(List<MultiItemEntity> data, int sportsType) {
        super(data);
        this.sportsType = sportsType;
        // The head type is added after super so it joins the article types the parent registers.
        addItemType(-5, R.layout.item_sport_news_detail_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The head row skips super.convert, so none of the parent's binding touches it; that row
        // must be a TabCoinItemInfo for the cast.
        if (helper.getItemViewType() == -5) {
            TabCoinItemInfo info = (TabCoinItemInfo) item;
            helper.setText(R.id.tvTitle, info.getName());
            ImageLoaderUtil.loadImage(mContext, Common.AnalyseImageURL(info.getIcon()),
                    R.drawable.news_image_place_holder, 0, helper.getView(R.id.ivNewsImage));
        } else {
            super.convert(helper, item);
        }
    }
}
