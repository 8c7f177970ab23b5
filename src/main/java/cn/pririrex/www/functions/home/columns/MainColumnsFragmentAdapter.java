package cn.pririrex.www.functions.home.columns;

import android.content.Context;

import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * Articles of all columns (专栏), in their picture styles, below the column strip header. The
 * back-to-top button shows once row 20 is reached and hides again near the top (row 6).
 */
public class MainColumnsFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private TopButtonVisibleListener topButtonVisibleListener;

    public MainColumnsFragmentAdapter(ArrayList<MultiItemEntity> data, Context context) {
        super(data);
        addItemType(-11, R.layout.main_news_list_item_layout);
        addItemType(-12, R.layout.item_main_news_big_pic);
        addItemType(-13, R.layout.item_main_news_two_pic);
        addItemType(-14, R.layout.item_main_news_big_pic_video);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(10000, R.layout.view_divider_horizontal);
    }

    public void setTopButtonVisibleListener(TopButtonVisibleListener topButtonVisibleListener) {
        this.topButtonVisibleListener = topButtonVisibleListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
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

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 20 && topButtonVisibleListener != null) {
            topButtonVisibleListener.showTopButton();
        }
        if (position == 6 && topButtonVisibleListener != null) {
            topButtonVisibleListener.hideTopButton();
        }
    }

    /**
     * Id of the last article, from which the next page starts; "" when there is none.
     */
    public String getLastId() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            Object item = mData.get(i);
            if (item instanceof NewArticlesListItemInfo) {
                return ((NewArticlesListItemInfo) item).get_id();
            }
        }
        return "";
    }
}
