/*
 * Shows the page of one game or site: a header of icon, name, feature text and score, then three
 * radio tabs above a pull-to-refresh list. onCreate builds the headers and adapter, checks the
 * start tab and creates SubDetailListViewHandler with that tab. getDetail fills the header from
 * the detail request. Switching tabs calls changePage on the handler; the third tab also clears
 * the rows and shows the stored introduction in their place. The adapter picks the score or
 * article layout per row from the item's channel and page index.
 */
package cn.pririrex.www.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.pririrex.www.entities.DetailInfo;
import cn.pririrex.www.entities.DetailTypeItemInfo;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.fragments.SubDetailListViewHandler;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The page of a game or a web site (extras "channel_id", "page_index": 0 game, 1 site): its icon,
 * name and score, then three tabs. A game has 专家推荐, 玩法技巧 and 简介, a site 活动, 评分 and
 * 简介; "second_page" opens the second tab.
 */
public class DetailMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private String mChannelId;
    private int mChannel;
    /**
     * Starts empty so the 简介 tab shows a blank text, not "null", if opened before the detail
     * arrives.
     */
    private String mIntroduction = "";
    private SubDetailListViewHandler mHandler;
    private DetailMainListViewAdapter mAdapter;
    private AQuery mHeaderAq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_main);
        initToolbar("", null, 0, true, R.id.root);

        Intent intent = getIntent();
        mChannelId = intent.getStringExtra("channel_id");
        // 0 selects games, 1 sites; anything else gets the game labels and the "games" request.
        mChannel = intent.getIntExtra("page_index", 0);
        // 0 is the first tab, 1 the second; the third is never the start tab.
        int tab = intent.getBooleanExtra("second_page", false) ? 1 : 0;

        PullToRefreshListView pullToRefreshListView = findViewById(R.id.listView);
        ListView listView = pullToRefreshListView.getRefreshableView();
        LayoutInflater inflater = LayoutInflater.from(this);
        View header = inflater.inflate(R.layout.detail_main_header, listView, false);
        mHeaderAq = new AQuery(header);
        // Headers are added with isSelectable false, so taps on them do not count as item clicks.
        listView.addHeaderView(header, null, false);
        View tabs = inflater.inflate(R.layout.detail_main_tabs, listView, false);
        listView.addHeaderView(tabs, null, false);
        mAdapter = new DetailMainListViewAdapter(this);
        // The adapter starts empty; the rows come from the handler created below.
        listView.setAdapter(mAdapter);

        AQuery tabsAq = new AQuery(tabs);
        tabsAq.id(R.id.rbTabOne).text(mChannel == 1 ? "活动" : "专家推荐");
        tabsAq.id(R.id.rbTabTwo).text(mChannel == 1 ? "评分" : "玩法技巧");
        tabsAq.id(R.id.rbTabThree).text("简介");
        RadioGroup radioGroup = tabs.findViewById(R.id.detailRadioGroup);
        // Checked before the listener is set, so the start tab does not call changePage; the
        // handler is given it in its constructor instead.
        radioGroup.check(tab == 1 ? R.id.rbTabTwo : R.id.rbTabOne);
        radioGroup.setOnCheckedChangeListener(this);

        // The handler gets the channel id, start tab, channel and the list.
        mHandler = new SubDetailListViewHandler(mChannelId, tab, mChannel, pullToRefreshListView, mAq);
        getDetail();
    }

    private void getDetail() {
        // The channel picks the "sites" or "games" path for the same request.
        VipcDataClient.getInstance().getMainData().webAndGameDetail(mChannel == 1 ? "sites" : "games", mChannelId)
                .enqueue(new MyRetrofitCallback<JsonObject>() {
                    @Override
                    protected void responseSuccessful(Response<JsonObject> response) {
                        super.responseSuccessful(response);
                        // A reply after the screen is closing is dropped before any view is
                        // touched.
                        if (response.body() == null || isFinishing()) {
                            return;
                        }
                        NavigationInfo info = new Gson().fromJson(response.body(), NavigationInfo.class);
                        setToolbarTitle(info.getName());
                        mHeaderAq.id(R.id.tvName).text(info.getName());
                        mHeaderAq.id(R.id.tvIntroduction).text(info.getFeature());
                        // A null introduction becomes "" so Html.fromHtml in onCheckedChanged
                        // always has a string.
                        mIntroduction = info.getIntroduction() == null ? "" : info.getIntroduction();
                        ImageLoaderUtil.loadImage(DetailMainActivity.this, Common.AnalyseImageURL(info.getFavicon()),
                                R.drawable.icon_place_holder, 0, mHeaderAq.id(R.id.ivIcon).getImageView());
                        // Overall is a numeric string, e.g. "4.5" gives four and a half stars;
                        // missing or empty keeps 0.
                        float score = 0;
                        if (info.getScore() != null && !TextUtils.isEmpty(info.getScore().getOverall())) {
                            score = Float.parseFloat(info.getScore().getOverall());
                        }
                        mHeaderAq.id(R.id.rbScore).rating(score);
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbTabThree) {
            // 简介 has no list; the introduction shows in place of it.
            mAdapter.notifyDataSetChanged(new ArrayList<>(), true);
            // tvNodata holds the introduction, rendered from HTML.
            mAq.id(R.id.tvNodata).text(Html.fromHtml(mIntroduction)).visibility(View.VISIBLE);
            mHandler.changePage(2);
        } else {
            // Puts back the no-data text that the third tab replaced, and hides it until the
            // handler needs it.
            mAq.id(R.id.tvNodata).text(R.string.Nodata).visibility(View.GONE);
            // 评分/玩法技巧 is page 1, the first tab page 0.
            mHandler.changePage(checkedId == R.id.rbTabTwo ? 1 : 0);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * The rows of the tab shown: articles, or for a site's 评分 tab the users' scores.
     */
    public static class DetailMainListViewAdapter extends BaseAdapter {

        private final Context mContext;
        private final List<DetailTypeItemInfo> mList = new ArrayList<>();

        public DetailMainListViewAdapter(Context context) {
            mContext = context;
        }

        /**
         * A refresh replaces the rows, otherwise the list is appended.
         */
        public void notifyDataSetChanged(List<DetailTypeItemInfo> list, boolean isRefresh) {
            // E.g. 10 rows plus a refresh with 5 gives 5; without refresh, 15.
            if (isRefresh) {
                mList.clear();
            }
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public DetailTypeItemInfo getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Two types, so ListView hands each row a convertView of its own layout and a score row
         * never reuses an article view.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Items must be DetailInfo; the list holds DetailTypeItemInfo, and the cast throws on
            // any other kind.
            return isScore((DetailInfo) getItem(position)) ? 1 : 0;
        }

        private boolean isScore(DetailInfo info) {
            // Only a site's second tab (channel 1, page index 1) lists scores.
            return info.getChannel() == 1 && info.getPageIndex() == 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DetailInfo info = (DetailInfo) getItem(position);
            boolean isScore = isScore(info);
            // A recycled view is reused as is; getItemViewType makes sure it has the right layout.
            if (convertView == null) {
                int layout = isScore ? R.layout.item_detail_score : R.layout.item_detail_article;
                convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
            }
            AQuery aQuery = new AQuery(convertView);
            aQuery.id(R.id.tvDate).text(info.getSubmitDate());
            if (isScore) {
                aQuery.id(R.id.tvNickName).text(info.getNickName());
                ((RatingBar) aQuery.id(R.id.rbScore).getView()).setRating(info.getItemScore());
                aQuery.id(R.id.tvComment).text(info.getComment());
            } else {
                aQuery.id(R.id.tvTitle).text(info.getTitle());
                ((TextView) aQuery.id(R.id.tvDescription).getView()).setText(Html.fromHtml(info.getDescription() == null ? "" : info.getDescription()));
            }
            return convertView;
        }
    }
}
