/*
 * Tracks which matches the user has booked by keeping a local flag in preferences and syncing it
 * with the live service. markMatch and unMarkMatch post a bookmark request and update the model's
 * mark on the main thread. They save or clear the local record only when the server reports ok ==
 * 1, and send a BookMatchChanged event in every outcome so listeners can refresh. getMark reads
 * that record, and the placeholder helpers pick team logos by sport and league.
 */
package cn.pririrex.www.functions;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.BookmarkInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.MatchInfoModel;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.utils.PreferencesUtils;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.google.gson.JsonObject;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

public class MatchToolsUtils {

    /**
     * A match counts as booked when the value stored under its key equals its match id, ignoring
     * case; with nothing stored, the default "" never matches a non-empty id.
     */
    public static boolean getMark(MatchInfoModel matchInfo) {
        return PreferencesUtils.getString(MyApplication.context, getKey(matchInfo), "")
                .equalsIgnoreCase(matchInfo.getMatchId());
    }

    /**
     * Keys join id and type, so id "123" with type "football" is stored as "123football", which
     * keeps the same id in different sports apart.
     */
    private static String getKey(MatchInfoModel matchInfo) {
        if (matchInfo == null) {
            return "";
        } else {
            return matchInfo.getMatchId() + matchInfo.getType();
        }
    }

    //预约赛事
    public static void markMatch(final MatchInfoModel matchInfo) {
        // This uses the same endpoint as unMarkMatch; setting the "remove" flag to "false" makes
        // it an add request.
        JsonObject jObject = new JsonObject();
        jObject.addProperty("imei", MyApplication.imei);
        jObject.addProperty("remove", "false");

        final LiveMatchInfo info = new LiveMatchInfo();
        info.setModel(matchInfo);
        info.setType(matchInfo.getType());
        VipcDataClient.getInstance().getILive()
                .postBookMarkMatch(matchInfo.getType(), matchInfo.getMatchId(), jObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<BookmarkInfo>() {
                    @Override
                    public void onNext(BookmarkInfo mBookmarkInfo) {
                        // The mark is set before the result is checked, so a rejected request is
                        // undone by setMatchUnMark, which posts the reverted state and shows a
                        // toast.
                        info.getModel().setMark(true);
                        if (mBookmarkInfo.getOk() != 1) {
                            setMatchUnMark();
                        } else {
                            // The local record is written only when ok == 1, so getMark reflects
                            // confirmed bookings only.
                            PreferencesUtils.putString(MyApplication.context, getKey(matchInfo), matchInfo.getMatchId());
                            postEvent(info);
                        }
                    }

                    private void setMatchUnMark() {
                        info.getModel().setMark(false);
                        postEvent(info);
                        ToastUtils.show(MyApplication.context, "预约失败");
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error rolls back the same way as a rejected response.
                        setMatchUnMark();
                    }


                });
    }


    public static void unMarkMatch(final MatchInfoModel matchInfo) {
        JsonObject jObject = new JsonObject();
        jObject.addProperty("imei", MyApplication.imei);
        jObject.addProperty("remove", "true");
        final LiveMatchInfo info = new LiveMatchInfo();
        info.setModel(matchInfo);
        info.setType(matchInfo.getType());

        VipcDataClient.getInstance().getILive().postBookMarkMatch(matchInfo.getType(), matchInfo
                        .getMatchId(), jObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<BookmarkInfo>() {
                    @Override
                    public void onNext(BookmarkInfo mBookmarkInfo) {
                        // This mirrors markMatch: the mark is cleared first and restored by
                        // setMatchMark when the server does not confirm.
                        info.getModel().setMark(false);
                        if (mBookmarkInfo.getOk() != 1) {
                            setMatchMark();
                        } else {
                            // Removing the key makes getMark return false for this match.
                            PreferencesUtils.remove(MyApplication.context, getKey(matchInfo));
                            postEvent(info);
                        }
                    }

                    private void setMatchMark() {
                        info.getModel().setMark(true);
                        postEvent(info);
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
     * Subscribers receive the LiveMatchInfo wrapper, whose model carries the final mark state.
     */
    private static void postEvent(LiveMatchInfo matchInfo) {
        BookMatchChanged bookMatchChanged = new BookMatchChanged();
        bookMatchChanged.setMatchInfo(matchInfo);
        EventBus.getDefault().post(bookMatchChanged);
    }


    /**
     * Football of any league counts as home, and so does a CBA league whatever its type; both
     * comparisons ignore case.
     */
    public static boolean isHome(String type, String leagueName) {
        if ("football".equalsIgnoreCase(type)) {
            return true;
        } else if ("CBA".equalsIgnoreCase(leagueName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Football gets the soccer home image. Otherwise a CBA league gets the basketball home image
     * and any other league the away image, so ("basketball", "NBA") shows the away placeholder on
     * the left.
     */
    public static int getMathPlaceHolderImageRes4Left(String type, String leagueName) {
        return type.equals("football") ? R.drawable.soccer_home_club_placeholder : (!isHome(type,
                leagueName)
                ? R.drawable.basketball_away_club_placeholder : R.drawable
                .basketball_home_club_placeholder);
    }

    /**
     * This is the exact mirror of the left-side choice, so the two sides never show the same
     * placeholder.
     */
    public static int getMathPlaceHolderImageRes4Right(String type, String leagueName) {
        return type.equals("football") ? R.drawable.soccer_away_club_placeholder : (!isHome(type,
                leagueName)
                ? R.drawable.basketball_home_club_placeholder : R.drawable
                .basketball_away_club_placeholder);
    }

}
