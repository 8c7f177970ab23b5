/*
 * Maps the news item types to layouts and binds each row. The base adapter's convert runs first.
 * After it, type -15 rows go to the advert picture binder and every other registered type goes to
 * NewsArticlesAdapter.convertArticle. getLastId gives the paging cursor from the newest article.
 */
package cn.pririrex.www.functions.home.sportsnews;

import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.functions.base_abstract_utils.SwipeWithGdtBaseAdapter;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;
import cn.pririrex.www.functions.home.NewsArticlesAdapter;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Base of the 足球 and 篮球 news lists of the news tab: article rows in their picture styles,
 * server advert pictures, dividers, and the SDK adverts the base adapter binds.
 */
public abstract class MainBallFragmentAdapter extends SwipeWithGdtBaseAdapter<MultiItemEntity> {

    public MainBallFragmentAdapter(List<MultiItemEntity> data) {
        super(data);
        // Article styles use negative types and dividers use 8 and 10000; these must match the
        // values the entities return from getItemType.
        addItemType(-11, R.layout.main_news_list_item_layout);
        addItemType(-12, R.layout.item_main_news_big_pic);
        addItemType(-13, R.layout.item_main_news_two_pic);
        addItemType(-14, R.layout.item_main_news_big_pic_video);
        addItemType(-15, R.layout.item_main_news_advert_pic);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(10000, R.layout.view_divider_horizontal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
        if (helper.getItemViewType() == -15) {
            // Advert rows must be NewArticlesListItemInfo for this cast to hold.
            CommonFragmentViewTools.excuteAdvertPic(helper, (NewArticlesListItemInfo) item);
        } else {
            NewsArticlesAdapter.convertArticle(helper, item);
        }
    }

    /**
     * Id of the last news article, from which the next page starts; adverts and dividers are
     * skipped. "" when there is none.
     */
    public String getLastId() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            Object item = mData.get(i);
            // Uses isAdvertNews instead of a type check, so every picture style counts as an
            // article; for example, [article x, advert] gives x's id, and rows of other entity
            // classes are passed over.
            if (item instanceof NewArticlesListItemInfo && !((NewArticlesListItemInfo) item).isAdvertNews()) {
                return ((NewArticlesListItemInfo) item).get_id();
            }
        }
        return "";
    }
}
