/*
 * Builds the lottery tab: a pager of three list fragments whose titles come from a parallel name
 * list, an indicator bound to that pager, and the avatar view at the toolbar's left. Page changes
 * log one analytics event per page. Only while the main screen's CURRENT_PAGE is 2 do they also
 * post an IndicatorEvent with the new position. The avatar view is tied to the message center slot
 * TOOLBAR_AVATAR_TWO on create and released from that same slot in onDestroy.
 */
package cn.pririrex.www.functions.home.lottery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.event.IndicatorEvent;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.home.MainFragment;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.views.indicators.RedFgWhiteIconBgIndicator;

import com.app.vipc.R;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lottery tab (tab B) of the main screen: 竞彩足球, 竞彩篮球 and 数字彩 lists in a pager, with the
 * user's avatar at the left of the toolbar.
 */
public class MainLotteryFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    public static final String TAG = "MainLotteryFragment";
    private ViewPager viewPager;
    private ToolbarLeftAvatarView toolbarLeftAvatarView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.main_fragment);
        hideActionBarDisplay();
        initToolbar("", null, 0);

        toolbarLeftAvatarView = (ToolbarLeftAvatarView) findViewById(R.id.toolbarAvatar);
        // Ties the avatar's message badge to TOOLBAR_AVATAR_TWO; onDestroy releases this same
        // slot, so the two must change together.
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_TWO);

        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        RedFgWhiteIconBgIndicator indicator = (RedFgWhiteIconBgIndicator) findViewById(R.id.indicator);

        // nameList and list are parallel, so the title at index i belongs to the fragment at index
        // i, and this order fixes the positions that onPageSelected switches on.
        List<String> nameList = new ArrayList<>();
        List<Fragment> list = new ArrayList<>();
        list.add(new FootballRecommendFragment());
        nameList.add("竞彩足球");
        list.add(new BasketballRecommendFragment());
        nameList.add("竞彩篮球");
        list.add(new MainNumberLotteryFragment());
        nameList.add("数字彩");

        // All three lists stay alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MainFragment.MainViewPagerAdapter(getChildFragmentManager(), list, nameList));
        viewPager.addOnPageChangeListener(this);
        indicator.setCustomView(false);
        // The indicator reads its tabs from the pager, so the adapter must be set before this
        // call.
        indicator.setViewPager(viewPager);
    }

    /**
     * Works only between onCreateView and onDestroy, because toolbarLeftAvatarView is null before
     * the first and after the second, and the call would throw.
     */
    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener listener) {
        toolbarLeftAvatarView.setToolbarLeftIconClickListener(listener);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0, 1 and 2 follow the order in which the fragments were added; a fourth page
        // would log nothing until a case is added here.
        switch (position) {
            case 0:
                MobclickAgent.onEvent(getContext(), "v6_lottery_football");
                break;
            case 1:
                MobclickAgent.onEvent(getContext(), "v6_lottery_basketball");
                break;
            case 2:
                MobclickAgent.onEvent(getContext(), "v6_lottery_digit");
                break;
        }
        // Swipes reach IndicatorEvent subscribers only while the main screen reports page 2; on
        // other pages they only log analytics.
        if (MainActivity.CURRENT_PAGE == 2) {
            EventBus.getDefault().post(new IndicatorEvent(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the slot and clearing the field drops the view reference, and it makes a later
        // call here do nothing.
        if (toolbarLeftAvatarView != null) {
            toolbarLeftAvatarView.release(MessageCenterManager.Map.TOOLBAR_AVATAR_TWO);
            toolbarLeftAvatarView = null;
        }
    }
}
