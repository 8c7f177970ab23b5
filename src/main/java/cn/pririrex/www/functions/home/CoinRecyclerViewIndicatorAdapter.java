/*
 * Binds a mixed list of entries in one RecyclerView adapter, choosing a layout and a binding
 * routine by each entry's item type. The constructor registers six type-to-layout pairs. convert
 * then casts the entry to the class that matches its type and passes it to an overloaded
 * executeTabCoin or to executeNews, or wires a click that posts a MainActcityEvent. Row clicks
 * either go to the listener set through setOnItemClickListener and then redraw the whole list, or
 * open a web page in BrowserWebviewActivity, or go through AppClickListener. Every lambda click
 * handler here also passes the view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package cn.pririrex.www.functions.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.entities.discovery.DarenCoinInfo;
import cn.pririrex.www.entities.home.ColumnsListItemInfo;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.entities.home.TabCoinItemInfo;
import cn.pririrex.www.entities.home.TabCoinItemInfo2;
import cn.pririrex.www.event.MainActcityEvent;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

public class CoinRecyclerViewIndicatorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {


    /**
     * Used only by the TabCoinItemInfo and ColumnsListItemInfo rows; while it is null, those rows'
     * clicks just refresh the list.
     */
    private OnItemClickListener2 onItemClickListener;

    /**
     * Each key must equal what an entry's getItemType returns and must agree with the cast in
     * convert; for example, an entry of type -17 is inflated from the indicator2 layout and cast
     * to ColumnsListItemInfo.
     */
    public CoinRecyclerViewIndicatorAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(-5, R.layout.main_coin_recyclerview_indicator);
        addItemType(-17, R.layout.main_coin_recyclerview_indicator2);
        addItemType(-7002, R.layout.main_coin_recyclerview_indicator3);
        addItemType(12001,R.layout.main_coin_recyclerview_indicator_4_competition);
        addItemType(-11, R.layout.item_live_room_news_indicator);
        addItemType(3, R.layout.item_live_room_news_more_indicator);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // There is no default branch, so an entry whose type is not listed is inflated but left
        // unbound. A wrong cast throws ClassCastException here, outside the try blocks in the
        // helpers.
        switch (item.getItemType()) {
            case -17:
                executeTabCoin(helper, (ColumnsListItemInfo) item);
                break;
            case -7002:
                executeTabCoin(helper, (DarenCoinInfo) item);
                break;
            case 12001:
                executeTabCoin(helper, (TabCoinItemInfo2) item);
                break;
            case -11:
                executeNews(helper, (NewArticlesListItemInfo) item);
                break;
            case 3:
                // Type 3 rows carry no data; a tap only posts MainActcityEvent(1) on the default
                // EventBus.
                helper.itemView.setOnClickListener(v -> {
                    EventBus.getDefault().post(new MainActcityEvent(1));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case -5:
                executeTabCoin(helper, (TabCoinItemInfo) item);
                break;
        }
    }

    /**
     * Panel width depends on the size of the whole list, not on the item. With 5 or more entries
     * each panel is 80 dp, otherwise 90 dp, converted to pixels by Common.dip2px. A non-zero local
     * resource id takes precedence over loading the remote icon URL.
     */
    private void executeTabCoin(BaseViewHolder helper, TabCoinItemInfo item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.ivNewsImage);

        try {
            View view = helper.getView(R.id.itemPnl);
            view.getLayoutParams().width = Common.dip2px(helper.itemView.getContext(), mData.size() > 4 ? 80 : 90);
            // Setting the same params object again makes the view apply the width that was changed
            // in place on the line above.
            view.setLayoutParams(view.getLayoutParams());
            helper.setText(R.id.tvTitle, item.getName());
            if (item.getTmpResId() != 0) {
                imageView.setImageResource(item.getTmpResId());
            } else {
                ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getIcon()),
                        R.drawable.news_image_place_holder, 0, imageView);
            }

            // The adapter position is read when the click happens, not when the row is bound.
            // notifyDataSetChanged then rebinds every row, so any change the listener makes to the
            // entries shows across the list.
            helper.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(item, helper.getAdapterPosition());
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


        } catch (Exception ex) {
            ex.printStackTrace();


        }



    }

    /**
     * A non-zero default id is not drawn itself; it only selects the fixed coin_more drawable
     * instead of loading the avatar URL.
     */
    private void executeTabCoin(BaseViewHolder helper, ColumnsListItemInfo item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.ivNewsImage);


        try {
            helper.setText(R.id.tvTitle, item.getName());
            if (item.getDefaultResId() != 0) {
                imageView.setImageResource(R.drawable.coin_more);
            } else {
                ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getAvatar()),
                        R.drawable.news_image_place_holder, 0, imageView);
            }

            helper.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(item, helper.getAdapterPosition());
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


        } catch (Exception ex) {
            ex.printStackTrace();

        }



    }

    /**
     * The avatar load is outside the try block, and the cast assumes the avatar view in this
     * layout is a CircleImageView. A tap opens BrowserWebviewActivity with the item's URL as the
     * webview_params extra.
     */
    private void executeTabCoin(BaseViewHolder helper, DarenCoinInfo item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.avatar);

        ImageLoaderUtil.loadImage(helper.itemView.getContext(),
                item.getPic(),
                R.drawable.new_avatar_place_holder,
                R.drawable.new_avatar_place_holder, (CircleImageView) imageView);


        try {
            helper.setText(R.id.infoTv1, item.getNickname());
            helper.setText(R.id.infoTv2, item.getRemark());


            helper.itemView.setOnClickListener(v -> {
                context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getUrl()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } catch (Exception ex) {
            ex.printStackTrace();

        }


    }


    /**
     * A non-zero default id makes this a fixed entry: it shows coin_more and opens the item's URL
     * in BrowserWebviewActivity. Otherwise the avatar is loaded and navigation is left to an
     * AppClickListener built from item.getApp(). Both paths send the item's Umeng event only when
     * its name is not blank.
     */
    private void executeTabCoin(BaseViewHolder helper, TabCoinItemInfo2 item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.ivNewsImage);

        try {
            View view = helper.getView(R.id.itemPnl);
            view.setLayoutParams(view.getLayoutParams());
            helper.setText(R.id.tvTitle, item.getName());

            helper.setVisible(R.id.red_point,item.isRedpoint());

            if (item.getDefaultResId() != 0) {
                imageView.setImageResource(R.drawable.coin_more);
                helper.itemView.setOnClickListener(v -> {
                    context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getUrl()));
                    if(StrUtil.isNotBlank(item.getUmengEvent())){
                        MobclickAgent.onEvent(context,item.getUmengEvent());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }else{
                ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getAvatar()),
                        R.drawable.new_avatar_place_holder, 0, imageView);
                // This override does not call super.myAppOnClick, unlike the news handlers in
                // CommonFragmentViewTools; it only adds the Umeng event.
                helper.itemView.setOnClickListener(new AppClickListener(item.getApp(),context) {
                    @Override
                    public void myAppOnClick(View v) {
                        if(StrUtil.isNotBlank(item.getUmengEvent())){
                            MobclickAgent.onEvent(context,item.getUmengEvent());
                        }
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The image is center-cropped and rounded by 10 dp on the top corners only. A tap goes through
     * AppClickListener and always logs the fixed v6_live_list_news_scroll event.
     */
    private void executeNews(BaseViewHolder helper, NewArticlesListItemInfo item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.ivNewsImage);

        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getImage()),
                R.drawable.default_background_02, 0, false, imageView, new CenterCrop(), new RoundedCornersTransformation(Common.dip2px(context, 10), 0, RoundedCornersTransformation.CornerType.TOP));

        helper.setText(R.id.tvTitle, item.getTitle());
        helper.itemView.setOnClickListener(new AppClickListener(item.getApp(),context){
            @Override
            public void myAppOnClick(View v) {
                MobclickAgent.onEvent(context,"v6_live_list_news_scroll");
            }

        });

        // Only the row at adapter position 0 gets a 5 dp left margin; its top and bottom margins
        // are kept and the right margin is set to 0. When the existing params are not margin
        // params, new MarginLayoutParams are built from them.
        if (helper.getAdapterPosition() == 0) {
            View view = helper.getView(R.id.itemDetailNews);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams2;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                layoutParams2 = new ViewGroup.MarginLayoutParams(layoutParams);
            }

            if (helper.getAdapterPosition() == 0) {
                layoutParams2.setMargins(Common.dip2px(context, 5), layoutParams2.topMargin, 0, layoutParams2.bottomMargin);
            }

            helper.getView(R.id.itemDetailNews).setLayoutParams(layoutParams2);
        }
    }

    /**
     * Replaces any previous listener; passing null stops clicks from being forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
