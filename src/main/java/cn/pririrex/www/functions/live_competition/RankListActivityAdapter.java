/*
 * Binds RankChartInfo.ChartUser entries to the row layout registered for TYPE_USER, loading each
 * avatar from its URL with the placeholder drawable and filling nickname and prize text.
 */
package cn.pririrex.www.functions.live_competition;

import android.widget.ImageView;

import cn.pririrex.www.entities.dati.RankChartInfo;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Quiz prize ranking: one row per user with avatar, nickname and prize.
 */
public class RankListActivityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item type of a ranked user row.
     */
    public static final int TYPE_USER = 1;

    public RankListActivityAdapter(List<MultiItemEntity> data) {
        super(data);
        // Rows whose item type is TYPE_USER inflate this layout.
        addItemType(TYPE_USER, R.layout.item_live_reward);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Items of other classes are left unbound.
        if (item instanceof RankChartInfo.ChartUser) {
            RankChartInfo.ChartUser user = (RankChartInfo.ChartUser) item;
            ImageLoaderUtil.loadImage(helper.itemView.getContext(), user.getAvatar(), R.drawable.new_avatar_place_holder, 0,
                    (ImageView) helper.getView(R.id.personal_head_portrait));
            helper.setText(R.id.username, user.getNickname());
            // The bonus is turned into plain text; setText with an int would be read as a string
            // resource id.
            helper.setText(R.id.reward, String.valueOf(user.getBonus()));
        }
    }
}
