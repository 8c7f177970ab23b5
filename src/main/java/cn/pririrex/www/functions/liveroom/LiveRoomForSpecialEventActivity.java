/*
 * Runs the live room for events that are not the main sports, building its tabs from the server's
 * room data and choosing between a play-video button and a status text. onCreate starts the room
 * request, and roomInfoHasGot then builds the pager, fills the header and sets the button, while
 * getLiveRoomDataForLoop re-checks the button on each poll. The isGetFromSocket flag, set in
 * startInitLiveChatRoom and cleared once the broadcast is over, decides whether live messages come
 * from the socket or over HTTP. Live-message callbacks are handed to liveRoomFragment only while
 * it is attached.
 */
package cn.pririrex.www.functions.liveroom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.functions.liveroom.chat.ChatRoomFragment;
import cn.pririrex.www.functions.liveroom.live.LiveRoomFragment;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cai88.common.ToastUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import rx.Observable;
import rx.SubscriberImpl;

/**
 * 其它赛事直播间
 */
public class LiveRoomForSpecialEventActivity extends LiveRoomBaseActivity {

    /**
     * Stays null unless the room's tab list contains "live"; callers check hasLiveRoomFragment or
     * null first.
     */
    private LiveRoomFragment liveRoomFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideProgressBar();
        // The tab strip stays hidden until roomInfoHasGot finds more than one tab.
        indicator.setVisibility(View.GONE);
        indicator.setSelectedIndicatorColors(getResources().getColor(R.color.TabTextSelect));
        getLiveRoomData();
        Common.setRxClicks(tvStatus,  v -> getSourceAd());
    }

    @Override
    protected void onVideoBackClicked() {
        // Stops playback only when the video is showing, so a back press with no video does
        // nothing here.
        if(videoView.getVisibility() == View.VISIBLE) {
            videoStopPlaying();
        }
    }

    @Override
    protected void videoStopPlaying() {
        super.videoStopPlaying();
        // Brings back the header that videoStartPlaying hid.
        mAq.id(R.id.header).getView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onVideoSourceClicked(LiveSignalInfo info) {
        getSourceAndShowSourceDialog(info);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_live_room_imagetext);
    }

    @Override
    protected Call<List<LiveSignalInfo>> getSourceListCall() {
        return VipcDataClient.getInstance().getNewLiveData().getGeneralSignals(getType(), getMatchId());
    }

    @Override
    protected void playOnLocalVideoPlayer(LiveSignalInfo info) {
        sourceView.setText(info.getTitle());
        videoStartPlaying(info.getSignal());
    }

    private void videoStartPlaying(String path) {
        // Trims the signal address before handing it to the player; the header and toolbar are
        // hidden so the video view takes their place.
        path = path.trim();
        mAq.id(R.id.header).getView().setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);
        exoPlayerManager.setPlayUri(path);
        exoPlayerManager.startPlayer();
    }

    @Override
    protected void getSourceAndShowSourceDialog(LiveSignalInfo info) {
        try {
            // A room flagged as having a signal but with an empty list gets a "not started" toast.
            // A non-empty list opens the source dialog. Any other case, or an exception such as a
            // null list, shows nothing.
            if (liveMatchInfoGlobal.isHasSignal() && liveMatchInfoGlobal.getSignals().size() == 0) {
                ToastUtils.show(getApplicationContext(), "直播未开始");
                return;
            } else if (liveMatchInfoGlobal.getSignals() != null && liveMatchInfoGlobal.getSignals().size() > 0) {
                super.getSourceAndShowSourceDialog(info);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getChatTabPosition() {
        return chatPosition;
    }

    @Override
    protected CacheFragmentStatePagerAdapter getAdapter(LiveMatchInfo liveMatchInfoGlobal) {
        // Builds one page per server tab: "live" becomes the live fragment and every other name
        // becomes a chat fragment. For tabs ["chat","live"], the chat page is at 0 and the live
        // page at 1, so chatPosition is 0 and livePosition is 1. With two non-live tabs,
        // chatPosition holds the later index.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        try {
            for (int i = 0; i < liveMatchInfoGlobal.getRoom().getTabs().size(); i++) {
                String string = liveMatchInfoGlobal.getRoom().getTabs().get(i);
                switch (string) {
                    default:
                        initChatRoomFragment(fragments, titles, i);
                        break;
                    case "live":
                        liveRoomFragment = new LiveRoomFragment();
                        liveRoomFragment.setLiveChatListener(this);
                        fragments.add(liveRoomFragment);
                        titles.add("直播");
                        livePosition = i;
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the tabs throws, a chat page is appended and chatPosition is set to 0, so
            // the pager still has a page.
            initChatRoomFragment(fragments, titles, 0);
        }
        return new SpeacialEventAdapter(getSupportFragmentManager(), fragments, titles);
    }

    /**
     * 初始化聊天室的fragment
     * @param fragments
     * @param titles
     * @param position
     */
    private void initChatRoomFragment(List<Fragment> fragments, List<String> titles, int position) {
        chatRoomFragment = new ChatRoomFragment();
        chatRoomFragment.setLiveChatListener(this);
        fragments.add(chatRoomFragment);
        titles.add("聊天");
        chatPosition = position;
    }

    @Override
    protected void roomInfoHasGot(LiveMatchInfo resultObj) {

        super.roomInfoHasGot(resultObj);
        initViewPager(resultObj);
        try {
            // More than one tab shows the strip. A missing room or tab list throws, is logged, and
            // leaves it hidden.
            if (resultObj.getRoom().getTabs().size() > 1) {
                indicator.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAq.id(R.id.headerText).text(resultObj.getModel().getNote());
        mAq.id(R.id.titleTv).text(resultObj.getModel().getTitle());
        ImageLoaderUtil.loadImage(getApplicationContext(), resultObj.getModel().getImage(), mAq.id(R.id.imageIv).getImageView());

        executeVideoButton(resultObj);
    }

    private void executeVideoButton(LiveMatchInfo resultObj) {
        // A match state of zero or above shows the video button when there are signals or the room
        // is flagged as having one; otherwise it shows the broadcast time or "live now". A
        // negative state shows the button only while the room has no end time and has signals.
        // Otherwise it shows "live ended" and clears isGetFromSocket, so later loads go over HTTP
        // and the poll shuts the comment bar.
        if (resultObj.getModel().getMatchState() == 0) {
            if ((resultObj.getSignals() != null && resultObj.getSignals().size() > 0) || resultObj.isHasSignal()) {
                videoButtonVisible();
            } else {
                videoButtonHide("直播时间： " + resultObj.getModel().getDisplayTime());
            }
        } else if (resultObj.getModel().getMatchState() > 0) {
            if ((resultObj.getSignals() != null && resultObj.getSignals().size() > 0) || resultObj.isHasSignal()) {
                videoButtonVisible();
            } else {
                videoButtonHide("正在直播……");
            }
        } else {
            if (resultObj.getRoom() != null && resultObj.getRoom().getEndTime() == null
                    && resultObj.getSignals() != null && resultObj.getSignals().size() > 0) {
                videoButtonVisible();
            } else {
                videoButtonHide("直播结束");
                isGetFromSocket = false;
            }
        }
    }

    @Override
    protected void initViewPagerDetail(LiveMatchInfo resultObj) {
        super.initViewPagerDetail(resultObj);
        // Relies on chatPosition, set while building the adapter, to find the comment-count view
        // in that tab.
        commentTextView = ((TextView) indicator.getTabStrip().getChildAt(chatPosition).findViewById(R.id.commentCount));
    }

    /**
     * 隐藏视频按钮，显示状态文字
     * @param text
     */
    private void videoButtonHide(String text) {
        tvStatus.setVisibility(View.GONE);
        mAq.id(R.id.statusTv).visibility(View.VISIBLE).text(text);
    }

    private void videoButtonVisible() {
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSourceAd();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mAq.id(R.id.statusTv).visibility(View.GONE);
    }

    @Override
    protected Observable<LiveMatchInfo> getRoomInfoCall() {
        return VipcDataClient.getInstance().getNewLiveData().getOtherMatchRoomInfo(getMatchId());
    }

    /**
     * 房间有 id 时视为已开通的直播间
     * @param liveMatchInfo
     * @return
     */
    private boolean isLiveRoom(LiveMatchInfo liveMatchInfo) {
        // A room object with a non-null id counts as an open live room.
        return liveMatchInfo.getRoom() != null
                && liveMatchInfo.getRoom().get_id() != null;

    }

    @Override
    protected void starInitLiveBet(LiveMatchInfo resultObj) {

    }

    @Override
    protected void startInitLiveChatRoom(LiveMatchInfo resultObj) {
        try {
            // Runs once: liveAndChatHasInit is set even when the room is not open, so later room
            // data does not redo this.
            if (!liveAndChatHasInit) {
                if (isLiveRoom(resultObj)) {
                    // Socket delivery is used only while the room has no end time.
                    isGetFromSocket = resultObj.getRoom().getEndTime() == null;
                    if (!commentBarHasInit) {
                        initCommentBar(resultObj.getRoom().get_id());
                    }
                    if (!dataCenterHasInit) {
                        initDataCenter(resultObj.getRoom().get_id());
                    }
                } else {
                    // With no open room, each attached page shows either a booking view (match
                    // state zero) or a "room not open" state.
                    if (chatRoomFragment != null && chatRoomFragment.isAdded()) {
                        if (resultObj.getModel().getMatchState() == 0) {
                            chatRoomFragment.showAppointment(resultObj);
                        } else {
                            chatRoomFragment.roomNotOpen();
                        }
                    }
                    if (hasLiveRoomFragment()) {
                        if (resultObj.getModel().getMatchState() == 0) {
                            liveRoomFragment.showAppointment(resultObj);
                        } else {
                            liveRoomFragment.roomNotOpen();
                        }
                    }
                }
                liveAndChatHasInit = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void getLiveRoomDataForLoop() {
        VipcDataClient.getInstance().getNewLiveData().getOtherMatchRoomInfo(getMatchId())
                .subscribe(new SubscriberImpl<LiveMatchInfo>() {
                    @Override
                    public void onNext(final LiveMatchInfo liveMatchInfo) {
                        // Updates views on the UI thread. When the room has ended, each poll
                        // result closes the comment bar with a thank-you message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                executeVideoButton(liveMatchInfo);

                                if (!isGetFromSocket) {
                                    shutDownCommentBar("直播已结束，感谢您的参与");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Common.sendDebugLiveData(getApplicationContext());
                    }
                });

    }

    @Override
    protected ShareViewInfo assembleShareInfos() {
        // Builds a browser share from the global match model's title and image, plus a link ending
        // in the match id; liveMatchInfoGlobal must already be loaded.
        ShareViewInfo info = new ShareViewInfo();
        StringBuilder putUrl = new StringBuilder();
        info.setType("browser");
        info.setmTitle(liveMatchInfoGlobal.getModel().getTitle());
        info.setmDescription("精彩直播，尽在示例应用！");
        info.setImage(liveMatchInfoGlobal.getModel().getImage());
        putUrl.append("https://example-site.example/live/")
                .append("/room/")
                .append(getMatchId());
        info.setPutUrl(putUrl.toString());
        return info;
    }

    @Override
    protected void executeCommentBarOnPageSliding(int position) {
        if (commentBarHasInit) {
            // The match-end overlay appears over the comment bar when the broadcast is not on the
            // socket or the chat room has been shut down.
            if (!isGetFromSocket || isChatRoomShutDown) {
                mAq.id(R.id.matchEnd).visibility(View.VISIBLE);
            }
            mAq.id(R.id.commentBar).visibility(View.VISIBLE);
        }
    }

    @Override
    protected void onTabPageHasBeenSelected(int position) {
        super.onTabPageHasBeenSelected(position);
    }

    @Override
    public void listenToLive(LiveRoomMessageInfo info) {
        if (hasLiveRoomFragment()) {
            liveRoomFragment.newLiveMessage(info);
        }
    }

    @Override
    public void receiveLiveList(List<LiveRoomMessageInfo> liveList) {
        if (hasLiveRoomFragment()) {
            liveRoomFragment.receiveList(liveList);
        }
    }

    protected boolean hasLiveRoomFragment() {
        return liveRoomFragment != null && liveRoomFragment.isAdded();
    }

    @Override
    public void loadMoreLiveList(List<LiveRoomMessageInfo> liveList) {
        if (hasLiveRoomFragment()) {
            liveRoomFragment.loadMoreList(liveList);
        }
    }

    @Override
    protected void onSocketError(String text) {
        super.onSocketError(text);
        if (hasLiveRoomFragment()) {
            liveRoomFragment.onError();
        }
    }

    @Override
    public void onCommentSuccessful() {
        super.onCommentSuccessful();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the success on only while the pager is showing the live tab.
                if (liveRoomFragment != null && viewPager.getCurrentItem() == livePosition) {
                    liveRoomFragment.commentSuccessful();
                }
            }
        });
    }

    @Override
    public void onLiveRemove(int id) {
        if (hasLiveRoomFragment()) {
            liveRoomFragment.removeMessage(id);
        }
    }

    @Override
    public void loadMore(int position) {
        super.loadMore(position);
        // Only page index 1 loads more: from the socket while live, otherwise another HTTP page of
        // live data.
        if (isGetFromSocket) {
            if (position == 1 && liveRoomFragment != null) {
                liveRoomFragment.socketLoadMore();
            }
        } else {
            if (position == 1) {
                dataCenter.liveDataFromHttp(true);
            }
        }

    }

    @Override
    public void onRefresh(int index, int count) {
        super.onRefresh(index, count);
        // Refreshing page 1 asks the data center for more socket messages by count while live;
        // otherwise it reloads live data over HTTP.
        if (index == 1) {
            if (isGetFromSocket) {
                dataCenter.getMoreLiveMessage(count);
            } else {
                dataCenter.liveDataFromHttp(false);
            }
        }
    }

    /**
     * Serves the fragments made in getAdapter by index rather than creating new ones; the two
     * lists are kept parallel, so a page's title shares its index.
     */
    private class SpeacialEventAdapter extends CacheFragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;

        public SpeacialEventAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        protected Fragment createItem(int position) {
            if (fragments != null) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            if (fragments != null) {
                return fragments.size();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (titles != null) {
                return titles.get(position);
            }
            return super.getPageTitle(position);
        }
    }

    @Override
    protected int getIndicatorLayout() {
        return R.layout.item_indicator_tab_for_special_event;
    }

    @Override
    protected boolean hasLiveRoom() {
        // Marks this activity as always having a live room.
        return true;
    }

}
