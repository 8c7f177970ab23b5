/*
 * Shows a mixed list of match rows, where each model's item type picks the layout: 0 is a
 * data-bound match row, 1 a title, 2 a "more" row and 3 a description. getViewType passes the
 * model's type to OnCreateViewHolder, which inflates the matching layout. OnBindViewHolder then
 * fills in only types 0 and 2. A match row click opens LiveRoomActivity for that match, and a
 * "more" row click posts a sticky MoreMatchEvent. The game code given at construction decides
 * football versus basketball for every row.
 */
package cn.pririrex.www.functions.daren;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cai88.common.RecyclerViewHolder;
import cai88.entities.HotMatchModel;
import cai88.entities.RecyclerViewBaseModel;

import cn.pririrex.www.event.MoreMatchEvent;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.GameCodeUtil;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutHotMatchItemDetailBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HotMatchAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    private Context mContext;
    /**
     * A single code for the whole list, used for the football flag, the live room type and the
     * "more" event.
     */
    private final String gameCode;

    public HotMatchAdapter(Context context, ArrayList<RecyclerViewBaseModel> objects, String gameCode) {
        super(context, objects);
        this.gameCode = gameCode;
        this.mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Only type 0 uses data binding, so only its holder carries a binding object for
                // executeColumn.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.layout_hot_match_item_detail, parent, false);
                return new RecyclerViewHolder(binding);

            case 1:
                View title = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hot_match_tiem_title, parent, false);
                return new RecyclerViewHolder(title);
            case 2:
                View more = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hot_match_tiem_more, parent, false);
                return new RecyclerViewHolder(more);
            case 3:
                View desc = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hot_match_tiem_desc, parent, false);
                return new RecyclerViewHolder(desc);
            default:
                break;
        }
        // Item types outside 0 to 3 get no holder, so models must keep to those types.
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                // The cast assumes type-0 models carry a HotMatchModel as their data.
                HotMatchModel data = (HotMatchModel) mObjects.get(position).getData();
                executeColumn((RecyclerViewHolder) holder, data);
                break;
            case 2:
                // Posted sticky, so a subscriber that registers after the click still receives the
                // event with this list's game code.
                Common.setRxClicks(holder.itemView, event -> EventBus.getDefault().postSticky(new MoreMatchEvent(gameCode)));
                break;
        }
    }

    /**
     * Binds one match row and sets its click to open the live room for that match.
     */
    private void executeColumn(RecyclerViewHolder holder, HotMatchModel model) {
        LayoutHotMatchItemDetailBinding binding = (LayoutHotMatchItemDetailBinding) holder.getBinding();
        binding.setIsFootballCode(GameCodeUtil.isFootballCode(gameCode));
        binding.setModel(model);
        // Applies the new model at once, so a recycled row does not briefly show the previous
        // match.
        binding.executePendingBindings();
        Common.setRxClicks(binding.getRoot(), event -> {
            Intent intent = new Intent(mContext, LiveRoomActivity.class);
            intent.putExtra("matchId", model.getMatchId());
            // When isFootballCode(gameCode) is true the extra is "football"; any other code gives
            // "basketball".
            intent.putExtra("type", GameCodeUtil.isFootballCode(gameCode) ? "football" : "basketball");
            // NEW_TASK lets the start succeed even when mContext is not an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getViewType(int position) {
        // The model's own item type drives the layout choice in OnCreateViewHolder.
        return mObjects.get(position).getItemType();
    }
}
