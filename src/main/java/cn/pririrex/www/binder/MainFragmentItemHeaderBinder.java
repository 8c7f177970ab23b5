/*
 * Abstract binder for header rows, each showing a title, an optional left icon and a right image.
 * A row is made clickable only when its right image is set, and a click is passed to the
 * subclass's onItemClick together with the bound entry. Subclasses decide what a click does.
 */
package cn.pririrex.www.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.MainFragmentHeaderInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public abstract class MainFragmentItemHeaderBinder extends DataBinder<UltimateRecyclerviewViewHolder> {
    protected List<MainFragmentHeaderInfo> mData;

    public MainFragmentItemHeaderBinder(UltimateDifferentViewTypeAdapter mDifferentAdapter, List<MainFragmentHeaderInfo> mData) {
        super(mDifferentAdapter);
        this.mData = mData;
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_fragment_header, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(root);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, final int position) {
        final AQuery aQuery = new AQuery(holder.itemView);
        aQuery.id(R.id.contentText).text(mData.get(position).getTitle());
        // A resource id of 0 means there is no left icon; GONE then removes the icon's space from
        // the layout.
        if (mData.get(position).getLeftImage() != 0) {
            aQuery.id(R.id.leftImageView).visibility(View.VISIBLE).image(mData.get(position).getLeftImage());
        } else {
            aQuery.id(R.id.leftImageView).visibility(View.GONE);
        }
        aQuery.id(R.id.rightBtn).image(mData.get(position).getRightImage());
        // A nonzero right image marks the row as clickable; with 0, the row gets no action.
        if (mData.get(position).getRightImage() != 0) {
            aQuery.id(R.id.content_item).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v, mData.get(position));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // The listener is cleared so a recycled holder does not keep the listener from an
            // earlier clickable row.
            aQuery.id(R.id.content_item).clicked(null);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Receives the clicked view and the entry at the position that was bound when the listener was
     * set.
     */
    protected abstract void onItemClick(View v, MainFragmentHeaderInfo data);


}
