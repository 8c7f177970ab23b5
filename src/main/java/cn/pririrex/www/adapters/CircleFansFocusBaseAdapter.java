/*
 * Base RecyclerView adapter for lists of FocusFansInfo users. Subclasses name the row layout
 * through getResId, and onCreateViewHolder inflates it with DataBinding into a FansFocusViewHolder
 * that keeps the binding for subclasses to fill. On bind, each row gets a click handler that opens
 * a profile screen for that user. The list is shared with subclasses through mData. addItems
 * appends to it, and getLastItem reads its end.
 */
package cn.pririrex.www.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.CircleMySheetActivity;
import cn.pririrex.www.activities.CircleOtherSheetActivity;
import cn.pririrex.www.entities.FocusFansInfo;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public abstract class CircleFansFocusBaseAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list object itself is kept, so addItems also grows that list.
     */
    List<FocusFansInfo.UserInfo> mData;
    public CircleFansFocusBaseAdapter(List<FocusFansInfo.UserInfo> data){
        mData=data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflated root is not attached to the parent (false), because RecyclerView attaches
        // item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                getResId(), parent, false);
        return new FansFocusViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // The click handler reads mData at the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), CircleOtherSheetActivity.class);
                // Another user's sheet is the default; the user's own sheet opens only when
                // someone is logged in and the row's uid equals the current uid.
                if(StateManager.getDefaultInstance().isLogin() && mData.get(position).getUid().equals(CircleCommonMethod.getUid())){
                    intent = new Intent(holder.itemView.getContext(), CircleMySheetActivity.class);
                }
                intent.putExtra("uid", mData.get(position).getUid());
                intent.putExtra("nickName", mData.get(position).getNickname());
                holder.itemView.getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addItems(List<FocusFansInfo.UserInfo> items){
        mData.addAll(items);
        // Items are appended and the whole list is redrawn, not only the new range.
        notifyDataSetChanged();
    }

    public FocusFansInfo.UserInfo getLastItem(){
        // On an empty list this asks for index -1, so callers need at least one item.
        return mData.get(mData.size()-1);
    }

    protected class FansFocusViewHolder extends RecyclerView.ViewHolder{

        private ViewDataBinding binding;

        public FansFocusViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }

    public abstract int getResId();

}
