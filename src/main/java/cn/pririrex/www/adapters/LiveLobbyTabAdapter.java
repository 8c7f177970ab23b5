/*
 * Feeds a RecyclerView for one lobby tab with live match rows, sticky section headers, news
 * articles and ads, picking a layout per view type and binding each row in onBindViewHolder. Each
 * match row carries a booking mark. setMark computes it from a stored preference when data
 * arrives, markMatch and unMarkMatch flip it before the bookmark request runs, and the request's
 * result keeps or reverts it, with changes posted on EventBus. refreshData merges fresh scores and
 * states into existing rows, matching them by the matchId-plus-type key from getKey. Public static
 * helpers format a single match into given views, and the news list, advert and feed ad must be
 * supplied through setters before those rows are bound.
 */
package cn.pririrex.www.adapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.BookmarkInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.StickyHeadEntity;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.event.IndicatorEvent;
import cn.pririrex.www.event.MainActcityEvent;
import cn.pririrex.www.event.NotificationSwitchSettingEvent;
import cn.pririrex.www.event.NotifyDataSetChange;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomDigitLotteryActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomForSpecialEventActivity;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.holders.RecyclerViewHolder;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemLiveLobbyMatchBinding;
import com.app.vipc.databinding.ItemLiveLobbyMatchNewBinding;
import com.app.vipc.databinding.ItemLiveLobbyMatchNewsInfolistBinding;
import com.app.vipc.databinding.LayoutLiveLobbyHeaderBinding;
import com.app.vipc.databinding.MainLiveNewsItemBinding;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.oubowu.stickyitemdecoration.FullSpanUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds rows from the StickyHeadEntity list held by the base adapter (mData), whose view types
 * are: 1 and 5 for match rows, 2, 3, 6 and 8 for headers, 4 for news, 7 for an in-house advert and
 * 9 for a feed ad.
 */
public class LiveLobbyTabAdapter extends RecyclerViewAdapter<LiveMatchInfo,
        StickyHeadEntity<LiveMatchInfo>,
        ItemLiveLobbyMatchBinding,
        LayoutLiveLobbyHeaderBinding,
        ItemLiveLobbyMatchNewBinding,
        ItemLiveLobbyMatchNewsInfolistBinding> {


    /**
     * Tab identifier passed in at construction; it is appended to the advert analytics event name
     * and carried by the IndicatorEvent posted from the "more" header.
     */
    private String tag;

    public LiveLobbyTabAdapter(
            List<StickyHeadEntity<LiveMatchInfo>> data,
            String tag
    ) {

        // Only the list passed here is marked; lists added later are marked in resetAllData and
        // addNextData before they reach mData.
        super(data);
        this.tag = tag;

        // Runs synchronously, because no scheduler is given, so every row already has its booking
        // flag before the first bind.
        setMark(mData);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The oubowu sticky-item helper gives items of view type 2 the full span when the
        // RecyclerView uses a grid-style layout manager.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Repeats the full-span rule per holder, which staggered grid layouts need because they
        // set the span on each attached view.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    /**
     * Sets each match's booking flag: true when the row belongs to the "bookmark" tab, or when the
     * preference stored under getKey equals the matchId, which markMatch writes on a successful
     * booking. Rows without data, model or matchId are skipped.
     */
    private void setMark(List<StickyHeadEntity<LiveMatchInfo>> data) {
        Observable.from(data)
                .subscribe((obj) -> {
                    LiveMatchInfo liveMatchInfo = obj.getData();
                    if (liveMatchInfo != null && liveMatchInfo.getModel() != null &&
                            liveMatchInfo.getModel().getMatchId() != null
                            ) {
                        // The preference default is an empty string, so a match that was never
                        // booked compares against "" and stays unmarked unless its tab tag is
                        // "bookmark".
                        liveMatchInfo.getModel().setMark(("bookmark".equalsIgnoreCase(liveMatchInfo.getTabTag())) || PreferencesUtils.getString(MyApplication.context, getKey(liveMatchInfo), "")
                                .equalsIgnoreCase(liveMatchInfo.getModel().getMatchId()));
                    }
                });
    }


    /**
     * Copies the mark from a match that changed elsewhere into every row in mData with the same
     * getKey. Null input is ignored.
     */
    public void updateBookMark(LiveMatchInfo liveMatchInfo) {
        if (liveMatchInfo == null) return;
        // Filtering runs on the io scheduler, and delivery is moved to the main thread so that
        // notifyDataSetChanged runs on the UI thread, once per matching row.
        Observable.from(mData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(model -> getKey(liveMatchInfo).equalsIgnoreCase(getKey(model.getData())))
                .subscribe(new SubscriberImpl<StickyHeadEntity<LiveMatchInfo>>() {
                    @Override
                    public void onNext(StickyHeadEntity<LiveMatchInfo> entity) {
                        // Only the mark is copied; scores and state on the existing row are left
                        // as they were.
                        entity.getData().getModel().setMark(liveMatchInfo.getModel().isMark());
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Builds the identity used for preferences, lookups and merges by joining matchId and type.
     * For example, matchId "123" with type "football" gives "123football". A null match or model
     * yields "".
     */
    public static String getKey(LiveMatchInfo liveMatchInfo) {
        if (liveMatchInfo != null && liveMatchInfo.getModel() != null) {
            // Java string concatenation turns a null matchId into the text "null", so such rows
            // still get a non-empty key.
            return liveMatchInfo.getModel().getMatchId() + liveMatchInfo.getType();
        }
        return "";
    }

    /**
     * Marks the incoming list first, then replaces mData's contents in place rather than swapping
     * the reference, so the list object the base adapter holds stays the same.
     */
    public void resetAllData(List<StickyHeadEntity<LiveMatchInfo>> data) {
        setMark(data);
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Paging entry: marks the new page, then hands it to the base class's addMoreData.
     */
    public void addNextData(List<StickyHeadEntity<LiveMatchInfo>> data) {
        setMark(data);
        addMoreData(data);
    }


    /**
     * Merges live updates into the existing match rows (types 1 and 5) without replacing them, so
     * booking flags and other fields not copied here survive.
     */
    public void refreshData(List<LiveMatchInfo> newData) {
        // Both loops run synchronously with no scheduler, so every row is compared with every
        // update, O(rows × updates), before the single notify at the end.
        Observable.from(mData).filter(m -> m.getItemType() == 1 || m.getItemType() == 5)
                .subscribe(new SubscriberImpl<StickyHeadEntity<LiveMatchInfo>>() {
                    @Override
                    public void onNext(StickyHeadEntity<LiveMatchInfo> liveMatchInfoStickyHeadEntity) {
                        Observable.from(newData).subscribe(new SubscriberImpl<LiveMatchInfo>() {
                            @Override
                            public void onNext(LiveMatchInfo liveMatchInfo) {
                                LiveMatchInfo old = liveMatchInfoStickyHeadEntity.getData();
                                // Rows and updates are paired only by getKey; an update whose key
                                // matches no row is dropped.
                                if (!getKey(liveMatchInfo).equals(getKey(old))) {
                                    return;
                                }
                                old.getModel().setHomeScore(liveMatchInfo.getModel().getHomeScore());
                                old.getModel().setGuestScore(liveMatchInfo.getModel().getGuestScore());
                                old.getModel().setHomeCorner(liveMatchInfo.getModel().getHomeCorner());
                                old.getModel().setGuestCorner(liveMatchInfo.getModel().getGuestCorner());
                                old.getModel().setDisplayState(liveMatchInfo.getModel().getDisplayState());
                                old.getModel().setTime(liveMatchInfo.getModel().getTime());
                                old.getModel().setHasHighlights(liveMatchInfo.getModel().isHasHighlights());
                                // Match state is written only when it differs; the other fields
                                // are overwritten every time.
                                if (old.getModel().getMatchState() != liveMatchInfo.getModel().getMatchState()) {
                                    old.getModel().setMatchState(liveMatchInfo.getModel().getMatchState());
                                }

                            }
                        });
                    }
                });
        // Runs after the synchronous merge above, redrawing the whole list even when no keys
        // matched.
        notifyDataSetChanged();
    }


    /**
     * Maps each view type to its layout. The four header types share one layout, news and the
     * in-house advert share the news item, and an unknown type returns 0.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 2:
            case 3:
            case 6:
                return R.layout.layout_live_lobby_header;
            case 8:
                return R.layout.layout_live_lobby_header;
            case 1:
                return R.layout.item_live_lobby_match_new;
            case 5:
                return R.layout.item_live_lobby_match;

            case 4:
            case 7:
                return R.layout.main_live_news_item;
            case 9:
                return R.layout.item_main_news_ad_small_pic;
        }
        return 0;
    }

    /**
     * Picks the live room activity from the match type: "other" opens the special-event room,
     * "fucai" and "ticai" the digit lottery room, and any other type the general room.
     */
    private static void startLiveRoom(LiveMatchInfo liveMatch) {
        Intent i;
        switch (liveMatch.getType()) {
            case "other":
                i = new Intent(MyApplication.context, LiveRoomForSpecialEventActivity.class);
                break;
            case "fucai":
            case "ticai":
                i = new Intent(MyApplication.context, LiveRoomDigitLotteryActivity.class);
                break;
            default:
                i = new Intent(MyApplication.context, LiveRoomActivity.class);
        }
        // The room receives matchId, type and the current booking flag, so it can show the same
        // booked state as the row.
        i.putExtra("matchId", liveMatch.getModel().getMatchId());
        i.putExtra("type", liveMatch.getType());
        i.putExtra("mark", liveMatch.getModel().isMark());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from the application
        // context, as it is here, rather than from an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.context.startActivity(i);
    }


    /**
     * Formats the status label of a match: its display state, white text on a white-shaped
     * background, and a click that opens the live room; the match state then adjusts that base.
     */
    public static void setLiveStatus(TextView textView, LiveMatchInfo liveMatch) {

        if (liveMatch == null || liveMatch.getModel() == null) return;
        textView.setText(liveMatch.getModel().getDisplayState());
        // Clears any drawables left on a recycled view before the state-specific styling is
        // applied.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setTextColor(MyApplication.context.getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.shape_live_status_white_bg);
        Common.setRxClicks(textView, aVoid -> {
            startLiveRoom(liveMatch);
        });
        // The in-play-like negative states only turn the text red. -1 shows the finished label in
        // black. 0 (not started) turns the label into a booking toggle. Any other state, including
        // positive ones, gets the red background.
        switch (liveMatch.getModel().getMatchState()) {
            case -5:
            case -4:
            case -3:
            case -2:
            case -10:
            case -11:
            case -12:
            case -13:
            case -14:
                textView.setTextColor(MyApplication.context.getResources().getColor(R.color.textNewRed));
                break;
            case -1:
                textView.setText("已结束");
                textView.setTextColor(MyApplication.context.getResources().getColor(R.color.black));
                break;
            case 0:
                if (liveMatch.getModel().isMark()) {
                    Common.setRxClicks(textView, aVoid -> {
                        unMarkMatch(liveMatch, false);
                    });

                } else {
                    Common.setRxClicks(textView, aVoid -> {
                        // With notifications off, booking is not attempted; a
                        // NotificationSwitchSettingEvent is posted so a subscriber can prompt for
                        // the setting.
                        if (!Common.isNotifyEnabled()) {
                            EventBus.getDefault().post(new NotificationSwitchSettingEvent());
                        } else {
                            markMatch(liveMatch, false);
                        }


                    });
                }
                break;
            default:
                textView.setBackgroundResource(R.drawable.shape_live_status_red_bg);
                break;
        }


    }


    /**
     * Books a match optimistically: the flag is set and a NotifyDataSetChange posted before the
     * request, so the UI updates at once. isFromLiveRoom only controls whether a success toast is
     * shown.
     */
    public static void markMatch(LiveMatchInfo liveMatch, boolean isFromLiveRoom) {
        JsonObject object = new JsonObject();
        object.addProperty("imei", MyApplication.imei);
        // "remove" is sent as the string "false" in the body; unMarkMatch sends "true" to the same
        // endpoint.
        object.addProperty("remove", "false");

        liveMatch.getModel().setMark(true);
        EventBus.getDefault().post(new NotifyDataSetChange());

        // Result handling is moved to the main thread, because it posts events and shows toasts.
        VipcDataClient.getInstance().getLive().postBookMarkMatch(liveMatch.getType(),
                liveMatch.getModel().getMatchId(), object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<BookmarkInfo>() {
                    @Override
                    public void onNext(BookmarkInfo booInfo) {
                        // Only ok == 1 counts as success; any other value, or an error, reverts
                        // the optimistic mark.
                        if (booInfo.getOk() == 1) {
                            // Stores matchId under getKey, the value setMark later compares
                            // against when new data is loaded.
                            PreferencesUtils.putString(MyApplication.context, getKey(liveMatch),
                                    liveMatch.getModel().getMatchId());
                            // BookMatchChanged carries the same LiveMatchInfo instance, so
                            // subscribers such as updateBookMark can copy its mark into their own
                            // rows.
                            BookMatchChanged event = new BookMatchChanged();
                            event.setMatchInfo(liveMatch);
                            EventBus.getDefault().post(event);
                            if (isFromLiveRoom) {
                                ToastUtils.show(MyApplication.context, "预约成功");
                            }
                        } else {
                            setMatchUnMark();
                        }

                    }

                    // Rollback clears the flag, asks lists to redraw and shows the failure toast.
                    private void setMatchUnMark() {
                        liveMatch.getModel().setMark(false);
                        EventBus.getDefault().post(new NotifyDataSetChange());
                        ToastUtils.show(MyApplication.context, "预约失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent handler runs first, then the optimistic change is reverted.
                        super.onError(e);
                        setMatchUnMark();
                    }
                });

    }


    /**
     * Mirror of markMatch for cancelling a booking: clears the flag and redraws first, then the
     * request either confirms by removing the stored preference or restores the mark.
     */
    public static void unMarkMatch(LiveMatchInfo liveMatch, boolean isFromLiveRoom) {
        JsonObject object = new JsonObject();
        object.addProperty("imei", MyApplication.imei);
        object.addProperty("remove", "true");


        liveMatch.getModel().setMark(false);
        EventBus.getDefault().post(new NotifyDataSetChange());

        VipcDataClient.getInstance().getLive().postBookMarkMatch(liveMatch.getType(),
                liveMatch.getModel().getMatchId(), object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<BookmarkInfo>() {
                    @Override
                    public void onNext(BookmarkInfo booInfo) {
                        if (booInfo.getOk() == 1) {
                            // Removing the key makes setMark treat the match as unbooked next
                            // time, unless the row sits in the "bookmark" tab.
                            PreferencesUtils.remove(MyApplication.context, getKey(liveMatch));
                            BookMatchChanged event = new BookMatchChanged();
                            event.setMatchInfo(liveMatch);
                            EventBus.getDefault().post(event);
                            if (isFromLiveRoom) {
                                ToastUtils.show(MyApplication.context, "已取消预约");
                            }
                        } else {
                            setMatchMark();
                        }
                    }

                    // Restores the mark if the cancel request failed or returned ok other than 1.
                    private void setMatchMark() {
                        liveMatch.getModel().setMark(true);
                        EventBus.getDefault().post(new NotifyDataSetChange());
                        ToastUtils.show(MyApplication.context, "取消失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setMatchMark();
                    }
                });
    }

    /**
     * Icon for a booked match.
     */
    private static void setMark(ImageView button) {
        button.setImageResource(R.drawable.yuyue);
    }

    /**
     * Icon for an unbooked match.
     */
    private static void setUnMark(ImageView button) {
        button.setImageResource(R.drawable.yuyue2);
    }

    /**
     * Formats the time and state line. It starts with the model's time in grey; the in-play
     * negative states show the display state in red, finished matches show a summary, and
     * not-started ones show the kick-off time.
     */
    public static void setLiveTime(TextView textView, LiveMatchInfo liveMatch) {
        if (liveMatch == null || liveMatch.getModel() == null) return;
        textView.setText(liveMatch.getModel().getTime());
        int color = R.color.textGrey;

        // States -5 to -2 and -10 to -14 produce the same result; they are kept as two case
        // groups.
        switch (liveMatch.getModel().getMatchState()) {
            case -5:
            case -4:
            case -3:
            case -2:
                textView.setVisibility(View.VISIBLE);
                color = R.color.textNewRed;
                textView.setText(liveMatch.getModel().getDisplayState());
                break;
            case -10:
            case -11:
            case -12:
            case -13:
            case -14:
                textView.setVisibility(View.VISIBLE);
                color = R.color.textNewRed;
                textView.setText(liveMatch.getModel().getDisplayState());

                break;
            case -1:
                // Starts with the HH:mm time, which the football or basketball summaries below may
                // overwrite.
                getSubMatchTime(textView, liveMatch);
                // Each Observable.just with a filter acts as a synchronous if: the subscriber runs
                // only when the type matches, case-insensitively.
                Observable.just(liveMatch.getType())
                        .filter(s -> "football".equalsIgnoreCase(s))
                        .subscribe(new SubscriberImpl<String>() {
                            @Override
                            public void onNext(String s) {
                                // Football summary: half-time score and corners. For example,
                                // half-time 1 and 0 with corners 5 and 3 gives "半场(1:0) 角(5:3)".
                                textView.setText("半场(" + liveMatch.getModel().getHomeHalfScore() + ":" + liveMatch
                                        .getModel().getGuestHalfScore() + ")" + " 角(" + liveMatch.getModel()
                                        .getHomeCorner
                                                () + ":" + liveMatch.getModel().getGuestCorner() + ")");

                            }
                        });
                Observable.just(liveMatch.getType())
                        .filter(s -> "basketball".equalsIgnoreCase(s))
                        .subscribe(new SubscriberImpl<String>() {
                            @Override
                            public void onNext(String s) {
                                // Basketball summary shows the total label built from the home and
                                // guest scores.
                                textView.setText("总分:" + (liveMatch.getModel().getHomeScore() + liveMatch.getModel()
                                        .getGuestScore()));
                            }
                        });
                // Lottery types ("fucai", "ticai") have the line hidden here, because this branch
                // only runs when the state is -1; other types stay visible.
                if (!"fucai".equalsIgnoreCase(liveMatch.getType()) && !"ticai".equalsIgnoreCase(liveMatch.getType())) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    if (liveMatch.getModel().getMatchState() == -1) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 0:
                textView.setVisibility(View.VISIBLE);
                // A not-started match shows only its HH:mm time, when matchTime is long enough.
                getSubMatchTime(textView, liveMatch);
                break;
            default:
                textView.setTextColor(MyApplication.context.getResources().getColor(R.color.textGrey));
                break;
        }
        // Applied after the switch, so the colour chosen in each case wins; the default branch
        // keeps the grey start value.
        textView.setTextColor(MyApplication.context.getResources().getColor(color));
        // Special-event matches show this line only before they start (state 0).
        if ("other".equals(liveMatch.getType())) {
            if (liveMatch.getModel().getMatchState() != 0) {
                textView.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Shows a team-side label. It is visible for any positive state, and for the finished state -1
     * when the match is not a draw; every other state ≤ 0, or -1 with a draw, hides it. -1 uses
     * grey on transparent, and other visible states use white on a red box.
     */
    public static void setMatchState(TextView matchState, int state, String homeAwayTeam, boolean isTeamDraw) {
        if (state <= 0 && (state != -1 || isTeamDraw)) {
            matchState.setVisibility(View.GONE);
            return;
        } else {
            matchState.setVisibility(View.VISIBLE);
        }
        matchState.setTextColor(matchState.getContext().getResources().getColor(state == -1 ? R.color.textGrey
                : R.color.White));
        matchState.setBackgroundResource(state == -1 ? R.color.Transparent : R.drawable.shape_rectangular_box_red_solid);
        matchState.setText(homeAwayTeam);
    }

    /**
     * Looser variant: it hides only for state 0 or a draw, so other negative states stay visible,
     * grey for -1 and theme red otherwise.
     */
    public static void setMatchState2(TextView matchState, int state, String font, boolean isTeamDraw) {
        if (state == 0 || isTeamDraw) {
            matchState.setVisibility(View.GONE);
        } else {
            matchState.setVisibility(View.VISIBLE);
            matchState.setTextColor(matchState.getContext().getResources().getColor(state == -1 ? R
                    .color.textGrey : R.color.NewRedTheme));
            matchState.setText(font);
        }
    }


    /**
     * Extracts HH:mm from matchTime by position. A string like "yyyy-MM-dd HH:mm:ss" has the hour
     * and minutes at indices 11–15. Null or strings shorter than 16 characters leave the text
     * untouched.
     */
    private static void getSubMatchTime(TextView textView, LiveMatchInfo liveMatch) {
        if (liveMatch.getModel().getMatchTime() == null || liveMatch.getModel().getMatchTime()
                .length() < 16) {
            return;
        }
        textView.setText(liveMatch.getModel().getMatchTime().substring(11, 16));
    }


    /**
     * Fills the score area. Lotteries show their display name; not-started and in-play-like states
     * show the supplied bf text; all other states show the score ordered by isHome.
     */
    public static void setBf(TextView textView, LiveMatchInfo liveMatch, String bf) {
        if (liveMatch == null || liveMatch.getModel() == null) return;
        switch (liveMatch.getType()) {
            case "ticai":
            case "fucai":
                textView.setText(liveMatch.getModel().getDisplayName());
                break;
            default:
                switch (liveMatch.getModel().getMatchState()) {
                    case 0:
                    case -14:
                    case -11:
                    case -10:
                    case -5:
                    case -4:
                    case -2:
                        textView.setText(bf);
                        break;
                    default:
                        // When isHome is false the guest score comes first. For example, a non-CBA
                        // basketball match with home 100 and guest 98 shows "98 : 100".
                        textView.setText(!isHome(liveMatch) ? liveMatch.getModel().getGuestScore() + " : " +
                                liveMatch.getModel().getHomeScore() :
                                liveMatch.getModel().getHomeScore() + " : " + liveMatch.getModel().getGuestScore());
                        break;
                }
        }
    }

    /**
     * For lottery and "other" types, true only when both home and guest names are non-empty. For
     * every other type, false only for basketball whose league is not "CBA" (case-insensitive), so
     * football and CBA give true. A null match or model gives false.
     */
    public static boolean isHome(LiveMatchInfo liveMatchInfo) {
        if (liveMatchInfo != null && liveMatchInfo.getModel() != null) {
            return "ticai".equalsIgnoreCase(liveMatchInfo.getType()) || "fucai".equalsIgnoreCase(liveMatchInfo.getType()) || "other".equals(liveMatchInfo.getType()) ?
                    (!StrUtil.isEmpty(liveMatchInfo.getModel().getHome()) && !StrUtil
                            .isEmpty(liveMatchInfo.getModel().getGuest()) ? true : false) :
                    !("basketball".equalsIgnoreCase(liveMatchInfo.getType()) && !"CBA".equalsIgnoreCase(liveMatchInfo.getModel().getLeague()));
        } else {
            return false;
        }
    }

    /**
     * News rows for type 4 are read from this list, which setNewsInfoList fills; it is separate
     * from mData.
     */
    private List<MultiItemEntity> newsInfoList = new ArrayList<>();
    /**
     * Advert whose second item fills type 7 rows; null makes those rows skip binding.
     */
    private AdvertInfo mAdvertInfo;
    /**
     * Feed ad rendered into type 9 rows by AdvertisementManager.
     */
    private TTFeedAd ttFeedAd;

    /**
     * Binds by view type against mData. Header cases 6 and 3 deliberately fall through into 2, so
     * they restyle the header and then share its text and icon logic.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        StickyHeadEntity<LiveMatchInfo> item = mData.get(position);
        switch (getItemViewType(position)) {
            case 4:
                MainLiveNewsItemBinding newsInfoDataBinding = (MainLiveNewsItemBinding)
                        holder.itemDataBinding;
                final NewArticlesListItemInfo newArticlesListItemInfo = (NewArticlesListItemInfo)
                        newsInfoList.get(holder.getAdapterPosition());
                newsInfoDataBinding.setInfo(newArticlesListItemInfo);
                ImageLoaderUtil.loadImage(holder.itemDataBinding.getRoot().getContext(),
                        Common.AnalyseImageURL(newArticlesListItemInfo.getThumbnail()),
                        R.drawable.news_image_place_holder, 0,
                        newsInfoDataBinding.newsImage);

                // Only a count above -1 is shown; INVISIBLE keeps the view's space so row heights
                // stay equal.
                newsInfoDataBinding.commentCount.setVisibility((newArticlesListItemInfo
                        .getCommentCount() > -1) ? View.VISIBLE : View.INVISIBLE);
                // AppClickListener handles navigation for the article's app target; the override
                // only adds the Umeng event when the article names one.
                holder.itemView.setOnClickListener(new AppClickListener(newArticlesListItemInfo
                        .getApp(), holder.itemView.getContext()) {
                    @Override
                    public void myAppOnClick(View v) {
                        super.myAppOnClick(v);

                        if (StrUtil.isNotBlank(newArticlesListItemInfo.getUmengEvent())) {
                            MobclickAgent.onEvent(v.getContext(), newArticlesListItemInfo
                                    .getUmengEvent());
                        }
                    }
                });
                break;
            case 1:
                ItemLiveLobbyMatchNewBinding bindingNew = (ItemLiveLobbyMatchNewBinding) holder.itemDataBinding;
                bindingNew.setInfo(item.getData());

                // The booking button is active only before the match starts (state 0). For other
                // states the listener is removed and the button made unclickable, so a recycled
                // view keeps no stale handler from an earlier row.
                if (item.getData().getModel().getMatchState() == 0) {
                    bindingNew.btnYuyue.setClickable(true);
                    // The listener is chosen from the mark at bind time, so after a toggle the row
                    // must be rebound, which the NotifyDataSetChange post is there to trigger,
                    // before the next tap does the opposite action.
                    if (item.getData().getModel().isMark()) {
                        bindingNew.btnYuyue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unMarkMatch(item.getData(), false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });
                    } else {
                        bindingNew.btnYuyue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Common.isNotifyEnabled()) {
                                    // With notifications off, a settings dialog is shown instead
                                    // of booking.
                                    CircleCommonMethod.settingDialog(v.getContext());
                                } else {

                                    markMatch(item.getData(), false);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });


                    }

                } else {
                    bindingNew.btnYuyue.setOnClickListener(null);
                    bindingNew.btnYuyue.setClickable(false);
                }
                // Applies the data binding now, so the row shows the new match before the next
                // frame.
                bindingNew.executePendingBindings();
                // Tapping anywhere else on the row opens the live room for its match type.
                Common.setRxClicks(bindingNew.getRoot(), v -> {
                    startLiveRoom(item.getData());
                });
                break;
            // Same binding as type 1, for the other match layout.
            case 5:
                ItemLiveLobbyMatchBinding binding = (ItemLiveLobbyMatchBinding) holder.itemDataBinding;
                binding.setInfo(item.getData());


                if (item.getData().getModel().getMatchState() == 0) {
                    binding.btnYuyue.setClickable(true);
                    if (item.getData().getModel().isMark()) {
                        binding.btnYuyue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unMarkMatch(item.getData(), false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);


                            }
                        });
                    } else {
                        binding.btnYuyue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Common.isNotifyEnabled()) {
                                    CircleCommonMethod.settingDialog(v.getContext());
                                } else {

                                    markMatch(item.getData(), false);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });


                    }

                } else {
                    binding.btnYuyue.setOnClickListener(null);
                    binding.btnYuyue.setClickable(false);
                }
                binding.executePendingBindings();
                Common.setRxClicks(binding.getRoot(), v -> {
                    startLiveRoom(item.getData());
                });
                break;
            case 7:
                // Type 7 shows the advert's second item as a news-style row. Without it the method
                // returns with the recycled view left as it was.
                AdvertInfo.Content second = mAdvertInfo != null ? mAdvertInfo.getSecondItem() : null;
                if (second == null) {
                    return;
                } else {
                    MainLiveNewsItemBinding newsAdItemDb = (MainLiveNewsItemBinding)
                            holder.itemDataBinding;

                    NewArticlesListItemInfo  nail = new NewArticlesListItemInfo();
                    nail.setTitle(mAdvertInfo.getSecondItem().getTitle());
                    nail.setAdvertNews(true);

                    // The advert tag is set only when the version-check status is false.
                    if (!VersionCheckingManager.getInstance().getCheckStatus(holder.itemDataBinding.getRoot().getContext())) {
                        nail.setTag("广告");
                    }
                    newsAdItemDb.setInfo(nail);

                    newsAdItemDb.commentCount.setVisibility(View.INVISIBLE);

                    ImageLoaderUtil.loadImage(holder.itemDataBinding.getRoot().getContext(),
                            Common.AnalyseImageURL(mAdvertInfo.getSecondItem().getImage()),
                            R.drawable.news_image_place_holder, 0,
                            newsAdItemDb.newsImage);
                    holder.itemView.setOnClickListener(new AppClickListener(second.getApp(), holder.itemView.getContext()) {
                        @Override
                        public void myAppOnClick(View v) {
                            super.myAppOnClick(v);
                            // Mini-program adverts ("weixinApp") log a Umeng event named with this
                            // tab's tag, e.g. tag "football" gives "adWeixinApp_football".
                            if (second.getApp() != null && "weixinApp".equals(second.getApp().getType())) {
                                MobclickAgent.onEvent(v.getContext(), "adWeixinApp_" + LiveLobbyTabAdapter.this.tag);
                            }
                        }
                    });
                    break;
                }
            // Section header drawn as a 100dp white block with grey text; execution continues into
            // cases 3 and 2 for text and icon.
            case 6:
                LayoutLiveLobbyHeaderBinding header = (LayoutLiveLobbyHeaderBinding) holder.headerDataBinding;
                header.tvHeader.setTextColor(MyApplication.context.getResources().getColor(R.color.textGrey));
                header.root.setBackgroundResource(R.color.White);
                ViewGroup.LayoutParams layoutParams = header.root.getLayoutParams();
                // Height is converted from dp to pixels, so the header is the same physical size
                // on every screen density.
                layoutParams.height = Common.dip2px(MyApplication.context, 100);
                header.root.setLayoutParams(layoutParams);
            // Grey text, then falls into case 2.
            case 3:
                ((LayoutLiveLobbyHeaderBinding) holder.headerDataBinding).tvHeader.setTextColor(MyApplication
                        .context.getResources().getColor(R.color.textGrey));
            case 2:

                LayoutLiveLobbyHeaderBinding headerBinding =
                        (LayoutLiveLobbyHeaderBinding) holder.headerDataBinding;
                // Appends the first match's date description when the header entity carries data,
                // e.g. "Today" + " " + date text.
                if (item.getData() != null) {
                    headerBinding.tvHeader.setText(item.getStickyHeadName() + " " + item.getData().getDateDesc());
                } else {
                    headerBinding.tvHeader.setText(item.getStickyHeadName());
                }

                if (item.isHideDataIcon()) {
                    headerBinding.dateIcon.setVisibility(View.GONE);
                } else {
                    headerBinding.dateIcon.setVisibility(View.VISIBLE);
                }

                holder.headerDataBinding.executePendingBindings();
                break;

            // "More" header: grey text on white with no date icon. A tap logs its Umeng event and
            // posts IndicatorEvent for this tab and MainActcityEvent(1) for other screens to act
            // on.
            case 8:
                LayoutLiveLobbyHeaderBinding moreHeader = (LayoutLiveLobbyHeaderBinding) holder.headerDataBinding;
                moreHeader.tvHeader.setTextColor(MyApplication.context.getResources().getColor(R.color.textGrey));
                moreHeader.tvHeader.setText(item.getStickyHeadName());
                moreHeader.root.setBackgroundResource(R.color.White);
                moreHeader.root.setOnClickListener(v -> {
                    MobclickAgent.onEvent(v.getContext(), item.getUmengEvent());
                    EventBus.getDefault().post(new IndicatorEvent(tag));
                    EventBus.getDefault().post(new MainActcityEvent(1));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                moreHeader.dateIcon.setVisibility(View.GONE);
                holder.headerDataBinding.executePendingBindings();
                break;

            // Feed ad type: the manager renders the TTFeedAd into the holder with the click tag
            // "ttLiveLobbyClicked".
            case 9:
                AdvertisementManager.getTTFeedAdView4SmallOrBigPic(holder.itemView.getContext(),
                        holder, ttFeedAd, "ttLiveLobbyClicked");
                break;
        }
    }

    /**
     * Older typed binder kept alongside onBindViewHolder. It handles only match type 1 and headers
     * 3 and 2, with 3 falling through into 2 as above.
     */
    @Deprecated
    @Override
    public void bindData(RecyclerViewHolder<ItemLiveLobbyMatchBinding, LayoutLiveLobbyHeaderBinding> holder, int

            viewType, int position, StickyHeadEntity<LiveMatchInfo> item) {
        switch (viewType) {
            case 1:
                holder.itemDataBinding.setInfo(item.getData());

                if (item.getData().getModel().getMatchState() == 0) {
                    holder.itemDataBinding.btnYuyue.setClickable(true);
                    if (item.getData().getModel().isMark()) {
                        holder.itemDataBinding.btnYuyue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unMarkMatch(item.getData(), false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);


                            }
                        });
                    } else {
                        holder.itemDataBinding.btnYuyue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Common.isNotifyEnabled()) {
                                    CircleCommonMethod.settingDialog(v.getContext());
                                } else {

                                    markMatch(item.getData(), false);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });


                    }

                } else {
                    holder.itemDataBinding.btnYuyue.setOnClickListener(null);
                    holder.itemDataBinding.btnYuyue.setClickable(false);
                }
                holder.itemDataBinding.executePendingBindings();
                Common.setRxClicks(holder.itemDataBinding.getRoot(), v -> {
                    startLiveRoom(item.getData());
                });
                break;
            case 3:
                holder.headerDataBinding.tvHeader.setTextColor(MyApplication.context.getResources()
                        .getColor(R.color.textGrey));

            case 2:
                if (item.getData() != null) {
                    holder.headerDataBinding.tvHeader.setText(item.getStickyHeadName() + " " + item
                            .getData().getDateDesc());
                } else {
                    holder.headerDataBinding.tvHeader.setText(item.getStickyHeadName());
                }

                if (item.isHideDataIcon()) {
                    holder.headerDataBinding.dateIcon.setVisibility(View.GONE);
                } else {
                    holder.headerDataBinding.dateIcon.setVisibility(View.VISIBLE);
                }
                holder.headerDataBinding.executePendingBindings();
                break;
        }
    }


    /**
     * Writes one part of the score, picked by layoutType: 1 for the left number, 2 for the right,
     * 3 for the "a : b" pair. Any other layoutType leaves the text empty.
     */
    public static void setScore(TextView textView, LiveMatchInfo liveMatch, int layoutType) {
        String score = "";
        try {
            int matchState = liveMatch.getModel().getMatchState();
            // Scores appear only for finished (-1), positive and the -3, -12 and -13 states; types
            // other than basketball and football stay empty here.
            if (matchState == -1 || matchState > 0 || matchState == -3 || matchState == -12 || matchState == -13) {
                switch (liveMatch.getType()) {
                    case "basketball":
                        // CBA leagues list home first; other basketball lists guest first. For
                        // example, with home 80, guest 75 and layoutType 3, CBA gives "80 : 75"
                        // and other leagues give "75 : 80".
                        if (liveMatch.getModel().getLeague().contains("CBA")) {
                            score = layoutType == 1 ? score + liveMatch.getModel().getHomeScore() : score;
                            score = layoutType == 2 ? score + liveMatch.getModel().getGuestScore() : score;
                            score = layoutType == 3 ? liveMatch.getModel().getHomeScore() + " : " + liveMatch.getModel().getGuestScore() : score;
                        } else {
                            score = layoutType == 1 ? score + liveMatch.getModel().getGuestScore() : score;
                            score = layoutType == 2 ? score + liveMatch.getModel().getHomeScore() : score;
                            score = layoutType == 3 ? liveMatch.getModel().getGuestScore() + " : " + liveMatch.getModel().getHomeScore() : score;
                        }
                        break;
                    case "football":
                        score = layoutType == 1 ? score + liveMatch.getModel().getHomeScore() : score;
                        score = layoutType == 2 ? score + liveMatch.getModel().getGuestScore() : score;
                        score = layoutType == 3 ? liveMatch.getModel().getHomeScore() + " : " + liveMatch.getModel().getGuestScore() : score;
                        break;


                }
            } else {
                // Remaining negative states show "-- : --" for football and basketball; state 0
                // leaves the text empty.
                if (matchState < 0) {
                    if ("football".equals(liveMatch.getType()) || "basketball".equals(liveMatch.getType())) {
                        score = "--" + " : " + "--";
                    }
                }
            }
            // Positive states are drawn red and all others black.
            if (liveMatch.getModel().getMatchState() > 0) {
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.textNewRed));
            } else {
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.textBlack));
            }
            textView.setText(score);
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    /**
     * Loads a team image. For lottery and "other" types with a missing home or guest name, the
     * image is cleared instead, so a recycled view shows no stale picture.
     */
    public static void imageLoader(ImageView view, String url, Drawable drawable, LiveMatchInfo
            matchInfo) {
        if ("ticai".equalsIgnoreCase(matchInfo.getType()) || "fucai".equalsIgnoreCase
                (matchInfo.getType()) || "other".equals(matchInfo.getType())) {
            if (matchInfo.getModel().getGuest() == null || matchInfo.getModel()
                    .getHome() == null) {
                view.setImageResource(0);
            } else {
                ImageLoaderUtil.loadImage(view.getContext(), Common.AnalyseImageURL(url), drawable, view);
            }
        } else {
            ImageLoaderUtil.loadImage(view.getContext(), Common.AnalyseImageURL(url), drawable, view);
        }
    }

    /**
     * Overload that shows the booking icon only for not-started matches, picking the booked or
     * unbooked image from the mark, and hides it otherwise.
     */
    public static void markMatch(ImageView markMatch, LiveMatchInfo liveMatchInfo) {
        if (liveMatchInfo.getModel().getMatchState() == 0) {
            markMatch.setVisibility(View.VISIBLE);
            if (liveMatchInfo.getModel().isMark()) {
                setMark(markMatch);
            } else {
                setUnMark(markMatch);
            }
        } else {
            markMatch.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the news list with a copy of the given items; null just empties it. The adapter is
     * not notified here.
     */
    public void setNewsInfoList(List<MultiItemEntity> list) {
        newsInfoList.clear();
        if (list != null) {
            newsInfoList.addAll(list);
        }
    }

    /**
     * Number of news rows currently held.
     */
    public int getArticleCount() {
        if (newsInfoList != null) {
            return newsInfoList.size();
        }
        return 0;
    }

    /**
     * The adapter is not notified; type 7 rows read the new value on their next bind.
     */
    public void setAdvertInfo(AdvertInfo advertInfo) {
        mAdvertInfo = advertInfo;
    }

    /**
     * Used at the next bind of a type 9 row; no notify is triggered.
     */
    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }
}
