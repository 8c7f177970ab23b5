/*
 * Registers layouts for four article styles and two divider types, and binds the article rows
 * through CommonFragmentViewTools. convertArticle is static so that other adapters can reuse the
 * same binding. getLastId scans backward for the last article, so a trailing divider does not
 * break paging.
 */
package cn.pririrex.www.functions.home;

import cn.pririrex.www.entities.home.NewArticlesListItemInfo;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Base of the article lists of the columns and sports-news screens: articles in their picture
 * styles and dividers.
 */
public abstract class NewsArticlesAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public NewsArticlesAdapter(List<MultiItemEntity> data) {
        super(data);
        // Subclasses register their own types after these, as the column detail head row does.
        addItemType(-11, R.layout.main_news_list_item_layout);
        addItemType(-12, R.layout.item_main_news_big_pic);
        addItemType(-13, R.layout.item_main_news_two_pic);
        addItemType(-14, R.layout.item_main_news_big_pic_video);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(10000, R.layout.view_divider_horizontal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        convertArticle(helper, item);
    }

    /**
     * Binds the article rows (types -11 to -14); other rows are left as they are.
     */
    public static void convertArticle(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch is by the holder's view type. The item is cast to NewArticlesListItemInfo, so
        // rows of types -11 to -14 must hold that class.
        switch (helper.getItemViewType()) {
            case -11:
                CommonFragmentViewTools.executeImageNews(helper, (NewArticlesListItemInfo) item);
                break;
            case -12:
            case -13:
            case -14:
                CommonFragmentViewTools.executePocNews(helper, (NewArticlesListItemInfo) item);
                break;
        }
    }

    /**
     * Id of the last article, from which the next page starts; "" when there is none.
     */
    public String getLastId() {
        // Walking back from the end skips dividers; for example, rows [article a, article b,
        // divider] give b's id.
        for (int i = mData.size() - 1; i >= 0; i--) {
            Object item = mData.get(i);
            if (item instanceof NewArticlesListItemInfo) {
                return ((NewArticlesListItemInfo) item).get_id();
            }
        }
        return "";
    }
}
