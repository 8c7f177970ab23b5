/*
 * Each bind sets fresh listeners on the row and on its follow button, since holders are reused for
 * other users. A tap on the row opens the user's sheet. A tap on the button goes to focus, where a
 * logged-out viewer is sent to LoginActivity and nothing is requested. Otherwise the follow
 * request is subscribed on the io scheduler and its answer handled on the main thread, where an
 * "ok" status restyles the button.
 */
package cn.pririrex.www.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.CircleOtherSheetActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemRecommendAttentionBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Users recommended to follow, shown when the viewer follows nobody yet. A row opens the user's
 * sheet; its button follows the user (login first).
 */
public class CircleRecommendFocusAdapter extends RecyclerView.Adapter<CircleRecommendFocusAdapter.ViewHolder> {

    /**
     * Held by reference and never changed here; it may be null, and getItemCount then reports no
     * rows.
     */
    private final List<CircleRecommendFocusInfo> mData;

    public CircleRecommendFocusAdapter(List<CircleRecommendFocusInfo> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecommendAttentionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_recommend_attention, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CircleRecommendFocusInfo info = mData.get(position);
        holder.binding.setInfo(info);
        holder.binding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), CircleOtherSheetActivity.class);
            // uid and nickName are the extras the sheet screen is opened with.
            intent.putExtra("uid", info.getUid());
            intent.putExtra("nickName", info.getNickname());
            v.getContext().startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.binding.myAttentionButton.setOnClickListener(v -> {
            focus(holder.binding.myAttentionButton, info);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * After logging in the user has to tap again; the tap that opened the login screen sends no
     * request.
     */
    private void focus(final TextView button, CircleRecommendFocusInfo info) {
        if (!StateManager.getDefaultInstance().isLogin()) {
            button.getContext().startActivity(new Intent(button.getContext(), LoginActivity.class));
            return;
        }
        VipcDataClient.getInstance().getCircleData().focus(info.getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<RequestInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only shows a toast; the button keeps its follow look and can be
                        // tapped again.
                        CircleCommonMethod.toastError(e);
                    }

                    @Override
                    public void onNext(RequestInfo requestInfo) {
                        // Once followed the button only shows so; another tap does nothing.
                        if ("ok".equals(requestInfo.getStatus())) {
                            button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.has_focused, 0, 0);
                            button.setTextColor(button.getContext().getResources().getColor(R.color.textColor));
                            button.setText("已关注");
                            button.setOnClickListener(null);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRecommendAttentionBinding binding;

        ViewHolder(ItemRecommendAttentionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
