/*
 * Built on UltimateRecyclerview's multi-type adapter. The constructor maps each Type to a
 * DataBinder, getEnumFromPosition picks the binder for a position, and getEnumFromOrdinal turns a
 * view type back into its enum. Both binders read mList at the position they are given and report
 * the whole list's size, in line with isBinderSameDataSet returning true. Rows are filled through
 * AQuery on the row view.
 */
package cn.pririrex.www.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.pririrex.www.entities.AthleticLotteryInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.List;

/**
 * 胜负过关 results of one issue. The first item only carries the issue and date and is shown as
 * the header; the others are matches with score, result and SP value.
 */
public class DCSFGGResultAdapter extends RecyclerViewBaseAdapter {

    private final List<AthleticLotteryInfo> mList;

    public DCSFGGResultAdapter(List<AthleticLotteryInfo> list) {
        mList = list;
        putBinder(Type.HEADER, new HeaderBinder(this));
        putBinder(Type.MATCH, new MatchBinder(this));
    }

    @Override
    public Enum getEnumFromPosition(int position) {
        // Only position 0 is the header, so the list must start with the issue item; every later
        // item is a match.
        return position == 0 ? Type.HEADER : Type.MATCH;
    }

    @Override
    public Enum getEnumFromOrdinal(int ordinal) {
        // Relies on the view type being the enum ordinal; a new Type value also needs its binder
        // put in the constructor.
        return Type.values()[ordinal];
    }

    @Override
    public int getAdapterItemCount() {
        return getItemCount();
    }

    @Override
    public boolean isBinderSameDataSet() {
        return true;
    }

    public enum Type {
        HEADER, MATCH
    }

    private class HeaderBinder extends DataBinder<UltimateRecyclerviewViewHolder> {

        HeaderBinder(UltimateDifferentViewTypeAdapter adapter) {
            super(adapter);
        }

        @Override
        public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dcsfgg_result_header, parent, false));
        }

        @Override
        public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
            AthleticLotteryInfo info = mList.get(position);
            AQuery aQuery = new AQuery(holder.itemView);
            // The header reads only issue and date; e.g. issue 123 shows as "第123期".
            aQuery.id(R.id.tvIssue).text("第" + info.getIssue() + "期");
            aQuery.id(R.id.tvDate).text(info.getDate());
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    private class MatchBinder extends DataBinder<UltimateRecyclerviewViewHolder> {

        MatchBinder(UltimateDifferentViewTypeAdapter adapter) {
            super(adapter);
        }

        @Override
        public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dcsfgg_result, parent, false));
        }

        @Override
        public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
            AthleticLotteryInfo info = mList.get(position);
            AQuery aQuery = new AQuery(holder.itemView);
            aQuery.id(R.id.tvNo).text(info.getNo());
            aQuery.id(R.id.tvLeague).text(info.getLeague());
            // A null or empty concede adds nothing; otherwise it goes in brackets after the home
            // team, e.g. concede -1 gives "Home(-1) VS Away".
            String concede = TextUtils.isEmpty(info.getConcede()) ? "" : "(" + info.getConcede() + ")";
            aQuery.id(R.id.tvHomeAway).text(info.getHome() + concede + " VS " + info.getAway());
            int[] full = info.getFull();
            // A match counts as finished only when the full-time score holds at least two numbers;
            // until then score, result and SP all show "--".
            boolean finished = full != null && full.length > 1;
            aQuery.id(R.id.tvScore).text(finished ? full[0] + ":" + full[1] : "--");
            aQuery.id(R.id.tvResult).text(finished && info.getResult() != null ? info.getResult() : "--");
            // An SP of 0 or below also shows "--", even for a finished match.
            aQuery.id(R.id.tvSp).text(finished && info.getSp() > 0 ? String.valueOf(info.getSp()) : "--");
            // Only a finished match with result 胜 gets winColor; every other row, unfinished ones
            // included, gets loseColor. The colour is set on every bind, so a recycled row does
            // not keep its old colour.
            int color = finished && "胜".equals(info.getResult()) ? R.color.winColor : R.color.loseColor;
            aQuery.id(R.id.tvResult).getTextView().setTextColor(aQuery.getContext().getResources().getColor(color));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
