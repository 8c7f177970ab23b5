/*
 * Binds one football-lottery result row with its own layout: issue and draw time, numbers in an
 * SFCResultView, and a click that opens ResultDetailActivity with category 2. It uses only the
 * parent's two-argument constructor, so the parent's mGame stays null. bindViewHolder is fully
 * overridden and does not call super, so none of the parent's ball or trial-number binding runs.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.activities.ResultDetailActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.ResultInfo;
import cn.pririrex.www.views.SFCResultView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 足彩View
 */

public class ResultLobbySportLottery2Binder extends ResultLobbyLotteryBinder {
    public ResultLobbySportLottery2Binder(UltimateDifferentViewTypeAdapter mDifferentViewTypeAdapter, List<ResultInfo> data) {
        super(mDifferentViewTypeAdapter, data);
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reslut_lobby_sporttery2_result, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        final AQuery aQuery = new AQuery(holder.itemView);
        aQuery.id(R.id.tvIssue).text("第" + mData.get(position).getIssue() + aQuery.getContext().getString(R.string.cycle));

        // The result view is fetched early and filled only in the game switch below.
        SFCResultView sfcView = (SFCResultView) aQuery.id(R.id.sfcView).getView();
        aQuery.id(R.id.tvCycle).text("开奖时间:" + mData.get(position).getTime());

        // The click builds the same bundle as the parent's toResultList but with category 2,
        // reading the item again at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("game", mData.get(position).getGame());
                bundle.putString("real_name", mData.get(position).getRealName());
                bundle.putInt("categrory", 2);
                bundle.putString("issue", mData.get(position).getIssue());
                aQuery.getContext().startActivity(new Intent(aQuery.getContext(), ResultDetailActivity.class).putExtras(bundle));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final boolean isNewest;

        // Switching on a String throws NullPointerException when the game is null; only sfc, lcbqc
        // and scjqc fill the view, and any other game leaves it as set by an earlier bind.
        switch (mData.get(position).getGame()){
            case "sfc":
            case "lcbqc":
            case "scjqc":
                // As in the parent, only position 0 counts as the newest draw.
                isNewest = position == 0;
                sfcView.setNumbers(mData.get(position).getNumbers(), isNewest);
                break;
        }
        
    }
}
