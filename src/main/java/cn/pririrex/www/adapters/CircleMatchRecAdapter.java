/*
 * Puts header rows ahead of the plan list of MyCirclePlanRecyclerViewAdapter by shifting
 * positions. The first headList.size() positions are headers, and every later position is passed
 * to the superclass minus that count. getItemCount, getItemViewType and onBindViewHolder all use
 * the same offset, so they must change together. For example, with 2 match rows position 5 is
 * bound by the superclass as plan 3.
 */
package cn.pririrex.www.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleMatchRecInfo;
import cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutCircleMatchRecommendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The plans for one match: the match rows of headList on top, then the plans. rank picks the
 * play the match rows show (0 胜平负, 1 让球).
 */
public class CircleMatchRecAdapter extends MyCirclePlanRecyclerViewAdapter {

    /**
     * Tested in onCreateViewHolder before the superclass sees a type, so it must differ from every
     * type the superclass returns.
     */
    private static final int HEADER = -200;

    private final List<CircleMatchRecInfo> mHeadList;
    private final int mRank;

    /**
     * A null items list becomes an empty one, so with no plans only the match rows show; headList
     * must not be null, since getItemCount calls size on it.
     */
    public CircleMatchRecAdapter(List<CircleBasePostItemInfo> items, List<CircleMatchRecInfo> headList, int rank) {
        super(items == null ? new ArrayList<CircleBasePostItemInfo>() : items, false, true, false, true);
        mHeadList = headList;
        mRank = rank;
    }

    @Override
    public int getItemCount() {
        return mHeadList.size() + super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeadList.size()) {
            return HEADER;
        }
        return super.getItemViewType(position - mHeadList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            LayoutCircleMatchRecommendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_circle_match_recommend, parent, false);
            return new HeaderViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers are recognised by holder class, not view type; their position is used unshifted
        // because headers fill the first positions.
        if (holder instanceof HeaderViewHolder) {
            LayoutCircleMatchRecommendBinding binding = ((HeaderViewHolder) holder).binding;
            binding.setInfo(mHeadList.get(position));
            binding.setType(mRank);
            binding.executePendingBindings();
            return;
        }
        super.onBindViewHolder(holder, position - mHeadList.size());
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final LayoutCircleMatchRecommendBinding binding;

        HeaderViewHolder(LayoutCircleMatchRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
