/*
 * Binds the all-columns list, which mixes 10dp divider rows with column rows. The constructor maps
 * each item type to a layout. Only column rows are bound, with title, description, time, avatar
 * and a click that opens that column's detail screen.
 */
package cn.pririrex.www.functions.home.columns;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import cn.pririrex.www.entities.home.ColumnsListItemInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 所有专栏的适配器
 */

public class ColumnsListActivityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ColumnsListActivityAdapter(List<MultiItemEntity> data) {
        super(data);
        // 8: divider, -17: column item
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(-17, R.layout.item_columns_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Divider rows have a fixed layout and need no binding. The cast assumes every -17 item is
        // a ColumnsListItemInfo.
        if (item.getItemType() == -17) {
            executeColumnsNews(helper, (ColumnsListItemInfo) item);
        }
    }


    private void executeColumnsNews(BaseViewHolder helper, ColumnsListItemInfo item) {
        Context context = helper.itemView.getContext();
        ImageView ivImage = helper.getView(R.id.ivNewsImage);
        helper.setText(R.id.tvTitle, item.getName());
        helper.setText(R.id.tvContent, item.getDesc());
        // A time such as "3小时前" is coloured orange below, while "昨天" or a blank time stays grey.
        helper.setText(R.id.tvTime, item.getShowTime());
        // recent times ("刚刚" / "小时") are highlighted
        helper.setTextColor(R.id.tvTime, context.getResources().getColor(StrUtil.isNotBlank(item.getShowTime()) && (item.getShowTime().contains("刚刚") || item.getShowTime().contains("小时")) ? R.color.text_color_ff7e00 : R.color.textGrey));
        // The avatar URL goes through Common.AnalyseImageURL first, and the news placeholder is
        // the fallback image.
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getAvatar()), R.drawable.news_image_place_holder, 0, ivImage);
        helper.getView(R.id.itemPnl).setOnClickListener(view -> {
            context.startActivity(new Intent(context, ColumnsDetailActivity.class).putExtra(ColumnsDetailActivity.ID, item.getId()));
            // The click is reported to Sensors analytics after the detail screen is started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
