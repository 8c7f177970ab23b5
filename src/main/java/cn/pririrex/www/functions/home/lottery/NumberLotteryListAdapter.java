/*
 * Binds a multi-type article list. The base adapter's convert runs first for every row; after it,
 * type -11 rows go to the shared image-news binder, and type 14 rows get an advert picture and a
 * click handler that marks the article read. getLastId searches the rows from the end for the
 * newest plain article.
 */
package cn.pririrex.www.functions.home.lottery;

import android.view.View;
import android.widget.ImageView;

import cn.pririrex.www.entities.NewsArticleEntity;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.functions.base_abstract_utils.SwipeWithGdtBaseAdapter;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;
import cn.pririrex.www.greendao.impl.ArticleImpl;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Article list of one lottery category: plain articles (type -11), server advert articles (type
 * 14) and the Pangle feed adverts the base adapter binds.
 */
public class NumberLotteryListAdapter extends SwipeWithGdtBaseAdapter<MultiItemEntity> {

    public NumberLotteryListAdapter(List<MultiItemEntity> data) {
        super(data);
        // These types must equal what the entities return from getItemType, or their rows get no
        // layout from this class.
        addItemType(-11, R.layout.item_reccommend_layout);
        addItemType(14, R.layout.item_main_news_advert_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity entity) {
        // The base class binds its own SDK advert rows first; the switch then handles only the two
        // types registered here.
        super.convert(helper, entity);
        switch (helper.getItemViewType()) {
            case -11:
                CommonFragmentViewTools.executeImageNews(helper, (NewsArticleEntity) entity);
                break;
            case 14:
                // Both types are cast to NewsArticleEntity, so every -11 and 14 row must be one.
                final NewsArticleEntity article = (NewsArticleEntity) entity;
                ImageView imageAdvert = (ImageView) helper.itemView.findViewById(R.id.imageAdvert);
                ImageLoaderUtil.loadImage(helper.itemView.getContext(), Common.AnalyseImageURL(article.getAdvertimage()), R.drawable.default_background, R.drawable.default_background, imageAdvert);
                // After AppClickListener's default action for the article's app target, the
                // article is marked read by the id in its arguments' item0, and the title turns
                // grey at once without waiting for a rebind.
                helper.itemView.setOnClickListener(new AppClickListener(article.getApp(), helper.itemView.getContext()) {
                    @Override
                    public void myAppOnClick(View v) {
                        super.myAppOnClick(v);
                        ArticleImpl.setArticleHasRead(article.getApp().getArguments().getItem0());
                        helper.setTextColor(R.id.title, v.getResources().getColor(R.color.textGrey));
                    }
                });
                break;
        }
    }

    /**
     * Id of the last plain article, from which the next page is asked for; adverts in between are
     * skipped. "" when there is none.
     */
    public String getLastId() {
        // Walks from the end so the most recent plain article wins; for example, rows [article a,
        // article b, advert] give b's id, and a list of only adverts gives "".
        for (int i = mData.size() - 1; i >= 0; i--) {
            Object item = mData.get(i);
            if (item instanceof NewArticlesListItemInfo && ((NewArticlesListItemInfo) item).getItemType() == -11) {
                return ((NewArticlesListItemInfo) item).get_id();
            }
        }
        return "";
    }
}
