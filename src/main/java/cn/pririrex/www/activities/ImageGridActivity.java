/*
 * Shows one album's images in a grid and adds the user's picks to the shared Bimp.drr list. The
 * album is chosen by index from AlbumHelper's bucket list. The adapter receives the handler, whose
 * message 0 shows the photo-limit toast, and it reports the selection count back to the confirm
 * label. Confirm sets Bimp.act_bool to true and the up button sets it to false; both then finish
 * the screen.
 */
package cn.pririrex.www.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import cn.pririrex.www.adapters.ImageGridAdapter;
import cn.pririrex.www.entities.ImageBucketInfo;
import cn.pririrex.www.entities.ImageItemInfo;
import cn.pririrex.www.utils.AlbumHelper;
import cn.pririrex.www.utils.Bimp;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressLint("HandlerLeak")
public class ImageGridActivity extends BaseActivity {

	private List<ImageItemInfo> dataList;
	private ImageGridAdapter adapter;

	private TextView confirmText;

	/**
	 * Message 0 is the only code handled; any other code is ignored.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				ToastUtils.show(ImageGridActivity.this, getString(R.string.PhotoNumberLimit));
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);
		int imgIndex = getIntent().getIntExtra("image_list", 0);
		AlbumHelper.getHelper().init(getApplicationContext());
		List<ImageBucketInfo> dataList2 = AlbumHelper.getHelper().getImagesBucketList(true);
		// imgIndex defaults to 0 when the extra is absent, so the first bucket is shown.
		dataList = dataList2.get(imgIndex).getImageList();
		// Reverses the returned list in place, so the grid shows the images in the opposite order
		// from the one AlbumHelper returned.
		Collections.reverse(dataList);
		String name = getIntent().getExtras().getString("album_name");
		getSupportActionBar().setTitle(name);

		getSupportActionBar().setDisplayShowCustomEnabled(true);
		View v = LayoutInflater.from(this).inflate(R.layout.view_textview, null);
		confirmText = (TextView) v.findViewById(R.id.confirmBtn);
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT | Gravity.CENTER_VERTICAL);

		getSupportActionBar().setCustomView(v, lp);

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				List<String> list = new ArrayList<>();
				Collection<String> c = adapter.map.values();
				for (String str : c) {
					list.add(str);
				}
				for (int i = 0; i < list.size(); i++) {
					// The cap of 9 counts images already in Bimp.drr. With 7 already there and 4
					// picked, only the first 2 in the map's iteration order are added.
					if (Bimp.drr.size() < 9) {
						Bimp.drr.add(list.get(i));
					}
				}
				// This tests the shared list, not this screen's picks, so images added earlier are
				// enough for confirm to succeed.
				if (Bimp.drr.size() == 0) {
					ToastUtils.show(ImageGridActivity.this, "您还未选择图片");
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				Bimp.act_bool = true;
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		initView();
	}

	private void initView() {
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ImageGridAdapter(ImageGridActivity.this, dataList, mHandler);
		gridView.setAdapter(adapter);
		adapter.setTextCallback(new ImageGridAdapter.TextCallback() {
			public void onListen(int count) {
				// The label is the confirm text followed by the count in parentheses; a count of 3
				// gives confirm(3).
				confirmText.setText(getString(R.string.confirm) + "(" + count + ")");
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The activity itself only redraws the grid on a tap.
				adapter.notifyDataSetChanged();
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}

		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Bimp.act_bool = false;
			finish();
			SensorsDataAutoTrackHelper.trackMenuItem(this, item);
			return true;
		}
		boolean bool = super.onOptionsItemSelected(item);
		SensorsDataAutoTrackHelper.trackMenuItem(this, item);
		return bool;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mHandler = null;
	}
}
