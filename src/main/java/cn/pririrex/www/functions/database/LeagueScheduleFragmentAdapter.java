/*
 * Binds a league's schedule list of basketball match rows, football match rows, two kinds of
 * heading rows and an empty-state row. convert picks a binder by the holder's view type, and each
 * binder fills texts and logos and wires taps. Match rows open LiveRoomActivity with the match id
 * and the sport. The basketball heading posts a DatabaseCalendarEvent on EventBus. The football
 * heading reports previous, next and title taps to the listener given through
 * setOnItemClickListener; while that listener is null these taps are only tracked.
 */
package cn.pririrex.www.functions.database;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.database.BasketballLeagueScheduleModel;
import cn.pririrex.www.entities.database.FootballLeagueScheduleModel;
import cn.pririrex.www.event.DatabaseCalendarEvent;
import cn.pririrex.www.functions.MatchToolsUtils;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oubowu.stickyitemdecoration.FullSpanUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeagueScheduleFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Receives the football heading's arrow and title taps; stays null until
     * setOnItemClickListener is called.
     */
    private OnItemClickListener<String> onItemClickListener;

    public LeagueScheduleFragmentAdapter(List<MultiItemEntity> data) {
        super(data);
        // 10012 is the basketball match row, 10011 the football match row, 10013 the football
        // heading with arrows, 7 the basketball heading and 13 the empty placeholder.
        addItemType(10012, R.layout.item_database_league_schedule_listitem);
        addItemType(10011, R.layout.item_database_football_league_schedule_listitem);
        addItemType(10013, R.layout.item_database_football_league_schedule_sticky_head);
        addItemType(7, R.layout.item_database_league_schedule_sticky_head);
        addItemType(13, R.layout.view_nodata);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type comes from the item's type when the row is created, so every cast
        // below assumes the item's class matches the type it reports.
        switch (helper.getItemViewType()) {
            case 10012:
                executeLeagueScheduleItem(helper, (BasketballLeagueScheduleModel) item);
                break;
            case 10011:
                executeFootballLeagueScheduleItem(helper, (FootballLeagueScheduleModel) item);
                break;
            case 10013:
                executeFootballLeagueScheduleTab(helper, (TabItemEntity) item);
                break;
            case 7:
                executeHeader(helper, (TabItemEntity) item);
                break;
            case 13:
                // The empty row carries no model data, so its text is fixed.
                helper.setText(R.id.nodataTv, "无赛事数据");
                break;
            default:
                break;
        }
    }

    private void executeHeader(BaseViewHolder helper, TabItemEntity item) {
        helper.setText(R.id.tv_header, item.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only broadcasts an event carrying true; what opens in response is up to
                // the event's subscribers.
                EventBus.getDefault().post(new DatabaseCalendarEvent(true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void executeLeagueScheduleItem(BaseViewHolder helper, BasketballLeagueScheduleModel item) {
        Context context = helper.itemView.getContext();
        String leagueName = item.getLeague();
        // isHome comes from the league name through MatchToolsUtils. When it is true the home team
        // is shown on the left; otherwise the guest team is. The score is requested with the same
        // flag, so its order matches the names.
        boolean isHome = MatchToolsUtils.isHome("basketball", leagueName);
        String scoreStr = item.getScoreStr(isHome);
        helper.setText(R.id.leagueTv, item.getMatchDesc() + " " + item.getMatchTimeDesc());
        helper.setText(R.id.hc_name, isHome ? item.getHome() : item.getGuest());
        helper.setText(R.id.vc_name, isHome ? item.getGuest() : item.getHome());
        // A blank score string means there is no score to show yet, so "VS" is displayed in its
        // place.
        helper.setText(R.id.scoreTv, StrUtil.isBlank(scoreStr) ? "VS" : scoreStr);
        // A positive match state colours the score red; zero or a negative state leaves it black.
        helper.setTextColor(R.id.scoreTv, context.getResources().getColor(item.getMatchState() > 0 ? R.color.textNewRed : R.color.textBlack));
        // The logos follow the same left/right swap as the names, and each side uses a placeholder
        // chosen from the sport and league name.
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(isHome ? item.getHomeLogo() : item.getGuestLogo()),
                MatchToolsUtils.getMathPlaceHolderImageRes4Left("basketball", leagueName), 0,
                ((ImageView) helper.getView(R.id.hc_icon)));
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(isHome ? item.getGuestLogo() : item.getHomeLogo()),
                MatchToolsUtils.getMathPlaceHolderImageRes4Right("basketball", leagueName), 0,
                ((ImageView) helper.getView(R.id.vc_icon)));

        helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, LiveRoomActivity.class);
                    intent.putExtra("matchId", item.getMatchId());
                    intent.putExtra("type", "basketball");
                    // This flag lets startActivity work even when the view's context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    private void executeFootballLeagueScheduleTab(BaseViewHolder helper, TabItemEntity item) {
        helper.setText(R.id.tv_header, item.getName());
        // The left arrow reports the heading id minus one as a string, e.g. id "5" reports "4", so
        // the id must parse as an integer. The position is read when the tap happens, not when the
        // row was bound.
        helper.getView(R.id.left).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, String.valueOf(Integer.valueOf(item.getId()) - 1), helper.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The right arrow reports the id plus one, e.g. id "5" reports "6".
        helper.getView(R.id.right).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, String.valueOf(Integer.valueOf(item.getId()) + 1), helper.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A tap on the title reports an empty string, which lets the listener tell it apart from
        // the numeric arrow values.
        helper.getView(R.id.tv_header).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, "", helper.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void executeFootballLeagueScheduleItem(BaseViewHolder helper, FootballLeagueScheduleModel item) {
        Context context = helper.itemView.getContext();
        // Football rows always ask for the score with true and never swap the sides, unlike the
        // basketball row.
        String scoreStr = item.getScoreStr(true);
        // A blank time gives empty text. A time string of 16 or more characters is cut to its
        // first 16 characters, and a shorter one is shown whole.
        helper.setText(R.id.timeTv, StrUtil.isBlank(item.getMatchTime()) ? "" : (item.getMatchTime().length() >= 16 ? item.getMatchTime().substring(0, 16) : item.getMatchTime()));
        helper.setText(R.id.hc_name, item.getHome());
        helper.setText(R.id.vc_name, item.getGuest());
        helper.setText(R.id.scoreTv, StrUtil.isBlank(scoreStr) ? "VS" : scoreStr);
        helper.setTextColor(R.id.scoreTv, context.getResources().getColor(item.getMatchState() > 0 ? R.color.textNewRed : R.color.textBlack));
        // The half-time score is always filled in, but the next line shows it only when the match
        // state is exactly -1.
        helper.setText(R.id.halfscoreTv, item.getHomeHalfScore() + ":" + item.getGuestHalfScore());
        helper.getView(R.id.halfscoreTv).setVisibility(item.getMatchState() == -1 ? View.VISIBLE : View.GONE);
        // The football placeholders are looked up with an empty league name, so they depend on the
        // sport alone.
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getHomeLogo()),
                MatchToolsUtils.getMathPlaceHolderImageRes4Left("football", ""), 0,
                ((ImageView) helper.getView(R.id.hc_icon)));
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getGuestLogo()),
                MatchToolsUtils.getMathPlaceHolderImageRes4Right("football", ""), 0,
                ((ImageView) helper.getView(R.id.vc_icon)));
        helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, LiveRoomActivity.class);
                    intent.putExtra("matchId", item.getMatchId());
                    intent.putExtra("type", "football");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    /**
     * Replaces any earlier listener; passing null turns the football heading taps back into
     * tracking only.
     */
    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Hands view type 7 to FullSpanUtil when the adapter is attached; the football heading
        // type 10013 is not passed.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 7);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // Passes the same type 7 for each holder as it attaches to the window.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 7);
    }
}
