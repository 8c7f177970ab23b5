/*
 * Shows banner tabs as data-bound rows, where only item type 0 is handled. Each such row binds its
 * BannerTab model, and a click opens that tab's link in the in-app web view. getViewType passes
 * each model's own item type to OnCreateViewHolder, and that holder's binding is then filled in
 * OnBindViewHolder.
 */
package cn.pririrex.www.functions.daren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cai88.common.RecyclerViewHolder;
import cai88.entities.RecyclerViewBaseModel;

import cn.pririrex.www.entities.BannerTab;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutBannerTabItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

public class ToolsBannerAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    private Context mContext;
    private final String gameCode;

    public ToolsBannerAdapter(Context context, ArrayList<RecyclerViewBaseModel> objects, String gameCode) {
        super(context, objects);
        this.gameCode = gameCode;
        this.mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:

                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.layout_banner_tab_item, parent, false);
                return new RecyclerViewHolder(binding);
            default:
                break;
        }
        // Any item type other than 0 gets no holder, so every model in the list must use type 0.
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                // The cast assumes type-0 models carry a BannerTab as their data.
                createNewsItem((RecyclerViewHolder) holder, (BannerTab) mObjects.get(position).getData());
                break;
        }
    }

    private void createNewsItem(RecyclerViewHolder holder, BannerTab model) {
        LayoutBannerTabItemBinding binding = (LayoutBannerTabItemBinding) holder.getBinding();
        binding.setModel(model);
        //立即执行绑定
        binding.executePendingBindings();
        // The listener captures this row's model, and the next bind replaces it, so a recycled row
        // opens the link of the tab it now shows.
        Common.setRxClicks(holder.itemView, event -> {
            Common.toBrowserWebviewActivity(mContext, model.link);
        });
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }
}
