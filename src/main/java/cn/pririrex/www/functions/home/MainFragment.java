/*
 * Builds the home screen: a ViewPager of sport tabs driven by a RedFgWhiteIconBgIndicator, a
 * toolbar with an avatar view and an optional column menu, and a floating ad. The version-check
 * status decides whether the toolbar menu and the top-news tab exist. Page changes log Umeng
 * events and, through IndicatorEvent on EventBus and MainActivity.CURRENT_PAGE, keep this pager's
 * index in step with indicator events. onCreateView registers the listeners and creates the avatar
 * view, and onDestroy undoes both in a set order.
 */
package cn.pririrex.www.functions.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.ColumnActivity;
import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.event.HeartBeatEvent;
import cn.pririrex.www.event.IndicatorEvent;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.home.sportsnews.MainBasketballFragment;
import cn.pririrex.www.functions.home.sportsnews.MainFootballFragment;
import cn.pririrex.www.functions.home.topnews.MainTopNewsFragment;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.views.indicators.RedFgWhiteIconBgIndicator;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    public static final String TAG = "MainFragment";
    private ViewPager viewPager;
    private RedFgWhiteIconBgIndicator indicator;
    private ToolbarLeftAvatarView toolbarLeftAvatarView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.main_fragment);

        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        indicator = (RedFgWhiteIconBgIndicator) findViewById(R.id.indicator);
        hideActionBarDisplay();

        // The column item opens ColumnActivity and consumes the click. Any other item returns
        // false so the toolbar keeps handling it, and both paths report the item to Sensors.
        Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.column) {
                    Intent intent = new Intent(getActivity(), ColumnActivity.class);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackMenuItem(MainFragment.this, item);
                    return true;
                }
                SensorsDataAutoTrackHelper.trackMenuItem(MainFragment.this, item);
                return false;
            }
        };
        // When the check status is true, the toolbar gets no menu, so the column entry is absent;
        // the same status also leaves out the top-news tab below.
        if (VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
            initToolbar("", null, 0);
        }else {
            initToolbar("", menuItemClickListener, R.menu.menu_column);
        }


        toolbarLeftAvatarView = (ToolbarLeftAvatarView) findViewById(R.id.toolbarAvatar);
        // The avatar is bound to TOOLBAR_AVATAR_ONE, and onDestroy releases the same key.
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_ONE);


        // The two lists run in parallel, so title i names fragment i. The order is top news if
        // present, then football, then basketball.
        List<String> nameList = new ArrayList<String>();
        List<Fragment> list = new ArrayList<Fragment>();

        if (!VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
            list.add(new MainTopNewsFragment());
            nameList.add("热门");
        }

        list.add(new MainFootballFragment());
        nameList.add("足球");

        list.add(new MainBasketballFragment());
        nameList.add("篮球");

        // A limit of 3 covers every tab this pager can hold, at most three, so no tab fragment is
        // torn down while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MainViewPagerAdapter(getChildFragmentManager(), list, nameList));
        viewPager.addOnPageChangeListener(this);
        indicator.setCustomView(false);
        indicator.setViewPager(viewPager);


        // Registered here; onDestroy unregisters from EventBus along with the StateManager
        // registration.
        EventBus.getDefault().register(this);

        AdvertisementManager.getFloatAd(aQuery, "home-article-float");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                MobclickAgent.onEvent(getContext(), "v6_live_list_news_hot");
                break;
            case 1:
                MobclickAgent.onEvent(getContext(), "v6_live_list_news_football");
                break;
            case 2:
                MobclickAgent.onEvent(getContext(), "v6_live_list_news_basketball");
                break;
        }

        // An event is posted only while CURRENT_PAGE is 1, and the IndicatorEvent subscriber below
        // acts only when it is not 1. This fragment therefore never moves its own pager in reply
        // to its own post.
        if (MainActivity.CURRENT_PAGE == 1) {
            EventBus.getDefault().post(new IndicatorEvent(position));
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Acts only while the first tab is showing. The adapter hands back the stored instance, so
     * item 0 is the live fragment, and isAdded skips a fragment that is not attached. Any
     * exception, such as the cast failing when the first tab is football, is printed and ignored.
     */
    public void onDoubleClickRefresh() {
        try {
            if (viewPager.getCurrentItem() != 0)
                return;
            MainViewPagerAdapter pagerAdapter = (MainViewPagerAdapter) viewPager.getAdapter();
            MainTopNewsFragment fragment = (MainTopNewsFragment) pagerAdapter.getItem(0);
            if (fragment.isAdded()) {
                fragment.onForceRefreshed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The avatar field is set in onCreateView and cleared in onDestroy, so this may only be called
     * between the two.
     */
    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener listener) {
        toolbarLeftAvatarView.setToolbarLeftIconClickListener(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus is unregistered before the avatar view is released and nulled, so the
        // HeartBeatEvent handler cannot run against the cleared field.
        StateManager.getDefaultInstance().unregiste(this);
        EventBus.getDefault().unregister(this);
        toolbarLeftAvatarView.release(MessageCenterManager.Map.TOOLBAR_AVATAR_ONE);
        toolbarLeftAvatarView = null;
    }

    /**
     * Serves the fragments and titles it was given rather than creating new ones. A null or empty
     * list gives zero pages, and a null title list gives empty titles.
     */
    public static class MainViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;
        private List<String> nameList;

        public MainViewPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> nameList) {
            super(fm);
            this.list = list;
            this.nameList = nameList;
        }

        @Override
        public Fragment getItem(int position) {
            if (list != null && list.size() > 0) {
                return list.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            if (list != null && list.size() > 0) {
                return list.size();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (nameList != null) {
                return nameList.get(position);
            }
            return "";
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HeartBeatEvent event) {
        toolbarLeftAvatarView.stopAnimations(getContext());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndicatorEvent event) {
        // Needs a pager with an adapter, and acts only while CURRENT_PAGE is not 1. ViewPager
        // clamps an index outside its page count.
        if (viewPager != null && viewPager.getAdapter() != null && MainActivity.CURRENT_PAGE != 1) {
            viewPager.setCurrentItem(event.index);
        }
    }

}
