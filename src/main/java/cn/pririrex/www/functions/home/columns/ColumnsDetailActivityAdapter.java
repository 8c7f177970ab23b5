/*
 * Adds one head row type to the shared article adapter and binds that row from a
 * ColumnsListItemInfo; every other row is left to NewsArticlesAdapter.
 */
package cn.pririrex.www.functions.home.columns;

import android.content.Context;

import cn.pririrex.www.entities.home.ColumnsListItemInfo;
import cn.pririrex.www.functions.home.NewsArticlesAdapter;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * Articles of one column, in their picture styles, below the column's head row (-17).
 */
public class ColumnsDetailActivityAdapter extends NewsArticlesAdapter {

    public ColumnsDetailActivityAdapter(ArrayList<MultiItemEntity> data, Context context) {
        super(data);
        addItemType(-17, R.layout.item_columns_detail_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The head row's item must be a ColumnsListItemInfo. Its avatar passes through
        // Common.AnalyseImageURL before loading, with the news placeholder shown meanwhile.
        if (helper.getItemViewType() == -17) {
            ColumnsListItemInfo info = (ColumnsListItemInfo) item;
            helper.setText(R.id.tvTitle, info.getName());
            helper.setText(R.id.tvContent, info.getDesc());
            ImageLoaderUtil.loadImage(mContext, Common.AnalyseImageURL(info.getAvatar()),
                    R.drawable.news_image_place_holder, 0, helper.getView(R.id.ivNewsImage));
        } else {
            // Article and divider rows use the shared binding unchanged.
            super.convert(helper, item);
        }
    }
}
