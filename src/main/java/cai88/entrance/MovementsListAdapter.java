/*
 * Each bound row sets its title and builds a fresh nested list for the entry's links: each link is
 * wrapped as a list item of type 1 and given to a new MovementsExtraListAdapter on a vertical
 * LinearLayoutManager.
 */
package cai88.entrance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.common.RecyclerViewHolder;
import cai88.entities.MovementsModel;
import cai88.entities.RecyclerViewBaseModel;

import com.app.vipc.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

/**
 * The trend "movements" entries: each shows its title and its links (MovementsExtraListAdapter).
 */
public class MovementsListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    public MovementsListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_movements.
        return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movements, parent, false));
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder viewHolder, int position) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        // Each item must wrap a MovementsModel, or the cast fails.
        MovementsModel model = (MovementsModel) mObjects.get(position).getData();
        holder.setText(R.id.tv_title, model.getT());

        ArrayList<RecyclerViewBaseModel> extras = new ArrayList<>();
        // A null link list gives an empty nested list rather than an error.
        if (model.getExtra() != null) {
            for (MovementsModel.ExtraModel extra : model.getExtra()) {
                extras.add(new RecyclerViewBaseModel(extra, 1));
            }
        }
        RecyclerView extraList = (RecyclerView) holder.getView(R.id.extraList);
        // The manager and adapter are replaced on every bind, so a recycled row never shows the
        // links of its previous entry.
        extraList.setLayoutManager(new LinearLayoutManager(getContext()));
        extraList.setAdapter(new MovementsExtraListAdapter(getContext(), extras));
    }

    @Override
    public int getViewType(int position) {
        // The view type is the item type stored in each wrapper.
        return mObjects.get(position).getItemType();
    }
}
