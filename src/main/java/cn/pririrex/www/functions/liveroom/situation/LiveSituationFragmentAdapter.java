package cn.pririrex.www.functions.liveroom.situation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.HeaderInfoEntity;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.advert.TTFeedAdInfo;
import cn.pririrex.www.entities.home.LiveMatchEventInfo;
import cn.pririrex.www.entities.home.LiveMatchInfo;
import cn.pririrex.www.entities.home.LiveMatchPlayBackInfo;
import cn.pririrex.www.entities.home.LiveMatchSummeryItemInfo;
import cn.pririrex.www.entities.home.LiveRoomTeamInfoModel;
import cn.pririrex.www.entities.home.LiveShotDividerInfo;
import cn.pririrex.www.entities.home.LiveShotRecyclerViewInfo;
import cn.pririrex.www.entities.home.LiveShotsInfo;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.event.LiveLobbyPlayEvent;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;
import cn.pririrex.www.functions.image_browser.NewImageBrowserActivity;
import cn.pririrex.www.functions.image_browser.NewImageDataInfo;
import cn.pririrex.www.functions.image_browser.PhotoView;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;
import cn.pririrex.www.views.HorizontalProgressBar;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oubowu.stickyitemdecoration.FullSpanUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are dispatched on getItemType, so each entity's class must match the cast in the convert
 * branch for its type code, or binding throws ClassCastException.
 */
public class LiveSituationFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Stays null until the setter is called. If it is null or empty when the load-more row is
     * tapped, the tap only removes that row.
     */
    private List<MultiItemEntity> moreLiveMatchPlayBackInfoList;

    public LiveSituationFragmentAdapter(List<MultiItemEntity> mChannelDatas) {
        super(mChannelDatas);
        // Several type codes share one layout: 12001 and 12003 use the same player row, and 77002
        // to 77004 all use the small-picture ad layout. Their differences are handled in convert
        // and executePlayerInfo.
        addItemType(2, R.layout.item_live_situation_video);
        addItemType(22001, R.layout.item_live_situation_play_back);
        addItemType(22003, R.layout.item_live_situation_play_back_load_more);
        addItemType(-11, R.layout.main_news_list_item_layout);
        addItemType(10000, R.layout.view_divider_horizontal);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(6, R.layout.header_live_situation);
        addItemType(11001, R.layout.item_live_situation_event);
        addItemType(11002, R.layout.item_live_situation_census);
        addItemType(3, R.layout.item_live_situation_event_descript);
        addItemType(7, R.layout.view_nodata2);
        addItemType(22002, R.layout.item_horizontal_tab4);
        addItemType(12001, R.layout.item_live_room_team_player);
        addItemType(12002, R.layout.item_live_room_team_player_backup);
        addItemType(12003, R.layout.item_live_room_team_player);
        addItemType(12004, R.layout.item_live_room_team_formation_nodata);
        addItemType(12005, R.layout.view_textview_30dp);

        addItemType(77002, R.layout.item_main_news_ad_small_pic);
        addItemType(77004, R.layout.item_main_news_ad_small_pic);
        addItemType(77003, R.layout.item_main_news_ad_small_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 2:
                executeVideo(helper, (LiveMatchInfo) item);
                break;
            case 22001:
                executePlayBack(helper, (LiveMatchPlayBackInfo) item);
                break;
            case 22003:
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, not bind time, because rows inserted
                        // or removed since binding may have shifted this row.
                        int pos = helper.getAdapterPosition();
                        if (null != moreLiveMatchPlayBackInfoList && moreLiveMatchPlayBackInfoList.size() > 0) {
                            // The extra rows are inserted just below the load-more row, and
                            // removing that row then shifts them up into its place. For example,
                            // with the row at 5 and three extras, the extras go to 6 to 8 and end
                            // up at 5 to 7.
                            addData(pos + 1, moreLiveMatchPlayBackInfoList);
                        }
                        remove(pos);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            case 11001:
                executeEvent(helper, (LiveMatchEventInfo) item);
                break;
            case 11002:
                executeCensus(helper, (LiveMatchSummeryItemInfo) item);
                break;
            case -11:
                // A news row's background is forced to white here, since the shared news binder
                // does not set it.
                helper.itemView.setBackgroundColor(helper.itemView.getResources().getColor(R.color.White));
                CommonFragmentViewTools.executeImageNews(helper, (NewArticlesListItemInfo) item);
                break;
            case 6:
                helper.setText(R.id.tv_header, ((HeaderInfoEntity) item).getTitle());
                break;
            case 7:
                helper.setText(R.id.nodataTv, ((TabItemEntity) item).getName());
                break;
            case 22002:
                RecyclerView shotRecyclerView = helper.getView(R.id.tabRecyclerView);
                // Every bind creates a new horizontal layout manager and a new ShotAdapter, so a
                // recycled holder never keeps the previous strip's adapter.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(helper.itemView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                shotRecyclerView.setLayoutManager(linearLayoutManager);
                // This list is the entity's own list, so the divider added below remains in the
                // entity and the check above stops a second one on rebind.
                List<LiveShotsInfo> datas = ((LiveShotRecyclerViewInfo) item).getShots();
                // the trailing divider is appended only once, even when the item is bound again
                if (datas.isEmpty() || !(datas.get(datas.size() - 1) instanceof LiveShotDividerInfo)) {
                    datas.add(new LiveShotDividerInfo());
                }
                shotRecyclerView.setAdapter(new ShotAdapter(datas));
                break;
            case 77002:
            case 77003:
            case 77004:
                // The three ad types are bound the same way, passing the wrapped feed ad and a
                // fixed string label to the shared ad binder.
                AdvertisementManager.getTTFeedAdView4SmallOrBigPic(mContext,helper,((TTFeedAdInfo) item).getTtFeedAd(),"ttMainNewsClicked");
                helper.itemView.findViewById(R.id.itemAdPnl).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;

            case 12001:
            case 12002:
            case 12003:
                executePlayerInfo(helper, (LiveRoomTeamInfoModel.LiveRoomTeamItemInfo) item);
                break;
            case 12005:
                helper.setText(R.id.infoTv, ((HeaderInfoEntity) item).getTitle());
                break;
            default:
                break;
        }
    }

    /**
     * Shares its list reference with the LiveShotRecyclerViewInfo entity, so the divider appended
     * in convert is always its last item when it is built from there.
     */
    public class ShotAdapter extends BaseMultiItemQuickAdapter<LiveShotsInfo, BaseViewHolder> {
        public static final int IMAGE = 100;
        public static final int DIVIDER = 101;
        private List<LiveShotsInfo> datas;

        /**
         * datas keeps the same list the base adapter holds, so the click handler sees the same
         * entries as the rows.
         */
        public ShotAdapter(List<LiveShotsInfo> data) {
            super(data);
            this.datas = data;
            addItemType(IMAGE, R.layout.item_shots);
            addItemType(DIVIDER, R.layout.view_divider_vertical_10dp);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveShotsInfo item) {
            // Divider rows have no fields to bind.
            if (item.getItemType() != IMAGE) {
                return;
            }
            // Joins section and time with a space, for example section "H1" and time "23'" give
            // "H1 23'".
            helper.setText(R.id.moment, item.getSection() + " " + item.getTime());
            helper.setText(R.id.title, item.getTitle());
            // The tag is shown only when the format equals "gif" ignoring case. A null format
            // hides it, because equalsIgnoreCase returns false for null.
            if ("gif".equalsIgnoreCase(item.getFormat())) {
                helper.getView(R.id.gifTag).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.gifTag).setVisibility(View.GONE);
            }

            PhotoView imageView = helper.getView(R.id.image);
            // The row shows the preview image, while the image browser below gets both the full
            // image and the preview.
            ImageLoaderUtil.loadImage(helper.itemView.getContext(), item.getPreview(), R.drawable.default_background_02, 0, imageView);
            imageView.setOnClickListener(view -> {
                NewImageDataInfo params = new NewImageDataInfo();
                // The adapter position can be used as the browser index because every image row
                // comes before the single trailing divider, so positions match the indices in
                // infos.
                params.setIndex(helper.getAdapterPosition());

                // the last entry is the divider, so it is left out
                List<NewImageDataInfo.ImageInfo> infos = new ArrayList<>();
                // For example, four shots plus the divider give a size of 5, so the loop copies
                // entries 0 to 3.
                for (int i = 0; i < datas.size() - 1; i++) {
                    LiveShotsInfo info = datas.get(i);
                    NewImageDataInfo.ImageInfo newinfo = new NewImageDataInfo.ImageInfo();
                    newinfo.setFormat(info.getFormat());
                    newinfo.setImage(info.getImage());
                    newinfo.setSection(info.getSection() + " " + info.getTime());
                    newinfo.setTitle(info.getTitle());
                    newinfo.setShareInfo(info.getShareInfo());
                    newinfo.setPreview(info.getPreview());
                    infos.add(newinfo);
                }

                params.setDatas(infos);
                Bundle bundle = new Bundle();
                bundle.putSerializable("imageInfo", params);
                // The whole list travels as a Serializable extra under "imageInfo", so the browser
                // activity must read that same key.
                helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), NewImageBrowserActivity.class).putExtras(bundle));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    private void executeVideo(BaseViewHolder helper, LiveMatchInfo item) {
        Context context = helper.itemView.getContext();
        // The same default background is used both while loading and when loading fails.
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getImage()), R.drawable.default_background, R.drawable.default_background, (ImageView) helper.getView(R.id.imageIv));
        // A blank or null title falls back to a fixed default label.
        helper.setText(R.id.titleTv, StrUtil.isNotBlank(item.getTitle()) ? item.getTitle() : "全场集锦");
        // The context is captured at bind time and used later when the row is tapped.
        helper.itemView.setOnClickListener(view -> {
            setPlayLink(context, item.getCopyright(), item.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void executePlayBack(BaseViewHolder helper, LiveMatchPlayBackInfo item) {
        helper.setText(R.id.titleTv, item.getTitle());
        // Only itemPnl responds to taps, not the whole row.
        helper.getView(R.id.itemPnl).setOnClickListener(view -> {
            setPlayLink(helper.itemView.getContext(), item.getCopyright(), item.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void executeEvent(BaseViewHolder helper, LiveMatchEventInfo item) {
        TextView hcName = helper.getView(R.id.hc_name);
        ImageView hcIcon = helper.getView(R.id.hc_icon);
        TextView vcName = helper.getView(R.id.vc_name);
        ImageView vcIcon = helper.getView(R.id.vc_icon);
        // The minute is suffixed with an apostrophe, so 67 becomes "67'".
        helper.setText(R.id.timeTv, item.getTime() + "'");

        // All four views are hidden first, so a recycled holder does not keep the other side's
        // name or icon visible.
        hcName.setVisibility(View.GONE);
        hcIcon.setVisibility(View.GONE);
        vcName.setVisibility(View.GONE);
        vcIcon.setVisibility(View.GONE);

        // Status 1 puts the event on the home side, and any other status puts it on the guest
        // side.
        if (item.getStatus() == 1) {
            hcName.setText(item.getPlayer());
            hcName.setVisibility(View.VISIBLE);

            hcIcon.setImageResource(getMatchEventRes(item.getType()));
            hcIcon.setVisibility(View.VISIBLE);

        } else {
            vcName.setText(item.getPlayer());
            vcName.setVisibility(View.VISIBLE);

            vcIcon.setImageResource(getMatchEventRes(item.getType()));
            vcIcon.setVisibility(View.VISIBLE);
        }
    }

    private void executeCensus(BaseViewHolder helper, LiveMatchSummeryItemInfo item) {
        HorizontalProgressBar progress = helper.getView(R.id.progress2);

        // Both percentages and both raw values are passed with the statistic name, and the bar
        // draws from them.
        progress.setProgress(item.getHomePercent(), item.getGuestPercent(), item.getHome(), item.getGuest(), item.getName());
    }

    private void executePlayerInfo(BaseViewHolder helper, LiveRoomTeamInfoModel.LiveRoomTeamItemInfo item) {
        // Numbers and names are set for both sides on every row type. Only the visibility of the
        // numbers differs below.
        helper.setText(R.id.hc_num, item.getHomeNumber());
        helper.setText(R.id.vc_num, item.getGuestNumber());
        helper.setText(R.id.hc_name, item.getHomeName());
        helper.setText(R.id.vc_name, item.getGuestName());

        // Type 12003 always hides both numbers. The other types show a side's number only when
        // that side's name is not blank.
        if (12003 == item.getItemType()) {
            helper.getView(R.id.hc_num).setVisibility(View.GONE);
            helper.getView(R.id.vc_num).setVisibility(View.GONE);
        } else {
            if (StrUtil.isBlank(item.getHomeName())) {
                helper.getView(R.id.hc_num).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.hc_num).setVisibility(View.VISIBLE);
            }
            if (StrUtil.isBlank(item.getGuestName())) {
                helper.getView(R.id.vc_num).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.vc_num).setVisibility(View.VISIBLE);
            }
        }

        // alternate row colours, counted from the first player row
        if (12001 == item.getItemType() || 12003 == item.getItemType()) {
            // For example, with the first player row at 10, a row at 13 gives 3, which is odd and
            // gets the second colour. Rows of other types in between still count toward the
            // distance, and only 12001 and 12003 rows are coloured.
            helper.getView(R.id.itemPnl).setBackgroundColor((helper.getAdapterPosition() - findFirstPlayerInfoPos()) % 2 == 0 ? 0xFF30B540 : 0xFF30AB32);
        }
    }

    /**
     * A linear scan runs on each coloured bind. It returns 0 when no 12001 or 12003 row exists, so
     * colours then alternate from the top of the list.
     */
    private int findFirstPlayerInfoPos() {
        int len = mData.size();
        for (int i = 0; i < len; i++) {
            int type = mData.get(i).getItemType();
            if (12003 == type || 12001 == type) {
                return i;
            }
        }
        return 0;
    }

    private void setPlayLink(Context context, int type, String link) {
        switch (type) {
            case 0:
                try {
                    Common.toNativeBrowser(link, context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", link));
                break;
            case 2:
                EventBus.getDefault().post(new LiveLobbyPlayEvent(link));
                break;
            default:
                break;
        }
    }

    /**
     * Maps event type codes to drawables. Codes not listed, such as 4, return the transparent
     * colour resource, so the icon view still appears but draws nothing visible.
     */
    private int getMatchEventRes(int type) {
        return type == 1 ? R.drawable.coin_football_goal_in :
                type == 2 ? R.drawable.coin_football_red_card :
                        type == 3 ? R.drawable.coin_football_yellow_card :
                                type == 7 ? R.drawable.coin_football_penalty :
                                        type == 8 ? R.drawable.coin_football_own_goal :
                                                type == 9 ? R.drawable.coin_football_red_yellow_card :
                                                        type == 11 ? R.drawable.coin_football_replace :
                                                                type == 13 ? R.drawable.coin_football_lost_penalty :
                                                                        R.color.Transparent;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Passes 6, the header type registered in the constructor, so that rows of that type are
        // given a full span when the layout manager has several spans.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 6);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // This is the per-view counterpart of the call above, applying the same full span when a
        // header row attaches to the window.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 6);
    }

    /**
     * This must be called before the load-more row is tapped. The list is stored by reference and
     * inserted into the adapter data on the tap.
     */
    public void setMoreLiveMatchPlayBackInfoList(List<MultiItemEntity> moreLiveMatchPlayBackInfoList) {
        this.moreLiveMatchPlayBackInfoList = moreLiveMatchPlayBackInfoList;
    }
}
