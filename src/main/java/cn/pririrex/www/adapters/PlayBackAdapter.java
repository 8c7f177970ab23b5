/*
 * Lists past draw recordings and turns a tap into a DigitLotteryPlayBackEvent on the default
 * EventBus, carrying the recording's signal and title, so the adapter holds no reference to
 * whatever plays it. The list is taken once in the constructor and never replaced.
 */
package cn.pririrex.www.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.entities.PlayBackInfo;
import cn.pririrex.www.event.DigitLotteryPlayBackEvent;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutPalyBackItemBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Recordings of past draws of a digit lottery room; tapping one asks the room to play it.
 */
public class PlayBackAdapter extends RecyclerView.Adapter<PlayBackAdapter.ViewHolder> {

    private final List<LiveSignalInfo> mList;

    public PlayBackAdapter(PlayBackInfo info) {
        // A null info or null list gives an empty list, so getItemCount never meets null;
        // otherwise the caller's own list reference is kept.
        mList = info == null || info.getList() == null ? new ArrayList<>() : info.getList();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutPalyBackItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_paly_back_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LiveSignalInfo info = mList.get(position);
        holder.title.setText(info.getTitle());
        // Set on every bind because holders are recycled; the lambda captures this row's info, so
        // a reused holder posts the new row's recording. The click is reported to the analytics
        // helper after the event is posted.
        holder.itemView.setOnClickListener(v -> {
            EventBus.getDefault().post(new DigitLotteryPlayBackEvent(info.getSignal(), info.getTitle()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(LayoutPalyBackItemBinding binding) {
            super(binding.getRoot());
            // The title view is found by id on the binding's root rather than read as a binding
            // field.
            title = binding.getRoot().findViewById(R.id.tvTitle);
        }
    }
}
