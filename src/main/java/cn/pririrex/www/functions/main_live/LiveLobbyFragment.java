/*
 * Hosts the live lobby screen: three child tabs (hot, football, basketball) share containerLayout,
 * and a radio group swaps which one is shown, adding a tab the first time it is picked and hiding
 * the others. The hot tab is added when the view is built. A toolbar filter item forwards to the
 * football tab, and a floating advert is requested depending on the version-check status. The
 * fragment stays registered on the default EventBus from onCreate to onDestroy, and FromHomeBack
 * events reload every tab that has been added.
 */
package cn.pririrex.www.functions.main_live;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.event.FromHomeBack;
import cn.pririrex.www.event.HeartBeatEvent;
import cn.pririrex.www.event.IndicatorEvent;
import cn.pririrex.www.event.NotificationSwitchSettingEvent;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.image_browser.PhotoView;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class LiveLobbyFragment extends BaseFragment {
    private MainLiveFootballFragment mMainLiveFootballFragment;
    private MainLiveBasketBallFragment mMainLiveBasketBallFragment;
    private MainLiveHotFragment mMainLiveHotFragment;
    private ToolbarLeftAvatarView toolbarLeftAvatarView;
    private MenuItem menuItem;
    public static final String TAG = "LiveLobbyFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_live_lobby);
        // The filter is item 0 of menu_filter; the radio listener shows it only while football is
        // checked, the tab that handles filtering. Both branches log the click with
        // SensorsDataAutoTrackHelper before returning whether it was consumed.
        menuItem = initToolbar("", item -> {
            if (item.getItemId() == R.id.action_right1) {
                mMainLiveFootballFragment.startMatchFilterActivity();
                SensorsDataAutoTrackHelper.trackMenuItem(LiveLobbyFragment.this, item);
                return true;
            }
            SensorsDataAutoTrackHelper.trackMenuItem(LiveLobbyFragment.this, item);
            return false;
        }, R.menu.menu_filter).getMenu().getItem(0);

        mMainLiveHotFragment = new MainLiveHotFragment();
        // The hot tab is the one present at start; commitAllowingStateLoss queues this add rather
        // than running it now.
        getChildFragmentManager().beginTransaction().add(R.id.containerLayout, mMainLiveHotFragment).commitAllowingStateLoss();
        toolbarLeftAvatarView = (ToolbarLeftAvatarView) findViewById(R.id.toolbarAvatar);
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_THREE);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);

        // pageIndex encodes the checked tab as 0 hot, 1 football, 2 basketball and is posted as an
        // IndicatorEvent only when MainActivity.CURRENT_PAGE is 3. Football and basketball commit
        // with commitNowAllowingStateLoss, so show and hide take effect before the listener
        // returns.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            menuItem.setVisible(checkedId == R.id.football);
            int pageIndex = 0;
            switch (checkedId) {
                case R.id.football:
                    MobclickAgent.onEvent(getContext(), "v6_live_list_football");
                    pageIndex = 1;
                    if (mMainLiveFootballFragment == null) {
                        mMainLiveFootballFragment = new MainLiveFootballFragment();
                        // A tab created now is added; the others are hidden below either way.
                        transaction.add(R.id.containerLayout, mMainLiveFootballFragment);
                    } else {
                        transaction.show(mMainLiveFootballFragment);
                    }
                    if (mMainLiveHotFragment != null) {
                        transaction.hide(mMainLiveHotFragment);
                    }
                    if (mMainLiveBasketBallFragment != null) {
                        transaction.hide(mMainLiveBasketBallFragment);
                    }
                    transaction.commitNowAllowingStateLoss();
                    break;
                case R.id.basketball:
                    MobclickAgent.onEvent(getContext(), "v6_live_list_basketball");
                    pageIndex = 2;
                    if (mMainLiveBasketBallFragment == null) {
                        mMainLiveBasketBallFragment = new MainLiveBasketBallFragment();
                        transaction.add(R.id.containerLayout, mMainLiveBasketBallFragment);
                    } else {
                        transaction.show(mMainLiveBasketBallFragment);
                    }
                    if (mMainLiveHotFragment != null) {
                        transaction.hide(mMainLiveHotFragment);
                    }
                    if (mMainLiveFootballFragment != null) {
                        transaction.hide(mMainLiveFootballFragment);
                    }
                    transaction.commitNowAllowingStateLoss();
                    break;
                case R.id.hot:
                    MobclickAgent.onEvent(getContext(), "v6_live_list_hot");
                    pageIndex = 0;
                    if (mMainLiveHotFragment == null) {
                        mMainLiveHotFragment = new MainLiveHotFragment();
                        // When the hot tab has to be created here it is added with a queued commit
                        // and the other tabs are not hidden; only the branch for an existing hot
                        // tab hides them.
                        transaction.add(R.id.containerLayout, mMainLiveHotFragment).commitAllowingStateLoss();
                    } else {
                        transaction.show(mMainLiveHotFragment);
                        if (mMainLiveFootballFragment != null) {
                            transaction.hide(mMainLiveFootballFragment);
                        }
                        if (mMainLiveBasketBallFragment != null) {
                            transaction.hide(mMainLiveBasketBallFragment);
                        }
                        transaction.commitNowAllowingStateLoss();
                    }
                    break;
            }
            if (MainActivity.CURRENT_PAGE == 3){
                // This class's own IndicatorEvent handler is empty, so this post acts only on
                // other subscribers.
                EventBus.getDefault().post(new IndicatorEvent(pageIndex));
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // The advert is requested only when getCheckStatus returns false for this context.
        if (!VersionCheckingManager.getInstance().getCheckStatus(getContext())) {
            showAdvert();
        }
    }

    /**
     * Reloads each tab that has been created and is still attached; a tab never opened stays null
     * and is skipped.
     */
    public void onRefreshAll() {
        if (mMainLiveHotFragment != null && mMainLiveHotFragment.isAdded()) {
            mMainLiveHotFragment.getFirstData();
        }

        if (mMainLiveFootballFragment != null && mMainLiveFootballFragment.isAdded()) {
            mMainLiveFootballFragment.getFirstData();
        }

        if (mMainLiveBasketBallFragment != null && mMainLiveBasketBallFragment.isAdded()) {
            mMainLiveBasketBallFragment.getFirstData();
        }
    }

    private Animation animClose;

    /**
     * Asks for the "home-live-float" advert and, if it has an image, shows it in datiIv; 30000 ms
     * (30 seconds) later it plays dati_enter_close and loads the after-click image when that
     * animation ends. The callback is asynchronous, so it first checks that the fragment is still
     * added and has an activity before touching views.
     */
    private void showAdvert() {
        VipcDataClient.getInstance().getSetting().getAdvert("home-live-float").enqueue(new MyRetrofitCallback<AdvertInfo>() {
            @Override
            protected void responseSuccessful(Response<AdvertInfo> response) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                if (response.body() != null && response.body().getContent() != null) {
                    final PhotoView datiIv = (PhotoView) findViewById(R.id.datiIv);
                    if (datiIv == null) {
                        return;
                    }
                    final AdvertInfo.Content content = response.body().getContent();
                    // content is already non-null after the check above, so only a blank image
                    // stops the advert here.
                    if (null != content && StrUtil.isBlank(content.getImage())) {
                        return;
                    }
                    // Kept in a field because it is started later from the delayed runnable, not
                    // at once.
                    animClose = AnimationUtils.loadAnimation(getActivity(), R.anim.dati_enter_close);
                    animClose.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ImageLoaderUtil.loadImage(getApplicationContext(), Common.AnalyseImageURL(content.getAfterClickImage()), R.drawable.default_advert2, 0, datiIv);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    datiIv.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadImage(getApplicationContext(), Common.AnalyseImageURL(content.getImage()), R.drawable.default_advert1, 0, datiIv);
                    // AppClickListener receives the advert's app target and the application
                    // context; the override here only logs an analytics event.
                    datiIv.setOnClickListener(new AppClickListener(content.getApp(), getApplicationContext()) {
                        @Override
                        public void myAppOnClick(View v) {
                            MobclickAgent.onEvent(v.getContext(), "v6_live_list_advert_right");
                        }
                    });
                    //动画
                    datiIv.postDelayed(() -> datiIv.startAnimation(animClose), 30000);
                }
            }

            // Network failure and unsuccessful responses are ignored, so this method leaves datiIv
            // as it was.
            @Override
            public void onFailure(Call<AdvertInfo> call, Throwable t) {

            }

            @Override
            protected void responseFail(Response<AdvertInfo> response) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (toolbarLeftAvatarView != null) {
            toolbarLeftAvatarView.release(MessageCenterManager.Map.TOOLBAR_AVATAR_THREE);
        }

        toolbarLeftAvatarView = null;
    }

    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener toolbarLeftIconClickListener) {
        toolbarLeftAvatarView.setToolbarLeftIconClickListener(toolbarLeftIconClickListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotificationSwitchSettingEvent event) {
        CircleCommonMethod.settingDialog(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HeartBeatEvent event) {
        toolbarLeftAvatarView.stopAnimations(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndicatorEvent event) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FromHomeBack event) {
        // Any non-null FromHomeBack triggers a full reload through onRefreshAll.
        if (event != null) {
            onRefreshAll();
        }
    }
}
