/*
 * Binds a mixed home feed of articles, adverts, banners, match cards, tool shortcuts and a refresh
 * row to views. The constructor maps each integer item type to a layout, and convert switches on
 * the holder's view type to fill that row. Article and advert rows are filled by
 * CommonFragmentViewTools, banner rows by MainListBanner, and match rows by executeLives. The list
 * passed to the constructor is kept in this class as well as given to the base class, so
 * updateMatchBooked and getLastId walk that same list object. A tap on the refresh row goes to an
 * optional LastPositionClickListener that callers install through the setter.
 */
package cn.pririrex.www.functions.home.topnews;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.LastPositionClickListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.BannerInfo;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.entities.NewsArticleEntity;
import cn.pririrex.www.entities.home.MainTopBannerInfo;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.functions.MatchToolsUtils;
import cn.pririrex.www.functions.base_abstract_utils.SwipeWithGdtBaseAdapter;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomDigitLotteryActivity;
import cn.pririrex.www.functions.matchlive.MatchRecommendActivity;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.views.MainListBanner;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页文章Adapter
 */

public class MainTopNewsAdapter extends SwipeWithGdtBaseAdapter<MultiItemEntity> {

    /**
     * The list object received by the constructor and also handed to super; updateMatchBooked and
     * getLastId read through this reference.
     */
    private List<MultiItemEntity> data;
    private List<String> bookedMatches = new ArrayList<>();
    private List<BannerInfo> banners;
    private boolean scrolled;

    /**
     * Optional listener for the refresh row (type -4); it may stay null, so the click handler
     * checks it before calling.
     */
    private LastPositionClickListener lastPositionClickListener;

    public MainTopNewsAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.data = data;
        // Negative keys are for article, advert, refresh and tool rows, and positive keys for
        // banner, match and divider rows; each item's type must equal one of these keys for the
        // base adapter to find a layout.
        addItemType(-11, R.layout.main_news_list_item_layout);
        addItemType(-12, R.layout.item_main_news_big_pic);
        addItemType(-13, R.layout.item_main_news_two_pic);
        addItemType(-14, R.layout.item_main_news_big_pic_video);
        addItemType(-15, R.layout.item_main_news_advert_pic);
        addItemType(1, R.layout.main_listview_banner);
        addItemType(2, R.layout.item_view_recommend_jc_match);
        // 分割线
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        // Types 8 and 10000 have no branch in convert, so past super.convert these divider rows
        // are shown just as inflated.
        addItemType(10000, R.layout.view_divider_horizontal);
        addItemType(-4, R.layout.item_main_refresh);
        addItemType(-5, R.layout.top_news_jc_tools);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case -5:
                final Context context = helper.itemView.getContext();
                TextView info4 = helper.getView(R.id.infoTv4);
                // When the check status is true the fourth tool reads "资料库" and loses its compound
                // drawables; otherwise it reads "世界杯" and keeps the drawables it already has.
                boolean isVip = VersionCheckingManager.getInstance().getCheckStatus(context);
                info4.setText(isVip ? "资料库" : "世界杯");
                if (isVip)
                    info4.setCompoundDrawables(null, null, null, null);
                // All three click listeners are set again on every bind, which replaces any
                // listener left on a recycled view; each one logs an analytics event before
                // navigating.
                helper.getView(R.id.infoTv3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(context, "MainPointTool3");
                        // The page address is built by appending a fixed subject path to
                        // APIParams.MAIN_DAREN and passed to the browser activity under the
                        // "webview_params" extra.
                        context.startActivity(new Intent(context, BrowserWebviewActivity.class)
                                .putExtra("webview_params", APIParams.MAIN_DAREN + "subject/20180514/"));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                helper.getView(R.id.infoTv2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(context, "MainPointTool2");
                        context.startActivity(new Intent(context, BrowserWebviewActivity.class)
                                .putExtra("webview_params", APIParams.JC_BUY));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                helper.getView(R.id.infoTv1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(context, "MainPointTool1");
                        context.startActivity(new Intent(context, MatchRecommendActivity.class));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            // The three picture layouts share one binder, and the item is cast to
            // NewArticlesListItemInfo, so any other class given these types throws
            // ClassCastException.
            case -13:
            case -12:
            case -14:
                CommonFragmentViewTools.executePocNews(helper, (NewArticlesListItemInfo) item);
                break;
            case -15:
                CommonFragmentViewTools.excuteAdvertPic(helper, (NewArticlesListItemInfo) item);
                break;
            case 1:
                // The inflated root of main_listview_banner must itself be a MainListBanner, or
                // this cast throws.
                MainListBanner mainListBanner = (MainListBanner)helper.itemView;
                MainTopBannerInfo mainBanner = (MainTopBannerInfo) item;
                mainListBanner.setMainTopBannerData(mainBanner.getBanners());
                break;
            case 2:
                executeLives(helper, (MatchEntity) item);
                break;
            case -4:
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(lastPositionClickListener != null){
                            lastPositionClickListener.onViewClicked();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            case -11:
                CommonFragmentViewTools.executeImageNews(helper, (NewArticlesListItemInfo) item);
                break;
        }
    }

    /**
     * Fills a match card and changes the entity while doing so: it sets the basketball and lottery
     * flags, and for ticai or fucai it also rewrites the league. For example, type "ticai" with
     * isHome true gives league "体彩", lottery true and isSport false, so a tap opens
     * LiveRoomDigitLotteryActivity.
     */
    private  void executeLives(BaseViewHolder helper,final MatchEntity itemEntity) {
        final String type = itemEntity.getType();
        boolean isFootBall = MatchToolsUtils.isHome(type, itemEntity.getLeague());//是否是足球
        // The basketball flag is always the opposite of the isHome result.
        itemEntity.setBasketBall(!isFootBall);
        itemEntity.setLottery(false);
        boolean isSport = true;
        if (isFootBall) {
            // The ticai and fucai checks run only when isHome is true; otherwise the item stays a
            // sport item with lottery false.
            if ("ticai".equals(type)) {//体彩
                itemEntity.setLeague("体彩");
                itemEntity.setLottery(true);
                isSport = false;
            } else if ("fucai".equals(type)) {//福彩
                itemEntity.setLeague("福彩");
                itemEntity.setLottery(true);
                isSport = false;
            }
        }

        // When isHome is true the home side is drawn on the left and the guest on the right;
        // otherwise the sides are swapped, and the names and score below use the same order.
        ImageLoaderUtil.loadImage(helper.itemView.getContext(), Common.AnalyseImageURL(isFootBall ? itemEntity.getHomeLogo() : itemEntity.getGuestLogo()),
                MatchToolsUtils.getMathPlaceHolderImageRes4Left(type, itemEntity.getLeague()), 0, (ImageView) helper.getView(R.id.leftTeamLogo));

        ImageLoaderUtil.loadImage(helper.itemView.getContext(), Common.AnalyseImageURL(isFootBall ? itemEntity.getGuestLogo() : itemEntity.getHomeLogo()),
                MatchToolsUtils.getMathPlaceHolderImageRes4Right(type, itemEntity.getLeague()), 0, (ImageView) helper.getView(R.id.rightTeamLogo));

        ((TextView) helper.getView(R.id.leftTeamNameTv)).setText(isFootBall ? itemEntity.getHome() : itemEntity.getGuest());
        ((TextView) helper.getView(R.id.rightTeamNameTv)).setText(isFootBall ? itemEntity.getGuest() : itemEntity.getHome());

        TextView leagueTv = (TextView) helper.getView(R.id.league);
        // State 0 shows the league name; any other state shows the score in left-to-right order,
        // e.g. home 2 and guest 1 with isHome true reads "2 : 1".
        leagueTv.setText(itemEntity.getMatchState() == 0 ? itemEntity.getLeague() :
                isFootBall ? (itemEntity.getHomeScore() + " : " + itemEntity.getGuestScore()) : (itemEntity.getGuestScore() + " : " + itemEntity.getHomeScore()));

        // The condition reduces to lottery OR state >= 0, so the league view is hidden only for a
        // non-lottery match with a negative state.
        leagueTv.setVisibility(itemEntity.isLottery() || (!itemEntity.isLottery() && itemEntity.getMatchState() >= 0) ? View.VISIBLE : View.GONE);

        TextView infoTv = (TextView) helper.getView(R.id.info);
        // Info is hidden for a lottery with a non-zero state and for a non-lottery with a positive
        // state; e.g. a non-lottery at state -1 still shows it.
        infoTv.setVisibility(itemEntity.isLottery() && itemEntity.getMatchState() != 0 || (!itemEntity.isLottery() && itemEntity.getMatchState() > 0) ? View.GONE : View.VISIBLE);

        // Both branches set the size, so a recycled view never keeps the size from its previous
        // match: 20sp for a non-lottery with a non-zero state, 15sp for all other cases.
        if (itemEntity.getMatchState() != 0 && !itemEntity.isLottery()) {//字体大小
            infoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            infoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        infoTv.setText(itemEntity.getInfo());

        TextView liveTextTv = (TextView) helper.getView(R.id.liveText);
        // A positive state gives a red badge with white text; zero or a negative state gives a
        // grey badge with grey text.
        liveTextTv.setBackgroundResource(itemEntity.getMatchState() > 0 ? R.drawable.shape_recommend_match_status_red : R.drawable.shape_recommend_match_status_grey);
        liveTextTv.setTextColor(mContext.getResources().getColor(itemEntity.getMatchState() > 0 ? R.color.White : R.color.textGrey));
        liveTextTv.setText(itemEntity.getLiveText());
        // The live text and the play button are shown the other way round from each other, both
        // driven by isHasHighlights.
        liveTextTv.setVisibility(itemEntity.isHasHighlights() ? View.GONE : View.VISIBLE);

        // Taps act only at state 0: a marked match is unmarked right away, and an unmarked one is
        // marked only when notifications are enabled, otherwise the settings dialog opens instead.
        helper.getView(R.id.liveTextRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemEntity.getMatchState() == 0) {
                    if (itemEntity.isMark()) {//取消预约
                        MatchToolsUtils.unMarkMatch(itemEntity);
                    } else {
                        if (!Common.isNotifyEnabled()) {//通知是否打开
                            CircleCommonMethod.settingDialog(view.getContext());
                        } else {
                            MatchToolsUtils.markMatch(itemEntity);//预约
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        helper.getView(R.id.btn_play).setVisibility(itemEntity.isHasHighlights() ? View.VISIBLE : View.GONE);

        // isSport is reassigned above, so it is copied into a final local that the anonymous
        // listener can capture.
        final boolean finalIsSport = isSport;
        helper.getView(R.id.itemPnl).setOnClickListener(new View.OnClickListener() {//item 点击
            @Override
            public void onClick(View view) {
                Intent intent;
                if (finalIsSport) {
                    // The intent is built with the application context but started from the tapped
                    // view's context, and it carries the match id and the original type.
                    intent = new Intent(MyApplication.context, LiveRoomActivity.class);
                } else {
                    intent = new Intent(MyApplication.context, LiveRoomDigitLotteryActivity.class);
                }
                intent.putExtra("matchId", itemEntity.getMatchId());
                intent.putExtra("type", type);
                view.getContext().startActivity(intent);

                MobclickAgent.onEvent(view.getContext(), "Main_Card");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * Scans the list for the first MatchEntity whose id equals matchId, sets its mark, refreshes
     * the whole list and stops; if no item matches, nothing changes and nothing is redrawn.
     */
    public  void updateMatchBooked(String matchId, boolean isBooked) {
        for (MultiItemEntity item : data) {
            if (item instanceof MatchEntity) {
                MatchEntity matchItem = (MatchEntity) item;
                if (matchItem.getMatchId().equals(matchId)) {
                    matchItem.setMark(isBooked);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Returns the id of the last item only when that item is a NewsArticleEntity; any other last
     * item gives an empty string. An empty list makes get(-1) throw, which is caught, printed, and
     * also ends with the empty string.
     */
    public  String getLastId() {
        try {
            if (data.get(data.size() - 1) instanceof NewsArticleEntity) {
                return ((NewsArticleEntity) data.get(data.size() - 1)).get_id();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Replaces any earlier listener; passing null turns refresh-row taps into analytics tracking
     * only.
     */
    public void setLastPositionClickListener(LastPositionClickListener lastPositionClickListener) {
        this.lastPositionClickListener = lastPositionClickListener;
    }
}
