/*
 * Lists the device's photo albums in a grid and opens ImageGridActivity for the album the user
 * taps. AlbumHelper is a shared helper that is initialized with the application context and
 * cleared before the album list is loaded. The static bitmap is decoded here for other screens to
 * read. On resume, a static flag in Bimp can close this screen right away.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.pririrex.www.adapters.ImageBucketAdapter;
import cn.pririrex.www.entities.ImageBucketInfo;
import cn.pririrex.www.utils.AlbumHelper;
import cn.pririrex.www.utils.Bimp;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AlbumSelectActivity extends BaseActivity {
	// 显示相册列表的控件
	GridView gridView;
	// gridView中显示的所有相册的信息
	List<ImageBucketInfo> dataList;
	// 获取图片的工具类
	AlbumHelper helper;
	// “添加图片”的位图
	public static Bitmap bimap;
	ImageBucketAdapter adapter;// 自定义的适配器

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bucket);
		getSupportActionBar().setTitle(getString(R.string.PhotoAlbum));

		// 初始化工具类
		helper = AlbumHelper.getHelper();
		helper.init(getApplicationContext());
		helper.clearBucketList();
		initData();
		initView();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		dataList = helper.getImagesBucketList(true);
		// Decoded again on each creation and kept in a static field, so it outlives this activity.
		bimap = BitmapFactory.decodeResource(getResources(),
				R.drawable.add_photo);
	}

	/**
	 * 初始化view视图
	 */
	private void initView() {
		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new ImageBucketAdapter(this,
				dataList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// The helper is cleared before leaving, so the next screen works from a fresh
				// album list.
				helper.clearBucketList();
				Intent intent = new Intent(AlbumSelectActivity.this,
						ImageGridActivity.class);
				// The extra named "image_list" carries the tapped position as an int, not a list;
				// the album name comes from the same position in dataList.
				intent.putExtra("image_list", position);
				intent.putExtra("album_name",
						dataList.get(position).getBucketName());
				startActivity(intent);
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	protected void onResume() {
		// The flag is cleared before finishing so it triggers only once; while set, this screen
		// closes instead of showing again.
		if (Bimp.act_bool) {
			Bimp.act_bool = false;
			finish();
		}
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			case android.R.id.home:
				finish();
				SensorsDataAutoTrackHelper.trackMenuItem(this, item);
				return true;
			default:
				boolean result = super.onOptionsItemSelected(item);
				SensorsDataAutoTrackHelper.trackMenuItem(this, item);
				return result;
		}
	}
}
