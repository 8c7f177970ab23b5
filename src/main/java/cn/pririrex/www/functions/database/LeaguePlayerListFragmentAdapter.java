/*
 * Binds a mixed ranking list of heading rows, basketball player rows and football player rows,
 * choosing a layout and a binder from each item's type. The constructor registers the
 * type-to-layout pairs. convert then casts each item to the model its binder reads, so an item
 * reporting 10001 must be a BasketballPlayerDetailModel and one reporting 10006 a
 * FootballPlayerDetailModel. Only basketball player rows react to taps, by opening
 * PlayerDetailActivity for that player.
 */
package cn.pririrex.www.functions.database;

import android.content.Intent;
import android.widget.ImageView;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.database.BasketballPlayerDetailModel;
import cn.pririrex.www.entities.database.FootballPlayerDetailModel;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LeaguePlayerListFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public LeaguePlayerListFragmentAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 7 is the heading row, 10001 the basketball player row and 10006 the football player
        // row; convert must use the same numbers.
        addItemType(7, R.layout.item_database_league_player_listitem_tab);
        addItemType(10001, R.layout.item_database_league_player_listitem);
        addItemType(10006, R.layout.item_database_football_league_player_listitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch goes by the item's own reported type, so a mismatch between that type and the
        // item's class ends in a ClassCastException at the cast.
        switch (item.getItemType()) {
            case 10001:
                executePlayer(helper, (BasketballPlayerDetailModel) item);
                break;
            case 10006:
                executeFootballPlayer(helper, (FootballPlayerDetailModel) item);
                break;
            case 7:
                helper.setText(R.id.titleTv, ((TabItemEntity)item).getName());

            default:
                break;
        }
    }

    private void executePlayer(BaseViewHolder helper, BasketballPlayerDetailModel item) {
        helper.setText(R.id.infoTv1, item.getRank());
        helper.setText(R.id.nameTv, item.getName());
        helper.setText(R.id.teamTv, item.getTeam());
        helper.setText(R.id.scoreTv, item.getValue());
        // The three stats are joined into one line with unit characters, e.g. score 25, rebound 10
        // and assist 8 give "25分 10板 8助".
        helper.setText(R.id.infoTv2, item.getScore() + "分" + " " + item.getRebound() + "板" + " " + item.getAssist() + "助");
        // The avatar URL is passed through Common.AnalyseImageURL first, and the default head
        // drawable is the placeholder.
        ImageLoaderUtil.loadImage(helper.itemView.getContext(),
                Common.AnalyseImageURL(item.getAvatar()),
                R.drawable.coin_user_head_default_01, 0,
                ((ImageView) helper.getView(R.id.avatarIv)));


        // Each bind installs a new listener, replacing the one left by the holder's previous item,
        // so a recycled row opens the player it now shows.
        helper.itemView.setOnClickListener(v -> {
            v.getContext().startActivity(new Intent(v.getContext(), PlayerDetailActivity.class).putExtra("playerId", item.getPlayerId()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Fills the same rank, name, team, value and avatar views as the basketball row, but has no
     * stats line and sets no click listener.
     */
    private void executeFootballPlayer(BaseViewHolder helper, FootballPlayerDetailModel item) {
        helper.setText(R.id.infoTv1, item.getRank());
        helper.setText(R.id.nameTv, item.getName());
        helper.setText(R.id.teamTv, item.getTeam());
        helper.setText(R.id.scoreTv, item.getValue());
        ImageLoaderUtil.loadImage(helper.itemView.getContext(),
                Common.AnalyseImageURL(item.getAvatar()),
                R.drawable.coin_user_head_default_01, 0,
                ((ImageView) helper.getView(R.id.avatarIv)));
    }
}
