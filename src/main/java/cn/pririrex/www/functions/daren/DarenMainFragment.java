/*
 * Builds a two-page tab screen: each page is a DarenFragment created from a code string, paired by
 * index with a tab title, and shown through a ViewPager bound to the red indicator. The toolbar
 * avatar is tied to the TOOLBAR_AVATAR_ONE message slot, and the "my" button opens MyDarenActivity
 * when logged in or LoginActivity otherwise. onCreateView registers the fragment on the default
 * EventBus and onDestroy unregisters it and releases the avatar. Between those calls, a
 * HeartBeatEvent stops the avatar animations and a MyTvShowState event shows or hides the "my"
 * button on the main thread.
 */
package cn.pririrex.www.functions.daren;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.fragments.BaseFragment;

import cn.pririrex.www.activities.ColumnActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.event.HeartBeatEvent;
import cn.pririrex.www.event.MyTvShowState;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.views.indicators.RedFgWhiteIconBgIndicator;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DarenMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * The next four view fields are only assigned in onCreateView, so code that reads them must
     * run after it.
     */
    private ViewPager viewPager;
    private RedFgWhiteIconBgIndicator indicator;
    private TextView tv_my;
    /**
     * Set to null in onDestroy; the heartbeat handler checks for null, but
     * setToolbarLeftIconClickListener does not.
     */
    private ToolbarLeftAvatarView toolbarLeftAvatarView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_daren);
        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        indicator = (RedFgWhiteIconBgIndicator) findViewById(R.id.indicator);
        hideActionBarDisplay();
        //初始化右侧toolbar
        Toolbar.OnMenuItemClickListener OnMenuItemClick = item -> {
            if (item.getItemId() == R.id.column) {
                startActivity(new Intent(getActivity(), ColumnActivity.class));
                SensorsDataAutoTrackHelper.trackMenuItem(DarenMainFragment.this, item);
                return true;
            }
            SensorsDataAutoTrackHelper.trackMenuItem(DarenMainFragment.this, item);
            return false;
        };

        toolbarLeftAvatarView = (ToolbarLeftAvatarView) findViewById(R.id.toolbarAvatar);
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_ONE);
        // The two lists are filled in lockstep, because the adapter reads the title at the same
        // position as the page.
        List<String> nameList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DarenFragment.newInstance("Sporttrey320"));
        nameList.add("足球");
        fragments.add(DarenFragment.newInstance("Sporttrey307"));
        nameList.add("篮球");
        // With only two pages, a limit of 3 keeps both page fragments alive once created instead
        // of rebuilding the one that scrolls off screen.
        viewPager.setOffscreenPageLimit(3);
        // The child fragment manager nests the page fragments under this fragment, so they follow
        // its lifecycle.
        PagerAdapter viewPagerAdapter = new MainViewPagerAdapter(getChildFragmentManager(), fragments, nameList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        indicator.setCustomView(false);
        indicator.setViewPager(viewPager);
        //点击我的
        tv_my = (TextView) findViewById(R.id.tv_my);
        tv_my.setOnClickListener(v -> {
            //如果没有登录直接跳登录
            if (StateManager.getDefaultInstance().isLogin()) {
                startActivity(new Intent(getActivity(), MyDarenActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Registration comes last, after tv_my and the avatar view are assigned, so the subscriber
        // methods never see them unset; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    //适配器
    public static class MainViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        private List<String> nameList;

        public MainViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list, List<String> nameList) {
            super(fm);
            this.list = list;
            this.nameList = nameList;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // For a null or empty list this returns null, and getCount reports 0, so no page is
            // requested.
            if (list != null && list.size() > 0) {
                return list.get(i);
            }
            return null;

        }

        @Override
        public int getCount() {
            // Page count follows the fragment list; a null or empty list gives 0 pages.
            if (list != null && list.size() > 0) {
                return list.size();
            }
            return 0;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Looks up the title by page position, so nameList must be at least as long as the
            // fragment list.
            if (nameList != null) {
                return nameList.get(position);
            }
            return "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the event handlers from running after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        StateManager.getDefaultInstance().unregiste(this);

        // Releases the avatar's hold on its message slot before the reference is cleared.
        toolbarLeftAvatarView.release(MessageCenterManager.Map.TOOLBAR_AVATAR_ONE);
        toolbarLeftAvatarView = null;
    }

    /**
     * The fragment is added as a page change listener in onCreateView, but all three callbacks do
     * nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HeartBeatEvent eventInfo) {
        if (toolbarLeftAvatarView != null) {
            // Needs the null check because the field is cleared in onDestroy.
            toolbarLeftAvatarView.stopAnimations(getContext());
        }
    }

    //根据状态显示或隐藏我的按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyTvShowState state) {
        // Shown when the event says so; otherwise GONE, so it also takes up no layout space.
        tv_my.setVisibility(state.isShow() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only works between onCreateView and onDestroy, while the avatar view is set.
     */
    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener click) {
        toolbarLeftAvatarView.setToolbarLeftIconClickListener(click);
    }

}
