/*
 * Supplies the football details MatchLiveBaseBinder asks for: layout, club placeholders, period
 * labels, handicap, link and card counts, each read from the SoccerRecommendInfo at the given
 * position. castInfo adds the home and guest recommendation bar on the shared live row, red for
 * home and blue for guest. Card counts are always 0 and the minute is a single space.
 */
package cn.pririrex.www.binder;

import android.view.View;
import android.widget.LinearLayout;

import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;

import java.util.List;

/**
 * A recommended football match: the live-match row plus the share of recommendations for home
 * and guest (castInfo). A tap opens the match's single page.
 */
public class SoccerRecommendMatchBinder extends MatchLiveBaseBinder<SoccerRecommendInfo> {

    public SoccerRecommendMatchBinder(UltimateDifferentViewTypeAdapter adapter, List<SoccerRecommendInfo> data) {
        super(adapter, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_match_recommend;
    }

    /**
     * Shows the recommendation shares of this match.
     */
    public void castInfo(AQuery holder, int position) {
        SoccerRecommendInfo info = data.get(position);
        // showPercent may hide the bar when both shares are 0; the colours below are still applied
        // to the hidden views.
        showPercent(holder, info.getHomePercent(), info.getGuestPercent(), info.getStrategy());
        holder.id(R.id.homePercent).getView().setBackgroundResource(R.color.percentRed);
        holder.id(R.id.guestPercent).getView().setBackgroundResource(R.color.percentBlue);
        holder.id(R.id.textHomePercent).getTextView().setTextColor(holder.getContext().getResources().getColor(R.color.percentRed));
        holder.id(R.id.textGuestPercent).getTextView().setTextColor(holder.getContext().getResources().getColor(R.color.percentBlue));
    }

    /**
     * The two bars share the row by the percentages, e.g. 70 and 30; with neither the row is
     * hidden.
     */
    protected void showPercent(AQuery holder, int leftPercent, int rightPercent, String title) {
        // With both at 0 the bar is hidden and the rest skipped, so weights left from an earlier
        // bind stay set but are not visible.
        boolean hasPercent = leftPercent + rightPercent > 0;
        holder.id(R.id.percent).visibility(hasPercent ? View.VISIBLE : View.GONE);
        if (!hasPercent) {
            return;
        }
        // Weights are the raw percentages and need not add to 100: 70 and 30 give the home bar 70
        // of 100 parts, while 20 and 20 split the row equally.
        setWeight(holder.id(R.id.homePercent).getView(), leftPercent);
        setWeight(holder.id(R.id.guestPercent).getView(), rightPercent);
        holder.id(R.id.textHomePercent).text(leftPercent + "%");
        holder.id(R.id.textGuestPercent).text(rightPercent + "%");
        // A null strategy clears the title instead of showing null.
        holder.id(R.id.percentTitle).text(title == null ? "" : title);
    }

    private void setWeight(View view, int weight) {
        // The cast assumes the bar views sit directly in a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    @Override
    public int getAwayPlaceHolder() {
        return R.drawable.soccer_away_club_placeholder;
    }

    @Override
    public int getHomePlaceHolder() {
        return R.drawable.soccer_home_club_placeholder;
    }

    /**
     * Period labels for the shared row, the same for every position: first half, second half,
     * extra time, penalties and in progress.
     */
    @Override
    public String get1(int position) {
        return "上半场";
    }

    @Override
    public String get2(int position) {
        return "下半场";
    }

    @Override
    public String get3(int position) {
        return "加时";
    }

    @Override
    public String get4(int position) {
        return "点球";
    }

    @Override
    public String get5(int position) {
        return "进行中";
    }

    /**
     * The handicap, with a plus sign when positive, e.g. "+1" or "-1".
     */
    @Override
    public String getScore(int position) {
        // Zero shows as "0", with no sign.
        int letGoal = data.get(position).getLetGoal();
        return letGoal > 0 ? "+" + letGoal : letGoal + "";
    }

    @Override
    public String getLetGoal(int position) {
        // The handicap also serves as the letGoal text, so both places show the same value.
        return getScore(position);
    }

    /**
     * No minute is known for these matches.
     */
    @Override
    public String getMinute(int position) {
        return " ";
    }

    @Override
    public String getLink(int position) {
        int state = data.get(position).getMatchState();
        // State above 0, or exactly -1, adds the "#live" anchor so the page opens at its live
        // section; 0 and other negatives open at the top.
        String scrollToLive = state > 0 || state == -1 ? "#live" : "";
        // Web base, single-match path and issue: issue 1001 with state 1 ends in
        // "/jczq/single/1001#live".
        return WebDefaultConfig.WEB + "/jczq/single/" + data.get(position).getIssue() + scrollToLive;
    }

    @Override
    public int getHomeRedCard(int position) {
        // All four card getters return 0.
        return 0;
    }

    @Override
    public int getHomeYellowCard(int position) {
        return 0;
    }

    @Override
    public int getAwayRedCard(int position) {
        return 0;
    }

    @Override
    public int getAwayYellowCard(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
