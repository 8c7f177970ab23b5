/*
 * Chat room fragment for a live match. It shows the message list, a two-sided vote bar, a football
 * status panel and a queue of gift animations. The vote bar and the status panel both start as
 * ViewStubs. Vote counts, the progress bar and the vote payload all depend on the needReverse flag
 * set by initVoteData. A Timer polls match status and fills the status panel, which hides the vote
 * panel once data arrives. Gift events run one animation at a time, and the animation-end callback
 * pulls the next gift from a bounded queue. The chatType field decides which incoming messages are
 * shown.
 */
package cn.pririrex.www.functions.liveroom.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveFootBallStatusInfo;
import cn.pririrex.www.event.ChatCopyEvent;
import cn.pririrex.www.event.ChatGiftEvent;
import cn.pririrex.www.functions.liveroom.LiveChatBaseFragment;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.views.GiftAnimView;
import cn.pririrex.www.views.LiveStatusView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ChatRoomFragment extends LiveChatBaseFragment<ChatRoomMessageInfo, ChatMessageAdapter> {
    private ProgressBar mProgressBar;
    /**
     * Vote totals shown for the left and right sides. They are seeded by initVoteData, bumped
     * locally on each click, and together drive countProgressBar.
     */
    private int leftCount = 0;
    private int rightCount = 0;
    /**
     * Display mode checked in newChatMessage and mirrored by executeMessageTypeChange; in mode 3
     * only messages whose getF() is true are shown.
     */
    private int chatType = 1;
    private TextView left;
    private TextView right;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Poll period in milliseconds (60000) used while matchStatus is positive; it is multiplied by
     * 5 (300000) when matchStatus is 0.
     */
    private final int liveStatusViewRefreshDuration = 60 * 1000;
    private LiveStatusView mLiveStatusView;
    private String rid;
    private boolean needReverse;// 红蓝方向是否颠倒
    /**
     * Holds gifts that arrive while another gift animation is playing, in arrival order.
     */
    private ArrayBlockingQueue<ChatRoomMessageInfo> mGiftAnimQueue;
    private GiftAnimView mGiftAnimView;
    private Animation mGiftAnimation;
    private View mVoteView;
    /**
     * True from the start of a gift animation until doNextGiftAnim finds the queue empty;
     * enqueueGiftAnim uses it to decide between playing now and queueing.
     */
    private boolean isDoGiftAnim = false;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Capacity 2000 with fair ordering; enqueueGiftAnim drops gifts once it is full instead of
        // blocking.
        mGiftAnimQueue = new ArrayBlockingQueue<>(2000, true);
        mGiftAnimView = findViewById(R.id.giftAnimView);
        mGiftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_gift);
        mGiftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The next queued gift starts only when Common.isFastInvoke(300) returns false.
                if (!Common.isFastInvoke(300)) {
                    doNextGiftAnim();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Inflating the stub replaces it in the hierarchy, which is what lets initVoteData later see
     * voteRoot as no longer a ViewStub and go ahead. Each label and its logo share one listener,
     * so tapping either counts the same vote.
     */
    private void iniVoteView() {
        ViewStub voteVs = findViewById(R.id.voteRoot);
        mVoteView = voteVs.inflate();
        left = findViewById(R.id.voteForLeft);
        right = findViewById(R.id.voteForRight);
        ImageView leftImage = findViewById(R.id.leftImage);
        ImageView rightImage = findViewById(R.id.rightImage);
        mProgressBar = findViewById(R.id.progressBar);
        left.setOnClickListener(leftListener);
        leftImage.setOnClickListener(leftListener);
        right.setOnClickListener(rightListener);
        rightImage.setOnClickListener(rightListener);
    }

    /**
     * Must run before initVoteData; otherwise the stub is still present and the vote data is
     * ignored.
     */
    public void initVoteViews() {
        if (needInitVoteView()) {
            iniVoteView();
        }
    }

    /**
     * Hook that subclasses can override; returning false makes both initVoteViews and initVoteData
     * do nothing.
     */
    protected boolean needInitVoteView() {
        return true;
    }

    /**
     * The left side sends key "h" normally and "g" when needReverse is set. This matches
     * initVoteData, which loads the left count from H, or from G when reversed.
     */
    private View.OnClickListener leftListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            leftCount++;
            left.setText(leftCount + "");
            countProgressBar();
            // Before initVoteData has set rid, a click changes only the local count and progress
            // bar and sends no vote.
            if (rid != null) {
                JSONObject object = new JSONObject();
                try {
                    object.put("rid", rid);
                    if (needReverse) {
                        object.put("g", "1");
                    } else {
                        object.put("h", "1");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                liveChatListener.vote(object);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Mirror of leftListener: the right side sends "g" normally and "h" when reversed.
     */
    private View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            rightCount++;
            right.setText(rightCount + "");
            countProgressBar();
            if (rid != null) {
                JSONObject object = new JSONObject();
                try {
                    object.put("rid", rid);
                    if (needReverse) {
                        object.put("h", "1");
                    } else {
                        object.put("g", "1");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                liveChatListener.vote(object);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Progress is the left side's share as an integer percentage. For example, left 3 and right 1
     * give 3*100/4 = 75, and left 1 and right 2 give 100/3 = 33 after truncation. When both are
     * zero the division is skipped and progress stays 0.
     */
    private void countProgressBar() {
        int progress = 0;
        if (leftCount > 0 || rightCount > 0) {
            progress = leftCount * 100 / (leftCount + rightCount);
        }
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    @Override
    protected ChatMessageAdapter getAdapter(List<ChatRoomMessageInfo> data) {
        return new ChatMessageAdapter(data, getActivity());
    }

    @Override
    protected ChatRoomMessageInfo getInfoInstance() {
        return new ChatRoomMessageInfo();
    }

    @Override
    public String getLeftLogo() {
        return leftLogo;
    }

    /**
     * Also loads the logo into the vote bar's left image, through Common.AnalyseImageURL, with a
     * placeholder.
     */
    @Override
    public void setLeftLogo(String url) {
        super.setLeftLogo(url);
        ImageLoaderUtil.loadImage(getActivity(), Common.AnalyseImageURL(url), R.drawable.news_image_place_holder, 0, (ImageView) findViewById(R.id.leftImage));
    }

    @Override
    public String getRightLogo() {
        return rightLogo;
    }

    @Override
    public void setRightLogo(String url) {
        super.setRightLogo(url);
        ImageLoaderUtil.loadImage(getActivity(), Common.AnalyseImageURL(url), R.drawable.news_image_place_holder, 0, (ImageView) findViewById(R.id.rightImage));
    }

    @SuppressLint("SetTextI18n")
    public void initVoteData(FirstVisitLiveDataInfo.RoomEntity roomEntity, boolean needReverse) {
        // Still a ViewStub means initVoteViews never ran, so there are no vote views to fill; rid
        // and counts stay unset.
        if (aQuery.id(R.id.voteRoot).getView() instanceof ViewStub) {
            return;
        }
        if (!needInitVoteView()) {
            return;
        }
        rid = roomEntity.getId();
        this.needReverse = needReverse;
        // When reversed, the left count comes from G and the right from H. The bar background uses
        // the red theme and the fill the blue drawable; otherwise the mapping and the colours are
        // swapped.
        if (needReverse) {
            leftCount = roomEntity.getVote().getG();
            rightCount = roomEntity.getVote().getH();
            ((AQuery) aQuery.id(R.id.progressBarRoot)).backgroundColor(getResources().getColor(R.color.NewRedTheme));
            aQuery.id(R.id.progressBar).getProgressBar().setProgressDrawable(getResources().getDrawable(R.drawable.vote_progress_bar_blue));
        } else {
            leftCount = roomEntity.getVote().getH();
            rightCount = roomEntity.getVote().getG();
            ((AQuery) aQuery.id(R.id.progressBarRoot)).backgroundColor(getResources().getColor(R.color.text_color_4288fd));
            aQuery.id(R.id.progressBar).getProgressBar().setProgressDrawable(getResources().getDrawable(R.drawable.vote_progress_bar_red));
        }
        // left and right are null only if iniVoteView never ran; the stub check above normally
        // already covers that.
        if (left != null) {
            left.setText(leftCount + "");
        }
        if (right != null) {
            right.setText(rightCount + "");
        }
        countProgressBar();
    }

    public void initStatusView(final String matchId, final int matchStatus) {
        // Only the first call inflates the stub and starts the timer. Later calls find a non-stub
        // view and do nothing, so only one Timer is ever created.
        if (aQuery.id(R.id.statusRoot).getView() instanceof ViewStub) {
            ViewStub statusRoot = (ViewStub) aQuery.id(R.id.statusRoot).getView();
            final View rootView = statusRoot.inflate();
            final View minuteRoot = findViewById(R.id.minuteRoot);
            final TextView leftMinutes = findViewById(R.id.leftMinutes);
            final TextView rightMinutes = findViewById(R.id.rightMinutes);
            mLiveStatusView = findViewById(R.id.liveStatusView);
            // While the finger is down or moving, a minute label follows it along the status view.
            // ACTION_UP hides the label, and any other action returns without updating it.
            mLiveStatusView.setOnTouchListener((v, event) -> {
                int rootX = aQuery.id(R.id.homeAway).getView().getWidth();
                int gx = (int) event.getRawX();
                int touch = event.getAction();
                switch (touch) {

                    case MotionEvent.ACTION_DOWN:
                        minuteRoot.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        minuteRoot.setVisibility(View.INVISIBLE);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                        return true;
                }
                // gx is a raw screen X and rootX is the homeAway view's width, so their difference
                // is treated as the distance into this view. It is scaled to sTotalMinutes, and
                // the +1 makes the left edge minute 1; a touch left of that start gives 0 or less
                // and hides the label.
                int minute = (gx - rootX) * LiveStatusView.sTotalMinutes / v.getWidth() + 1;
                if (minute > 0) {
                    minuteRoot.setVisibility(View.VISIBLE);
                    // Past a point just left of the middle, set by sMinuteOffset minutes' width,
                    // the text goes in leftMinutes; before it, the text goes in rightMinutes.
                    if (gx > rootX + v.getWidth() / 2 - v.getWidth() / LiveStatusView.sTotalMinutes * LiveStatusView.sMinuteOffset) {
                        leftMinutes.setVisibility(View.VISIBLE);
                        rightMinutes.setVisibility(View.INVISIBLE);
                        leftMinutes.setText(minute + "'");
                    } else {
                        leftMinutes.setVisibility(View.INVISIBLE);
                        rightMinutes.setVisibility(View.VISIBLE);
                        rightMinutes.setText(minute + "'");
                    }

                    // Positions minuteRoot directly so it is centred horizontally on the touch X.
                    minuteRoot.layout(gx - minuteRoot.getWidth() / 2, 0, gx + minuteRoot.getWidth() / 2, minuteRoot.getHeight());
                } else {
                    minuteRoot.setVisibility(View.INVISIBLE);
                }
                return true;
            });

            mTimer = new Timer();
            // Runs on the Timer's own thread; getLiveStatusData only enqueues the network call.
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    getLiveStatusData(matchId, rootView);
                }
            };
            // A positive status polls every minute, status 0 every five minutes, and a negative
            // status fetches once immediately.
            if (matchStatus > 0) {
                mTimer.schedule(mTimerTask, 0, liveStatusViewRefreshDuration);
            } else if (matchStatus == 0) {
                mTimer.schedule(mTimerTask,0,liveStatusViewRefreshDuration * 5);
            } else {
                mTimer.schedule(mTimerTask,0);
            }
        }
    }


    protected void getLiveStatusData(String matchId, final View rootView) {
        VipcDataClient.getInstance().getSportData().getFootballStatusInfo(matchId)
                .enqueue(new MyRetrofitCallback<LiveFootBallStatusInfo>() {
                    @Override
                    protected void responseSuccessful(Response<LiveFootBallStatusInfo> response) {
                        super.responseSuccessful(response);
                        // A missing body or an empty list hides the whole status panel.
                        if (response.body() == null
                                || response.body().getList() == null
                                || response.body().getList().size() <= 0) {
                            rootView.setVisibility(View.GONE);
                        } else {
                            if (mLiveStatusView != null) {
                                // Real status data replaces the vote panel; the vote view is
                                // hidden each time data arrives.
                                if (mVoteView != null) {
                                    mVoteView.setVisibility(View.GONE);
                                }
                                rootView.setVisibility(View.VISIBLE);
                                mLiveStatusView.setLiveFootBallStatusInfo(response.body());
                                fillstatusData(rootView, response.body());
                            } else {
                                rootView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Reads the totals list by type code: 9 fills the corner count, 11 yellow cards, 12 red cards
     * and 15 dangerous attacks, each as home:guest. Other codes are ignored, and labels for codes
     * not present keep their previous text.
     */
    private void fillstatusData(View statusRootView, LiveFootBallStatusInfo liveStatusInfo) {
        TextView corner = statusRootView.findViewById(R.id.live_status_cornner_tv);
        TextView danger = statusRootView.findViewById(R.id.live_status_danger_tv);
        TextView red = statusRootView.findViewById(R.id.live_status_red_tv);
        TextView yellow = statusRootView.findViewById(R.id.live_status_yellow_tv);
        for (LiveFootBallStatusInfo.ListTotalBean item : liveStatusInfo.getTotal()) {
            if (item.getType() == 9) {
                corner.setText("角球 " + item.getHome() + ":" + item.getGuest());
            } else if (item.getType() == 11) {
                yellow.setText("黄牌 " + item.getHome() + ":" + item.getGuest());
            } else if (item.getType() == 12) {
                red.setText("红牌 " + item.getHome() + ":" + item.getGuest());
            } else if (item.getType() == 15) {
                danger.setText("危险进攻 " + item.getHome() + ":" + item.getGuest());
            }
        }
    }

    /**
     * Swaps the whole list on the UI thread. Type 3 keeps only messages whose getF() is true, and
     * any other type shows the list unfiltered. Exceptions are printed, not rethrown, so a failure
     * leaves the list cleared or partly filled.
     */
    public void executeMessageTypeChange(final List<ChatRoomMessageInfo> data, final int type) {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    stopLoading();
                    adapter.clearData();
                    if (type == 3) {
                        List<ChatRoomMessageInfo> tmp = new ArrayList<>();
                        for (ChatRoomMessageInfo messageInfo : data) {
                            if (messageInfo.getF()) {
                                tmp.add(messageInfo);
                            }
                        }
                        adapter.addData(tmp);
                    } else {
                        adapter.addData(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * A message is added when its type equals chatType. In mode 3, type-1 messages with getF()
     * true are also added, matching the filter in executeMessageTypeChange.
     */
    public void newChatMessage(ChatRoomMessageInfo data, int type) {
        if (chatType == type) {
            newMessage(data);
        } else if (chatType == 3 && type == 1 && data.getF()) {
            newMessage(data);
        }
    }

    @Override
    protected int getType() {
        return 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatGiftEvent(ChatGiftEvent event) {
        enqueueGiftAnim(event.getMessageInfo());
    }

    /**
     * With no animation running, the gift plays at once and sets the busy flag; otherwise it is
     * queued. When the queue already holds 2000 gifts, the new one is dropped.
     */
    private void enqueueGiftAnim(ChatRoomMessageInfo info) {
        if (info == null || mGiftAnimView == null) {
            return;
        }
        if (!isDoGiftAnim) {
            isDoGiftAnim = true;
            mGiftAnimView.initGiftData(info);
            mGiftAnimView.startAnimation(mGiftAnimation);
        } else {
            if (mGiftAnimQueue.remainingCapacity() == 0) {
                return;
            }
            mGiftAnimQueue.add(info);
        }
    }

    /**
     * Called from the animation-end listener. With nothing queued it clears the busy flag, so the
     * next gift event starts playing immediately.
     */
    private void doNextGiftAnim() {
        ChatRoomMessageInfo info = mGiftAnimQueue.poll();
        if (info == null || mGiftAnimView == null) {
            isDoGiftAnim = false;
        } else {
            mGiftAnimView.initGiftData(info);
            mGiftAnimView.startAnimation(mGiftAnimation);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatCopyEvent event) {
        executeLongClick(event.getContent());
    }


    public void setLoginStatus(boolean login) {
        if (adapter != null) {
            adapter.setNeedLogin(login);
        }
    }

    @Override
    protected String roomNotOpenHint() {
        return "聊天室未开放";
    }

    /**
     * Stops polling so no more status requests are queued after destruction, and drops any pending
     * gifts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mGiftAnimQueue != null) {
            mGiftAnimQueue.clear();
            mGiftAnimQueue = null;
        }
    }

    /**
     * Removes each listed message whose vid has a stored preference string, then refreshes the
     * adapter. Removing through the iterator avoids a ConcurrentModificationException while
     * looping.
     */
    public void notifyData() {
        for (Iterator<ChatRoomMessageInfo> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
            ChatRoomMessageInfo messageInfo = iterator.next();
            if (PreferencesUtils.getString(getApplicationContext(), messageInfo.getVid()) != null) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
