/*
 * Binds one soccer or basketball match recommendation into a BaseViewHolder row. It fills in
 * league, team names, score, ranks, handicap, vote percentages with a two-colour progress bar and
 * the expert strategy text. It also sets a click that opens the live room. Soccer puts the home
 * team in the left-hand hc_* views in red. Basketball puts the guest team there in blue and swaps
 * every colour to match. The two-argument overloads delegate with empty analytics and tab strings,
 * and getMatchProgress turns the two percentages into the bar's fill.
 */
package cn.pririrex.www.functions.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.entities.matchlive.BasketballRecommendInfo;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

public class CommonMatchFragmentViewTools {
    public CommonMatchFragmentViewTools() {
    }

    /**
     * Binds a soccer row with an empty Umeng event name and an empty tab extra, so a click only
     * opens the live room and records the Sensors click.
     */
    public static void executeMatchForecast(BaseViewHolder baseViewHolder, SoccerRecommendInfo entity) {
        executeMatchForecast(baseViewHolder, entity, "", "");
    }

    /**
     * Basketball counterpart of the short overload, with the same empty event and tab strings.
     */
    public static void executeMatchForecast(BaseViewHolder baseViewHolder, BasketballRecommendInfo entity) {
        executeMatchForecast(baseViewHolder, entity, "", "");
    }

    /**
     * In the soccer layout, the home team fills the hc_* views and its percentage is red, and the
     * guest fills the vc_* views in blue. The red fill drawn over the blue root therefore shows
     * the home share.
     */
    public static void executeMatchForecast(BaseViewHolder baseViewHolder, SoccerRecommendInfo entity, String umengEvents, String intentTab) {
        Context context = baseViewHolder.itemView.getContext();
        int hcPercent = entity.getHomePercent();
        int vcPercent = entity.getGuestPercent();
        TextView rqTv = (TextView) baseViewHolder.getView(R.id.rqTv);
        TextView hc_percent = (TextView) baseViewHolder.getView(R.id.hc_percent);
        TextView vc_percent = (TextView) baseViewHolder.getView(R.id.vc_percent);
        ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(R.id.progressBar);
        baseViewHolder.setText(R.id.leagueTv, entity.getLeagueStr());
        baseViewHolder.setText(R.id.hc_name, entity.getHome());
        baseViewHolder.setText(R.id.vc_name, entity.getGuest());
        baseViewHolder.setText(R.id.scoreTv, entity.getScoreStr(true));
        // A match state above zero turns the score red and shows the tag icon; zero or negative
        // states use the dark colour and hide the tag.
        baseViewHolder.setTextColor(R.id.scoreTv, context.getResources().getColor(entity.getMatchState() > 0 ? R.color.textNewRed : R.color.textBlackNew));
        baseViewHolder.setGone(R.id.tagIv, entity.getMatchState() > 0);

        baseViewHolder.setText(R.id.hc_rank, entity.getHomeRankStr(true));
        baseViewHolder.setText(R.id.vc_rank, entity.getGuestRankStr(true));

        // Positive handicaps get an explicit "+", and negative ones keep their own minus sign
        // through string concatenation. A handicap of zero hides the view.
        rqTv.setText((entity.getLetGoal() > 0 ? "+" : "") + entity.getLetGoal());
        rqTv.setVisibility(entity.getLetGoal() != 0 ? View.VISIBLE : View.GONE);

        hc_percent.setText(entity.getHomePercent() + "%");
        vc_percent.setText(entity.getGuestPercent() + "%");
        hc_percent.setTextColor(context.getResources().getColor(R.color.textNewRed));
        vc_percent.setTextColor(context.getResources().getColor(R.color.text_color_4288fd));

        baseViewHolder.setBackgroundColor(R.id.progressBarRoot, context.getResources().getColor(R.color.text_color_4288fd));
        // With home 60 and guest 40, the progress is 60, so red covers 60% of the bar and the blue
        // root shows through for the rest.
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.vote_progress_bar_red));
        progressBar.setProgress(getMatchProgress(hcPercent, vcPercent));

        // The panel shows when at least one side has votes; with both at zero it is hidden, even
        // though getMatchProgress would return 50.
        baseViewHolder.setGone(R.id.percentPnl, entity.getHomePercent() > 0 || entity.getGuestPercent() > 0 ? true : false);

        // With no strategy text, a placeholder is shown in grey; otherwise the strategy is shown
        // in blue.
        baseViewHolder.setText(R.id.forecastTv, StrUtil.isNotBlank(entity.getStrategy()) ? entity.getStrategy() : "专家正在分析…");
        baseViewHolder.setTextColor(R.id.forecastTv, context.getResources().getColor(StrUtil.isNotBlank(entity.getStrategy()) ? R.color.text_color_4288fd : R.color.textGrey));

        // The listener is replaced on every bind, so it always uses the entity bound most
        // recently. It opens the live room with the match id, the sport type and the requested
        // tab.
        baseViewHolder.getView(R.id.itemPnl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(MyApplication.context, LiveRoomActivity.class);
                    intent.putExtra("matchId", entity.getMatchId());
                    intent.putExtra("type", "football");
                    intent.putExtra("intentTabIndex", intentTab);
                    v.getContext().startActivity(intent);
                    // The Umeng event fires only after the activity starts and only for a
                    // non-blank name. Any exception is printed and swallowed, and the Sensors
                    // tracking after the try block runs in both cases.
                    if (StrUtil.isNotBlank(umengEvents)) {
                        MobclickAgent.onEvent(context, umengEvents);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Mirrors the soccer binding with the sides swapped: the guest fills the left views in blue,
     * and the home team fills the right views in red. Score and rank strings are requested with
     * false instead of true.
     */
    public static void executeMatchForecast(BaseViewHolder baseViewHolder, BasketballRecommendInfo entity, String umengEvents, String intentTab) {
        Context context = baseViewHolder.itemView.getContext();
        int hcPercent = entity.getGuestPercent();
        int vcPercent = entity.getHomePercent();
        TextView rqTv = (TextView) baseViewHolder.getView(R.id.rqTv);
        TextView hc_percent = (TextView) baseViewHolder.getView(R.id.hc_percent);
        TextView vc_percent = (TextView) baseViewHolder.getView(R.id.vc_percent);
        ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(R.id.progressBar);
        baseViewHolder.setText(R.id.leagueTv, entity.getLeagueStr());
        baseViewHolder.setText(R.id.hc_name, entity.getGuest());
        baseViewHolder.setText(R.id.vc_name, entity.getHome());
        baseViewHolder.setText(R.id.scoreTv, entity.getScoreStr(false));
        baseViewHolder.setTextColor(R.id.scoreTv, context.getResources().getColor(entity.getMatchState() > 0 ? R.color.textNewRed : R.color.textBlackNew));
        baseViewHolder.setGone(R.id.tagIv, entity.getMatchState() > 0);

        baseViewHolder.setText(R.id.hc_rank, entity.getHomeRankStr(false));
        baseViewHolder.setText(R.id.vc_rank, entity.getGuestRankStr(false));

        // Same sign rule as the soccer handicap, applied to getRf.
        rqTv.setText((entity.getRf() > 0 ? "+" : "") + entity.getRf());
        rqTv.setVisibility(entity.getRf() != 0 ? View.VISIBLE : View.GONE);

        hc_percent.setText(entity.getGuestPercent() + "%");
        vc_percent.setText(entity.getHomePercent() + "%");
        hc_percent.setTextColor(context.getResources().getColor(R.color.text_color_4288fd));
        vc_percent.setTextColor(context.getResources().getColor(R.color.textNewRed));

        baseViewHolder.setBackgroundColor(R.id.progressBarRoot, context.getResources().getColor(R.color.NewRedTheme));
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.vote_progress_bar_blue));
        // The blue fill is the guest share on the left. Guest 40
        // and home 60 gives progress 40.
        progressBar.setProgress(getMatchProgress(hcPercent, vcPercent));

        baseViewHolder.setGone(R.id.percentPnl, entity.getHomePercent() > 0 || entity.getGuestPercent() > 0 ? true : false);

        baseViewHolder.setText(R.id.forecastTv, StrUtil.isNotBlank(entity.getStrategy()) ? entity.getStrategy() : "专家正在分析…");
        baseViewHolder.setTextColor(R.id.forecastTv, context.getResources().getColor(StrUtil.isNotBlank(entity.getStrategy()) ? R.color.text_color_4288fd : R.color.textGrey));

        baseViewHolder.getView(R.id.itemPnl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(context, LiveRoomActivity.class);
                    intent.putExtra("matchId", entity.getMatchId());
                    intent.putExtra("type", "basketball");
                    intent.putExtra("intentTabIndex", intentTab);
                    v.getContext().startActivity(intent);
                    if (StrUtil.isNotBlank(umengEvents)) {
                        MobclickAgent.onEvent(context, umengEvents);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds WebDefaultConfig.WEB followed by "/jczq/single/" and the match id. "#live" is
     * appended only when the match state is positive or exactly -1, so a state of 0 yields no
     * anchor.
     */
    private static String getLink(int matchState, String matchId, boolean isBasketball) {
        StringBuilder builder = new StringBuilder();
        builder.append(WebDefaultConfig.WEB);

        builder.append("/jczq");
        builder.append("/single/");
        builder.append(matchId);
        builder.append(matchState > 0 || matchState == -1 ? "#live" : "");
        return builder.toString();
    }

    /**
     * Returns the left share as a whole percent, truncated by integer division: 1 and 2 give 100 /
     * 3 = 33. When both inputs are zero it returns 50, an even split.
     */
    private static int getMatchProgress(int susPercent, int manPercent) {
        return (susPercent > 0 || manPercent > 0) ? susPercent * 100 / (susPercent + manPercent) : 50;
    }
}
