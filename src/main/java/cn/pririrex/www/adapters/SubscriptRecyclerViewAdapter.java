/*
 * Builds a fixed seven-row subscription picker from the first two groups of a
 * SubscribeArticlesInfo. The groups are reshuffled, and four and six entries are taken from them.
 * Rows 0 and 3 are group titles, and each other row shows two entries side by side with a checkbox
 * each. Ticking a box updates the entry's selected flag and records it by id in subscriptArray,
 * which callers read through getSubscriptArray. Every bound checkbox is kept in checkBoxes so that
 * randData can clear them all when the picks are reshuffled.
 */
package cn.pririrex.www.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.utils.Common;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.app.vipc.databinding.LayoutSubscriptItemBinding;
import com.app.vipc.databinding.LayoutSubscriptTitleBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class SubscriptRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CompoundButton.OnCheckedChangeListener {
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_ITEM = 101;
    private SubscribeArticlesInfo info;
    /**
     * Sublist views over the shuffled group lists: digit holds 4 entries from group 0 and sport
     * holds 6 from group 1, read in pairs by onBindViewHolder.
     */
    private List<SubscribeArticlesInfo.RecommendSubItem> digit;
    private List<SubscribeArticlesInfo.RecommendSubItem> sport;
    //记录当前订阅
    private ArrayMap<String, String> subscriptArray = new ArrayMap<>();
    /**
     * Grows on every item bind, two boxes at a time, and is only walked by randData.
     */
    private List<CheckBox> checkBoxes = new ArrayList<>();

    public SubscriptRecyclerViewAdapter(SubscribeArticlesInfo info) {
        this.info = info;
        randData();
    }

    /**
     * Shuffles both group lists in place, which reorders the caller's SubscribeArticlesInfo too.
     * It needs at least two groups, with 4 or more entries in the first and 6 or more in the
     * second, or subList throws.
     */
    public void randData() {
        Collections.shuffle(((SubscribeArticlesInfo.RecommendSubTitle) info.getList().get(0)).getList());
        Collections.shuffle(((SubscribeArticlesInfo.RecommendSubTitle) info.getList().get(1)).getList());
        digit = ((SubscribeArticlesInfo.RecommendSubTitle) info.getList().get(0)).getList().subList(0, 4);
        sport = ((SubscribeArticlesInfo.RecommendSubTitle) info.getList().get(1)).getList().subList(0, 6);

        // The listener is removed before unchecking so that setChecked(false) does not reach
        // onCheckedChanged and alter subscriptArray or the items' selected flags.
        Observable.from(checkBoxes).subscribe(checkBox -> {
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(false);
        });

    }

    public ArrayMap<String, String> getSubscriptArray() {
        return subscriptArray;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                LayoutSubscriptTitleBinding layoutSubscriptTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_subscript_title, parent, false);
                return new TitleViewHolder(layoutSubscriptTitleBinding);
            case TYPE_ITEM:
                LayoutSubscriptItemBinding layoutSubscriptItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_subscript_item, parent, false);
                return new SubscriptItemViewHolder(layoutSubscriptItemBinding);
        }
        // Only reached for a view type other than TYPE_TITLE or TYPE_ITEM, which getItemViewType
        // never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String title = null;
        List<SubscribeArticlesInfo.RecommendSubItem> list = null;

        // Maps a row to its data: 0 and 3 take the group titles, and 1–2, 4–6 take consecutive
        // pairs. For example, position 5 gives sport entries 2 and 3.
        switch (position) {
            case 0:
                title = ((SubscribeArticlesInfo.RecommendSubTitle) info.getList().get(0)).getTitle();
                break;
            case 1:
                list = digit.subList(0,2);
                break;
            case 2:
                list = digit.subList(2,4);
                break;
            case 3:
                title = ((SubscribeArticlesInfo.RecommendSubTitle) info.getList().get(1)).getTitle();
                break;
            case 4:
                list = sport.subList(0,2);
                break;
            case 5:
                list = sport.subList(2,4);
                break;
            case 6:
                list = sport.subList(4,6);
        }

        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).getBinding().setTitle(title);
        }

        if (holder instanceof SubscriptItemViewHolder) {
            SubscriptItemViewHolder viewHodler = (SubscriptItemViewHolder) holder;
            viewHodler.getBinding().setInfo1(list.get(0));
            viewHodler.getBinding().setInfo2(list.get(1));

            AQuery aQuery = new AQuery(viewHodler.itemView);
            // check1 and check2 are the checkbox views for info1 and info2; both must exist in the
            // item layout or the calls below throw.
            CheckBox check1 = aQuery.id(R.id.left_check).id(R.id.checkBox).getCheckBox();
            CheckBox check2 = (CheckBox) aQuery.id(R.id.right_check).getView()
                    .findViewById(R.id.checkBox);

            // The boxes stay disabled and without this adapter as listener while the binding above
            // sets their state.
            check1.setEnabled(false);
            check2.setEnabled(false);

            // Posting defers the re-enable and listener hookup until after the current message.
            // Any checked-state change made while binding or restoring this row is therefore not
            // taken as a user tick.
            check1.post(new Runnable() {
                @Override
                public void run() {
                    check1.setEnabled(true);
                    check2.setEnabled(true);

                    check1.setOnCheckedChangeListener(SubscriptRecyclerViewAdapter.this);
                    check2.setOnCheckedChangeListener(SubscriptRecyclerViewAdapter.this);
                }
            });
            checkBoxes.add(check1);
            checkBoxes.add(check2);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Relies on the checkbox's tag holding the RecommendSubItem it shows; any other tag makes
        // this cast throw.
        SubscribeArticlesInfo.RecommendSubItem info = (SubscribeArticlesInfo.RecommendSubItem) compoundButton.getTag();
        info.setSelected(b);
        if (b) {
            // Keyed by id, so ticking the same entry twice keeps one record, and unticking removes
            // it whatever the name was.
            subscriptArray.put(info.get_id(), info.getName());
        } else {
            subscriptArray.remove(info.get_id());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    /**
     * A null item leaves the checkbox text untouched. The name keeps the default style, while the
     * line break and description get 13dp size and the textGrey colour. For name "ABC" and desc
     * "xy", the text is "ABC\nxy" and both spans cover offsets 3 to 6. It reads
     * MyApplication.context, which is set in the application's onCreate.
     */
    public static void setSubscriptText(CheckBox checkBox, SubscribeArticlesInfo.RecommendSubItem item) {
        if (item == null) return;
        SpannableString string = new SpannableString(item.getName() + "\n" + item.getDesc());
        string.setSpan(new AbsoluteSizeSpan(Common.dip2px(MyApplication.context, 13)), item.getName().length(), string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(MyApplication.context.getResources().getColor(R.color.textGrey)), item.getName().length(), string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(string);
    }

    @Override
    public int getItemCount() {
        // Fixed at seven to match the position cases in onBindViewHolder: two titles plus two
        // digit rows and three sport rows.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == 3) {
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private LayoutSubscriptTitleBinding binding;

        public TitleViewHolder(LayoutSubscriptTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutSubscriptTitleBinding getBinding() {
            return binding;
        }
    }

    public static class SubscriptItemViewHolder extends RecyclerView.ViewHolder {
        private LayoutSubscriptItemBinding binding;

        public SubscriptItemViewHolder(LayoutSubscriptItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutSubscriptItemBinding getBinding() {
            return binding;
        }
    }
}
