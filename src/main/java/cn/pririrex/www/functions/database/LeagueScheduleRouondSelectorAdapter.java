/*
 * Shows a plain list of round strings, rendering each as "第N轮", and reports the tapped round's raw
 * string and position to an optional listener. setDataList swaps in a whole new list and redraws
 * every row.
 */
package cn.pririrex.www.functions.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LeagueScheduleRouondSelectorAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<String> mList;
    private OnItemClickListener<String> onItemClickListener;

    public LeagueScheduleRouondSelectorAdapter(List<String> data) {
        mList = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_listview3, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A round string "12" is shown as "第12轮".
        holder.setText(R.id.contentText, "第" + mList.get(position) + "轮");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener gets the raw list string rather than the formatted label,
                    // together with the position captured at bind time.
                    onItemClickListener.onItemClick(v, mList.get(position), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can exist before any data arrives.
        return mList != null ? mList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataList(List<String> data) {
        this.mList = data;
        // The whole list is redrawn at once, with no per-item diffing.
        notifyDataSetChanged();
    }
}
