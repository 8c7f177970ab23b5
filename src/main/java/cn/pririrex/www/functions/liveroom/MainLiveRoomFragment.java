/*
 * Hosts two child pages, a live lobby and a match database, switched by a two-button radio group
 * in the top bar. Both fragments are added once in onCreateView and then only shown or hidden, so
 * each keeps its state when the user switches. The refresh button reloads whichever page is
 * visible. The fragment registers with EventBus for heartbeat events and unregisters in onDestroy,
 * when it also releases the toolbar avatar.
 */
package cn.pririrex.www.functions.liveroom;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.event.HeartBeatEvent;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.functions.database.DatabaseFragment;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.functions.main_live.LiveLobbyFragment;
import cn.pririrex.www.manager.MessageCenterManager;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles the refresh click and radio changes itself, as the listener for both.
 */
public class MainLiveRoomFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "MainLiveRoomFragment";
    private ToolbarLeftAvatarView toolbarLeftAvatarView;
    private List<Fragment> fragments;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_liveroom);
        toolbarLeftAvatarView = (ToolbarLeftAvatarView) findViewById(R.id.toolbarAvatar);
        // Binds the avatar to a message-center slot; onDestroy releases the same slot.
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_TWO);
        fragments = new ArrayList<>();
        LiveLobbyFragment first = new LiveLobbyFragment();
        DatabaseFragment second = new DatabaseFragment();
        fragments.add(first);
        fragments.add(second);
        // Adds both pages under tags "one" and "two" with only the lobby visible, matching the
        // first radio button checked below.
        getChildFragmentManager().beginTransaction().add(R.id.content, first, "one")
                .add(R.id.content, second, "two")
                .show(first)
                .hide(second)
                .commitAllowingStateLoss();
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.topBarRadioGroup);
        RadioButton one = (RadioButton) findViewById(R.id.radioGroupOne);
        RadioButton two = (RadioButton) findViewById(R.id.radioGroupTwo);
        one.setText("直播");
        two.setText("赛事");
        one.setChecked(true);
        two.setChecked(false);
        findViewById(R.id.refresh).setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        // Paired with the unregister in onDestroy so heartbeat events stop after destruction.
        EventBus.getDefault().register(this);
    }

    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener toolbarLeftIconClickListener) {
        toolbarLeftAvatarView.setToolbarLeftIconClickListener(toolbarLeftIconClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        toolbarLeftAvatarView.release(MessageCenterManager.Map.TOOLBAR_AVATAR_TWO);
        // Cleared after release; setToolbarLeftIconClickListener must not be called after
        // onDestroy.
        toolbarLeftAvatarView = null;
    }

    @Override
    public void onClick(View v) {
        // Uses the child manager's list order, index 0 the lobby and 1 the database, which follows
        // the order both were added in onCreateView.
        if (v.getId() == R.id.refresh) {
            //直播
            if (getChildFragmentManager().getFragments().get(0).isVisible()) {
                if(fragments.get(0).isAdded()) {
                    ((LiveLobbyFragment) fragments.get(0)).onRefreshAll();
                }
            } else if (getChildFragmentManager().getFragments().get(1).isVisible()) {
                if(fragments.get(1).isAdded()) {
                    ((DatabaseFragment) fragments.get(1)).onRefresh();
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Shows the chosen page and hides the other in one transaction, so only one page is
        // visible at a time.
        switch (checkedId) {
            case R.id.radioGroupOne:
                getChildFragmentManager().beginTransaction()
                        .show(fragments.get(0))
                        .hide(fragments.get(1))
                        .commitAllowingStateLoss();
                break;
            case R.id.radioGroupTwo:
                getChildFragmentManager().beginTransaction()
                        .hide(fragments.get(0))
                        .show(fragments.get(1))
                        .commitAllowingStateLoss();
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HeartBeatEvent event) {
        // Each heartbeat stops the avatar's animations; the handler runs on the main thread as its
        // annotation requires.
        toolbarLeftAvatarView.stopAnimations(getContext());
    }
}
