/*
 * Makes the group title rows of the result lobby, building the TextView in code instead of
 * inflating a layout. The binder keeps the list of ResultInfo given with the adapter and reads
 * only each item's category, at the position the adapter hands it.
 */
package cn.pririrex.www.binder;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.adapters.ResultLobbyAdapter;
import cn.pririrex.www.entities.ResultInfo;
import cn.pririrex.www.utils.Common;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.List;

/**
 * The title row over each group of the result lobby: 数字彩 for category 1, 竞技彩 otherwise.
 */
public class ResultLobbyHeaderBinder extends DataBinder<UltimateRecyclerviewViewHolder> {

    private final List<ResultInfo> mData;

    public ResultLobbyHeaderBinder(ResultLobbyAdapter adapter, List<ResultInfo> data) {
        super(adapter);
        mData = data;
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        // 10dp on every side, converted to pixels for the device density.
        int padding = Common.dip2px(parent.getContext(), 10);
        title.setPadding(padding, padding, padding, padding);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Wrapped in the base adapter's plain holder, so binding reaches the text through
        // itemView.
        return new RecyclerViewBaseAdapter.ViewHolder(title);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mData.get(position).getCategory() == 1 ? "数字彩" : "竞技彩");
    }

    @Override
    public int getItemCount() {
        // One title row per ResultInfo in the list.
        return mData.size();
    }
}
