/*
 * Builds a two-type list over one day of draws. Row 0 is always the date row from DateBinder;
 * every row after it comes from a single draw binder chosen once in the constructor by category.
 * The adapter and that binder hold the same list reference, so changing the list and notifying
 * updates both the draw rows and the empty hint on the date row. setDate only replaces the text of
 * row 0.
 */
package cn.pririrex.www.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.binder.Kuai3Binder;
import cn.pririrex.www.entities.HighFrequencyLotteryInfo;
import cn.pririrex.www.views.RedBallView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One day of high-frequency draws: the day on top (setDate), then the draws, newest first.
 * category 4 shows 快3 draws as dice; any other shows the numbers as balls (5 is used for a day
 * with no draws).
 */
public class ResultlListAdapter extends RecyclerViewBaseAdapter {

    public static final int CATEGORY_K3 = 4;

    private final List<HighFrequencyLotteryInfo> mList;
    private final int mCategory;
    private String mDate = "";

    public ResultlListAdapter(List<HighFrequencyLotteryInfo> list, int category, String game) {
        // A null list becomes an empty one; the binder below receives this same reference, not a
        // copy.
        mList = list == null ? new ArrayList<>() : list;
        mCategory = category;
        // DATE is what getEnumFromPosition returns for position 0.
        putBinder(Type.DATE, new DateBinder(this));
        if (category == CATEGORY_K3) {
            // Only one draw binder is registered, matching getEnumFromPosition, which never
            // returns the other type for this category.
            putBinder(Type.K3, new Kuai3Binder(this, mList));
        } else {
            putBinder(Type.LOTTERY, new LotteryBinder(this, mList, game));
        }
    }

    public void setDate(String date) {
        // null becomes an empty string so the date view is cleared instead of getting null.
        mDate = date == null ? "" : date;
        notifyDataSetChanged();
    }

    @Override
    public Enum getEnumFromPosition(int position) {
        if (position == 0) {
            return Type.DATE;
        }
        // Every row after the first uses the binder registered for this category. With category 4
        // and three draws, positions 1 to 3 are K3.
        return mCategory == CATEGORY_K3 ? Type.K3 : Type.LOTTERY;
    }

    @Override
    public Enum getEnumFromOrdinal(int ordinal) {
        // View type numbers are enum ordinals in the declared order DATE, LOTTERY, K3, so
        // reordering the enum changes them.
        return Type.values()[ordinal];
    }

    @Override
    public int getAdapterItemCount() {
        // Reports the full count, date row included.
        return getItemCount();
    }

    public enum Type {
        DATE, LOTTERY, K3
    }

    private class DateBinder extends DataBinder<UltimateRecyclerviewViewHolder> {

        DateBinder(UltimateDifferentViewTypeAdapter adapter) {
            super(adapter);
        }

        @Override
        public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_list_date, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
            AQuery aQuery = new AQuery(holder.itemView);
            aQuery.id(R.id.tvDate).text(mDate);
            // The hint shows only when the day has no draws, so the date row doubles as the empty
            // state.
            aQuery.id(R.id.tvNoData).visibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    private static class LotteryBinder extends DataBinder<UltimateRecyclerviewViewHolder> {

        private final List<HighFrequencyLotteryInfo> mData;
        private final String mGame;

        LotteryBinder(UltimateDifferentViewTypeAdapter adapter, List<HighFrequencyLotteryInfo> data, String game) {
            super(adapter);
            mData = data;
            mGame = game;
        }

        @Override
        public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lobby_numbers_result, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
            // position is the index within this binder's own rows, because the base adapter maps
            // it past the date row; 0 is the newest draw.
            HighFrequencyLotteryInfo info = mData.get(position);
            AQuery aQuery = new AQuery(holder.itemView);
            // The issue number is framed by 第 before it and the cycle string from resources after
            // it.
            aQuery.id(R.id.tvIssue).text("第" + info.getIssue() + aQuery.getContext().getString(R.string.cycle));
            aQuery.id(R.id.tvCycle).text("开奖时间:" + info.getTime());
            // The shared lobby result layout has extra views; these are removed, while hint is
            // made invisible so its space is kept.
            aQuery.id(R.id.sjh).gone();
            aQuery.id(R.id.hint).invisible();
            aQuery.id(R.id.lbLuckBall).gone();
            // A game given to the adapter overrides each draw's own game; a null or empty one
            // falls back to the draw's.
            String game = TextUtils.isEmpty(mGame) ? info.getGame() : mGame;
            // Missing numbers give the ball view an empty list rather than null.
            List<String> numbers = info.getNumbers() == null ? new ArrayList<>() : Arrays.asList(info.getNumbers());
            // Only the newest draw is shown highlighted.
            ((RedBallView) aQuery.id(R.id.rvRedballView).getView()).setNumberArray(numbers, game, position == 0);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
