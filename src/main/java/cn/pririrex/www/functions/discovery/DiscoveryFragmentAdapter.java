/*
 * Binds a mixed list where each integer item type has its own layout, and convert sends each row
 * to a per-type binder. Banner and match rows take their data from lists the fragment sets on the
 * adapter, not from the row item. The daren section starts with a two-option tab row whose choice
 * is kept in currIndex. Switching tabs drops every row after the tab row and appends rows for the
 * new tab from the stored DarenInfo. currIndex also decides which fields a forecast row shows.
 * Clickable rows open BrowserWebviewActivity with a URL in the "webview_params" extra.
 */
package cn.pririrex.www.functions.discovery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.BannerInfo;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.discovery.DarenCoinInfo;
import cn.pririrex.www.entities.discovery.DarenForecastListItemInfo;
import cn.pririrex.www.entities.discovery.DarenInfo;
import cn.pririrex.www.entities.discovery.ExchangeInfo;
import cn.pririrex.www.entities.discovery.ExplorerMatchInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;
import cn.pririrex.www.views.CircleImageView;
import cn.pririrex.www.views.MainListBanner;
import cn.pririrex.www.views.ScrollMatchListView;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DiscoveryFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private List<BannerInfo> banners;
    private List<ExplorerMatchInfo> matchinfoList;
    /**
     * The selected daren tab, 0 or 1. The tab row writes it, forecast rows read it while binding,
     * and the fragment reads it through getDarenCurrIndex when it merges refreshed data.
     */
    private int currIndex = 0;
    /**
     * Kept so that refreshDaren can rebuild the daren rows for either tab locally.
     */
    private DarenInfo darenInfo;

    public DiscoveryFragmentAdapter(List<MultiItemEntity> data) {
        super(data);
        // These type numbers must match the span sizes chosen in DiscoveryFragment.initAdapter, or
        // rows lay out at the wrong width.
        addItemType(1, R.layout.view_discovery_banner);
        addItemType(11, R.layout.item_simple_prompt);
        addItemType(7, R.layout.item_personal_listview2);
        addItemType(10, R.layout.view_discovery_prize);
        addItemType(2, R.layout.item_discovery_match);
        addItemType(-7003, R.layout.item_disovery_daren_tab);
        addItemType(-7002, R.layout.main_coin_recyclerview_indicator3);
        addItemType(-7001, R.layout.item_discovery_daren_forecast);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 1:
                MainListBanner mainListBanner = helper.getView(R.id.mainListBanner);
                // The banner row item carries no data. It shows whatever list setBanners last
                // stored, which may be null.
                mainListBanner.setData(banners);
                break;
            case 2:
                ScrollMatchListView scrollMatchListView = helper.getView(R.id.mainListMatch);
                scrollMatchListView.setData(matchinfoList);
                break;
            case 11:
                executeRaceLamp(helper, (TabItemEntity) item);
                break;
            case 7:
                executeTab(helper, (TabItemEntity) item);
                break;
            case 10:
                executeExchange(helper, (ExchangeInfo) item);
                break;
            case -7003:
                executeDarenTab(helper);
                break;
            case -7002:
                executeDarenUser(helper, (DarenCoinInfo) item);
                break;
            case -7001:
                executeDarenForecase(helper, (DarenForecastListItemInfo) item);
                break;
            case 8:
                // Type 8 is a plain divider with nothing to bind.
                break;
        }
    }

    private void executeRaceLamp(final BaseViewHolder helper, final TabItemEntity item) {
        final Context context = helper.itemView.getContext();

        helper.setText(R.id.contentText, item.getText());
        helper.itemView.setOnClickListener(v -> {
            // A blank link makes the tap do nothing, so no empty browser page is opened.
            if (StrUtil.isBlank(item.getLink())) {
                return;
            }
                            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getLink()));
        });
    }

    private void executeTab(final BaseViewHolder helper, final TabItemEntity item) {
        final Context context = helper.itemView.getContext();

        helper.setText(R.id.contentText, item.getName());
        helper.setText(R.id.rightPromptText, item.getText());
                helper.itemView.setOnClickListener(v -> {
                    if (StrUtil.isBlank(item.getLink())) {
                        return;
                    }
                            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getLink()));
                });
        // The divider is made visible every time this row type is bound.
        helper.getView(R.id.view_divider).setVisibility(View.VISIBLE);
    }

    private void executeExchange(final BaseViewHolder helper, final ExchangeInfo item) {
        final Context context = helper.itemView.getContext();

        ImageLoaderUtil.loadImage(helper.itemView.getContext(), item.getAvatar(), R.drawable.new_avatar_place_holder, 0, (CircleImageView) helper.getView(R.id.avatar));
        String exChangedTime = item.getExchageTime();
        // The exchange time is appended in parentheses only when it is not blank. For example,
        // nickname "A" with time "12:30" gives "A (12:30)", and with a blank time just "A".
        helper.setText(R.id.infoTv1, item.getNickname() + (StrUtil.isNotBlank(exChangedTime) ? " (" + exChangedTime + ")" : ""));
        helper.setText(R.id.infoTv2, item.getItem());
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getImage()), R.drawable.news_image_place_holder, 0, (ImageView) helper.getView(R.id.imageIv));


        helper.getView(R.id.itemPnl).setOnClickListener(v -> {
                    // Every exchange row opens the same mall address, whatever the item is.
                    context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.MAIN_JCMALL));
        });
    }

    private void executeDarenTab(final BaseViewHolder helper) {

        final RadioButton one = (RadioButton) ((RadioGroup) helper.getView(R.id.radioGroup)).findViewById(R.id.one);
        final RadioButton two = (RadioButton) ((RadioGroup) helper.getView(R.id.radioGroup)).findViewById(R.id.two);
        // The radio buttons cannot be clicked themselves; the surrounding panels handle taps, so
        // the checked state changes only together with currIndex.
        one.setClickable(false);
        two.setClickable(false);
        // 初次
        if (currIndex == 0) {
            one.setChecked(true);
        } else if (currIndex == 1) {
            two.setChecked(true);
        }

        // 点击动作
        helper.getView(R.id.onePnl).setOnClickListener(v -> {
                    // Tapping the tab that is already selected returns early, which avoids
                    // rebuilding the section for nothing.
                    if (currIndex == 0) {
                        return;
                    }
                    currIndex = 0;
                    one.setChecked(true);
                    two.setChecked(false);
                    // The tab row's own adapter position is the point after which all rows are
                    // replaced.
                    refreshDaren(helper.getAdapterPosition());
                }
        );
        helper.getView(R.id.twoPnl).setOnClickListener(v -> {
                    if (currIndex == 1) {
                        return;
                    }
                    currIndex = 1;
                    one.setChecked(false);
                    two.setChecked(true);
                    refreshDaren(helper.getAdapterPosition());
                }
        );
    }

    private void executeDarenUser(final BaseViewHolder helper, final DarenCoinInfo item) {
        final Context context = helper.itemView.getContext();

        ImageLoaderUtil.loadImage(helper.itemView.getContext(), item.getPic(), R.drawable.new_avatar_place_holder, R.drawable.new_avatar_place_holder, (CircleImageView) helper.getView(R.id.avatar));
        // Failures while setting text or the click listener are printed and swallowed; the avatar
        // load above has already been started.
        try {
            helper.setText(R.id.infoTv1, item.getNickname());
            helper.setText(R.id.infoTv2, item.getRemark());
            helper.itemView.setOnClickListener(v -> {
                                context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getUrl()));
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void executeDarenForecase(final BaseViewHolder helper, final DarenForecastListItemInfo item) {
        final Context context = helper.itemView.getContext();

        String[] labels = null;
        if (StrUtil.isNotBlank(item.getLabels())) {
            // The labels are split on commas. For "a,b,c,d" the first three fill the three label
            // views and "d" is not shown. A blank string leaves all three hidden.
            labels = item.getLabels().split(",");
        }

        ImageLoaderUtil.loadImage(helper.itemView.getContext(), item.getPic(), R.drawable.new_avatar_place_holder, 0, (CircleImageView) helper.getView(R.id.avatar));
        ImageView levelIv = (ImageView) helper.getView(R.id.levelIv);
        levelIv.setImageResource(getLevelImgRes(item.getLevel()));
        // The level icon is shown only for levels 1 to 8; getLevelImgRes still sets a default
        // image first.
        levelIv.setVisibility(item.getLevel() > 0 && item.getLevel() < 9 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.userNameTv, item.getNickname()); // 达人名称
        helper.setText(R.id.zhanjiTv, item.getText()).setVisible(R.id.zhanjiTv, currIndex == 0);//标签 战绩
        helper.setText(R.id.rateTv, item.getRate()); // 回报率比例
        helper.setText(R.id.rateTextTv, item.getRatetext()); // 回报率标签文字
        helper.setText(R.id.salePointTv, item.getSalepoint()); // 卖点
        helper.getView(R.id.salePointTv).setVisibility(StrUtil.isNotBlank(item.getSalepoint()) ? View.VISIBLE : View.GONE);// 卖点不为空时才显示
        // Tab 0 shows the play code. Tab 1 shows the title's first part, or an empty string when
        // there is no title.
        helper.setText(R.id.playCodeTv, currIndex == 0 ? item.getPlaycode() : (item.getTitle() != null ? item.getTitle().getT1() : "")); // 方案玩法
        helper.setText(R.id.titleTv, item.getTitle() != null ? item.getTitle().getT2() : "").setVisible(R.id.titleTv, currIndex == 1); // 标题
        helper.setText(R.id.timeTv, item.getTimetext()).setVisible(R.id.timeTv, currIndex == 0); // 时间
        helper.setText(R.id.payMoneyTv, item.getPaymoney() + "钻石"); // 购买花费
        helper.setText(R.id.lableTv1, (labels != null && labels.length > 0) ? labels[0] : "").setVisible(R.id.lableTv1, (labels != null && labels.length > 0)); // 标签
        helper.setText(R.id.lableTv2, (labels != null && labels.length > 1) ? labels[1] : "").setVisible(R.id.lableTv2, (labels != null && labels.length > 1)); // 标签
        helper.setText(R.id.lableTv3, (labels != null && labels.length > 2) ? labels[2] : "").setVisible(R.id.lableTv3, (labels != null && labels.length > 2)); // 标签

        // 竞彩参赛队伍
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.forecastPnl);
        // Recycled views may still hold team rows from an earlier item, so the container is
        // emptied and hidden before being refilled.
        linearLayout.setVisibility(View.GONE);
        linearLayout.removeAllViews();
        // The team list appears only on tab 0, and only when there is at least one team; otherwise
        // it stays hidden.
        if (currIndex == 0) {
            List<DarenForecastListItemInfo.DarenForecastTeamInfo> forecastTeamInfos = item.getForecasts();
            if (forecastTeamInfos != null && forecastTeamInfos.size() > 0) {
                for (int i = 0; i < forecastTeamInfos.size(); i++) {
                    DarenForecastListItemInfo.DarenForecastTeamInfo forecastTeamInfo = forecastTeamInfos.get(i);
                    // Each team row is inflated with no parent and then added to the container.
                    View forecaseTemView = LayoutInflater.from(context).inflate(R.layout.item_daren_forecast_jc, null);
                    ((TextView)forecaseTemView.findViewById(R.id.homeTeamTv)).setText(forecastTeamInfo.getHometeam());
                    ((TextView)forecaseTemView.findViewById(R.id.leagueTv)).setText(forecastTeamInfo.getLeaguename());
                    ((TextView)forecaseTemView.findViewById(R.id.guestTeamTv)).setText(forecastTeamInfo.getGuestteam());
                    linearLayout.addView(forecaseTemView);
                }
                linearLayout.setVisibility(View.VISIBLE);
            }
        }

        helper.itemView.setOnClickListener(v -> {
                            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getUrl()));
                }
        );
    }


    public void setBanners(List<BannerInfo> banners) {

        this.banners = banners;
    }

    public List<BannerInfo> getBanners() {
        return banners;
    }

    public void setMatchinfoList(List<ExplorerMatchInfo> matchinfoList) {
        this.matchinfoList = matchinfoList;
    }

    public void setDarenInfo(DarenInfo info) {
        darenInfo = info;
    }

    public int getDarenCurrIndex() {
        return currIndex;
    }

    /**
     * Removes every row after lastPosition and appends the new tab's rows. For example, with 10
     * rows and lastPosition 4, indices 9 down to 5 are removed, so rawCount is 5 and range (5, 5)
     * is reported as removed. The new rows are then inserted starting at index 5.
     */
    private void refreshDaren(int lastPosition) {
        try {
            int currSize = mData.size();
            // Removing from the end backwards keeps the remaining indices valid during the loop.
            for (int i = currSize - 1; i > lastPosition; i--) {
                mData.remove(i);
            }
            final int rawCount = currSize - mData.size();
            notifyItemRangeRemoved(lastPosition + 1, rawCount);


            if (darenInfo != null) {
                List<MultiItemEntity> darenInfoList = darenInfo.getItemList4PartRefresh(currIndex);
                // If the stored info yields no rows for this tab, the daren section stays empty
                // below the tab row.
                if (darenInfoList != null && darenInfoList.size() > 0) {
                    mData.addAll(darenInfoList);
                    notifyItemRangeInserted(lastPosition + 1, darenInfoList.size());
                }
            }
        } catch (Exception ex) {
            // Any exception is printed and swallowed, so a removal that was already reported stays
            // on screen without the new rows.
            ex.printStackTrace();
        }
    }

    /**
     * Levels 1 to 8 each map to their own icon. Levels 0 and 9, and any value outside 0 to 9, fall
     * back to master_icon.
     */
    private int getLevelImgRes(int level) {
        switch (level) {
            case 0:
            case 9:
                return R.drawable.master_icon;
            case 1:
                return R.drawable.master_icon1;
            case 2:
                return R.drawable.master_icon2;
            case 3:
                return R.drawable.master_icon3;
            case 4:
                return R.drawable.master_icon4;
            case 5:
                return R.drawable.master_icon5;
            case 6:
                return R.drawable.master_icon6;
            case 7:
                return R.drawable.master_icon7;
            case 8:
                return R.drawable.master_icon8;
        }
        return R.drawable.master_icon;
    }
}
