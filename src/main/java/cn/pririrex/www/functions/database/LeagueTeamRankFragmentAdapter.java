/*
 * Binds a league standings list that mixes three kinds of rows: 10dp dividers (type 8), tab header
 * rows (type 7) and team rows (type 10001). convert picks the row's binding from its item type and
 * casts the item to the matching model without checking. Team rows fill five text views from one
 * LeagueTeamDetailModel.
 */
package cn.pririrex.www.functions.database;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.database.LeagueTeamDetailModel;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LeagueTeamRankFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public LeagueTeamRankFragmentAdapter(List<MultiItemEntity> data) {
        super(data);
        // These IDs must equal what each item's getItemType returns. Type 8 has no case in
        // convert, so divider rows only show their layout.
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(7, R.layout.item_database_league_team_rank_tab);
        addItemType(10001, R.layout.item_database_league_team_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        int type = item.getItemType();
        switch (type){

            case 7:
                // An item reporting type 7 must be a TabItemEntity, because the cast is unchecked.
                helper.setText(R.id.infoTv1, ((TabItemEntity)item).getName());
                break;

            case 10001:
                executeLeagueTeam(helper, (LeagueTeamDetailModel) item);
                break;
            default:
                break;
        }

    }

    private void executeLeagueTeam(BaseViewHolder helper, LeagueTeamDetailModel item) {

        // Rank and name are joined by two spaces, so rank 3 and name "A" give "3  A". Win 40 and
        // lose 20 give "40-20" on the next line.
        helper.setText(R.id.infoTv1, item.getRank() + "  " + item.getName());
        helper.setText(R.id.infoTv2, item.getWin() + "-" + item.getLose());
        helper.setText(R.id.infoTv3, item.getWinPercent());
        helper.setText(R.id.infoTv4, item.getShengcha());
        helper.setText(R.id.infoTv5, item.getRecent());


    }
}
