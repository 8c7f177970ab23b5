/*
 * Adapts a list of NavigationInfo entries to rows, choosing one of two layouts by the type given
 * at construction. Type 1 rows show a site with an icon and an enter button that opens
 * BrowserWebviewActivity with the platform's mb value. Type 0 rows use the games layout with an
 * icon only. For any row, a tap on the row itself opens DetailMainActivity with the entry's id as
 * channel_id and the type as page_index.
 */
package cn.pririrex.www.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemGamesBinding;
import com.app.vipc.databinding.ItemWebsitesBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class WebsitesAdapter extends BaseAdapter {
    private List<NavigationInfo> mList;
    /**
     * 1 selects the websites layout and 0 the games layout; it never changes, so a recycled view
     * always holds a binding of the matching class.
     */
    private int type;


    public WebsitesAdapter(int type, List<NavigationInfo> list) {
        mList = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            ViewDataBinding binding;
            if (type == 1) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_websites, parent, false);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_games, parent, false);
            }
            convertView = binding.getRoot();
            // The binding is stored as the view's tag so a recycled convertView can be rebound
            // without inflating again.
            convertView.setTag(binding);
        }

        NavigationInfo temp = mList.get(position);
        // The favicon value is turned into a loadable URL by Common.AnalyseImageURL; loading falls
        // back to icon_place_holder.
        String imageUrl = Common.AnalyseImageURL(temp.getFavicon());
        if (type == 1) {
            ItemWebsitesBinding binding = (ItemWebsitesBinding) convertView.getTag();
            binding.setData(temp);
            binding.setPosition(position);
            ImageLoaderUtil.loadImage(parent.getContext(), imageUrl, R.drawable.icon_place_holder, 0, binding.Icon);
            // Set on every getView so a recycled row's button points at the current position
            // rather than the one it was first built for.
            binding.tvEnterWebsite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle mBundle = new Bundle();
                    mBundle.putString("webview_params", mList.get(position).getPlatform().getMb());
                    // An empty mb value shows the networkError toast instead of opening the
                    // browser page.
                    if (mList.get(position).getPlatform().getMb().length() == 0) {
                        //跳转地址为空
                        ToastUtils.show(parent.getContext(), parent.getContext().getString(R.string.networkError));
                    } else {
                        //跳转浏览器页
                        parent.getContext().startActivity(new Intent(parent.getContext(), BrowserWebviewActivity.class).putExtras(mBundle));

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Applies the new data now rather than on the next frame, so a reused row does not
            // briefly show the previous entry.
            binding.executePendingBindings();
            convertView = binding.getRoot();
        } else if (type == 0) {
            ItemGamesBinding binding = (ItemGamesBinding) convertView.getTag();
            binding.setData(temp);
            ImageLoaderUtil.loadImage(parent.getContext(), imageUrl, R.drawable.icon_place_holder, 0, binding.Icon);
            binding.executePendingBindings();
            convertView = binding.getRoot();
        }
        // The row click is replaced on each call too, and it reads the entry by position at click
        // time, so it follows any change to mList made since binding.
        convertView.setOnClickListener(view -> {
            Intent mintent = new Intent(view.getContext(), DetailMainActivity.class);
            mintent.putExtra("channel_id", mList.get(position).get_id());
            mintent.putExtra("page_index", type);
            view.getContext().startActivity(mintent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return convertView;
    }
}
