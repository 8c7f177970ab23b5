/*
 * Builds the result lobby from three tab fragments created up front, shown in a ViewPager with a
 * custom indicator under a toolbar avatar. Each tab's pull-to-refresh requests the shared
 * result-lobby data with that tab as target, so only its spinner turns. The parsed JSONObject is
 * stored in the object field and sent through handleData to every added tab. The nationwide tab
 * triggers the first load during init. Page selections are reported as analytics events, a
 * floating ad is requested, and heartbeat events stop the avatar animations.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.entities.ResultLobbyInfo;
import cn.pririrex.www.event.HeartBeatEvent;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.views.indicators.RedFgWhiteIconBgIndicator;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lobby of three result tabs. Each tab refreshes alone, but every response is sent to every added
 * tab.
 */
public class ResultNewLobbyFragement extends BaseFragment {

    private ToolbarLeftAvatarView toolbarLeftAvatarView;

    /**
     * The same three instances are given to the adapter and reused by handleData and the refresh
     * listeners, so the order here is tab order: 0 nationwide, 1 local, 2 high-frequency.
     */
    List<LotteryResultBaseFragment> fragments = new ArrayList<LotteryResultBaseFragment>();
    public static String TAG = "ResultNewLobbyFragement";
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_new_result_lobby);
        init();
    }


    private void init() {
        toolbarLeftAvatarView = (ToolbarLeftAvatarView) findViewById(R.id.toolbarAvatar);
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_FOUR);
        // 初始化 Fragment
        NationwideLotteryResultFragment nationwideLotteryResultFragment = new NationwideLotteryResultFragment();
        LocalLotteryResultFragment localLotteryResultFragment = new LocalLotteryResultFragment();
        HighFrequencyLotteryFragment highFrequencyLotteryFragment = new HighFrequencyLotteryFragment();
        // nameList must keep the same order as fragments, because getPageTitle indexes it by the
        // same position.
        List<String> nameList = new ArrayList<String>();
        fragments.add(nationwideLotteryResultFragment);
        fragments.add(localLotteryResultFragment);
        fragments.add(highFrequencyLotteryFragment);
        nameList.add("全国");
        nameList.add("地方");
        nameList.add("高频");
        ViewPager viewPager = (ViewPager) findViewById(R.id.ViewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each of the three pages reports its own analytics event; any other position
                // reports nothing.
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(getApplicationContext(), "v6_lottery_result_tab1");
                        break;
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "v6_lottery_result_tab2");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "v6_lottery_result_tab3");
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, nameList));
        // A limit of 3 keeps all three tabs alive at all times.
        viewPager.setOffscreenPageLimit(3);
        RedFgWhiteIconBgIndicator indicator = (RedFgWhiteIconBgIndicator) findViewById(R.id.indicator);
        indicator.setCustomView(false);
        indicator.setViewPager(viewPager);
        // Only the nationwide tab shows a spinner for this first load, though the response still
        // goes to every added tab.
        getFirstPageData(nationwideLotteryResultFragment);

        // 设置刷新事件
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // Runs in a task posted after init and gives each tab a listener that reloads with
                // that tab as target, so a pull on the local tab spins only the local tab while
                // all added tabs get the data.
                for (final LotteryResultBaseFragment fragment : fragments) {
                    fragment.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            getFirstPageData(fragment);
                        }
                    });
                }
            }
        });

        // Asks AdvertisementManager for the floating ad under this placement key, passing this
        // fragment's aQuery.
        AdvertisementManager.getFloatAd(aQuery, "home-kj-float");

    }

    /**
     *  获取第一页的数据
     */
    public void getFirstPageData(final LotteryResultBaseFragment fragment) {
        // Unlike the older lobby, the spinner starts at once with no delay, and only on the tab
        // that asked.
        fragment.setRefreshing(true);
        Call<ResultLobbyInfo> call = VipcDataClient.getInstance().getMainData().getResultLobby();
        call.enqueue(new MyRetrofitCallback<ResultLobbyInfo>() {
            @Override
            public void onFailure(Call<ResultLobbyInfo> call, Throwable t) {
                super.onFailure(call, t);
                fragment.setRefreshing(false);
            }

            @Override
            public void onResponse(Call<ResultLobbyInfo> call, Response<ResultLobbyInfo> response) {
                // After the base handling, any HTTP response, successful or not, stops this tab's
                // spinner.
                super.onResponse(call, response);
                fragment.setRefreshing(false);
            }

            @Override
            protected void responseSuccessful(Response<ResultLobbyInfo> response) {
                super.responseSuccessful(response);
                fragment.setRefreshing(false);

                // The body is serialised to JSON text with Gson and reparsed, since the tabs take
                // a JSONObject. The result goes into the field object; if parsing throws, the
                // field keeps whatever it held before (null until the first success), and that is
                // what handleData sends.
                ResultLobbyInfo body = response.body();
                String json = new Gson().toJson(body);
                try {
                    object=new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handleData(object);
            }
        });
    }


    /**
     * Shared by every request; holds the last lobby response that parsed.
     */
    private JSONObject object;
    private void handleData(JSONObject object) {
        // The parameter shadows the field. Tabs not yet added are skipped and get data only from a
        // later response.
        for (LotteryResultBaseFragment f : fragments) {
            if (f.isAdded()) {
                f.handleData(object);
            }
        }
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<String> nameList;
        private List<LotteryResultBaseFragment> list;

        private ViewPagerAdapter(FragmentManager fm, List<LotteryResultBaseFragment> list, List<String> nameList) {
            super(fm);
            this.list = list;
            this.nameList = nameList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in init, so the pages are the very fragments held in the
            // list; a null or empty list gives a count of 0 and no pages.
            if (list != null && list.size() > 0)
                return list.get(position);
            return null;
        }

        @Override
        public int getCount() {
            if (list != null && list.size() > 0)
                return list.size();
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Expects nameList to have an entry for every position that list has.
            return nameList.get(position);
        }
    }

    /**
     *  控制ToolbarLeft事件
     * @param listener
     */
    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener listener) {
        // toolbarLeftAvatarView is assigned in init, so this needs onCreateView to have run first.
        this.toolbarLeftAvatarView.setToolbarLeftIconClickListener(listener);
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread, so the avatar view can be
     * touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HeartBeatEvent event) {
        toolbarLeftAvatarView.stopAnimations(getContext());
    }

}
