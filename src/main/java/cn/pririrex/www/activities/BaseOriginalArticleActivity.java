/*
 * Base screen that shows original articles in groups in a swipe-to-refresh recycler view, with the
 * request URL supplied by subclasses through getUrl. Creation, a pull to refresh and a tap on the
 * empty view all call getData. getData requests a JSON array through the shared data client and,
 * on success, builds a fresh adapter from it.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.adapters.OriginalRecyclerViewAdapter;
import cn.pririrex.www.entities.OriginalArticleInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseOriginalArticleActivity extends BaseActivity {
	protected UltimateRecyclerView mUltimateRecyclerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_original_article);

		mUltimateRecyclerView = (UltimateRecyclerView) findViewById(R.id.RecyclerView);
		mUltimateRecyclerView.enableDefaultSwipeRefresh(true);
		// The same theme colour fills all four slots, so the spinner does not cycle through
		// colours.
		int color = getResources().getColor(R.color.NewRedTheme);
		mUltimateRecyclerView.setDefaultSwipeToRefreshColorScheme(color, color, color, color);
		mUltimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getData(false);
			}
		});
		mUltimateRecyclerView.setEmptyViewOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getData(false);
				// Reloads first, then reports the click to the analytics tracker.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		getData(true);
	}

	private void getData(boolean isFirst) {
		// The spinner is turned on before the request, and both callbacks turn it off.
		mUltimateRecyclerView.setRefreshing(true);
		VipcDataClient.getInstance().getMainData().getOriginalArticlesArray(getUrl()).enqueue(new MyRetrofitCallback<JsonArray>() {
			@Override
			public void onFailure(Call<JsonArray> call, Throwable t) {
				super.onFailure(call, t);
				mUltimateRecyclerView.setRefreshing(false);
				if (mUltimateRecyclerView.getAdapter() == null) {
					mUltimateRecyclerView.setAdapter(null);
				}
			}

			@Override
			public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
				super.onResponse(call, response);
				mUltimateRecyclerView.setRefreshing(false);
				// A response with no body leaves whatever list is already shown.
				if (response.body() == null) {
					return;
				}
				Gson gson = new Gson();
				try {
					// The body is re-parsed with org.json so that each element's "articles" array
					// can be read separately; a null body has already returned above.
					JSONArray jsonArray = new JSONArray(response.body().toString());
					ArrayList<OriginalArticleInfo> infos = new ArrayList<>();
					// Each element gives one group: its own fields are read through Gson, then its
					// 'articles' array becomes ArticleInfo objects. An element without 'articles'
					// throws JSONException and falls to the catch below.
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject object = jsonArray.getJSONObject(i);
						OriginalArticleInfo info = gson.fromJson(object.toString(), OriginalArticleInfo.class);
						info.setArticleInfos(gson.fromJson(object.getJSONArray("articles").toString(), OriginalArticleInfo.ArticleInfo[].class));
						infos.add(info);
					}
					// A new layout manager and adapter are set on each success, so a refresh
					// replaces the list rather than appending to it.
					mUltimateRecyclerView.setLayoutManager(new LinearLayoutManager(BaseOriginalArticleActivity.this));
					mUltimateRecyclerView.setAdapter(new OriginalRecyclerViewAdapter(infos));
					mUltimateRecyclerView.setRefreshing(false);
				} catch (JSONException e) {
					e.printStackTrace();
					// A parse failure clears the adapter.
					mUltimateRecyclerView.setAdapter(null);
				}
			}
		});
	}

	/**
	 * Address of the article array to load; getData calls it on every request.
	 */
	protected abstract String getUrl();
}
