/*
 * Binds live in-play betting items into a RecyclerView list, one row per item, using a single
 * layout for two-way, three-way and unsupported markets. For an open item, the holder fills up to
 * three radio buttons with each selection's description and odds. When a button is checked, it
 * posts a BetSelectedEvent with the item and the chosen selection on EventBus. Closed items show a
 * closed marker, finished items show their result, and unsupported types show a prompt to update
 * the client.
 */
package cn.pririrex.www.functions.liveroom.bet;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.pririrex.www.entities.LiveBetInfo;
import cn.pririrex.www.event.BetSelectedEvent;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveBetAdapter extends BaseMultiItemQuickAdapter<LiveBetInfo.ListEntity, LiveBetAdapter.MyBetViewHolder> {
    /**
     * Item type values; an item's type must be one of these to pick a branch in convert.
     */
    public static final int TWO_SELECTIONS = 1;
    public static final int THREE_SELECTIONS = 2;
    public static final int NOT_SUPPORT = 1000;
    private List<LiveBetInfo.ListEntity> data;

    public LiveBetAdapter(List<LiveBetInfo.ListEntity> data){
        super(data);
        this.data = data;
        // All three types share one layout, so only convert tells them apart.
        addItemType(TWO_SELECTIONS, R.layout.item_live_bet_fragment);
        addItemType(THREE_SELECTIONS, R.layout.item_live_bet_fragment);
        addItemType(NOT_SUPPORT, R.layout.item_live_bet_fragment);
    }

    @Override
    protected MyBetViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without being attached, so the RecyclerView can lay it out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_bet_fragment, parent, false);
        return new MyBetViewHolder(view);
    }

    @Override
    protected void convert(MyBetViewHolder helper, LiveBetInfo.ListEntity item) {
        switch (helper.getItemViewType()) {
            case TWO_SELECTIONS:
            case THREE_SELECTIONS:
                helper.setTextColor(R.id.content, helper.itemView.getContext().getResources().getColor(R.color.textBlack));
                helper.setText(R.id.content, item.getTitle());
                try {
                    // A null result means the bet is not yet settled: state 0 shows the buttons,
                    // and any other state shows the closed marker.
                    if (item.getResult() == null) {
                        helper.getView(R.id.resultRoot).setVisibility(View.GONE);
                        if (item.getState() == 0) {
                            // 运行中,显示投注内容
                            helper.getRadioGroup().setVisibility(View.VISIBLE);
                            helper.getView(R.id.betClose).setVisibility(View.GONE);
                            // Called only when state is 0, so enable is always true from here.
                            helper.executeBetRadioButton(helper.getItemViewType(), item.getState() == 0, helper.itemView.getContext(), item);
                        } else {
                            helper.getRadioGroup().setVisibility(View.GONE);
                            helper.getView(R.id.betClose).setVisibility(View.VISIBLE);
                        }
                    } else {
                        // 运行结束,显示结果
                        helper.getRadioGroup().setVisibility(View.GONE);
                        helper.getView(R.id.resultRoot).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.result)).setText(item.getResult().getSelection());
                    }
                }catch (Exception e){
                    // An error while binding, such as too few selections, is printed, and the row
                    // keeps whatever was set before it.
                    e.printStackTrace();
                }
                break;
            case NOT_SUPPORT:
                // Unsupported types show a prompt instead of buttons.
                helper.setText(R.id.content, "不支持的投注玩法，请更新客户端至最新");
                helper.getRadioGroup().setVisibility(View.GONE);
                break;
        }
    }

    public class MyBetViewHolder extends BaseViewHolder{
        private RadioGroup radioGroup;
        private RadioButton left,middle, right;
        /**
         * Index into the item's selections used by the right button: 1 for two-way and 2 for
         * three-way, set again on each bind.
         */
        private int rightPositionValue;

        public MyBetViewHolder(View view) {
            super(view);
            radioGroup = view.findViewById(R.id.betRadioGroup);
            left = view.findViewById(R.id.left);
            middle = view.findViewById(R.id.middle);
            right = view.findViewById(R.id.right);
        }

        public RadioGroup getRadioGroup() {
            return radioGroup;
        }

        /**
         * Wires the buttons for one item. Selection 0 goes to the left button, selection 1 to the
         * middle button on three-way items, and the last selection to the right button. Listeners
         * are replaced on every bind, so a recycled holder posts events only for its current item.
         */
        public void executeBetRadioButton(int itemType, boolean enable, Context context, LiveBetInfo.ListEntity item) throws Exception {
            if (itemType == TWO_SELECTIONS) {
                middle.setVisibility(View.GONE);
                rightPositionValue = 1;
            } else if (itemType == THREE_SELECTIONS) {
                middle.setVisibility(View.VISIBLE);
                middle.setEnabled(enable);
                rightPositionValue = 2;
                // Checking a button recolors its label and posts an event; unchecking only
                // recolors the label.
                middle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        try {
                            buttonView.setText(executeBetSelectionString(enable, item.getSelections().get(1).getDesc(), item.getSelections().get(1).getOdd(),isChecked, context));
                            if (isChecked) {
                                // The event carries the radio group along with the item id, title,
                                // bet type, chosen selection and issue description.
                                BetSelectedEvent event = new BetSelectedEvent();
                                event.setRadioGroup(radioGroup);
                                event.set_id(item.get_id());
                                event.setTitle(item.getTitle());
                                event.setType(item.getBetType());
                                event.setSelection(item.getSelections().get(1));
                                event.setDesc(item.getIssueDesc());
                                EventBus.getDefault().post(event);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });
                middle.setText(executeBetSelectionString(enable, item.getSelections().get(1).getDesc(), item.getSelections().get(1).getOdd(),false, context));
            }

            left.setEnabled(enable);
            right.setEnabled(enable);

            left.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        buttonView.setText(executeBetSelectionString(enable, item.getSelections().get(0).getDesc(), item.getSelections().get(0).getOdd(),isChecked, context));
                        if (isChecked) {
                            BetSelectedEvent event = new BetSelectedEvent();
                            event.setRadioGroup(radioGroup);
                            event.set_id(item.get_id());
                            event.setTitle(item.getTitle());
                            event.setType(item.getBetType());
                            event.setSelection(item.getSelections().get(0));
                            event.setDesc(item.getIssueDesc());
                            EventBus.getDefault().post(event);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });

            right.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        // rightPositionValue is read at click time; because it is set at the top
                        // of each bind, it matches the current item.
                        buttonView.setText(executeBetSelectionString(enable, item.getSelections().get(rightPositionValue).getDesc(), item.getSelections().get(rightPositionValue).getOdd(),isChecked, context));
                        if (isChecked) {
                            BetSelectedEvent event = new BetSelectedEvent();
                            event.setRadioGroup(radioGroup);
                            event.set_id(item.get_id());
                            event.setTitle(item.getTitle());
                            event.setType(item.getBetType());
                            event.setSelection(item.getSelections().get(rightPositionValue));
                            event.setDesc(item.getIssueDesc());
                            EventBus.getDefault().post(event);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });

            // Labels start unhighlighted, and a recycled holder's buttons are unchecked here.
            radioGroup.clearCheck();
            // Labels are set after clearCheck, so they end unhighlighted no matter what the clear
            // triggered.
            left.setText(executeBetSelectionString(enable, item.getSelections().get(0).getDesc(), item.getSelections().get(0).getOdd(),false, context));
            right.setText(executeBetSelectionString(enable, item.getSelections().get(rightPositionValue).getDesc(), item.getSelections().get(rightPositionValue).getOdd(),false, context));
        }

        /**
         * 组装选择按钮的文字
         * @param enable 是否可用
         * @param desc 描述，如“胜”
         * @param odds 赔率，如“2.36”
         * @param highlight 是否高亮显示
         */
        private SpannableString executeBetSelectionString(boolean enable, String desc, String odds, boolean highlight, Context context) {
            // The text is desc, a space, then odds. For "胜" and "2.36" it is "胜 2.36": the first
            // span covers [0,2), the label and the space, and the second covers [2,6), the odds.
            SpannableString spannableString = new SpannableString(desc + " " + odds);
            // Enabled and checked gives a white label with yellow6 odds; enabled and unchecked
            // gives textBlack and textGrey6; disabled makes both parts white.
            if (enable) {
                if (highlight) {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.White)), 0, desc.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow6)), desc.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), 0, desc.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textGrey6)), desc.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.White)), 0, desc.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.White)), desc.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return spannableString;
        }
    }

    /**
     * Empties the list given to the constructor without notifying, so the caller must refresh the
     * list.
     */
    public void clear() {
        data.clear();
    }
}
