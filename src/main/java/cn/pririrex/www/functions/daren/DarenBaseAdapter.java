/*
 * Builds the rows of a multi-section recycler list from RecyclerViewBaseModel items whose
 * getItemType picks both the layout and the bind routine. OnCreateViewHolder inflates either a
 * plain layout or a data-binding layout for each known type and returns null for any other.
 * OnBindViewHolder casts each item's data to the type that section expects and hands it to one
 * create method. Casting and bind errors are caught and printed, which leaves that row partly
 * bound. The two ticker animations are shared by the whole adapter, so each news-flash bind swaps
 * their listeners onto the latest title view.
 */
package cn.pririrex.www.functions.daren;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.common.BannerImageLoader;
import cai88.common.RecyclerViewHolder;
import cn.pririrex.www.utils.StrUtil;
import cai88.entities.AdModel;
import cai88.entities.HotmasterModel;
import cai88.entities.NewsBriefModel;
import cai88.entities.RecyclerViewBaseModel;
import cai88.entities.SfcBonusHistory;
import cai88.entities.TabEntity;
import cai88.views.MyBanner;

import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.RecycleNewsModel;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutHotMasterItemBinding;
import com.app.vipc.databinding.LayoutMainTitleHeader3Binding;
import com.app.vipc.databinding.LayoutTopPredictionsBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DarenBaseAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    /**
     * Appended to every web page URL this adapter opens, and passed on to nested adapters and
     * record screens.
     */
    protected String gameCode;
    protected Context mContext;
    /**
     * Shared slide-in and slide-out animations for the news-flash ticker; the listeners set in
     * createKuaiXun chain them into a loop.
     */
    private Animation viewInAnimation;
    private Animation viewOutAnimation;

    @Override
    public int getViewType(int position) {
        // Each row's own item type is used directly as the view type, so OnCreateViewHolder and
        // OnBindViewHolder switch on the same codes.
        return mObjects.get(position).getItemType();
    }

    public DarenBaseAdapter(Context context, String gameCode) {
        super(context);
        this.mContext = context;
        this.gameCode = gameCode;
        this.viewInAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_in);
        this.viewOutAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_out);
        // fillAfter keeps the title in its slid-out state until the next slide-in starts, so it
        // does not flash back between animations.
        this.viewOutAnimation.setFillAfter(true);
        // The 4000 ms start offset is how long each title stays readable before it slides out.
        this.viewOutAnimation.setStartOffset(4000);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 300, 800 and 2100 use data-binding inflation because their bind methods cast
        // holder.getBinding() to the generated binding class.
        switch (viewType) {
            case 1900: //头部Banner
                return new RecyclerViewHolder(parent, R.layout.layout_main_sporttery_banner);
            case 1700: //快讯
                return new RecyclerViewHolder(parent, R.layout.layout_main_kuaixun);
            case 300: //带头像的帖子
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_top_predictions, parent, false));
            case 2000: //今日热门对话
                return new RecyclerViewHolder(parent, R.layout.tools_banner_list_item);
            case 800: //大神榜
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_hot_master_item, parent, false));
            case 2100: //带增加按钮的头部
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_main_title_header_3, parent, false));
            case 3500: //带对号的header
                return new RecyclerViewHolder(parent, R.layout.item_tablayout);
            case 500: //带查看更多按钮的header
                return new RecyclerViewHolder(parent, R.layout.layout_main_tab_footer);
            default:
                break;
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {

        try {
            switch (holder.getItemViewType()) {
                case 1900: //头部广告栏位
                    // The 0 height is passed to BannerImageLoader for the banner images.
                    createBanner((RecyclerViewHolder) holder, (ArrayList<AdModel>) mObjects.get(position).getData(), 0);
                    break;

                case 1700: //快讯
                    createKuaiXun((RecyclerViewHolder) holder, (List<RecycleNewsModel>) mObjects.get(position).getData());
                    break;

                case 300: //精彩推荐中每一个项目的表示
                    createPostItem((RecyclerViewHolder) holder, (NewsBriefModel) mObjects.get(position).getData());
                    break;

                case 2000: //今日热门对话列表
                    createNewsItem((RecyclerViewHolder) holder, (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                    break;

                case 800: //大神榜中每一条项目的表示
                    createExpertsItem((RecyclerViewHolder) holder, (HotmasterModel) mObjects.get(position).getData());
                    break;

                case 2100: //带增加按钮的头部
                    createHeadTitle((RecyclerViewHolder) holder, (TabEntity) mObjects.get(position).getData());
                    break;

                case 500: //带查看更多按钮的header
                    // The header row's only binding is a click that opens the newest-list page for
                    // this gameCode.
                    Common.setRxClicks(holder.itemView, o -> Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "new/" + gameCode + ".html"));
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the ad list to the banner and starts auto-paging with a 4000 ms delay between pages.
     */
    private void createBanner(RecyclerViewHolder holder, ArrayList<AdModel> model, int imgeHeight) {

        MyBanner banner = ((MyBanner) holder.getView(R.id.banner));
        banner.setImageLoader(new BannerImageLoader(imgeHeight));
        banner.setImages(model);
        banner.setDelayTime(4000);
        banner.start();
    }

    /**
     * Cycles one TextView through the titles: in ends, then out starts 200 ms later; out ends,
     * then 200 ms later the next title is shown and in starts again. The current index is kept in
     * the view's tag, so clicks open the title that is showing. The list must not be empty,
     * because model.get(0) runs first.
     */
    private void createKuaiXun(RecyclerViewHolder holder, final List<RecycleNewsModel> model) {
        final TextView titleTv = holder.getTextView(R.id.titleTv);
        titleTv.setText(model.get(0).title);
        titleTv.setTag(0);

        viewInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleTv.postDelayed(() -> titleTv.startAnimation(viewOutAnimation), 200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        viewOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleTv.postDelayed(() -> {
                    // Wraps to the start after the last title: with 3 titles the tag goes 0, 1, 2,
                    // 0.
                    int index = (int) titleTv.getTag();
                    if (index >= model.size() - 1) {
                        index = 0;
                    } else {
                        index = index + 1;
                    }
                    titleTv.setTag(index);
                    titleTv.setText(model.get(index).title);
                    titleTv.startAnimation(viewInAnimation);
                }, 200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        titleTv.startAnimation(viewInAnimation);

        Common.setRxClicks(titleTv, o -> {
            int i = (int) titleTv.getTag();
            RecycleNewsModel recycleNewsModel = model.get(i);
            Common.toBrowserWebviewActivity(mContext, recycleNewsModel.url);
        });
    }

    /**
     * Builds the inner 4-column grid and its adapter only on the first bind of this view; later
     * binds reuse that adapter and swap its contents, so recycling the row keeps a single nested
     * adapter.
     */
    private void createNewsItem(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> model) {
        Context context = holder.itemView.getContext();

        RecyclerView recyclerView = ((RecyclerView) holder.getView(R.id.tabRecyclerView));
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            ToolsBannerAdapter toolsBannerAdapter = new ToolsBannerAdapter(context, model, gameCode);
            recyclerView.setAdapter(toolsBannerAdapter);
        } else {
            ToolsBannerAdapter adapter = (ToolsBannerAdapter) recyclerView.getAdapter();
            adapter.clear();
            adapter.addAll(model);
        }
    }

    private void createHeadTitle(RecyclerViewHolder holder, TabEntity model) {
        LayoutMainTitleHeader3Binding binding = (LayoutMainTitleHeader3Binding) holder.getBinding();
        binding.setMore(StrUtil.isNotBlank(model.link));
        binding.setTitle(model.name);
        binding.setMore(model.showMore);
        binding.setMoreText(model.moreText);
        binding.executePendingBindings();
        // The more link opens the expert page for this gameCode, whatever model.link holds.
        Common.setRxClicks(binding.tvMore, o -> Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "expert/" + gameCode + ".html?v=1"));
    }

    /**
     * A blank memberid marks the entry that leads to the full list. For that entry, any image load
     * on the avatar is cleared so it cannot overwrite the fixed drawable. Other entries open that
     * member's record.
     */
    private void createExpertsItem(RecyclerViewHolder holder, HotmasterModel model) {
        LayoutHotMasterItemBinding binding = (LayoutHotMasterItemBinding) holder.getBinding();
        binding.setModel(model);
        binding.executePendingBindings();
        if (StrUtil.isBlank(model.memberid)) {
            ImageLoaderUtil.clear(mContext, binding.ivAvatar);
            binding.ivAvatar.setImageResource(R.drawable.more_hot_master);
            Common.setRxClicks(holder.itemView, o -> Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "specialList/" + gameCode + ".html"));
        } else {
            Common.setRxClicks(holder.itemView, o -> Common.startMasterRecord(mContext, model.memberid, gameCode));
        }
    }

    private void createPostItem(RecyclerViewHolder holder, NewsBriefModel model) {
        LayoutTopPredictionsBinding binding = (LayoutTopPredictionsBinding) holder.getBinding();
        binding.setModel(model);
        binding.executePendingBindings();

        // Rows carrying sfcBonusHistory get record labels built from its first three entries, so
        // that list needs at least three elements. A shorter list throws, and the exception is
        // caught in OnBindViewHolder.
        if (model.sfcBonusHistory != null) {
            binding.tvRecord3.setVisibility(View.GONE);
            ArrayList<SfcBonusHistory> bonusHistoryList = model.sfcBonusHistory;
            if (bonusHistoryList.get(0) == null || bonusHistoryList.get(1) == null) {
                binding.tvRecord.setVisibility(View.GONE);
            } else {
                binding.tvRecord.setVisibility(View.VISIBLE);
                int count = bonusHistoryList.get(0).getCount();
                int count1 = bonusHistoryList.get(1).getCount();
                // Sums the counts of entries 0 and 1; counts 3 and 2 give "14场中5期".
                String s = "14场中" + (count + count1) + "期";
                binding.tvRecord.setText(s);
                binding.tvRecord.setTextColor(Color.parseColor("#E3363E"));
                binding.tvRecord.setBackgroundResource(R.drawable.shape_square_box_radius_8_red_stroke_transparent);
            }
            if (bonusHistoryList.get(2) == null) {
                binding.tvRecord2.setVisibility(View.GONE);
            } else {
                binding.tvRecord2.setVisibility(View.VISIBLE);
                int count = bonusHistoryList.get(2).getCount();
                binding.tvRecord2.setText("任九中" + count + "期");
                binding.tvRecord2.setTextColor(Color.parseColor("#6699FF"));
                binding.tvRecord2.setBackgroundResource(R.drawable.shape_square_box_radius_8_blue_stroke_transparent);
            }
            // Totals of 100000 and up are shown in units of ten thousand with one decimal: 123456
            // gives "12.3". Only the number part is enlarged to 24sp and made bold.
            if (model.sfcTotalBonus >= 100000) {
                String num = new DecimalFormat("##0.0").format(model.sfcTotalBonus / 10000f);
                SpannableString spannableString = new SpannableString(num + "万\n总奖金");
                spannableString.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.textsize_24sp), false), 0, num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvWinningPercent.setText(spannableString);
            }
        } else {
            binding.tvRecord.setTextColor(getContext().getResources().getColor(R.color.post_text_blue));
            binding.tvRecord.setBackgroundResource(R.drawable.shape_square_box_radius_8_blue_stroke_transparent);
            binding.tvRecord2.setTextColor(getContext().getResources().getColor(R.color.textcolor_red_e34b19));
            binding.tvRecord2.setBackgroundResource(R.drawable.shape_square_box_radius_8_red_stroke_transparent);
        }

        Common.setRxClicks(binding.rlHeader, o -> Common.startMasterRecord(mContext, model.memberid, gameCode));
        Common.setRxClicks(binding.layoutContent.rlContent, o -> Common.intoArticleDetail(mContext, model));
    }
}
