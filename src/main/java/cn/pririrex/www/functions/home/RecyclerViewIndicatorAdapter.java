/*
 * Shows a list of LotteryItemInfo, ArticlePanelModel or TabItemEntity objects as text labels, with
 * exactly one selected index highlighted in a red box and the rest in grey. Clicking a different
 * label moves the selection, reports the item and its index to the OnItemClickListener2, and
 * redraws every row. setDataList swaps the data and redraws; setPositionSelected changes only the
 * stored index.
 */
package cn.pririrex.www.functions.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.entities.ArticlePanelModel;
import cn.pririrex.www.entities.LotteryItemInfo;
import cn.pririrex.www.entities.TabItemEntity;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecyclerViewIndicatorAdapter extends RecyclerView.Adapter {

    private List mList;
    /**
     * Starts at 0, so the first label is highlighted before any click.
     */
    private int positionSelected = 0;
    private OnItemClickListener2 onItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_indicator, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        Context context = itemHolder.itemView.getContext();
        // The title depends on the runtime type; any other type leaves the label empty.
        Object object = mList.get(position);
        String title = "";
        if (object instanceof LotteryItemInfo) {
            title = ((LotteryItemInfo) object).getName();
        } else if (object instanceof ArticlePanelModel) {
            title = ((ArticlePanelModel) object).getTitle();
        } else if (object instanceof TabItemEntity) {
            title = ((TabItemEntity) object).getName();
        }

        itemHolder.textView.setText(title);

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the label that is already selected only records the Sensors click. A
                // new label updates the index, calls the listener if one is set, and then redraws
                // all rows so the highlight moves.
                if (positionSelected != position) {
                    positionSelected = position;
                    if (onItemClickListener != null)
                        onItemClickListener.OnItemClick(mList.get(position), position);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (positionSelected == position) {
            itemHolder.textView.setBackgroundResource(R.drawable.shape_rectangular_box_red);
            itemHolder.textView.setTextColor(context.getResources().getColor(R.color.textNewRed));
        } else {
            itemHolder.textView.setTextColor(context.getResources().getColor(R.color.textBlack));
            itemHolder.textView.setBackgroundResource(R.drawable.shape_rectangular_box_gray);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is not reached before setDataList.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public void setDataList(List list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the new highlight appears on the next bind, for example after setDataList.
     */
    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ItemHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
