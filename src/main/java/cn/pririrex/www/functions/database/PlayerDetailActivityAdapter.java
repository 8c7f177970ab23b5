/*
 * Renders a basketball player's detail list from mixed rows. Row types are: dividers (10000, 8), a
 * tab row (7), the player header (10001), season stats (10002), a history column header (10004),
 * history rows (10003), and a 15dp spacer (10005) that is built in code. convert routes each bound
 * row by item type to a binder that casts the item to its model. Types without a case only show
 * their layout. The history header and history rows write to the same view IDs, so the header
 * labels sit above the matching columns.
 */
package cn.pririrex.www.functions.database;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.database.BasketballPlayerDetailModel;
import cn.pririrex.www.entities.database.PlayerHistoryPerformanceModel;
import cn.pririrex.www.entities.database.PlayerSeasonPerformanceModel;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PlayerDetailActivityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public PlayerDetailActivityAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item's getItemType must return one of these IDs. Type 10005 is deliberately absent
        // and is handled in onCreateDefViewHolder.
        addItemType(10000, R.layout.view_divider_horizontal);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(7, R.layout.item_database_player_tab);
        addItemType(10001, R.layout.item_database_player_head);
        addItemType(10002, R.layout.item_database_player_season);
        addItemType(10004, R.layout.item_database_player_history_tab);
        addItemType(10003, R.layout.item_database_player_history);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // 15dp 空白间隔行
        if(viewType == 10005){
            // Type 10005 has no registered layout, so its holder wraps a bare View built here. Its
            // height is converted from dp to pixels with Common.dip2px. Every other type goes
            // through the library's normal creation below.
            View convertView = new View(parent.getContext());
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(parent.getContext(), 15)));
            BaseViewHolder   baseViewHolder = new BaseViewHolder(convertView);
            return baseViewHolder;
        }

        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        int type = item.getItemType();
        switch (type){
            // Type 10005 has no case, so spacer rows are never bound and stay blank.
            case 7:
                TabItemEntity tabItemEntity = (TabItemEntity) item;
                helper.setText(R.id.infoTv, tabItemEntity.getName());
                break;
            case 10001:
                executePlayerDetail(helper, (BasketballPlayerDetailModel) item);
                break;
            case 10002:
                executePlayerSeason(helper, (PlayerSeasonPerformanceModel) item);
                break;
            case 10003:
                executePlayerHistory(helper, (PlayerHistoryPerformanceModel) item);
                break;
            case 10004:
                executePlayerHistoryTab(helper, (TabItemEntity) item);
                break;
            default:
                break;
        }

    }

    private void executePlayerDetail(BaseViewHolder helper, BasketballPlayerDetailModel item) {

        // The context comes from the row's view, so image loading is tied to the same context as
        // the list.
        Context context =  helper.itemView.getContext();
        // 球员头像
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getAvatar()), R.drawable.coin_user_head_default_02, 0, (ImageView) helper.getView(R.id.avatarIv));
        // 球队logo
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getTeamLogo()), R.drawable.basketball_home_club_placeholder, 0, (ImageView) helper.getView(R.id.teamLogoIv));
        // 球员号码
        helper.setText(R.id.numberTv, item.getNumber());
        // 球员信息
        helper.setText(R.id.infoTv1, item.getPosition() + " " + item.getHeight() + " " + item.getWeight());
        // Age 25 with birthday "B" gives "25 ( B ) ", which has spaces inside the brackets and a
        // trailing space.
        helper.setText(R.id.infoTv2, item.getAge() + " ( " + item.getBirthday() + " ) ");

    }

    /**
     * Fills a season stats row. The match count shows starts over games, so 50 starts in 60 games
     * gives "50/60". The other stats are shown exactly as the model returns them.
     */
    private void executePlayerSeason(BaseViewHolder helper, PlayerSeasonPerformanceModel item) {
        // 场次
        helper.setText(R.id.matchCountTv, item.getStarterCount() + "/" + item.getMatchCount());
        // 时间
        helper.setText(R.id.playTimeTv, item.getPlayTime());
        // 得分
        helper.setText(R.id.scoreTv, item.getScore());
        // 篮板
        helper.setText(R.id.reboundTv, item.getRebound());
        // 助攻
        helper.setText(R.id.assistTv, item.getAssist());
        // 抢断
        helper.setText(R.id.interruptTv, item.getInterrupt());
        // 盖帽
        helper.setText(R.id.blockShotTv, item.getBlockShot());
        // 投篮
        helper.setText(R.id.shotTv, item.getShoot());
        // 三分
        helper.setText(R.id.threePointTv, item.getThreePoint());
        // 罚篮
        helper.setText(R.id.penaltyTv, item.getPenalty());
    }

    /**
     * Fills one history row. Unlike the season row, the match count is shown on its own, and the
     * match kind code is turned into a label by getMatchKindStr.
     */
    private void executePlayerHistory(BaseViewHolder helper, PlayerHistoryPerformanceModel item) {
        // 赛季
        helper.setText(R.id.seasonTv, item.getSeason());
        // 赛季类型
        helper.setText(R.id.kindTv, getMatchKindStr(item.getMatchKind()));
        // 球队
        helper.setText(R.id.nameTv, item.getTeam());
        // 场次
        helper.setText(R.id.matchCountTv, item.getMatchCount());
        // 得分
        helper.setText(R.id.scoreTv, item.getScore());
        // 篮板
        helper.setText(R.id.reboundTv, item.getRebound());
        // 助攻
        helper.setText(R.id.assistTv, item.getAssist());
        // 抢断
        helper.setText(R.id.interruptTv, item.getInterrupt());
        // 盖帽
        helper.setText(R.id.blockShotTv, item.getBlockShot());
    }

    /**
     * Puts fixed column labels into the view IDs that history rows fill, and puts the tab item's
     * name in the season column. kindTv is not set here.
     */
    private void executePlayerHistoryTab(BaseViewHolder helper, TabItemEntity item) {
        // 赛季
        helper.setText(R.id.seasonTv, item.getName());
        // 球队
        helper.setText(R.id.nameTv, "球队");
        // 场次
        helper.setText(R.id.matchCountTv, "场次");
        // 得分
        helper.setText(R.id.scoreTv, "得分");
        // 助攻
        helper.setText(R.id.assistTv, "助攻");
        // 篮板
        helper.setText(R.id.reboundTv, "篮板");
        // 抢断
        helper.setText(R.id.interruptTv, "抢断");
        // 盖帽
        helper.setText(R.id.blockShotTv, "盖帽");
    }

    /**
     * Maps codes "1" to "4" to their labels. Any other value, including null, gives an empty
     * string, because each check calls equals on the literal.
     */
    private String getMatchKindStr(String matchKind){
        if("1".equals(matchKind)) return "常规赛";
        if("2".equals(matchKind)) return "季后赛";
        if("3".equals(matchKind)) return "季前赛";
        if("4".equals(matchKind)) return "明星赛";

        return "";
    }
}
