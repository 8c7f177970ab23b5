/*
 * Adapts the soccer recommendation binder to basketball entries by overriding its accessors so
 * each one casts the shared data entry to BasketballRecommendInfo and returns basketball fields.
 * The team-side accessors cross home and guest, so the guest team fills the home slot. It also
 * builds the web link to the single-match page and recolors the two percentage bars blue and red.
 * A click on the live root opens the live room with the match id and a "basketball" type tag.
 * Every entry at a bound position must be a BasketballRecommendInfo, or the casts throw
 * ClassCastException.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.view.View;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.entities.matchlive.BasketballRecommendInfo;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BasketballRecommendMatchBinder extends SoccerRecommendMatchBinder {
    public BasketballRecommendMatchBinder(UltimateDifferentViewTypeAdapter mDifferentAdapter, List mData) {
        super(mDifferentAdapter, mData);
    }

    @Override
    public String getScore(int position) {
        BasketballRecommendInfo recommendMatchInfo = (BasketballRecommendInfo) data.get(position);
        // Only a positive rf gets a leading plus sign; zero and negative values use their default
        // string form, so a negative keeps its own minus sign.
        return recommendMatchInfo.getRf() > 0 ? "+" + recommendMatchInfo.getRf() : recommendMatchInfo.getRf() + "";
    }

    @Override
    public String getLink(int position) {
        int state = data.get(position).getMatchState();
        // A state above zero, or exactly -1, appends the "#live" anchor to the link; 0 and any
        // other negative value link to the plain single-match page.
        String scrollToLive = state > 0 || state == -1? "#live" : "";
        return WebDefaultConfig.WEB + "/jclq/single/" + data.get(position).getIssue() + scrollToLive;
    }

    @Override
    public void castInfo(AQuery holder, int position) {
        BasketballRecommendInfo recommendInfo = (BasketballRecommendInfo) data.get(position);
        // Guest percent is passed before home percent, matching the crossed sides used by the name
        // and logo accessors.
        showPercent(holder, recommendInfo.getGuestPercent(), recommendInfo.getHomePercent(), recommendInfo.getTitle());
        View homeView = holder.id(R.id.homePercent).getView();
        View guestView = holder.id(R.id.guestPercent).getView();
        // These colors are set after showPercent, so they are the last ones applied to the bars
        // and labels on each bind.
        homeView.setBackgroundResource(R.color.percentBlue);
        guestView.setBackgroundResource(R.color.percentRed);
        holder.id(R.id.textHomePercent).textColorId(R.color.percentBlue);
        holder.id(R.id.textGuestPercent).textColorId(R.color.percentRed);
    }

    // Basketball shows the guest team on the home side, so home and away data are swapped.
    @Override
    public String getAwayLogo(int position) {
        return ((BasketballRecommendInfo) data.get(position)).getHomeLogo();
    }

    @Override
    public String getHomeLogo(int position) {
        return ((BasketballRecommendInfo) data.get(position)).getGuestLogo();
    }

    /**
     * Placeholders are crossed like the logos, so the away slot gets the home-club placeholder.
     */
    @Override
    public int getAwayPlaceHolder() {
        return R.drawable.basketball_home_club_placeholder;
    }

    @Override
    public int getHomePlaceHolder() {
        return R.drawable.basketball_away_club_placeholder;
    }

    @Override
    public String getHomeName(int position) {
        return ((BasketballRecommendInfo) data.get(position)).getGuest();
    }

    @Override
    public String getAwayName(int position) {
        return ((BasketballRecommendInfo) data.get(position)).getHome();
    }

    @Override
    public String getHomeOrder(int position) {
        return ((BasketballRecommendInfo) data.get(position)).getGuestRank();
    }

    @Override
    public String getAwayOrder(int position) {
        return ((BasketballRecommendInfo) data.get(position)).getHomeRank();
    }

    @Override
    public int getHomeScore(int position) {
        return ((BasketballRecommendInfo) data.get(position)).getGuestScore();
    }

    @Override
    public int getAwayScore(int position) {
        return ((BasketballRecommendInfo) data.get(position)).getHomeScore();
    }

    @Override
    protected void setOnClicked(final int position, final AQuery holder){
        // The parent setup runs first, so if it also bound match_live_root, this listener replaces
        // that one.
        super.setOnClicked(position,holder);
        holder.id(R.id.match_live_root).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure while building or starting the intent is printed and swallowed, so
                // the click still reaches the tracking call below.
                try {
                    Intent i = new Intent(MyApplication.context, LiveRoomActivity.class);
                    i.putExtra("matchId", data.get(position).getMatchId());
                    i.putExtra("type", "basketball");
                    v.getContext().startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tracking runs whether or not the live room opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
