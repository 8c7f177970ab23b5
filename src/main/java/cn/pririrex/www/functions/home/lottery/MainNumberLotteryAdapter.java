/*
 * Loads the digit-lottery home page and binds it into a multi-type list: each item type maps to a
 * layout, and convert fills the rows for articles, match/draw cards, the tool shortcut row and
 * advert pictures. Match cards change their own entity (league label, lottery flag, mark state)
 * while binding, and the rows' click handlers open live rooms, web pages or activities and send
 * analytics events. The owning fragment registers a TopButtonVisibleListener that onBindViewHolder
 * triggers at fixed positions. getLastId and updateMatchBooked let callers read the newest article
 * id and push booking changes into the list.
 */
package cn.pririrex.www.functions.home.lottery;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cai88.entrance.TrendNationalActivity;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LotteryLiveListActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.entities.NewsArticleEntity;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.functions.MatchToolsUtils;
import cn.pririrex.www.functions.base_abstract_utils.SwipeWithGdtBaseAdapter;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;
import cn.pririrex.www.functions.liveroom.LiveRoomDigitLotteryActivity;
import cn.pririrex.www.greendao.impl.ArticleImpl;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MainNumberLotteryAdapter extends SwipeWithGdtBaseAdapter<MultiItemEntity> {

    /**
     * Same list given to the superclass; updateMatchBooked scans this reference, while getLastId
     * reads mData.
     */
    private List<MultiItemEntity> data;
    private VIPCUrlDecoder urlDecoder;

    public MainNumberLotteryAdapter(List<MultiItemEntity> data, Context context) {
        super(data);

        this.data = data;
        // Type 8 has no case in convert, so its divider layout is shown exactly as inflated.
        addItemType(-11, R.layout.item_reccommend_layout);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(3, R.layout.item_lottery_szc_tool);
        addItemType(14, R.layout.item_main_news_advert_pic);
        addItemType(2, R.layout.item_view_recommend_jc_match);
        urlDecoder = new VIPCUrlDecoder(context);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity entity) {
        // The base adapter's own binding runs before the per-type work below.
        super.convert(helper, entity);
        switch (helper.getItemViewType()) {
            case -11:
                CommonFragmentViewTools.executeImageNews(helper, (NewsArticleEntity) entity);
                break;
            case 2:
                executeLives(helper, (MatchEntity) entity);
                break;
            case 3:
                executeLink(helper);
                break;
            case 14:
                final NewsArticleEntity article = (NewsArticleEntity) entity;
                ImageView imageAdvert = (ImageView) helper.itemView.findViewById(R.id.imageAdvert);
                // default_background is used both as the placeholder while loading and as the
                // error image.
                ImageLoaderUtil.loadImage(helper.itemView.getContext(), Common.AnalyseImageURL(article.getAdvertimage()), R.drawable.default_background, R.drawable.default_background, imageAdvert);
                helper.itemView.setOnClickListener(new AppClickListener(article.getApp(), helper.itemView.getContext()) {
                    @Override
                    public void myAppOnClick(View v) {
                        // After the superclass handles the click, the article is stored as read
                        // and its title is greyed at once, so the row looks read without waiting
                        // for a rebind.
                        super.myAppOnClick(v);
                        ArticleImpl.setArticleHasRead(article.getApp().getArguments().getItem0());
                        helper.setTextColor(R.id.title, v.getResources().getColor(R.color.textGrey));
                    }
                });
                break;
        }
    }

    /**
     * Set by the fragment; onBindViewHolder checks for null, so rows can bind before it is set.
     */
    private TopButtonVisibleListener topButtonVisibleListener;

    public void setTopButtonVisibleListener(TopButtonVisibleListener topButtonVisibleListener) {
        this.topButtonVisibleListener = topButtonVisibleListener;
    }

    private void executeLives(BaseViewHolder helper, MatchEntity entity) {

        String type = entity.getType();
        // Lottery types rewrite league and lottery flag on the entity itself before the
        // placeholder lookups below, which take the league, so icons and label follow the
        // rewritten league; other types keep the values they arrived with.
        if ("ticai".equals(type)) {
            entity.setLeague("体彩");
            entity.setLottery(true);

        } else if ("fucai".equals(type)) {
            entity.setLeague("福彩");
            entity.setLottery(true);
        }
        Context context = helper.itemView.getContext();
        String leftImageUrl = Common.AnalyseImageURL(entity.getHomeLogo());
        int leftImageDefaultIconId = MatchToolsUtils.getMathPlaceHolderImageRes4Left(type, entity.getLeague());
        ImageView imageViewLeft = helper.getView(R.id.leftTeamLogo);
        // 0 is passed as the error image, so only the placeholder from the type and league is
        // given.
        ImageLoaderUtil.loadImage(context, leftImageUrl, leftImageDefaultIconId, 0, imageViewLeft);
        String rightImageUrl = Common.AnalyseImageURL(entity.getGuestLogo());
        int rightImageDefaultIconId = MatchToolsUtils.getMathPlaceHolderImageRes4Right(type, entity.getLeague());
        ImageView imageViewRight = helper.getView(R.id.rightTeamLogo);
        ImageLoaderUtil.loadImage(helper.itemView.getContext(), rightImageUrl, rightImageDefaultIconId, 0, imageViewRight);

        //左侧，主队相关TextView
        TextView leftTeamNameTV = (TextView) helper.getView(R.id.leftTeamNameTv);
        leftTeamNameTV.setText(entity.getHome());

        //右侧，客队相关TextView
        TextView rightTeamNameTV = (TextView) helper.getView(R.id.rightTeamNameTv);
        rightTeamNameTV.setText(entity.getGuest());

        TextView leagueTV = (TextView) helper.getView(R.id.league);
        leagueTV.setText(entity.getLeague());
        leagueTV.setVisibility(View.VISIBLE);


        TextView infoTV1 = (TextView) helper.getView(R.id.info);
        // Shown for a lottery draw only at state 0, and for a match at any state up to 0; for
        // example a lottery at state -1 is hidden while a match at state -1 is shown.
        infoTV1.setVisibility((entity.isLottery() && entity.getMatchState() == 0)
                ||
                (!entity.isLottery() && entity.getMatchState() <= 0)
                ?
                View.VISIBLE :
                View.GONE);

        // A match with a nonzero state gets 20sp and every other case 15sp; for example a match at
        // state -1 shows its info at 20sp.
        if (entity.getMatchState() != 0 && !entity.isLottery()) {
            infoTV1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            infoTV1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        infoTV1.setText(entity.getInfo());

        TextView infoTV2 = (TextView) helper.getView(R.id.liveText);
        // A state above 0 gives a red badge with white text; 0 or below gives a grey badge with
        // grey text.
        infoTV2.setBackgroundResource(entity.getMatchState() > 0 ? R.drawable.shape_recommend_match_status_red : R.drawable.shape_recommend_match_status_grey);
        infoTV2.setTextColor(mContext.getResources().getColor(entity.getMatchState() > 0 ? R.color.White : R.color.textGrey));
        infoTV2.setText(entity.getLiveText());
        //有集锦时不显示状态文字
        infoTV2.setVisibility(entity.isHasHighlights() ? View.GONE : View.VISIBLE);
        // Subscribing only reacts at state 0: a marked entity is unmarked; otherwise, if
        // notifications are off, the settings dialog opens and nothing is marked.
        helper.getView(R.id.liveTextRoot).setOnClickListener(v -> {
            //赛程未开始时切换订阅状态
            if (entity.getMatchState() == 0) {
                if (entity.isMark()) {
                    MatchToolsUtils.unMarkMatch(entity);
                } else if (!Common.isNotifyEnabled()) {


                    CircleCommonMethod.settingDialog(v.getContext());
                } else {
                    MatchToolsUtils.markMatch(entity);
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        //有集锦时显示集锦按钮
        helper.getView(R.id.btn_play).setVisibility(entity.isHasHighlights() ? View.VISIBLE : View.GONE);

        // Uses the type read before any rewrite, so the live room receives the original "ticai" or
        // "fucai" value, not the league label.
        helper.getView(R.id.itemPnl).setOnClickListener(v -> {
            Intent intent = new Intent(MyApplication.context, LiveRoomDigitLotteryActivity.class);
            intent.putExtra("matchId", entity.getMatchId());
            intent.putExtra("type", type);
            v.getContext().startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Binding position 20 shows the top button and binding position 6 hides it; binds between
        // those leave it unchanged.
        if (position == 20 && topButtonVisibleListener != null) {
            topButtonVisibleListener.showTopButton();
        }
        if (position == 6 && topButtonVisibleListener != null) {
            topButtonVisibleListener.hideTopButton();
        }
    }

    private void executeLink(BaseViewHolder helper) {

        // Each of the four shortcuts sends its own analytics event before starting its screen.
        final Context context = (helper).itemView.getContext();
        helper.getView(R.id.infoTv1).setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon1");
            // The tools page URL is WebDefaultConfig.WEB with a fixed path and query appended.
            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", WebDefaultConfig.WEB + "/digit/tools?fr=android"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        helper.getView(R.id.infoTv2).setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon2");
            context.startActivity(new Intent(context, TrendNationalActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.getView(R.id.infoTv3).setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon3");
            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.LOTTERY_POCK_NUM));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.getView(R.id.infoTv4).setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon4");
            context.startActivity(new Intent(context, LotteryLiveListActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });


    }


    /**
     * Walks back from the end for the newest type -11 item and returns its id; returns "" when the
     * list is empty or holds none.
     */
    public String getLastId() {

        try {
            int lastItemPosition = mData.size();
            for (int i = lastItemPosition; i > 0; i--) {
                // Only type -11 items that are NewArticlesListItemInfo are read; other items are
                // skipped.
                MultiItemEntity item = mData.get(i - 1);
                if (-11 == item.getItemType() && item instanceof NewArticlesListItemInfo) {
                    return ((NewArticlesListItemInfo) item).get_id();
                }
            }
        } catch (Exception e) {
            // Any exception during the walk is printed and the method falls through to return "".
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stops at the first MatchEntity whose id equals matchId; getMatchId is called on every match
     * entity visited before that one.
     */
    public void updateMatchBooked(String matchId, boolean booked) {
        for (MultiItemEntity temp : data) {
            if (!(temp instanceof MatchEntity)) {
                continue;
            }
            MatchEntity matchEntity = (MatchEntity) temp;
            if (matchEntity.getMatchId().equals(matchId)) {
                matchEntity.setMark(booked);
                // Refreshes the whole list, not just the changed row, so subscribe badges on every
                // visible card are rebound.
                notifyDataSetChanged();
                break;
            }
        }
    }

}
