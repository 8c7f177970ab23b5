/*
 * Feeds a list view with subscribed sites, one row per CardsInfo showing its icon and site name.
 * getView reuses a recycled row through the holder stored in its tag and loads each icon through a
 * single AQuery built on the adapter's context.
 */
package cn.pririrex.www.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.CardsInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;

import java.util.List;

public class SubscribeAdapter extends BaseAdapter {
	private Context mContext;
	private List<CardsInfo> mList;
	private AQuery mAq;
	
	public SubscribeAdapter(Context context, List<CardsInfo> list) {
		mContext = context;
		mList = list;
		mAq = new AQuery(mContext);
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
		return 0;
	}

	@Override
	public View getView(int position, View view, final ViewGroup parent) {
		SubscribeVIewHolder holder = null;
		// A row is inflated and its two child views looked up only when no recycled view is
		// passed; otherwise the holder from the tag is used.
		if(view == null){
			holder = new SubscribeVIewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_main_subscribe, null, false);
			holder.icon = (ImageView)view.findViewById(R.id.ivSubscribeIcon);
			holder.name = (TextView)view.findViewById(R.id.tvSubscribeName);
			view.setTag(holder);
		}else{
			holder = (SubscribeVIewHolder)view.getTag();
		}
		// The icon URL is the item's favicon path appended to APIParams.IMAGE_SERVER.
		mAq.id(holder.icon).image(APIParams.IMAGE_SERVER + mList.get(position).getItemFavicon(), true, true, 0, 0, null, 0);
		mAq.id(holder.name).text(mList.get(position).getSiteName());
		return view;
	}

}
