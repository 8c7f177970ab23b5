/*
 * Runs a live room for a digit-lottery draw on top of LiveRoomBaseActivity, steering a video
 * header, a countdown and four pager tabs by the room's video state. roomInfoHasGot, called with
 * fetched and polled room data, branches on that state: 0 counts down to the match time and then
 * starts the video, 1 starts it at once, and -1 shows the result text. Starting on wifi, picking a
 * source and playing a recording all post a DigitLotteryPlayBackEvent. onEventMainThread handles
 * that event by revealing the player and starting playback. The countdown's Subscription is the
 * only state this class adds; onDestroy releases it.
 */
package cn.pririrex.www.functions.liveroom;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cai88.common.TimeHelper;

import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.event.DigitLotteryPlayBackEvent;
import cn.pririrex.www.fragments.DigitLotteryPlayBackFragment;
import cn.pririrex.www.fragments.LiveTabWebViewFragment;
import cn.pririrex.www.functions.liveroom.bet.LiveBetLotteryFragment;
import cn.pririrex.www.functions.liveroom.bet.TeamSingleton;
import cn.pririrex.www.functions.liveroom.chat.ChatRoomLotteryRoom;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.NetworkUtil;

import com.app.vipc.R;
import com.app.vipc.databinding.ActivityLiveRoomDigitBinding;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LiveRoomDigitLotteryActivity extends LiveRoomBaseActivity {

    private ActivityLiveRoomDigitBinding binding;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The comment bar starts hidden; initCommentBar, reached from startInitLiveChatRoom once a
        // room id exists, sets it up.
        mAq.id(R.id.commentBar).visibility(View.GONE);
        getLiveRoomData();
        initViewPager(null);
    }

    @Override
    protected void initCommentBar(String roomId) {
        super.initCommentBar(roomId);
        // The gift button is hidden in this room type after the base class builds the bar.
        mIb_gift.setVisibility(View.GONE);
    }

    @Override
    public void onVideoBackClicked() {
        // Before the draw (state 0 or below) a visible player is only stopped. Otherwise the
        // player is hidden and the header restored for the current state: state above 0 shows the
        // drawing title without the timer, and state 0 shows the countdown. A negative state
        // leaves the header as it is.
        if (videoView.getVisibility() == View.VISIBLE && liveMatchInfoGlobal.getModel().getVideoState() <= 0) {
            videoStopPlaying();
        } else {
            videoView.setVisibility(View.GONE);
            if (liveMatchInfoGlobal.getModel().getVideoState() > 0) {
                binding.header.setVisibility(View.VISIBLE);
                binding.timer.setVisibility(View.INVISIBLE);
                binding.headerText.setText("正在开奖");
                tvStatus.setVisibility(View.VISIBLE);
            } else if (liveMatchInfoGlobal.getModel().getVideoState() == 0) {
                binding.header.setVisibility(View.VISIBLE);
                binding.timer.setVisibility(View.VISIBLE);
                binding.headerText.setText("倒计时");
                tvStatus.setVisibility(View.GONE);
            }
            toolbar.setVisibility(View.VISIBLE);
            if (exoPlayerManager!=null){
                exoPlayerManager.releasePlayers();
            }
        }
    }

    @Override
    public void onVideoSourceClicked(LiveSignalInfo signalInfo) {
        // Choosing another source is allowed only while the draw is live (state above 0).
        if (liveMatchInfoGlobal.getModel().getVideoState() > 0) {
            getSourceAndShowSourceDialog(signalInfo);
        }
    }

    @Override
    protected void videoStopPlaying() {
        super.videoStopPlaying();
        // The header stays visible before and during the draw and is hidden once the state is
        // negative.
        if (liveMatchInfoGlobal.getModel().getVideoState() >= 0) {
            binding.header.setVisibility(View.VISIBLE);
        } else {
            binding.header.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected Call<List<LiveSignalInfo>> getSourceListCall() {
        // Signals are requested by lottery type and the "matchId" intent extra.
        return VipcDataClient.getInstance().getNewLiveData().getLotterySignal(getType(), getIntent().getStringExtra("matchId"));
    }

    @Override
    protected void playOnLocalVideoPlayer(LiveSignalInfo signalInfo) {
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }

        // Playback is not started here; the signal and title are posted as an event of the type
        // onEventMainThread subscribes to, so both paths share one UI switch.
        EventBus.getDefault().post(new DigitLotteryPlayBackEvent(signalInfo.getSignal(),signalInfo.getTitle()));
    }

    @Override
    public void setContentView() {
        // Guard makes repeat calls do nothing once a binding exists.
        if (binding != null) {
            return;
        }
        // On API level 26 the layout is inflated and set as content by hand. Other levels try
        // DataBindingUtil.setContentView first and fall back to the same manual path if it throws.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.activity_live_room_digit, null, false);
            setContentView(binding.getRoot());
        } else {
            try {
                binding = DataBindingUtil.setContentView(this, R.layout.activity_live_room_digit);
            } catch (Exception e) {
                binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.activity_live_room_digit, null, false);
                setContentView(binding.getRoot());
            }
        }
    }

    @Override
    protected void initViewPagerDetail(LiveMatchInfo liveMatchInfo) {
        super.initViewPagerDetail(liveMatchInfo);
        // Takes the comment counter from the first tab's view, the chat tab given
        // getChatTabPosition returns 0.
        commentTextView = indicator.getTabStrip().getChildAt(0).findViewById(R.id.commentCount);
    }

    @Override
    protected Observable<LiveMatchInfo> getRoomInfoCall() {
        return VipcDataClient.getInstance().getILive().getLiveRoomDigitData(getType(), getMatchId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DigitLotteryPlayBackEvent event) {
        // Hides the header, toolbar and status so only the player and its source label show.
        sourceView.setText(event.getTitle());
        videoView.setVisibility(View.VISIBLE);
        binding.header.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);

        // Recordings get the seek bar and time row and lose the source-picker arrow. Live signals
        // hide the seek controls and show the arrow, whose tap goes to onVideoSourceClicked.
        if (event.isVideoRecord()) {
            videoPlayerView.getPlaybackControlView().findViewById(R.id.exo_progress).setVisibility(View.VISIBLE);
            videoPlayerView.getPlaybackControlView().findViewById(R.id.timeRoot).setVisibility(View.VISIBLE);
        } else {
            videoPlayerView.getPlaybackControlView().findViewById(R.id.exo_progress).setVisibility(View.INVISIBLE);
            videoPlayerView.getPlaybackControlView().findViewById(R.id.timeRoot).setVisibility(View.INVISIBLE);
        }

        if (event.isVideoRecord()) {
            sourceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            sourceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.source_select, 0);
        }
        // With a null URL the view still switches to the player but nothing is played.
        if (event.getUrl() != null) {
            exoPlayerManager.setPlayUri(event.getUrl());
            exoPlayerManager.startPlayer();
        }
    }

    @Override
    protected void getLiveRoomDataForLoop() {
        // Each poll simply refetches the room; roomInfoHasGot then decides what changes.
        getLiveRoomData();
    }

    @Override
    protected ShareViewInfo assembleShareInfos() {
        String title;
        String desString;
        String url;
        ShareViewInfo shareViewInfo = new ShareViewInfo();
        // Types other than "fucai" take the second branch. The title is chosen by whether the
        // display name contains a specific game name, else a generic one for that lottery type.
        if ("fucai".equals(getType())) {
            url = "https://lottery-live.example/live/fucai/" + liveMatchInfoGlobal.getModel().getMatchId();
            title = liveMatchInfoGlobal.getModel().getDisplayName().contains("双色球") ? "双色球开奖直播，和彩友们一起见证大奖诞生！" : "福彩开奖直播，和彩友们一起见证大奖诞生！";
        } else {
            url = "https://lottery-live.example/live/ticai/" + liveMatchInfoGlobal.getModel().getMatchId();
            title = liveMatchInfoGlobal.getModel().getDisplayName().contains("大乐透") ? "大乐透开奖直播，和彩友们一起见证大奖诞生！" : "体彩开奖直播，和彩友们一起见证大奖诞生！";
        }

        desString = "开奖时间：" + liveMatchInfoGlobal.getModel().getMatchTime();
        shareViewInfo.setType("browser");
        shareViewInfo.setPutUrl(url);
        shareViewInfo.setmDescription(desString);
        shareViewInfo.setmTitle(title);
        return shareViewInfo;
    }

    @Override
    protected void roomInfoHasGot(LiveMatchInfo liveMatchInfo) {
        super.roomInfoHasGot(liveMatchInfo);
        binding.setInfo(liveMatchInfo);
        binding.executePendingBindings();

        // States other than 0, 1 and -1 only update the binding.
        switch (liveMatchInfo.getModel().getVideoState()) {
            case 0:// 预开始
                // A running countdown is kept across polls, so repeated room updates never start a
                // second timer.
                if (subscription == null) {
                    setToolbarTitle("");
                    // Match time is parsed as "yyyy-MM-dd HH:mm"; the subscription is set only
                    // when that time lies ahead.
                    Date date = TimeHelper.commonStrToDate(liveMatchInfo.getModel().getMatchTime(), "yyyy-MM-dd HH:mm");
                    if (date.getTime() - System.currentTimeMillis() > 0) {
                        // Ticks once a second on the computation scheduler for the remaining whole
                        // seconds plus one. Example: 90,500 ms left gives take(91). Each tick
                        // recomputes the remaining milliseconds from the clock instead of counting
                        // ticks, and results are delivered on the main thread.
                        subscription = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation()).take((int) ((date.getTime() - System.currentTimeMillis()) / 1000 + 1)).
                                map(new Func1<Long, Long>() {
                                    @Override
                                    public Long call(Long aLong) {
                                        return (date.getTime() - System.currentTimeMillis());
                                    }
                                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                            @Override
                            public void onCompleted() {
                                // When the last tick is taken the video starts; executeVideoLive
                                // itself skips the start if the user closed the video.
                                executeVideoLive(liveMatchInfo);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Days are folded back into hours, as the layout has no day field.
                                // Example: 93,784,000 ms gives days 1, hours 2 + 24 = 26, mins 3,
                                // secs 4, shown as "26", "03", "04".
                                int days = (int) (aLong / (1000 * 60 * 60 * 24));
                                int hours = (int) ((aLong % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60) + days * 24);
                                int mins = (int) (((aLong % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60));
                                int ses = (int) (((aLong % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60) / 1000);
                                binding.tvHour.setText(hours < 10 ? ("0" + hours) : (hours + ""));
                                binding.tvMin.setText(mins < 10 ? ("0" + mins) : (mins + ""));
                                binding.tvSecond.setText(ses < 10 ? ("0" + ses) : (ses + ""));
                            }
                        });
                    } else {
                        // The match time has already passed, so the video starts at once on each
                        // refresh while the user has not closed it.
                        if (!closeVideoByUser)
                            executeVideoLive(liveMatchInfo);
                    }
                }
                break;
            case 1:// 正在开奖
                if (!closeVideoByUser)
                    executeVideoLive(liveMatchInfo);
                break;
            case -1:// 直播结束
                setToolbarTitle("");
                binding.header.setVisibility(View.INVISIBLE);
                SpannableString spannableString = new SpannableString("直播结束 \n" + liveMatchInfo.getModel().getResult());
                // The 18 dp size covers the first five characters, the heading and its trailing
                // space; the result after the line break keeps the default size.
                spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvOver.setText(spannableString);
                break;
        }
    }

    private void executeVideoLive(LiveMatchInfo liveMatchInfo) {
        // Does nothing while the player is already visible or after the user closed the video.
        if (videoView.getVisibility() != View.VISIBLE && !closeVideoByUser) {
            String currentNetworkName = NetworkUtil.getCurrentNetworkType(getApplicationContext());
            // Only wifi auto-plays the first signal as a live stream (isVideoRecord false). An
            // exception such as an empty or missing signal list falls back to startLive.
            if ("wifi".equalsIgnoreCase(currentNetworkName)) {
                Log.e("netWork", "wifi");
                try {
                    EventBus.getDefault().post(new DigitLotteryPlayBackEvent(liveMatchInfo.getSignals().get(0).getSignal(), liveMatchInfo.getSignals().get(0).getTitle(), false));
                }catch (Exception e){
                    e.printStackTrace();
                    startLive(liveMatchInfo);
                }
            } else {
                startLive(liveMatchInfo);
            }
        } else {
            Log.e("VideoState", "Playing");
        }
    }

    /**
     * Shows the drawing status without playing video. It also sets the local model's state to 1,
     * so later checks such as onVideoSourceClicked treat the draw as live.
     */
    private void startLive(LiveMatchInfo liveMatchInfo) {
        setToolbarTitle("正在开奖");
        tvStatus.setVisibility(View.VISIBLE);
        binding.header.setVisibility(View.INVISIBLE);
        liveMatchInfo.getModel().setVideoState(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountDown();
    }

    @Override
    protected CacheFragmentStatePagerAdapter getAdapter(LiveMatchInfo liveMatchInfo) {
        // The check status is passed to the fragment list, the tab names and the adapter.
        boolean isBeingChecked = VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext());
        return new LivePagerDigitAdapter(getSupportFragmentManager(), getAllFragments(isBeingChecked), getTabNames(isBeingChecked), isBeingChecked);
    }

    private void stopCountDown() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    private class LivePagerDigitAdapter extends CacheFragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<String> names;
        private boolean isBeingChecked;

        private LivePagerDigitAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> names, boolean isBeingChecked) {
            super(fragmentManager);
            this.fragments = fragments;
            this.names = names;
            this.isBeingChecked = isBeingChecked;
        }

        @Override
        protected Fragment createItem(int position) {
            // Returns the prebuilt fragment at this index; the switch below assumes the order set
            // in getAllFragments. Example: index 1 gets baseUrl + "#/gj", where baseUrl is
            // LIVE_ROOM_NESTED_URL + type + "/" + matchId.
            Fragment fragment = fragments.get(position);
            Bundle bundle = new Bundle();

            String baseUrl = APIParams.LIVE_ROOM_NESTED_URL + getType() + "/" + getMatchId();

            switch (position) {
                // The chat tab gets no arguments.
                case 0:// 聊天
                    break;
                case 1:// 工具
                    bundle.putString("webview_params", baseUrl + "#/gj");
                    fragment.setArguments(bundle);
                    break;
                case 2:// 预测
                    bundle.putString("webview_params", baseUrl + "#/yc");
                    bundle.putString("tid", "123");
                    fragment.setArguments(bundle);
                    break;
                case 3:// 回放列表
                    bundle.putString("type", getIntent().getStringExtra("type"));
                    fragment.setArguments(bundle);
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // A null or empty list reports zero pages.
            if (fragments != null && fragments.size() > 0) {
                return fragments.size();
            } else {
                return 0;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles must line up index for index with fragments; a null or empty list gives an
            // empty title.
            if (names != null && names.size() > 0) {
                return names.get(position);
            }
            return "";
        }
    }

    private List<Fragment> getAllFragments(boolean isBeingChecked) {
        List<Fragment> fragments = new ArrayList<>();

        // The bet fragment is created unless betting is banned. It is kept only in the
        // liveBetFragment field, since the returned list holds chat, two web view tabs and
        // playback, in that order.
        if (!Common.getBanBettingFlag(getApplicationContext())){
            liveBetFragment = new LiveBetLotteryFragment();
            Bundle betBundle = new Bundle();
            betBundle.putString("matchId", getMatchId());
            betBundle.putString("type", getIntent().getStringExtra("type"));
            liveBetFragment.setArguments(betBundle);
        }

        chatRoomFragment = new ChatRoomLotteryRoom();
        // The activity is registered as the chat fragment's listener.
        chatRoomFragment.setLiveChatListener(this);

        fragments.add(chatRoomFragment);
        fragments.add(new LiveTabWebViewFragment());
        fragments.add(new LiveTabWebViewFragment());
        fragments.add(new DigitLotteryPlayBackFragment());
        return fragments;
    }

    private List<String> getTabNames(boolean isBeingChecked) {
        List<String> names = new ArrayList<>();
        names.add("聊天");
        names.add("工具");
        names.add("预测");
        names.add("回放");
        return names;
    }

    @Override
    protected void startInitLiveChatRoom(LiveMatchInfo liveMatchInfo) {
        // Runs once: the flag is set even when no room exists, so a missing room is not retried by
        // later polls.
        if (!liveAndChatHasInit) {
            if (null != liveMatchInfo.getRoom() && null!=liveMatchInfo.getRoom().get_id()) {
                // A room without an end time is treated as ongoing, and isGetFromSocket is set to
                // true.
                isGetFromSocket = null == liveMatchInfo.getRoom().getEndTime();
                if (!commentBarHasInit) {
                    initDataCenter(liveMatchInfo.getRoom().get_id());
                    initCommentBar(liveMatchInfo.getRoom().get_id());
                }
                if (!dataCenterHasInit) {
                    initDataCenter(liveMatchInfo.getRoom().get_id());
                }
            } else {
                // The notice is only shown if the chat fragment is already attached.
                if (chatRoomFragment.isAdded()) {
                    chatRoomFragment.roomNotOpen();
                }
            }
            liveAndChatHasInit = true;
        }
    }

    @Override
    protected void starInitLiveBet(LiveMatchInfo liveMatchInfo) {
        try {
            // Marks the shared bet state as ended when the match state is negative; any exception,
            // such as a missing model, is printed and ignored.
            TeamSingleton.getInstance().setEnd(liveMatchInfo.getModel().getMatchState() < 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean hasLiveRoom() {
        return false;
    }

    @Override
    protected int getChatTabPosition() {
        // Chat is the first fragment added in getAllFragments.
        return 0;
    }
}
