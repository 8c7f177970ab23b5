/*
 * Renders league team statistics as a table in three variants: normal, Rf and Dxq. Each variant
 * pairs a heading row type with a data row type, and all of them share seven-column layouts. The
 * Rf and Dxq variants hide the seventh column. The two divider types have layouts but nothing to
 * bind.
 */
package cn.pririrex.www.functions.database;

import android.view.View;

import cn.pririrex.www.entities.database.LeagueStatisticsDxqModel;
import cn.pririrex.www.entities.database.LeagueStatisticsNormalModel;
import cn.pririrex.www.entities.database.LeagueStatisticsRfModel;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LeagueStatisticsBaseFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public LeagueStatisticsBaseFragmentAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type pairs: normal uses heading 10004 with data 10001, Dxq uses heading 10006 with data
        // 10003, and Rf uses heading 10005 with data 10002. Types 10000 and 8 are dividers.
        addItemType(10000, R.layout.view_divider_horizontal);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(10001, R.layout.item_database_value_opt7);
        addItemType(10003, R.layout.item_database_value_opt7);
        addItemType(10002, R.layout.item_database_value_opt7);
        addItemType(10004, R.layout.item_database_tab_opt7);
        addItemType(10006, R.layout.item_database_tab_opt7);
        addItemType(10005, R.layout.item_database_tab_opt7);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The divider types 10000 and 8 reach the default branch and keep their layout as
        // inflated.
        switch (item.getItemType()) {
            case 10001:
                executeData4Normal(helper, (LeagueStatisticsNormalModel) item);
                break;
            case 10003:
                executeData4Dxq(helper, (LeagueStatisticsDxqModel) item);
                break;
            case 10002:
                executeData4Rf(helper, (LeagueStatisticsRfModel) item);
                break;
            case 10004:
                executeTab4Normal(helper);
                break;
            case 10006:
                executeTab4Dxq(helper);
                break;
            case 10005:
                executeTab4Rf(helper);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the seven column labels in the same order that executeData4Normal fills infoTv1 to
     * infoTv7.
     */
    private void executeTab4Normal(BaseViewHolder helper) {
        helper.setText(R.id.infoTv1, "球队");
        helper.setText(R.id.infoTv2, "得分");
        helper.setText(R.id.infoTv3, "失分");
        helper.setText(R.id.infoTv4, "篮板");
        helper.setText(R.id.infoTv5, "助攻");
        helper.setText(R.id.infoTv6, "抢断");
        helper.setText(R.id.infoTv7, "盖帽");
    }

    private void executeData4Normal(BaseViewHolder helper, LeagueStatisticsNormalModel item) {
        // Rank and name share the first column with two spaces between them, e.g. rank 3 gives "3
        // " followed by the team name.
        helper.setText(R.id.infoTv1, item.getRank() + "  " + item.getName());
        helper.setText(R.id.infoTv2, item.getScore());
        helper.setText(R.id.infoTv3, item.getLoseScore());
        helper.setText(R.id.infoTv4, item.getRebound());
        helper.setText(R.id.infoTv5, item.getAssist());
        helper.setText(R.id.infoTv6, item.getInterrupt());
        helper.setText(R.id.infoTv7, item.getBlockShot());
    }

    private void executeTab4Rf(BaseViewHolder helper) {
        helper.setText(R.id.infoTv1, "球队");
        helper.setText(R.id.infoTv2, "已赛");
        helper.setText(R.id.infoTv3, "赢盘");
        helper.setText(R.id.infoTv4, "走盘");
        helper.setText(R.id.infoTv5, "输盘");
        helper.setText(R.id.infoTv6, "赢盘率");
        // Only six columns are used here. RecyclerView keeps separate holders for each view type,
        // so a normal row never reuses a holder whose seventh column was hidden here.
        helper.getView(R.id.infoTv7).setVisibility(View.GONE);
    }

    private void executeData4Rf(BaseViewHolder helper, LeagueStatisticsRfModel item) {
        helper.setText(R.id.infoTv1, item.getRank() + "  " + item.getName());
        // Values line up with the Rf heading: match count, win, gone, lose and win percent.
        helper.setText(R.id.infoTv2, item.getMatchCount());
        helper.setText(R.id.infoTv3, item.getWin());
        helper.setText(R.id.infoTv4, item.getGone());
        helper.setText(R.id.infoTv5, item.getLose());
        helper.setText(R.id.infoTv6, item.getWinPercent());
        helper.getView(R.id.infoTv7).setVisibility(View.GONE);
    }

    /**
     * Heading for the Dxq variant; it keeps the same six-column shape as Rf, with different labels
     * in the third, fifth and sixth columns.
     */
    private void executeTab4Dxq(BaseViewHolder helper) {
        helper.setText(R.id.infoTv1, "球队");
        helper.setText(R.id.infoTv2, "已赛");
        helper.setText(R.id.infoTv3, "大分");
        helper.setText(R.id.infoTv4, "走盘");
        helper.setText(R.id.infoTv5, "小分");
        helper.setText(R.id.infoTv6, "大分率");
        helper.getView(R.id.infoTv7).setVisibility(View.GONE);
    }

    private void executeData4Dxq(BaseViewHolder helper, LeagueStatisticsDxqModel item) {
        helper.setText(R.id.infoTv1, item.getRank() + "  " + item.getName());
        helper.setText(R.id.infoTv2, item.getMatchCount());
        // Values line up with the Dxq heading: match count, da, gone, xiao and daPercent.
        helper.setText(R.id.infoTv3, item.getDa());
        helper.setText(R.id.infoTv4, item.getGone());
        helper.setText(R.id.infoTv5, item.getXiao());
        helper.setText(R.id.infoTv6, item.getDaPercent());
        helper.getView(R.id.infoTv7).setVisibility(View.GONE);
    }
}
