/*
 * A list adapter over NavigationInfo entries: each row is an item_games data-binding layout whose
 * binding is kept in the row's tag, so a recycled row rebinds the new entry and reloads its icon.
 */
package cai88.entrance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemGamesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The lotteries of a trend collection page, each with its icon, name and description.
 */
public class TrendCollectionAdapter extends BaseAdapter {

    private final List<NavigationInfo> mList;

    public TrendCollectionAdapter(List<NavigationInfo> list) {
        // A null list becomes an empty one; a given list is kept as the same object, not copied.
        mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public NavigationInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the position and not the entry when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGamesBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_games, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemGamesBinding) convertView.getTag();
        }
        NavigationInfo info = getItem(position);
        binding.setData(info);
        // The favicon path goes through Common.AnalyseImageURL first, and icon_place_holder is
        // passed as the placeholder.
        ImageLoaderUtil.loadImage(parent.getContext(), Common.AnalyseImageURL(info.getFavicon()),
                R.drawable.icon_place_holder, 0, binding.Icon);
        // Applies the bound data at once instead of on the next frame, so a recycled row does not
        // briefly show the previous entry's values.
        binding.executePendingBindings();
        return convertView;
    }
}
