/*
 * Every position the base adapter knows is shifted by one: getItemCount adds the header, and
 * getItemViewType and onBindViewHolder subtract one before delegating, so base item 0 shows as row
 * 1. The header is built in code each time its holder is created, and its radio group reports to
 * CircleNewPlanFragment. mPlanLoaded decides whether paging uses the real last id or the
 * first-page marker.
 */
package cn.pririrex.www.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;
import com.app.vipc.databinding.CircleProRecommendHeaderBinding;

import java.util.List;

/**
 * The expert recommendations of the circle. Row 0 is a header with the sport / digit switch
 * (handled by the fragment) and the broadcast lines; the recommended plans follow. Later pages of
 * ordinary plans are appended with addData, and until the first one arrives getLastId answers
 * "plan", which tells the fragment to load the plans' first page.
 */
public class CircleProRecommendRecyclerViewAdapter extends MyCirclePlanRecyclerViewAdapter {
    /**
     * Row 0's view type; onCreateViewHolder builds the header only for it and passes every other
     * type to the base adapter.
     */
    private static final int HEADER = -200;
    private static final String FIRST_PLAN_PAGE = "plan";

    private final List<String> mBroadcast;
    private final CircleNewPlanFragment mFragment;
    /**
     * False until addData gets a non-null list; the items given to the constructor do not count as
     * a plan page.
     */
    private boolean mPlanLoaded = false;

    public CircleProRecommendRecyclerViewAdapter(List<CircleBasePostItemInfo> items, List<String> broadcast, CircleNewPlanFragment fragment) {
        super(items);
        mBroadcast = broadcast;
        mFragment = fragment;
    }

    @Override
    public void addData(List<CircleBasePostItemInfo> items) {
        if (items == null) {
            return;
        }
        mPlanLoaded = true;
        super.addData(items);
    }

    @Override
    public String getLastId() {
        // Example: after the constructor's recommendations, the first paging request asks with
        // "plan"; once addData has appended a page, the last plan's id is used.
        return mPlanLoaded ? super.getLastId() : FIRST_PLAN_PAGE;
    }

    /** Whether the list holds sport plans; type 2 is a sport plan. */
    private boolean isSport() {
        // The first item's type wins over the fragment argument, so a list of type 2 items checks
        // the sport button whatever the argument says.
        if (mValues != null && !mValues.isEmpty()) {
            return mValues.get(0).getType() == 2;
        }
        // With an empty list the RECOMMEND_TYPE argument decides; no arguments, or any value but
        // "sport", means digit.
        return mFragment.getArguments() != null
                && "sport".equals(mFragment.getArguments().getString(CircleNewPlanFragment.RECOMMEND_TYPE));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        }
        return super.getItemViewType(position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != HEADER) {
            return super.onCreateViewHolder(parent, viewType);
        }
        LinearLayout header = new LinearLayout(parent.getContext());
        header.setOrientation(LinearLayout.VERTICAL);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RadioGroup radioGroup = new RadioGroup(parent.getContext());
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton sport = new RadioButton(parent.getContext());
        // The fixed ids let the check call below select a button, and the listener receives them
        // as checkedId.
        sport.setId(R.id.radioGroupLeft);
        sport.setText("竞技推荐");
        radioGroup.addView(sport, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        RadioButton digit = new RadioButton(parent.getContext());
        digit.setId(R.id.radioGroupRight);
        digit.setText("数字彩");
        radioGroup.addView(digit, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Checked before the listener is set, so showing the header does not reload the list.
        radioGroup.check(isSport() ? R.id.radioGroupLeft : R.id.radioGroupRight);
        radioGroup.setOnCheckedChangeListener(mFragment);
        header.addView(radioGroup);

        // The broadcast block is added only when there are lines; otherwise the header is just the
        // switch.
        if (mBroadcast != null && !mBroadcast.isEmpty()) {
            CircleProRecommendHeaderBinding binding = CircleProRecommendHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), header, false);
            binding.setTitle("播报");
            // Example: lines "a" and "b" show as two lines, "a\nb".
            binding.setContent(TextUtils.join("\n", mBroadcast));
            binding.executePendingBindings();
            header.addView(binding.getRoot());
        }
        return new ViewHolder(header);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is complete once created, so row 0 has nothing to bind.
        if (position == 0) {
            return;
        }
        super.onBindViewHolder(holder, position - 1);
    }
}
