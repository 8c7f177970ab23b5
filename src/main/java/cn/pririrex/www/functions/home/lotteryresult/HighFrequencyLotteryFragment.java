/*
 * Shows the latest high-frequency lottery draws as an expandable list with one group per game key,
 * plus an advertising banner row. handleData turns the JSON result into the inner adapter's groups
 * and children, reattaches any banner that already exists, expands every group, stops the refresh
 * spinner and then calls loadSdkBanner. loadSdkBanner asks the ad-settings service which SDK to
 * use and creates a banner, which reaches the list through the same adapter methods as a
 * placeholder first child of group 0. The adapter chooses a row layout by child type, and tapping
 * a draw row opens a result-history activity for that game.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import cn.pririrex.www.activities.HighFrequencyListActivity;
import cn.pririrex.www.activities.Kuai3ResultListActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.entities.HighFrequencyLotteryInfo;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.JSONUtils;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.views.PinnedHeaderExpandableListView;
import cn.pririrex.www.views.RedBallView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.google.gson.Gson;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the list's pinned-header provider, so getPinnedHeader and updatePinnedHeader keep the
 * floating header in step with the first visible group.
 */
public class HighFrequencyLotteryFragment extends LotteryResultBaseFragment implements
        ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener {

    private final String TAG = "HighFrequencyLottery";
    /**
     * Game keys read from the JSON result; their order sets the order of the groups, skipping
     * games with no draws.
     */
    private final String[] mLotteryArr = {"11x5", "k3", "ssc", "klsf"};
    /**
     * Display labels matched to mLotteryArr by index, and read by getName through fixed indexes 0
     * to 3.
     */
    private final String[] mLotteryArrChinese = {"11选5", "快3", "时时彩", "快乐十分"};

    private PinnedHeaderExpandableListView mListView;
    private HighFrequencyLotterAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_high_frequency_result;
    }

    @Override
    protected int[] getSportPosArray() {
        // The empty arrays from these four hooks give the base fragment no sport or digit entries
        // for this screen.
        return new int[0];
    }

    @Override
    protected String[] getSportArray() {
        return new String[0];
    }

    @Override
    protected int[] getDigitPosArray() {
        return new int[0];
    }

    @Override
    protected String[] getDigitArray() {
        return new String[0];
    }

    public JSONObject getTestData() {
        return null;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        initViews();
    }

    @Override
    public void handleData(JSONObject json) {
        Gson gson = new Gson();
        // Removes the groups and banner placeholders of the previous load, so a refresh rebuilds
        // the list instead of appending to it.
        if (adapter.getGroupCount() > 0)
            adapter.clearData();
        for (String game : mLotteryArr) {
            // A missing key gives the empty default array, so that game gets no group; for example
            // a result holding only k3 and ssc gives the groups k3 then ssc, and k3 becomes group
            // 0.
            JSONArray games = JSONUtils.getJSONArray(json, game, new JSONArray());
            if (games.length() > 0) {
                HighFrequencyLotteryInfo[] info =
                        gson.fromJson(games.toString(), HighFrequencyLotteryInfo[].class);
                try {
                    // Arrays.asList wraps the parsed array in a fixed-size list, which is why the
                    // banner methods build a new list instead of inserting into this one.
                    adapter.addData(Arrays.asList(info), game);
                } catch (Exception e) {
                    Log.e(TAG, "function handleData info loadingError" + e);
                }
            }
        }

        // A banner kept from an earlier load is attached again in the order Tencent, Baidu,
        // Pangle, because clearData removed its placeholder row.
        if (bannerView != null) {
            adapter.setBannerView(bannerView, null);
            bannerView.loadAD();
        } else if (adView != null) {
            adapter.setBannerView(null, adView);
        } else if (bannerHeadView_csj != null) {
            adapter.setBannerView(bannerHeadView_csj);
        }
        adapter.notifyDataSetChanged();
        // Groups are expanded after notifyDataSetChanged so the list already knows the new group
        // count.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Expand all the groups
            mListView.expandGroup(i);
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Runs after the data is in place, so a banner created by the ad response finds group 0
        // ready for its placeholder.
        loadSdkBanner();
    }


    public void initViews() {
        adapter = new HighFrequencyLotterAdapter(getApplicationContext());
        mListView = (PinnedHeaderExpandableListView) findViewById(R.id.listView);
        // Returning true consumes every group click, so the groups expanded by handleData cannot
        // be collapsed by tapping their headers.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
                return true;
            }
        }, false);
        mListView.setOnHeaderUpdateListener(this);
        mListView.setAdapter(adapter);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
        return false;
    }


    /**
     * Draws the game groups and their draw rows, and treats a specially named first child of group
     * 0 as the slot for a banner view.
     */
    class HighFrequencyLotterAdapter extends BaseExpandableListAdapter {
        private Context mContext;
        /**
         * Group keys in display order; each key also indexes childMap.
         */
        private List<String> groupList = new ArrayList<>();
        /**
         * Draw list for each group key; group 0's list may start with a banner placeholder entry.
         */
        private HashMap<String, List<HighFrequencyLotteryInfo>> childMap = new HashMap<>();
        /**
         * These three fields are the adapter's own copies of the banner views, set only through
         * the setBannerView methods and read in getChildView.
         */
        private View bannerHeadView_csj;
        private LayoutInflater inflater;
        private UnifiedBannerView bannerView;
        private AdView adView;


        public HighFrequencyLotterAdapter(Context context) {
            this.mContext = context;
            this.inflater = LayoutInflater.from(mContext);
        }

        /**
         * Stores the Pangle banner view and marks its slot by giving group 0 a first child named
         * Csj_banner, which getChildType turns into type 3.
         */
        public void setBannerView(View bannerHeadView) {
            this.bannerHeadView_csj = bannerHeadView;
            try {
                // Insert a banner placeholder as the first child of the first group
                if (getGroupCount() > 0 && getChildrenCount(0) > 0 && !"Csj_banner".equals(getChild(0, 0).getName())) {
                    HighFrequencyLotteryInfo info = new HighFrequencyLotteryInfo();
                    info.setName("Csj_banner");
                    ArrayList<HighFrequencyLotteryInfo> bannerAdGroup = new ArrayList<>();
                    bannerAdGroup.add(0, info);
                    bannerAdGroup.addAll(childMap.get(groupList.get(0)));
                    childMap.put(groupList.get(0), bannerAdGroup);
                }
            } catch (Exception e) {
                Log.e(TAG, "setBannerView Error：" + e);
            }
        }

        /**
         * Stores the Tencent or Baidu banner, whichever is non-null, and adds its placeholder row.
         */
        public void setBannerView(UnifiedBannerView bannerView, AdView adView) {
            this.bannerView = bannerView;
            this.adView = adView;
            addBannerView();
        }

        public void addBannerView() {
            try {
                // Insert a banner placeholder as the first child of the first group
                if (getGroupCount() > 0 && getChildrenCount(0) > 0 && !"Gdt_banner".equals(getChild(0, 0).getName())) {
                    HighFrequencyLotteryInfo info = new HighFrequencyLotteryInfo();
                    info.setName("Gdt_banner");
                    ArrayList<HighFrequencyLotteryInfo> bannerAdGroup = new ArrayList<>();
                    bannerAdGroup.add(0, info);
                    bannerAdGroup.addAll(childMap.get(groupList.get(0)));
                    childMap.put(groupList.get(0), bannerAdGroup);
                }
            } catch (Exception e) {
                Log.e(TAG, "setBannerView Error：" + e);
            }
        }


        @Override
        public int getGroupCount() {
            return groupList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Looks the list up by the group key, so the count includes any banner placeholder.
            return childMap.get(getGroup(groupPosition)).size();
        }

        @Override
        public String getGroup(int groupPosition) {
            // With no groups loaded this returns null instead of indexing the empty list.
            if (groupList.size() == 0) return null;
            return groupList.get(groupPosition);
        }

        @Override
        public HighFrequencyLotteryInfo getChild(int groupPosition, int childPosition) {
            if (childMap.size() == 0) return null;
            // The outer null check covers only an empty map; positions are expected to be in
            // range.
            return childMap.get(groupList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds returns false, so ids change whenever a
            // refresh reorders groups.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                v = inflater.inflate(R.layout.header_high_frequency_lottery, parent, false);
                // The header row height is Common.dip2px applied to 44.0, the same value the
                // pinned header uses, so the two line up.
                v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(getApplicationContext(), 44.0)));
            }
            final AQuery aq = new AQuery(v);
            aq.id(R.id.name).text(getName(groupPosition));
            return v;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View v = convertView;
            // The type is computed before inflating, so a recycled convertView always comes from
            // the pool of the same type and already has the matching layout.
            int type = getChildType(groupPosition, childPosition);
            if (v == null) {
                switch (type) {
                    case 0:
                        v = inflater.inflate(R.layout.item_lobby_numbers_result, parent, false);
                        break;
                    case 1:
                        v = inflater.inflate(R.layout.layout_k3, parent, false);
                        break;
                    case 2:
                        v = inflater.inflate(R.layout.view_advert, parent, false);
                        break;
                    case 3:
                        v = inflater.inflate(R.layout.view_advert, parent, false);
                        break;
                    default:
                        v = inflater.inflate(R.layout.item_lobby_numbers_result, parent, false);
                }
            }
            AQuery aq = null;
            HighFrequencyLotteryInfo info = getChild(groupPosition, childPosition);
            aq = new AQuery(v);
            if (type == 2) {
                // The container is emptied before the banner is added, because a recycled row may
                // still hold an earlier child.
                RelativeLayout contentView = (RelativeLayout) aq.id(R.id.bannerContainer).getView();
                contentView.removeAllViews();

                if (bannerView != null) {
                    contentView.addView(bannerView);
                } else if (adView != null) {
                    contentView.addView(adView);
                }
                // Banner rows return here and never reach the draw fields below.
                return v;
            }
            if (type == 3) {
                RelativeLayout contentView = (RelativeLayout) aq.id(R.id.bannerContainer).getView();
                contentView.removeAllViews();

                if (bannerHeadView_csj != null) {
                    contentView.addView(bannerHeadView_csj);
                }
                return v;
            }
            // Only draw rows reach this point, so info is a parsed draw and not a placeholder.
            aq.id(R.id.tvGamesName).text(info.getName());
            aq.id(R.id.tvIssue).text(info.getIssue() + getString(R.string.cycle));
            aq.id(R.id.tvCycle).text(info.getCycle());
            switch (getChildType(groupPosition, childPosition)) {
                case 0:
                    RedBallView mRedBallView = (RedBallView) aq.id(R.id.rvRedballView).getView();
                    // Types 0 and 1 get different bindings: number balls for type 0, dice images
                    // for k3 rows of type 1.
                    mRedBallView.setNumberArray(Arrays.asList(info.getNumbers()), info.getGame(), true);
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("game", info.getGame());
                            bundle.putString("real_name", info.getName());
                            bundle.putInt("categrory", 3);
                            // Passes the first ten characters of the draw time as the date; a
                            // shorter string throws inside the click handler.
                            bundle.putString("date", info.getTime().substring(0, 10));
                            startActivity(new Intent(getApplicationContext(), HighFrequencyListActivity.class)
                                    .putExtras(bundle));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
                case 1:
                    try {
                        // Only the first three numbers are shown, one per dice image; any further
                        // numbers are skipped.
                        for (int i = 0; i < info.getNumbers().length; i++) {
                            switch (i) {
                                case 0:
                                    // getK3Image reads only the strings 1 to 6, and a null number
                                    // throws, which the surrounding catch logs.
                                    aq.id(R.id.ivOne).background(getK3Image(info.getNumbers()[0]));
                                    break;
                                case 1:
                                    aq.id(R.id.ivTwo).background(getK3Image(info.getNumbers()[1]));
                                    break;
                                case 2:
                                    aq.id(R.id.ivThree).background(getK3Image(info.getNumbers()[2]));
                                    break;
                            }
                        }
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("game", info.getGame());
                                bundle.putString("real_name", info.getName());
                                bundle.putInt("categrory", 4);
                                bundle.putString("date", info.getTime().substring(0, 10));
                                startActivity(new Intent(getApplicationContext(), Kuai3ResultListActivity.class)
                                        .putExtras(bundle));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } catch (Exception e) {
                        Log.e(TAG, "getChildView k3 data loadingError" + e);
                    }
                    break;
            }

            // Both draw row types show the arrow, since both open a history screen when tapped.
            aq.id(R.id.arrow).visibility(View.VISIBLE);
            return v;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * A repeated group key would appear twice in groupList while childMap keeps only the
         * latest list, so callers add each key once per load.
         */
        public void addData(List<HighFrequencyLotteryInfo> list, String group) {
            groupList.add(group);
            childMap.put(group, list);
        }

        public void clearData() {
            // Both collections are cleared together, so groupList never names a key that childMap
            // lacks.
            groupList.clear();
            childMap.clear();
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            // Banner checks come before the k3 check, so when k3 is group 0 its first child still
            // gives type 3 or 2 if it is a placeholder.
            if ((groupPosition == 0 && childPosition == 0) && "Csj_banner".equals(getChild(groupPosition, childPosition).getName())) {
                return 3;
            }
            if ((groupPosition == 0 && childPosition == 0) && "Gdt_banner".equals(getChild(groupPosition, childPosition).getName())) {
                return 2;
            }
            String gameName = groupList.get(groupPosition);
            if ("k3".equals(gameName))
                return 1;
            // The base adapter returns 0 here, so every non-k3 draw row uses the number-ball
            // layout.
            return super.getChildType(groupPosition, childPosition);
        }

        @Override
        public int getChildTypeCount() {
            // Four types to match the values 0 to 3 from getChildType, so the list keeps a
            // separate recycle pool for each layout.
            return 4;
        }

        public String getName(int groupPosition) {
            // Returns null when no groups are loaded or when the key is not one of the four known
            // games.
            if (getGroup(groupPosition) == null) return null;
            switch (getGroup(groupPosition)) {
                case "11x5":
                    return mLotteryArrChinese[0];
                case "k3":
                    return mLotteryArrChinese[1];
                case "ssc":
                    return mLotteryArrChinese[2];
                case "klsf":
                    return mLotteryArrChinese[3];
            }
            return null;
        }

        /**
         * Maps a die face from 1 to 6 to its drawable and returns 0 for anything else.
         */
        public int getK3Image(String text) {
            switch (text) {
                case "1":
                    return R.drawable.k3_one;
                case "2":
                    return R.drawable.k3_two;
                case "3":
                    return R.drawable.k3_three;
                case "4":
                    return R.drawable.k3_four;
                case "5":
                    return R.drawable.k3_five;
                case "6":
                    return R.drawable.k3_six;
            }
            return 0;
        }
    }

    @Override
    public View getPinnedHeader() {
        // The pinned header has its own layout but the same 44.0 height as the group rows.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.header_high_frequency_without_divider, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(getApplicationContext(), 44.0)));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        AQuery aq = new AQuery(headerView);
        // Shows the label of the first visible group through the adapter's key-to-label mapping.
        aq.id(R.id.name).text(adapter.getName(firstVisibleGroupPos));
    }

    private void loadSdkBanner() {
        // Any banner that already exists stops a new request, so each refresh from handleData only
        // reattaches it.
        if (bannerHeadView_csj != null
                || bannerView != null
                || adView != null)
            return;
        final String advertID = AdvertisementManager.AD_POSITION_DIGIT_KJ;
        // The request is asynchronous; the banner appears only after the response, through
        // notifyDataSetChanged on the adapter.
        VipcDataClient.getInstance().getSetting().getAdvertSdkV2(advertID, MyApplication.APP_NAME).enqueue(new MyRetrofitCallback<AdvertSdkInfo>() {
            @Override
            protected void responseSuccessful(Response<AdvertSdkInfo> response) {
                adSdkInfo = response.body();
                if (adSdkInfo == null) return;
                if (adSdkInfo == null || adSdkInfo.getSdkList().length == 0) {
                    return;
                }
                try {
                    // Only the first SDK code in the list is used; codes other than 3, 4 and 5
                    // create no banner.
                    int adType = adSdkInfo.getSdkList()[0];
                    switch (adType) {
                        case 3:
                            //  腾讯
                            bannerView = AdvertisementManager.getGdtBannerView(getActivity(), advertID);
                            adapter.setBannerView(bannerView, null);
                            bannerView.loadAD();
                            adapter.notifyDataSetChanged();
                            break;
                        case 4:
                            // 百度
                            adView = AdvertisementManager.getBaiduBannerView(getActivity(), advertID);
                            adapter.setBannerView(null, adView);
                            adapter.notifyDataSetChanged();
                            break;
                        case 5:
                            // 穿山甲
                            if (bannerHeadView_csj != null) return;
                            bannerHeadView_csj = LayoutInflater.from(getActivity()).inflate(R.layout.item_ad_banner_pic, null, false);
                            // The handler and runnable are created once and reused, so later
                            // responses do not start a second timer.
                            if (handler == null) handler = new Handler();
                            if ((runnable == null)) {
                                runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        lastRequestAdTime = System.currentTimeMillis();
                                        // The request time is recorded on each run, and the ad
                                        // result is applied through mListView.post so the view and
                                        // adapter change on the list's UI thread.
                                        AdvertisementManager.getTTBannerView(getActivity(), "YOUR_TT_BANNER_SLOT_ID", (ad) -> {
                                            mListView.post(() -> {
                                                AdvertisementManager.executeTTNativeAdView4Banner(getActivity(), bannerHeadView_csj, ad, new String[]{"ttLotteryOpenChartClicked", "ttLotteryOpenChartExposed"});
                                                adapter.setBannerView(bannerHeadView_csj);
                                                adapter.notifyDataSetChanged();
                                            });
                                        });
                                        // Refresh the banner every 30 seconds
                                        handler.postDelayed(this, 30 * 1000L);
                                    }
                                };
                            }
                            // Gives 0 on the first run or when the last request is 30 seconds old
                            // or more; otherwise the elapsed time is handed to startRunable, for
                            // example 10000 ms when the last request was 10 seconds ago.
                            long timeInterval = System.currentTimeMillis() - lastRequestAdTime;
                            startRunable((lastRequestAdTime != 0 && timeInterval < 30 * 1000L) ? Math.abs(timeInterval) : 0L);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed response or network error leaves the list without a banner; no retry is
            // made.
            @Override
            protected void responseFail(Response<AdvertSdkInfo> response) {
            }

            @Override
            public void onFailure(Call<AdvertSdkInfo> call, Throwable t) {
            }
        });

    }

}
