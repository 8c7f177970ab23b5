/*
 * Binds the mixed rows of the football and basketball lottery lists in one RecyclerView adapter.
 * The constructor maps each numeric item type to a layout, and convert dispatches on the holder's
 * view type to a private binder for that row. Each binder fills texts and images and wires clicks;
 * the clicks log analytics events and open a web view or the match recommendation screen. Type 6
 * is built by hand in onCreateDefViewHolder as a nested four-column grid of coin tabs. The
 * isFootball flag and the filter listener set from outside shape the header row, which
 * FullSpanUtil keeps full width.
 */
package cn.pririrex.www.functions.home.lottery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.BannerInfo;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.discovery.DarenForecastItemInfo;
import cn.pririrex.www.entities.home.TabCoinListEntity;
import cn.pririrex.www.entities.home.TopicLinkInfo;
import cn.pririrex.www.entities.matchlive.BasketballRecommendInfo;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.functions.base_abstract_utils.SwipeWithGdtBaseAdapter;
import cn.pririrex.www.functions.home.CoinRecyclerViewIndicatorAdapter;
import cn.pririrex.www.functions.home.CommonMatchFragmentViewTools;
import cn.pririrex.www.functions.matchlive.MatchRecommendActivity;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oubowu.stickyitemdecoration.FullSpanUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MainCompetitionFragmentAdapter extends SwipeWithGdtBaseAdapter<MultiItemEntity>{

    /**
     * Click handler that executeHeader attaches to each header's filter icon.
     */
    private View.OnClickListener onFilterClickListener;

    /**
     * Stored for callers to set and read back through the accessors below.
     */
    private CompoundButton.OnCheckedChangeListener onFilterBeiDanCheckListener;

    /**
     * Fixed at construction; decides whether the header's cb_filter_jz checkbox is shown.
     */
    private boolean isFootball;

    /**
     * Types 12002 and 12003 share one forecast layout but are bound from different models in
     * convert. Type 6 gets no layout here because onCreateDefViewHolder builds its view itself.
     */
    public MainCompetitionFragmentAdapter(List<MultiItemEntity> data, boolean isFootball) {
        super(data);
        this.isFootball = isFootball;
        addItemType(1, R.layout.view_jclottery_banner);
        addItemType(3, R.layout.item_lottery_jc_tool);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(12003, R.layout.item_live_recommend_forecast);
        addItemType(12002, R.layout.item_live_recommend_forecast);
        addItemType(7, R.layout.item_lottery_jc_header);
        addItemType(13, R.layout.view_nodata);
        addItemType(11, R.layout.view_jclottery_banner2);
        addItemType(12004, R.layout.item_personal_listview2);
        addItemType(12005, R.layout.item_daren_forecast);
    }

    /**
     * Type 6 needs a nested RecyclerView with its own adapter, so it is inflated and wired here.
     * Every other type falls through to the layouts registered in the constructor.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if(6 == viewType){
           List<MultiItemEntity> mTabItems = getData();
           TabCoinListEntity coinListEntity = null;
            // the coin row takes its list from the first data item of this view type
            for (MultiItemEntity tabItem : mTabItems) {
                if(viewType == tabItem.getItemType()){
                    coinListEntity = (TabCoinListEntity)tabItem;
                    break;
                }
            }
            // If no data item has type 6, the nested adapter is given null instead of a list.
            CoinRecyclerViewIndicatorAdapter adapter = new CoinRecyclerViewIndicatorAdapter(coinListEntity != null ? coinListEntity.getList() : null);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_tab3, parent, false);
            RecyclerView recyclerView = view.findViewById(R.id.tabRecyclerView);
            // 5dp converted to pixels for the screen density, used as top and bottom padding
            // around the four-column grid.
            int itemPadding = Common.dip2px(recyclerView.getContext(), 5.0);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            recyclerView.setPadding(0, itemPadding, 0, itemPadding);
            recyclerView.setAdapter(adapter);
            return new BaseViewHolder(view);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Casts the item to the model its view type carries. Types with no branch, such as the divider
     * 8 and the coin row 6, keep their rows as created.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
        // An exception from a cast or a binder is caught and printed, so a bad item leaves its row
        // partly bound instead of stopping the list.
        try {
            switch (helper.getItemViewType()) {
            case 1:
                executeBanner(helper, (BannerInfo) item);
                break;
            case 3:
                executeLink(helper);
                break;
            case 7:
                executeHeader(helper, (TabItemEntity) item);
                break;
            case 12004:
                executeDarenTab(helper, (TabItemEntity) item);
                break;
            case 12005:
                executeDarenInfo(helper, (DarenForecastItemInfo) item);
                break;
            case 12002:
                CommonMatchFragmentViewTools.executeMatchForecast(helper, (SoccerRecommendInfo) item, "v6_2_lottery_recomment_football_recomment", "darenTab");
                break;
            case 12003:
                CommonMatchFragmentViewTools.executeMatchForecast(helper, (BasketballRecommendInfo) item, "v6_2_lottery_recomment_basketball_recomment", "darenTab");
                break;
            case 13:
                // Fixed "no match data" message for the empty-state row.
                helper.setText(R.id.nodataTv, "无赛事数据");
                break;
            case 11:
                executeTopic(helper, (TopicLinkInfo) item);
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the topic row's two texts and hands the item's app value to an AppClickListener on the
     * whole row.
     */
    private void executeTopic(BaseViewHolder helper, TopicLinkInfo item) {
        helper.setText(R.id.infoTv2, item.getTitle());
        helper.setText(R.id.infoTv1, item.getDesc());
        helper.itemView.setOnClickListener(new AppClickListener(item.getApp(), helper.itemView.getContext()));
    }

    /**
     * Loads the banner image with the default background as both placeholder and error image. The
     * click listener is built from the item's app value.
     */
    private void executeBanner(BaseViewHolder helper, BannerInfo item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.bannerIv);
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getImage()), R.drawable.default_background, R.drawable.default_background, imageView);
        AppClickListener appClickListener = new AppClickListener(item.getApp(), context) {
            @Override
            public void myAppOnClick(View view) {

            }
        };
        imageView.setOnClickListener(appClickListener);
    }

    /**
     * Wires the three tool shortcuts. Each one logs an event, opens BrowserWebviewActivity with
     * its own webview_params value and then reports the click to Sensors Data. The third appends
     * tid=124 as a query to the daren address.
     */
    private void executeLink(BaseViewHolder helper) {
        Context context = helper.itemView.getContext();
        helper.getView(R.id.infoTv1).setOnClickListener(v -> {
          MobclickAgent.onEvent(context, "SptTab_Icon4");
          context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.JC_TOOLS));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.getView(R.id.infoTv2).setOnClickListener(v -> {
          MobclickAgent.onEvent(context, "SptTab_Icon2");
          context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.JC_BUY));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.getView(R.id.infoTv3).setOnClickListener(v -> {
          MobclickAgent.onEvent(context, "SptTab_Icon2");
          context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.MAIN_DAREN + "?tid=124"));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Binds the section header: its name, the filter icon handler, the checkbox, and a click on
     * itemPnl that opens MatchRecommendActivity.
     */
    private void executeHeader(BaseViewHolder helper, TabItemEntity item) {
        final Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_header, item.getName());
        // The listener is read at bind time, so a header bound before setOnFilterClickListener
        // keeps a null handler until it is bound again.
        helper.getView(R.id.filterIv).setOnClickListener(onFilterClickListener);
        CheckBox checkBox = helper.getView(R.id.cb_filter_jz);
        // Registers the checkbox as a child click target, so taps reach the adapter's item-child
        // click listener rather than one set here.
        helper.addOnClickListener(R.id.cb_filter_jz);
        checkBox.setVisibility(isFootball ? View.VISIBLE : View.GONE);
        // The checked state comes from the item on every bind, so a recycled header never keeps
        // the previous item's check.
        checkBox.setChecked(item.isCb_filter_jz());

        helper.getView(R.id.itemPnl).setOnClickListener(v -> {
          MobclickAgent.onEvent(context, "SptTab_Icon1");
          // defaultLive is 0 only when the category equals "football". Any other value, including
          // null, gives 1; for example "basketball" gives 1.
          context.startActivity(new Intent(context, MatchRecommendActivity.class).putExtra("defaultLive", 
            (("football".equals(item.getCategory()) ? false : true)) == true? 1: 0));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Binds a daren tab row with its name and right-side text. The right button is hidden and the
     * divider shown on every bind.
     */
    private void executeDarenTab(BaseViewHolder helper, TabItemEntity item) {
        final Context context = helper.itemView.getContext();
        helper.setText(R.id.contentText, item.getName());
        helper.setText(R.id.rightPromptText, item.getText());

        helper.getView(R.id.rightBtn).setVisibility(View.GONE);

        helper.itemView.setOnClickListener(v -> {
          // A blank link still reports the click but opens nothing.
          if (StrUtil.isBlank(item.getLink())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }

          context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getLink()));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        helper.getView(R.id.view_divider).setVisibility(View.VISIBLE);
    }

    /**
     * Binds one forecast seller row: avatar, name, record, rate, selling point and price. The
     * whole row opens the item's link in BrowserWebviewActivity.
     */
    public void executeDarenInfo(BaseViewHolder helper, DarenForecastItemInfo item) {
        final Context context = helper.itemView.getContext();
        ImageLoaderUtil.loadImage(context, item.getPic(), R.drawable.new_avatar_place_holder,
                R.drawable.new_avatar_place_holder, (CircleImageView) helper.getView(R.id.avatar));

        helper.setText(R.id.nameTv, item.getNickname());

        TextView zhanjiTv = helper.getView(R.id.zhanjiTv);
        if (item.getForecasttext() != null && !StrUtil.isBlank(item.getForecasttext().getItem2())) {
            zhanjiTv.setText(item.getForecasttext().getItem2());
            zhanjiTv.setVisibility(View.VISIBLE);
        } else {
            // Hidden here and shown again above, so a recycled holder follows each item's text.
            zhanjiTv.setVisibility(View.GONE);
        }

        // With no rate, infoTv2 and infoTv3 are cleared so a recycled holder shows no old text.
        if (item.getRate() != null) {
            helper.setText(R.id.infoTv2, item.getRate().getItem1());
            // The second rate value gets a percent sign appended, so "65" shows as "65%".
            helper.setText(R.id.infoTv3, item.getRate().getItem2() + "%");
        } else {
            helper.setText(R.id.infoTv2, "");
            helper.setText(R.id.infoTv3, "");
        }

        helper.setText(R.id.titleTv, item.getSalepoint());
        helper.setText(R.id.payMoneyTv, String.valueOf(item.getMoney()));

        helper.itemView.setOnClickListener(v -> {
          context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getLink()));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Makes items of type 7, the header, span the full width when the list uses a grid or
     * staggered layout.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 7);
    }

    /**
     * Per-holder half of the same rule: for staggered grids the full span is set as each header
     * view is attached.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        FullSpanUtil.onViewAttachedToWindow(holder, this, 7);
    }

    /**
     * Set this before headers are bound, because executeHeader passes the current value to each
     * filter icon.
     */
    public void setOnFilterClickListener(View.OnClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public CompoundButton.OnCheckedChangeListener getOnFilterBeiDanCheckListener() {
        return onFilterBeiDanCheckListener;
    }

    public void setOnFilterBeiDanCheckListener(CompoundButton.OnCheckedChangeListener onFilterBeiDanCheckListener) {
        this.onFilterBeiDanCheckListener = onFilterBeiDanCheckListener;
    }
}
