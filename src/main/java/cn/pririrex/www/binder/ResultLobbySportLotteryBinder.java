/*
 * Binds one sport-lottery result row in a recycler list. newViewHolder inflates the row layout.
 * bindViewHolder reads the ResultInfo at the given position from the inherited mData list to fill
 * the name, issue and time, and a finished-count caption; it also picks a color bar and icon by
 * game code and installs a click handler. The handler looks the entry up again at click time and
 * opens the result screen that matches the game code.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.activities.BasketBallLotteryResultActivity;
import cn.pririrex.www.activities.DCSFCLotteryResultActivity;
import cn.pririrex.www.activities.SoccerDCLotteryResultActivity;
import cn.pririrex.www.activities.SoccerLotteryResultActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.ResultInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ResultLobbySportLotteryBinder extends ResultLobbyLotteryBinder {

    public ResultLobbySportLotteryBinder(UltimateDifferentViewTypeAdapter adapter, List<ResultInfo> resultInfo) {
        super(adapter, resultInfo);
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false takes layout params from the parent but leaves
        // attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reslut_lobby_sporttery_result, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        // The AQuery wraps this row's view, so each id() lookup below searches only inside the
        // row; it is final because the click listener captures it.
        final AQuery aQuery = new AQuery(holder.itemView);

        aQuery.id(R.id.tvGamesName).text(mData.get(position).getRealName());
        aQuery.id(R.id.tvIssue).text(mData.get(position).getIssue() + aQuery.getContext().getString(R.string.cycle));

        // Only the four listed codes restyle the row; any other code leaves the bar background and
        // icon as they were, which on a recycled row means the previous item's styling. A null
        // game code makes this String switch throw NullPointerException.
        switch (mData.get(position).getGame()) {
            case "dc"://足球单场
                // dc shares the jczq color bar selector and differs only in its icon.
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_jczq_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.zqdc);
                break;
            case "jczq"://竞彩足球
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_jczq_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.jczq);
                break;
            case "jclq":// 竞彩篮球
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_jclq_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.jclq);
                break;
            case "dcsfgg"://胜负过关
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_sfgg_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.sfgg);
                break;
        }

        aQuery.id(R.id.tvIssue).text(mData.get(position).getTime());
        // Caption is jcTextOne + total + jcTextTwo + a space + jcTextThree + finished + jcTextTwo;
        // for total 12 and finished 8 it reads "<one>12<two> <three>8<two>".
        aQuery.id(R.id.tvColorBar).text(aQuery.getContext().getString(R.string.jcTextOne) +
                mData.get(position).getTotal() +
                aQuery.getContext().getString(R.string.jcTextTwo) + " " +
                aQuery.getContext().getString(R.string.jcTextThree) +
                mData.get(position).getFinished() +
                aQuery.getContext().getString(R.string.jcTextTwo));

        // Replaces any listener left from an earlier bind of this recycled row, so a click refers
        // to the position bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("game",
                        mData.get(position).getGame());
                bundle.putString("real_name",
                        mData.get(position).getRealName());
                bundle.putInt("categrory",
                        2);
                // Only dc and dcsfgg pass the issue to the next screen; the jczq and jclq screens
                // start with no extras, and an unmatched code starts nothing.
                if (mData.get(position).getGame().equals("jczq")) {
                    aQuery.getContext().startActivity(new Intent(aQuery.getContext(), SoccerLotteryResultActivity.class));
                } else if (mData.get(position).getGame().equals("jclq")) {
                    aQuery.getContext().startActivity(new Intent(aQuery.getContext(), BasketBallLotteryResultActivity.class));
                } else if (mData.get(position).getGame().equals("dc")) {
                    Intent intent = new Intent(aQuery.getContext(), SoccerDCLotteryResultActivity.class);
                    intent.putExtra("issue", mData.get(position).getIssue());
                    aQuery.getContext().startActivity(intent);
                } else if (mData.get(position).getGame().equals("dcsfgg")) {
                    Intent intent = new Intent(aQuery.getContext(), DCSFCLotteryResultActivity.class);
                    intent.putExtra("issue", mData.get(position).getIssue());
                    aQuery.getContext().startActivity(intent);
                }
                // Runs after the branch chain, so the click is tracked whether or not a screen was
                // opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
