/*
 * Variant of the soccer recommended-match row binder that adds castInfo output after the parent's
 * binding and sends row clicks into the live room. bindViewHolder lets the superclass fill the row
 * first, then wraps the same item view in a new AQuery for castInfo. setOnClicked attaches the
 * click to match_live_root and reads the match id from the inherited data list when tapped.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.view.View;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SoccerRecommendMatchPercentBinder extends SoccerRecommendMatchBinder {
    public SoccerRecommendMatchPercentBinder(UltimateDifferentViewTypeAdapter adapter, List<SoccerRecommendInfo> soccerRecommendInfos) {
        super(adapter,soccerRecommendInfos);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        // Parent binding runs first; castInfo then writes into the same item view, so whatever it
        // sets wins over the parent's values for the same views.
        super.bindViewHolder(holder, position);
        AQuery aQuery = new AQuery(holder.itemView);
        castInfo(aQuery, position);
    }

    @Override
    protected void setOnClicked(final int position, AQuery aQuery) {
        aQuery.id(R.id.match_live_root).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or starting the intent is printed and swallowed, so
                // the tracking call below still runs.
                try {
                    // The intent is built on the application context but started from the clicked
                    // view's context; matchId is read from data when tapped, not when bound, and
                    // type is fixed to football.
                    Intent intent = new Intent(MyApplication.context, LiveRoomActivity.class);
                    intent.putExtra("matchId", data.get(position).getMatchId());
                    intent.putExtra("type", "football");
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
