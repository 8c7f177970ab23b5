/*
 * Shows a list of recommended apps fetched from the app-wall endpoint. getData parses the JSON
 * array into AppRecommendInfo objects and installs a new adapter on each successful response. Each
 * row shows an image, name and overview, and its download button opens the item's file URI with
 * ACTION_VIEW. Tapping the list's empty view requests the data again.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.AppRecommendInfo;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class AppRecommendActivity extends BaseActivity {
    /**
     * Starts empty and is replaced, not filled, by each successful response.
     */
    private List<AppRecommendInfo> appRecommendInfoList;
    private UltimateRecyclerView ultimateRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_original_article);
        initToolbar("应用推荐", null, 0, true, R.id.root);
        init();
    }

    private void init() {
        appRecommendInfoList = new ArrayList<>();
        ultimateRecyclerView = findViewById(R.id.RecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        getData(true);
        // Lets the user retry by tapping the empty view when there is nothing to show.
        ultimateRecyclerView.setEmptyViewOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void getData(boolean bool) {
        VipcDataClient.getInstance().getMainData().getAppWall().enqueue(new MyRetrofitCallback<JsonArray>() {
            @Override
            protected void responseSuccessful(Response<JsonArray> response) {
                Gson gson = new Gson();
                // The body is turned back into a string and parsed by Gson with a TypeToken, so
                // the generic List type survives erasure.
                appRecommendInfoList = gson.fromJson(response.body().toString(), new TypeToken<List<AppRecommendInfo>>() {
                }.getType());
                // A new adapter replaces any previous one, so a retry fully refreshes the rows.
                AppRecommendAdapter appRecommendAdapter = new AppRecommendAdapter (appRecommendInfoList);
                ultimateRecyclerView.setAdapter(appRecommendAdapter);
            }
        });
    }

    /**
     * Has no header rows: onCreateHeaderViewHolder returns null, onBindHeaderViewHolder does
     * nothing, and every header ID is 0.
     */
    class AppRecommendAdapter extends UltimateViewAdapter {
        private List<AppRecommendInfo> mList;

        /**
         * Keeps the caller's list as given, so the row count follows that list.
         */
        public AppRecommendAdapter(List<AppRecommendInfo> list) {
            this.mList = list;
        }

        public class ViewHolder extends UltimateRecyclerviewViewHolder {

            public ViewHolder (View itemView) {
                super(itemView);
            }
        }

        @Override
        public int getAdapterItemCount() {
            return mList.size();
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_recommend, parent, false);
            return getViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            AQuery aQuery = new AQuery(holder.itemView);
            // The placeholder drawable is shown until the item's image loads into the row's image
            // view.
            ImageLoaderUtil.loadImage(aQuery.getContext(), mList.get(position).getImage(), R.drawable.app_recommend_placeholder, 0, aQuery.id(R.id.app_recommend_image).getImageView());
            aQuery.id(R.id.app_recommend_name).text(mList.get(position).getName());
            aQuery.id(R.id.app_recommend_overview).text(mList.get(position).getOverview());
            // The click listener captures the position bound at this moment and reads the file URI
            // from mList only when tapped.
            aQuery.id(R.id.app_recommend_downlaod_button).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(mList.get(position).getFile());
                    // ACTION_VIEW hands the URI to whichever installed app can open it.
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public long generateHeaderId(int position) {
            return 0;
        }
    }
}
