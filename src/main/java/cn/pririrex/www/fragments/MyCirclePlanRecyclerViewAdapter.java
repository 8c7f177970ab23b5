/*
 * Feeds a RecyclerView with circle posts, giving each position an advert row, a football (JCZQ) or
 * basketball (JCLQ) bet card, a chat card (view type 11), or a view type chosen by the digit plan
 * handler. getItemViewType picks the type, onCreateViewHolder inflates the shared post layout and
 * either fills the matching bet stub or hands off to a handler, and onBindViewHolder dispatches on
 * the holder's class. The list given to the constructor is kept and changed in place by addData,
 * setAdvertInfo and an RxBus subscription that swaps in updated posts. Static helpers colour odds,
 * scores, signed numbers and user titles on plain TextViews.
 */
package cn.pririrex.www.fragments;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.adapters.CircleNewDigitPlanBindHandler;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.event.RxBus;
import cn.pririrex.www.event.UpdateMyCircleRecyclerViewEvent;
import cn.pririrex.www.views.CirclePostItemBaseViewHolder;

import com.app.vipc.R;
import com.app.vipc.databinding.CircleAdvertItemLayoutBinding;
import com.app.vipc.databinding.CirclePostItemLayoutBinding;
import com.app.vipc.databinding.ItemJclqBetDisplayBinding;
import com.app.vipc.databinding.ItemJczqBetDisplayBinding;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class MyCirclePlanRecyclerViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the advert row; it is recognised by the item id "advert", not by the post
     * type.
     */
    public static final int ADVERT = -100;
    public static final int JCZQ = 1;
    public static final int JCLQ = 2;
    private boolean headerVisible = true;
    /**
     * The caller's list itself, returned unchanged by init, so the bus handler, addData and
     * setAdvertInfo change the caller's list too.
     */
    protected final List<CircleBasePostItemInfo> mValues;

    protected CircleNewDigitPlanBindHandler digitPlanBindHandler;
    protected MyCircleChatItemBindHandler chatBindHandler;
    private AdvertInfo advertInfo; // 广告帖
    private boolean dateVisible;
    private boolean deleteVisible;
    private boolean bonusVisible;
    private boolean showFrom = false;

    public MyCirclePlanRecyclerViewAdapter(List<CircleBasePostItemInfo> items) {
        mValues = init(items);
    }

    /**
     * These flags are copied into each post binding when its holder is created; the one-argument
     * constructor leaves headerVisible true and the others false.
     */
    public MyCirclePlanRecyclerViewAdapter(List<CircleBasePostItemInfo> items, boolean dateVisible, boolean headerVisible, boolean deleteVisible, boolean bonusVisible) {
        mValues = init(items);
        this.dateVisible = dateVisible;
        this.headerVisible = headerVisible;
        this.deleteVisible = deleteVisible;
        this.bonusVisible = bonusVisible;
    }

    /**
     * The handlers are created here because both constructors route through init before any view
     * is built; the subscription holds items and this, so each adapter instance replaces its own
     * matching posts.
     */
    private List<CircleBasePostItemInfo> init(List<CircleBasePostItemInfo> items){
        digitPlanBindHandler = new CircleNewDigitPlanBindHandler();
        chatBindHandler = new MyCircleChatItemBindHandler();
        //替换list中被更新的帖子
        RxBus.getDefault().toObservable().subscribe(c -> {
            if (c instanceof UpdateMyCircleRecyclerViewEvent) {
                UpdateMyCircleRecyclerViewEvent event = (UpdateMyCircleRecyclerViewEvent) c;

                // Matches only posts with a non-null id equal to the event item's id; an event
                // without an item matches nothing.
                Observable.from(items).filter(planInfo -> {
                    if (event.getItemInfo() != null
                            && planInfo.get_id() != null
                            && planInfo.get_id().equals(event.getItemInfo().get_id())) {
                        return true;
                    }
                    return false;
                }).subscribe(planInfo -> {
                    // indexOf finds the first equal element, and the whole list is redrawn once
                    // per match.
                    int position = items.indexOf(planInfo);
                    items.set(position, event.getItemInfo());
                    this.notifyDataSetChanged();

                });
            }
        });
        return items;
    }

    /**
     * Appends to the shared list and redraws every row.
     */
    public void addData(List<CircleBasePostItemInfo> items) {
        mValues.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the id of the final list item, or "" when the list is null or empty.
     */
    public String getLastId() {
        if (mValues == null || mValues.isEmpty()) {
            return "";
        } else {
            return mValues.get(mValues.size() - 1).get_id();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 广告
        if (viewType == ADVERT) {
            CircleAdvertItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.circle_advert_item_layout, parent, false);
            // The advert info is bound only at creation, so a reused advert holder keeps the info
            // it was created with.
            binding.setInfo(advertInfo);
            binding.executePendingBindings();
            return new ViewHolder(binding.getRoot());
        }
        // All non-advert types share this layout; the visibility flags and hideFooter() are
        // applied here, not on bind.
        CirclePostItemLayoutBinding planBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.circle_post_item_layout, parent, false);
        planBinding.setDateVisible(dateVisible);
        planBinding.setHeaderVisible(headerVisible);
        planBinding.setDeleteVisible(deleteVisible);
        planBinding.setBonusVisible(bonusVisible);
        planBinding.setHideFooter(hideFooter());

        // Rows in the detail subclass are made unclickable.
        boolean isDetail = this instanceof CirclePostDetailRecyclerViewAdapter;
        if (isDetail) {
            planBinding.getRoot().setClickable(false);
        }

        // A freshly inflated binding has its stubs uninflated, so the JCZQ and JCLQ branches
        // inflate the stub and return a holder that keeps both bindings.
        switch (viewType) {
            case JCZQ:
                if (!planBinding.ShareFootballPlanLayout.isInflated()) {
                    ItemJczqBetDisplayBinding footBinding = DataBindingUtil.bind(planBinding.ShareFootballPlanLayout.getViewStub().inflate());
                    return new JczqViewHolder(planBinding.getRoot(), planBinding, footBinding);
                }
                break;

            case JCLQ:
                if (!planBinding.ShareBasketballPlanLayout.isInflated()) {
                    ItemJclqBetDisplayBinding basketBinding = DataBindingUtil.bind(planBinding.ShareBasketballPlanLayout.getViewStub().inflate());
                    return new JclqViewHolder(planBinding.getRoot(), planBinding, basketBinding);
                }
                break;
            // 11 is the chat type that getItemViewType returns for post type 1.
            case 11:
                return chatBindHandler.onCreateViewHolder(planBinding, isDetail);
            default:
                // Every other type, including 0 from a failed lookup, goes to the digit plan
                // handler.
                return digitPlanBindHandler.onCreateViewHolder(planBinding, viewType);
        }
        return null;
    }

    /**
     * Ignores info without content. A placeholder with id "advert" goes in as the fourth row, or
     * at the end of a shorter list: with 2 items it lands at index 2; with 10 items at index 3,
     * shifting rows 3..9 to 4..10. Each call adds another placeholder.
     */
    public void setAdvertInfo(AdvertInfo info) {
        if (info.getContent() == null) {
            return;
        }
        CircleBasePostItemInfo item = new CircleBasePostItemInfo();
        item.set_id("advert");
        advertInfo = info;
        if (getItemCount() < 3) {
            mValues.add(item);
        } else {
            mValues.add(3, item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        try {
            if ("advert".equals(mValues.get(position).get_id())) { //广告帖类型
                return ADVERT;
            }

            // Post type 1 maps to the chat type; type 2 maps to JCLQ when basketball data exists,
            // else JCZQ when football data exists, and otherwise falls through to the digit
            // handler.
            switch (mValues.get(position).getType()) {
                case 1:
                    return 11;
                case 2:
                    CircleBasePostItemInfo planInfo = mValues.get(position);
                    if (planInfo.getJclq() != null) {
                        return JCLQ;
                    } else if (planInfo.getJczq() != null) {
                        return JCZQ;
                    }
                default:
                    return digitPlanBindHandler.getItemViewType(mValues.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // In the sheet subclass, every base post holder is marked as content before the
        // type-specific binding below, which includes the JCZQ and JCLQ holders.
        if (this instanceof CircleSheetPlanRecyclerViewAdapter && holder instanceof CirclePostItemBaseViewHolder) {
            ((CirclePostItemBaseViewHolder) holder).getBinding().setContent(true);
        }
        if (holder instanceof JczqViewHolder) {
            CircleBasePostItemInfo info = mValues.get(position);
            JczqViewHolder footViewHolder = (JczqViewHolder) holder;
            footViewHolder.getBinding().setInfo(info);
            footViewHolder.getBinding().executePendingBindings();

            // Only the first game is shown; getJczq() is non-null here because JCZQ is chosen only
            // when it is.
            footViewHolder.getJczqBinding().setInfo(info.getJczq().getGames().get(0));
            footViewHolder.getJczqBinding().setStatus(info.getJczq().getStatus());
            footViewHolder.getJczqBinding().executePendingBindings();

        } else if (holder instanceof JclqViewHolder) {
            CircleBasePostItemInfo info = mValues.get(position);
            JclqViewHolder basketViewHolder = (JclqViewHolder) holder;
            basketViewHolder.getBinding().setInfo(info);
            basketViewHolder.getBinding().executePendingBindings();

            basketViewHolder.getJclqBinding().setInfo(info.getJclq().getGames().get(0));
            basketViewHolder.getJclqBinding().setStatus(info.getJclq().getStatus());
            basketViewHolder.getJclqBinding().executePendingBindings();
        } else if (holder instanceof MyCircleChatItemBindHandler.ViewHolder) {
            chatBindHandler.onBindViewHolder(((MyCircleChatItemBindHandler.ViewHolder) holder), mValues.get(position), position, this);
        } else {
            // Advert holders also reach this branch, with their placeholder item.
            digitPlanBindHandler.onBindViewHolder(holder, position, mValues.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (mValues == null) {
            return 0;
        } else {
            return mValues.size();
        }
    }

    /**
     * First resets the view, since recycled views keep an earlier style: text ending in "0.0" gets
     * the disabled background, any other gets white, both with black text. Then, only if records
     * contains the view's tag, recolours by status: "bonus" uses win_bg when the tag equals
     * bonusPlay and oddStyle otherwise, "init" uses red with white text, "done" uses oddStyle;
     * other statuses keep the reset look. Example: tag "3", records ["3"], status "bonus",
     * bonusPlay "0" gives oddStyle with grey text.
     */
    public static void setOddsStyle(TextView textView, List<String> records, String status, String bonusPlay) {

        if (textView.getText().toString().endsWith("0.0")) {
            textView.setBackgroundResource(R.color.disableBg);
            textView.setTextColor(textView.getResources().getColor(R.color.textBlack));
        } else {
            textView.setBackgroundResource(android.R.color.white);
            textView.setTextColor(textView.getResources().getColor(R.color.textBlack));
        }
        if (records == null)
            return;

        String tag = (String) textView.getTag();

        // contains emits a single boolean telling whether the tag is in records.
        Observable.from(records).contains(tag).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean contain) {
                if (!contain)
                    return;

                switch (status) {
                    case "bonus":
                        if (bonusPlay.equals(tag)) {
                            textView.setBackgroundResource(R.drawable.win_bg);
                            textView.setTextColor(textView.getResources().getColor(R.color.textGrey));
                        } else {
                            textView.setBackgroundResource(R.color.oddStyle);
                            textView.setTextColor(textView.getResources().getColor(R.color.textGrey));
                        }
                        break;
                    case "init":
                        textView.setBackgroundResource(R.color.red);
                        textView.setTextColor(textView.getResources().getColor(android.R.color.white));
                        break;
                    case "done":
                        textView.setBackgroundResource(R.color.oddStyle);
                        textView.setTextColor(textView.getResources().getColor(R.color.textGrey));
                        break;
                }
            }
        });
    }

    /**
     * "init" shows grey "VS"; "bonus" or "done" shows the score in red, e.g. 2 and 1 give "2:1";
     * null or other statuses leave the text as it is.
     */
    public static void setGoalTextView(TextView goal, int homeTeamGoal, int guestTeamGoal, String status) {
        if (status == null)
            return;

        switch (status) {
            case "init":
                goal.setTextColor(goal.getResources().getColor(R.color.textGrey));
                goal.setText("VS");
                break;
            case "bonus":
            case "done":
                goal.setTextColor(goal.getResources().getColor(R.color.textNewRed));
                goal.setText(homeTeamGoal + ":" + guestTeamGoal);
                break;

        }
    }

    /**
     * Unless pointNum is 1 the number is truncated to an int: 2.5 gives "+2", -1.7 gives "-1", and
     * 0.4 gives "+0"; with pointNum 1, 2.5 gives "+2.5".
     */
    public static void setTextColor(TextView numberText, String originString, double number, int pointNum) {
        int green = numberText.getContext().getResources().getColor(R.color.BgGreen3);
        String numberString;
        if (pointNum != 1) {
            if (number > 0) {
                numberString = "+" + (int) number;
            } else {
                numberString = (int) number + "";
            }
        } else {
            if (number > 0) {
                numberString = "+" + number;
            } else {
                numberString = number + "";
            }
        }
        // Red when a plus sign was added, that is when number > 0; green otherwise.
        int textColor = numberString.contains("+") ? numberText.getContext().getResources().getColor(R.color.textNewRed) : green;
        SpannableString spannableString = new SpannableString(originString + " " + numberString);
        if (originString == null) {
            originString = "";
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
        // The span starts at the end of originString and covers the space and the number: "Rate"
        // and "+3" colour indexes 4 to 7 of "Rate +3".
        spannableString.setSpan(colorSpan, originString.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        numberText.setText(spannableString);
    }

    /**
     * Clears the text when the item, its user title or the title is missing.
     */
    public static void setTextColor(TextView userTitle, CircleBasePostItemInfo item) {
        if (item == null || item.getUserTitle() == null || item.getUserTitle().getTitle() == null) {
            userTitle.setText(null);
            return;
        }
        CircleBasePostItemInfo.Title title = item.getUserTitle().getTitle();
        String ranking = "" + title.getRanking();
        // Ranks above 3 are appended after four spaces and coloured red: desc "Expert" with rank
        // 12 gives "Expert    12", with the last 2 characters red; ranks up to 3 show the desc
        // alone.
        String titleString = title.getRanking() > 3 ? title.getDesc() + "    " + title.getRanking() : title.getDesc();
        SpannableString spannableString = new SpannableString(titleString);
        if (title.getRanking() > 3) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(MyApplication.context.getResources().getColor(R.color.red));
            spannableString.setSpan(colorSpan, spannableString.length() - ranking.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        userTitle.setText(spannableString);
    }

    /**
     * Only the chat handler receives the flag.
     */
    public void setShowFrom(boolean showFrom) {
        chatBindHandler.setShowFrom(showFrom);
    }

    /**
     * Subclasses override this to hide the footer; it is read once per created post holder.
     */
    protected boolean hideFooter() {
        return false;
    }

    /**
     * Pairs the post binding with the binding of its inflated football stub.
     */
    public static class JczqViewHolder extends CirclePostItemBaseViewHolder {

        private ItemJczqBetDisplayBinding jczqBinding;

        public JczqViewHolder(View root, CirclePostItemLayoutBinding binding, ItemJczqBetDisplayBinding jczqBinding) {
            super(root, binding);
            this.jczqBinding = jczqBinding;
        }

        @Override
        public CirclePostItemLayoutBinding getBinding() {
            return binding;
        }

        public ItemJczqBetDisplayBinding getJczqBinding() {
            return jczqBinding;
        }
    }

    /**
     * Pairs the post binding with the binding of its inflated basketball stub.
     */
    public static class JclqViewHolder extends CirclePostItemBaseViewHolder {

        private ItemJclqBetDisplayBinding jclqBinding;

        public JclqViewHolder(View root, CirclePostItemLayoutBinding binding, ItemJclqBetDisplayBinding jclqBinding) {
            super(root, binding);
            this.jclqBinding = jclqBinding;
        }

        @Override
        public CirclePostItemLayoutBinding getBinding() { return binding; }

        public ItemJclqBetDisplayBinding getJclqBinding() {
            return jclqBinding;
        }
    }

    /**
     * Plain holder for the advert row, whose content is bound when it is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
