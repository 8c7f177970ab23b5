/*
 * Drives one pull-up-to-load list of detail rows for a channel and tab. It wires scroll, load-more
 * and item-click listeners onto the list, fetches pages through the data client, and hands the
 * parsed DetailInfo rows to the adapter wrapped inside the list view. The constructor runs init,
 * then exct, then a first-page load; init has to come first because it captures the adapter that
 * every later response writes into. Each request URL is getUrl plus "first" or "next/<cursor>",
 * where the cursor is a page counter for score rows and the last item id otherwise. The fields
 * pageIndex, page, mFlagId and isFromPullUp are shared between the listeners, the network callback
 * and changePage.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.entities.DetailInfo;
import cn.pririrex.www.entities.DetailTypeItemInfo;
import cn.pririrex.www.utils.JSONUtils;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubDetailListViewHandler {
    private String mChannelId;
    /**
     * Selects the tab: getData only loads for 0 or 1, and for 2 an item click only records
     * tracking.
     */
    private int pageIndex;
    /**
     * A value of 1 selects the "sites/" URLs and, together with pageIndex 1, score rows; any other
     * value selects the "games/" URLs.
     */
    private int mChannel;
    private PullToRefreshListView mPullToRefreshListView;
    private ListView mListView;
    /**
     * Next page number for the paged score list; it starts at 2 because the "first" request
     * already covers page 1, and it is reset to 2 by every changePage.
     */
    private int page = 2;
    /**
     * Set true only by a pull-up gesture and false by last-item loads, refreshes and skipped
     * loads; it decides whether an empty page shows the NothingMore toast.
     */
    private boolean isFromPullUp = false;
    private AQuery mAq;
    private List<DetailInfo> mList;
    /**
     * Cursor for non-score paging: the id of the last item parsed from the most recent non-empty
     * non-score response; it stays null until such a page arrives.
     */
    private String mFlagId;
    /**
     * Captured once in init; every parsed list goes through it.
     */
    private DetailMainActivity.DetailMainListViewAdapter mAdapter;

    public SubDetailListViewHandler(String channelId, int pageIndex, int id, PullToRefreshListView listView, AQuery aQuery) {
        this.mChannelId = channelId;
        this.pageIndex = pageIndex;
        this.mChannel = id;
        this.mPullToRefreshListView = listView;
        this.mAq = aQuery;
        init();
        exct();
        getData(true);
    }

    private void init() {
        // Only pulling from the end is enabled, and the pull-down handler below is empty, so there
        // is no pull-to-refresh at the top.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mListView = mPullToRefreshListView.getRefreshableView();
        mListView.setVerticalFadingEdgeEnabled(false);
        mListView.setSelector(R.drawable.selector_personal_listview);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                switch (i) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                        mAq.id(R.id.detailRadioGroup).visibility(View.INVISIBLE);
                        break;
                    case SCROLL_STATE_FLING:
                        mAq.id(R.id.detailRadioGroup).visibility(View.VISIBLE);
                        break;
                }
            }
        });

        // The list must already be wrapped in a HeaderViewListAdapter around a
        // DetailMainListViewAdapter when this handler is built; otherwise either cast throws
        // ClassCastException.
        mAdapter = (DetailMainActivity.DetailMainListViewAdapter) ((HeaderViewListAdapter) mListView.getAdapter()).getWrappedAdapter();
    }

    private void exct() {
        mPullToRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Reaching the last item loads more without marking it as a pull-up, so an empty
                // reply here shows no toast.
                isFromPullUp = false;
                getData(false);
            }
        });
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Marks the load as user-driven so that an empty reply tells the user there is
                // nothing more.
                isFromPullUp = true;
                getData(false);
            }
        });
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tracking call runs on every path through this listener, whether or not an
                // article opens.
                if (pageIndex == 2) {
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                    return;
                } else {
                    //此处listview 做过headerview处理，拿到的i实际与adapter中的position是不匹配的，所以这里需要-3
                    Bundle bundle = new Bundle();
                    HeaderViewListAdapter adapter = ((HeaderViewListAdapter) mListView.getAdapter());
                    // Example: a click at i = 3 maps to adapter item 0; header rows (i < 3) and
                    // positions past the last item fall through to tracking only.
                    int realPosition = i - 3;
                    if (realPosition >= 0 && realPosition <= adapter.getWrappedAdapter().getCount() - 1) {
                        DetailInfo point = ((DetailInfo) adapter.getWrappedAdapter().getItem(realPosition));
                        // Only rows that carry an item id open the article; that id becomes the
                        // "webview_params" extra.
                        if (point != null && point.getItemId() != null) {
                            bundle.putString("webview_params", point.getItemId());
                            Intent intent = new Intent(view.getContext(), ArticleWebviewActivity.class);
                            intent.putExtras(bundle);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            view.getContext().startActivity(intent);
                            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                            return;
                        } else {
                            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                            return;
                        }
                    } else {
                        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Reloads the first page of the given tab and restarts score paging.
     */
    public void changePage(int pageIndex) {
        // Score paging restarts at page 2, since the "first" request below covers page 1.
        this.page = 2;
        if (this.pageIndex != pageIndex) {
            this.pageIndex = pageIndex;
        }
        getData(true);
    }

    /**
     * With isRefresh true it requests "first" and passes the rows to the adapter as a refresh;
     * with false it requests the next page by cursor.
     */
    public void getData(final boolean isRefresh) {
        // Example: pageIndex 2 returns here without any request.
        if (pageIndex > 1 || pageIndex < 0) {
            isFromPullUp = false;
            return;
        }
        String url = "";
        if (isRefresh) {
            isFromPullUp = false;
            url = getUrl() + "first";
        } else {
            // Example: mChannel 1, pageIndex 1 and page 2 give "sites/<channelId>/scores/next/2".
            if (mChannel == 1 && pageIndex == 1) {//评分需按页码分页
                url = getUrl() + "next" + "/" + page;
            } else {
                // Example: mChannel 0, pageIndex 1 give
                // "games/<channelId>/articles/skill/next/<mFlagId>".
                url = getUrl() + "next" + "/" + mFlagId;
            }
        }
        VipcDataClient.getInstance().getMainData().getWebAndGameNewsList(url)
                .enqueue(new MyRetrofitCallback<JsonObject>() {
                    @Override
                    protected void responseSuccessful(Response<JsonObject> response) {
                        super.responseSuccessful(response);
                        // The refresh indicator is stopped before parsing, so it ends even when
                        // parsing throws.
                        mPullToRefreshListView.onRefreshComplete();
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            JSONArray array = JSONUtils.getJSONArray(object, "list", null);
                            List<DetailTypeItemInfo> list = new ArrayList<>();
                            // An empty reply: a pull-up shows a toast; a refresh empties the list
                            // and disables pulling; any other empty load changes nothing.
                            if (array.length() == 0) {
                                if (isFromPullUp) {
                                    ToastUtils.show(mPullToRefreshListView.getContext(), mPullToRefreshListView.getContext().getText(R.string.NothingMore));
                                } else {
                                    if (isRefresh) {
                                        mAdapter.notifyDataSetChanged(list, isRefresh);
                                        // Channels other than 1 show the tvNodata view, while
                                        // channel 1 shows a toast instead.
                                        if (mChannel != 1) {
                                            mAq.id(R.id.tvNodata).visibility(View.VISIBLE);
                                            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                                        } else {
                                            ToastUtils.show(mPullToRefreshListView.getContext(), mPullToRefreshListView.getContext().getText(R.string.NoDateInformation));
                                            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        DetailInfo tempInfo = new DetailInfo(0);
                                        JSONObject item = array.getJSONObject(i);
                                        if (mChannel == 1 && pageIndex == 1) {//评分信息
                                            // The "0.0" default gives parseFloat a number when
                                            // "overall" is absent.
                                            tempInfo.setItemScore(Float.parseFloat(JSONUtils.getString(item, "overall", "0.0")));
                                            tempInfo.setComment(JSONUtils.getString(item, "comment", ""));
                                            try {
                                                // Keeps the first 10 characters of the timestamp; a
                                                // shorter string throws, is caught below, and also
                                                // skips the nickname, since both share this try.
                                                tempInfo.setSubmitDate(JSONUtils.getString(item, "updateTime", "").substring(0, 10));//更新时间
                                                JSONObject item1 = JSONUtils.getJSONObject(item, "user", null);
                                                // When "nickname" is absent, the VipcUser string is
                                                // used instead.
                                                tempInfo.setNickName(JSONUtils.getString(item1, "nickname", mPullToRefreshListView.getContext().getString(R.string.VipcUser)));//用户昵称
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        } else {
                                            tempInfo.setItemId(JSONUtils.getString(item, "_id", ""));
                                            tempInfo.setTitle(JSONUtils.getString(item, "title", ""));
                                            try {
                                                tempInfo.setSubmitDate(JSONUtils.getString(item, "submitTime", "").substring(0, 10));
                                                // Example: a 40-character introduction becomes "<p>"
                                                // + its first 32 characters + "......</p>"; a
                                                // missing one falls back to the Nodata text.
                                                if (JSONUtils.getString(item, "introduction", mPullToRefreshListView.getContext().getString(R.string.Nodata)).length() > 32) {
                                                    tempInfo.setDescription("<p>" + JSONUtils.getString(item, "introduction", mPullToRefreshListView.getContext().getText(R.string.Nodata).toString()).substring(0, 32) + "......</p>");
                                                } else {
                                                    tempInfo.setDescription("<p>" + JSONUtils.getString(item, "introduction", mPullToRefreshListView.getContext().getText(R.string.Nodata).toString()) + "</p>");
                                                }
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            // Overwritten for each item, so after the loop it
                                            // holds the last item's id, which is the next cursor.
                                            mFlagId = JSONUtils.getString(item, "_id", "");
                                        }
                                        tempInfo.setPageIndex(pageIndex);
                                        tempInfo.setChannel(mChannel);
                                        list.add(tempInfo);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Rows whose parsing threw JSONException are dropped; all others
                                // reach the adapter in reply order.
                                mAdapter.notifyDataSetChanged(list, isRefresh);
                                if (isRefresh) {
                                    // A refresh with data turns pulling back on after an earlier
                                    // empty refresh disabled it.
                                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                                }
                                // Only a non-empty "next" load advances the counter, in every
                                // channel: after page 2 loads, the next request asks for page 3.
                                if (!isRefresh)
                                    page++;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Example: mChannel 1 with pageIndex 0 gives "sites/<channelId>/articles/activity/"; each
     * prefix ends in "/" so "first" or "next/..." can be appended directly.
     */
    public String getUrl() {
        String temp = "";
        if (mChannel == 1) {
            if (pageIndex == 1)
                temp = "sites/" + mChannelId + "/scores/";
            else
                temp = "sites/" + mChannelId + "/articles/activity/";
        } else {
            if (pageIndex == 1)
                temp = "games/" + mChannelId + "/articles/skill/";
            else
                temp = "games/" + mChannelId + "/articles/experts/";
        }
        return temp;
    }
}
