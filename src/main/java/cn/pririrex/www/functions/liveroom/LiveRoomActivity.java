/*
 * Runs the live room screen for one football or basketball match: it shows the score header, a tab
 * pager of match fragments, and either a native video player or a WebView animation for the live
 * feed. Room data arrives through getRoomInfoCall, and roomInfoHasGot then builds the pager and
 * binds the header. getLiveRoomDataForLoop keeps refreshing the score afterwards. Tab order comes
 * from getAllFragments and getTabNames, and it must agree with the position fields set in
 * initLiveRoom. LivePagerSportsAdapter reads those same lists and gives each web tab its URLs.
 * Chat and live-message callbacks pass data on to ChatRoomFragment and LiveRoomFragment, but only
 * once those fragments are added.
 */
package cn.pririrex.www.functions.liveroom;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveModelInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.event.LiveLobbyPlayEvent;
import cn.pririrex.www.fragments.LiveTabWebViewFragment;
import cn.pririrex.www.fragments.RadioGroupWebFragment;
import cn.pririrex.www.functions.liveroom.bet.LiveBetFragment;
import cn.pririrex.www.functions.liveroom.bet.TeamSingleton;
import cn.pririrex.www.functions.liveroom.chat.ChatRoomFragment;
import cn.pririrex.www.functions.liveroom.daren.LiveRoomDarenFragment;
import cn.pririrex.www.functions.liveroom.live.LiveRoomFragment;
import cn.pririrex.www.functions.liveroom.situation.LiveSituationFragment;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.manager.LiveDataSourceManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.app.vipc.databinding.ActivityLiveRoomBinding;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

public class LiveRoomActivity extends LiveRoomBaseActivity implements
		LiveDataSourceManager, LiveChatBaseFragment.LiveChatListener, LiveMessageSelectionView.OnMessageTypeSelectedListener {

	// tab positions
	protected int liveStatePosition;
	/**
	 * These tab position fields are set in initLiveRoom to match the list order built by
	 * getAllFragments; under checking, only analysePosition and chatPosition are reset to 0.
	 */
	protected int analysePosition;
	protected int darenPosition;
	private int expertsPosition;
	protected int statisticsPositon;

	/**
	 * Set in roomInfoHasGot and passed to the experts fragment when its tab is selected.
	 */
	private String issue;

	private ActivityLiveRoomBinding binding;
	/**
	 * Static so that the static setVideoPlayButton can use the localized label without a Context;
	 * initLiveRoom fills it from R.string.liveVideo.
	 */
	private static String LIVE_STRING = "";
	/**
	 * Kept from the room info so that getLiveSignalList can add the animation as one more source
	 * entry.
	 */
	private LiveMatchInfo.AnimationEntity animationEntity;
	private LiveRoomDarenFragment mLiveRoomDarenFragment;
	/**
	 * Doubles as the flag that the WebView stub has already been inflated and wired up.
	 */
	private View webviewControler;
	private Handler mWebviewControlerHandler;
	private Runnable mWebviewControlerRunnable;
	private LiveSituationFragment liveSituationFragment;
	/**
	 * Lets the situation tab skip a refresh on its first visit, since the fragment has just loaded
	 * its own data.
	 */
	private boolean isFirstTimeSlideToSituation = true;
	private LiveRoomFragment liveRoomFragment;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base onCreate must set binding through setContentView() before initLiveRoom runs,
		// because initLiveRoom touches binding.header.
		super.onCreate(savedInstanceState);
		hideProgressBar();
        initLiveRoom();
	}


	/**
	 * Sets the tab positions and header background by sport. Example: in football the situation
	 * tab is at 2 and the record tab at 3; in basketball statistics is at 2 and the situation tab
	 * at 3.
	 */
	protected void initLiveRoom() {
		LIVE_STRING = getString(R.string.liveVideo);
		getLiveRoomData();
		if (isBasketball()) {
			chatPosition = 1;
			statisticsPositon = 2;
			liveStatePosition = 3;
			analysePosition = 5;
			expertsPosition = 6;
			binding.header.setBackgroundResource(R.drawable.live_basketball_bg);
		} else {
			chatPosition = 1;
			analysePosition = 5;
			statisticsPositon = 3;
			liveStatePosition = 2;
			expertsPosition = 6;
			binding.header.setBackgroundResource(R.drawable.new_football_bg);
		}

		// Under checking the chat tab is not added, so both the analysis index and the chat index
		// fall back to the first tab.
		if (isUnderChecking()) {
			analysePosition = 0;
			chatPosition = 0;
		}
	}

	@Override
	protected List<LiveSignalInfo> getLiveSignalList(Response<List<LiveSignalInfo>> response) {
		List<LiveSignalInfo> list = response.body();
		if (animationEntity != null) {
			LiveSignalInfo signalInfo = new LiveSignalInfo();
			signalInfo.setStatus(3);
			signalInfo.setSignal(animationEntity.getLink());
			signalInfo.setTitle(animationEntity.getTitle());
			if (list != null) {
				list.add(signalInfo);
			}
		}
		return list;
	}

	@Override
	protected void onVideoBackClicked() {
		// Stops playback only when the native player is showing; the animation WebView is closed
		// through its own exit control.
		if (videoView.getVisibility() == View.VISIBLE) {
			videoStopPlaying();
		}
	}
	@Override
	protected void onVideoSourceClicked(LiveSignalInfo signalInfo) {
		// Shows "live has not started" when the match claims a signal but the list is empty.
		// Otherwise it fetches sources only while the status label shows the live-video text and
		// there is a signal or an animation. Any exception is printed and swallowed.
		try{
			if (liveMatchInfoGlobal.isHasSignal() && 0 == liveMatchInfoGlobal.getSignals().size()) {
				ToastUtils.show(getApplicationContext(), "直播未开始");
			} else {
				if (getString(R.string.liveVideo).equals(tvStatus.getText().toString()) &&
						liveMatchInfoGlobal.getSignals() != null && liveMatchInfoGlobal.getSignals().size() > 0) {
					getSourceListCallAndStartLive(signalInfo);
				} else if (getString(R.string.liveVideo).equals(tvStatus.getText().toString()) &&
						liveMatchInfoGlobal.getAnimation() != null){
					getSourceListCallAndStartLive(signalInfo);

				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Fetches the source list again, appends the clicked source if one was given, and then either
	 * starts the animation directly or opens the chooser dialog.
	 */
	private void getSourceListCallAndStartLive(final LiveSignalInfo liveSignalInfo){
		getSourceListCall().enqueue(new MyRetrofitCallback<List<LiveSignalInfo>>() {
			@Override
			protected void responseSuccessful(Response<List<LiveSignalInfo>> response) {
				super.responseSuccessful(response);
				List<LiveSignalInfo> sourceList = getLiveSignalList(response);
				if (sourceList == null) {
					return;
				}
				if (liveSignalInfo != null) {
					sourceList.add(liveSignalInfo);
				}
				// 如果是webview，不弹框
				if (sourceList.size() == 1 && sourceList.get(0).getStatus() == 3) {
					startAnimationLive(sourceList.get(0));
				} else {
					showSourceDialog(sourceList, liveSignalInfo);
				}
			}
		});
	}


	@Override
	protected void setContentView() {
		// On API 26 the layout is inflated and set by hand; on other levels
		// DataBindingUtil.setContentView is tried first, and inflating is the fallback if it
		// throws.
		if (Build.VERSION.SDK_INT == 26) {
			binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_live_room, null, false);
			setContentView(binding.getRoot());
		} else {
			try {
				binding = DataBindingUtil.setContentView(LiveRoomActivity.this, R.layout.activity_live_room);
			} catch (Exception e) {
				binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_live_room, null, false);
				setContentView(binding.getRoot());
			}
		}

	}

	@Override
	protected void getSourceAndShowSourceDialog(LiveSignalInfo liveSignalInfo) {
		try{
			if (liveMatchInfoGlobal.isHasSignal() && 0 == liveMatchInfoGlobal.getSignals().size()) {
				ToastUtils.show(getApplicationContext(), "直播未开始");
			} else {
				if (getString(R.string.liveVideo).equals(tvStatus.getText().toString()) &&
						liveMatchInfoGlobal.getSignals() != null && liveMatchInfoGlobal.getSignals().size() > 0) {
					super.getSourceAndShowSourceDialog(liveSignalInfo);
				} else if (getString(R.string.liveVideo).equals(tvStatus.getText().toString()) &&
						liveMatchInfoGlobal.getAnimation() != null){
					super.getSourceAndShowSourceDialog(liveSignalInfo);

				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void playOnLocalVideoPlayer(LiveSignalInfo source) {
		// Shows the source title in the source view, then starts the native player on the signal
		// URL.
		sourceView.setText(source.getTitle());
		videoStartPlaying(source.getSignal());
	}

	@Override
	protected int getChatTabPosition() {
		return chatPosition;
	}

	@Override
	protected CacheFragmentStatePagerAdapter getAdapter(LiveMatchInfo liveMatchInfo) {
		// The fragment list and the names list are built fresh here, and each list rebuild
		// replaces the fragment fields such as liveRoomFragment.
		return new LivePagerSportsAdapter(getSupportFragmentManager(), getAllFragments(), getTabNames());
	}


	@Override
	protected void videoStopPlaying() {
		// Puts the score header back, since videoStartPlaying and startAnimationLive hide it.
		super.videoStopPlaying();
		binding.header.setVisibility(View.VISIBLE);
	}
	@Override
	protected Call<List<LiveSignalInfo>> getSourceListCall() {
		// The match id is read from the launching Intent extra "matchId".
		return VipcDataClient.getInstance().
				getNewLiveData().getSportsSignal(getType(), getIntent().getStringExtra("matchId"));
	}

	private void videoStartPlaying(String params) {
		// Trims the URL, hides the header and the toolbar so the player fills the top, then hands
		// the URI to exoPlayerManager.
		String url = params.trim();

		binding.header.setVisibility(View.GONE);
		videoView.setVisibility(View.VISIBLE);
		toolbar.setVisibility(View.GONE);
		exoPlayerManager.setPlayUri(url);
		exoPlayerManager.startPlayer();
	}

	@Override
	protected void getLiveRoomDataForLoop() {
		// Copies only state, scores, display state and time into the shared liveMatchInfoGlobal
		// model, then rebinds the header right away with executePendingBindings.
		VipcDataClient.getInstance().getILive().getLiveRoomData2(getType(), getMatchId())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SubscriberImpl<LiveModelInfo>() {
					@Override
					public void onNext(LiveModelInfo data) {
						liveMatchInfoGlobal.getModel().setMatchState(data.getMatchState());
						liveMatchInfoGlobal.getModel().setHomeScore(data.getHomeScore());
						liveMatchInfoGlobal.getModel().setGuestScore(data.getGuestScore());
						liveMatchInfoGlobal.getModel().setDisplayState(data.getDisplayState());
						liveMatchInfoGlobal.getModel().setTime(data.getTime());
						binding.setInfo(liveMatchInfoGlobal);
						binding.executePendingBindings();
						// Re-arms initHandler with 30,000 ms before the match and 5,000 ms while
						// it is live; for negative states neither call runs.
						if (liveMatchInfoGlobal.getModel().getMatchState() == 0) {
							initHandler(30 * 1000);
						}
						if (liveMatchInfoGlobal.getModel().getMatchState() > 0) {
							initHandler(5000);
						}
					}
				});
	}
	@Override
	protected ShareViewInfo assembleShareInfos() {
		// Builds browser share data with a sport-specific match URL; the title and text depend on
		// match state.
		ShareViewInfo ex = new ShareViewInfo();
		String url;
		if (isBasketball()) {
			url = "https://sports-live.example/live/basketball/" + liveMatchInfoGlobal.getModel().getMatchId();
		} else {
			url = "https://sports-live.example/live/football/" + liveMatchInfoGlobal.getModel().getMatchId();
		}
		String title;
		String content;
		// State 0 gives "game info: home VS guest" with the kickoff time; a positive state gives a
		// live-score title; any negative state gives a full-match review title.
		if (liveMatchInfoGlobal.getModel().getMatchState() == 0) {
			title = liveMatchInfoGlobal.getModel().getGameInfo() + "：" + getMatchVSInfo();
			content = "比赛时间：" + liveMatchInfoGlobal.getModel().getDisplayMatchTime();
		} else if (liveMatchInfoGlobal.getModel().getMatchState() > 0) {
			title = "[正在直播] " + getMatchScoreInfo();
			content = "小伙伴们一起来看比赛吧！";
		} else {
			title = "[全场回顾] " + getMatchScoreInfo();
			content = liveMatchInfoGlobal.getModel().getGameInfo();
		}

		ex.setType("browser");
		ex.setPutUrl(url);
		ex.setmDescription(content);
		ex.setmTitle(title);
		return ex;
	}


	@Override
	protected Observable<LiveMatchInfo> getRoomInfoCall() {
		return VipcDataClient.getInstance().getILive().getLiveRoomData(getType(), getMatchId());
	}

	@Override
	protected void roomInfoHasGot(LiveMatchInfo liveMatchInfo) {
		super.roomInfoHasGot(liveMatchInfo);

		if (liveMatchInfo.getAnimation() != null) {
			animationEntity = liveMatchInfo.getAnimation();
		}
		initViewPager(liveMatchInfo);
		binding.setInfo(liveMatchInfo);
		binding.executePendingBindings();
		if (!(videoView.getVisibility() == View.VISIBLE)) {
			toolbar.setVisibility(View.VISIBLE);
			// The title is set only when the toolbar title is empty, so later room refreshes keep
			// the first title.
			if (toolbarTitle != null && StrUtil.isEmpty(toolbarTitle.getText().toString())) {
				toolbarTitle.setText(getDisplayTitle(liveMatchInfo));
			}
		} else {
			toolbar.setVisibility(View.GONE);
		}

		issue = liveMatchInfo.getModel().getIssue();
	}

	private SpannableString getDisplayTitle(LiveMatchInfo liveMatchInfo) {
		// Picks league plus display time when a display time is set, otherwise game info,
		// otherwise the league alone.
		String title = liveMatchInfo.getModel().getDisplayTime() != null
				&& !"".equalsIgnoreCase(liveMatchInfo.getModel().getDisplayTime())?
				(liveMatchInfo.getModel().getLeague() + " " + liveMatchInfo.getModel().getDisplayTime())
				: liveMatchInfo.getModel().getGameInfo() != null
				&& !"".equalsIgnoreCase(liveMatchInfo.getModel().getGameInfo())? liveMatchInfo.getModel().getGameInfo()
				: liveMatchInfo.getModel().getLeague();
		SpannableString title1 = new SpannableString(title);

		// Passing true makes the 15 a dip size rather than pixels, and the span covers the whole
		// title.
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
		title1.setSpan(ass,0,title1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return title1;
	}

	@Override
	protected void initViewPagerDetail(LiveMatchInfo liveMatchInfo) {
		try {
			// Once super has created the tab strip, child views are looked up by tab index; a
			// wrong index throws, and the catch block shows the "room init failed" toast.
			super.initViewPagerDetail(liveMatchInfo);
			commentTextView = (TextView) indicator.getTabStrip().getChildAt(chatPosition).findViewById(R.id.commentCount);
			if(!isNeedToHidePage()){
				// This is skipped under checking or with betting off, as the experts tab is then not
				// in the list.
				indicator.getTabStrip().getChildAt(expertsPosition).findViewById(R.id.iv_notify).setVisibility(View.VISIBLE); // 专家tab的小红点
			}

			// Jumps to the initial tab without animation.
			int i = getTabPositionInit(liveMatchInfo);
			viewPager.setCurrentItem(i, false);
		} catch (Exception e) {
			ToastUtils.show(getApplicationContext(), "直播间初始化失败，请重试");
			e.printStackTrace();
		}
	}

	@Override
	protected void onTabPageHasBeenSelected(int position) {
		String eventName = "";
		super.onTabPageHasBeenSelected(position);
		// Refreshes the situation fragment only when it is added and this is not the first visit
		// to that tab.
		if (position == liveStatePosition) {
			//第一次切换到赛况的时候不刷新, 之后每切换一次就刷新一次
			if (liveSituationFragment != null && liveSituationFragment.isAdded()) {
				if (isFirstTimeSlideToSituation) {
					isFirstTimeSlideToSituation = false;
				} else {
					liveSituationFragment.onRefresh(); //每次切换到赛况主动刷新一次
				}
			}
		}

		//数据埋点
		switch (position) {
			// Analytics names are keyed by fixed indices 0 to 7, not by the computed position
			// fields.
			case 0:
				//直播
				eventName = "v6_live_liveroom";
				break;
			case 1:
				//聊天
				eventName = "v6_live_chatroom";
				break;
			case 2:
				//统计
				eventName = "v6_live_statistic";
				break;
			case 3:
				//赛况
				eventName = "v6_live_situations";
				break;
			case 4:
				//内页赔率
				eventName = "v6_live_odds";
				break;
			case 5:
				//分析
				eventName = "v6_live_analysis";
				break;
			// Because isNeedToHideBetPage returns true here, index 6 is the experts tab, so the
			// experts data is loaded and no bet event name is set.
			case 6:
				if (isNeedToHideBetPage()) {
					//专家
					initDarenList();
				} else {
					//投注
					eventName = "v6_live_bet";
				}
				break;
			case 7:
				//专家
				initDarenList();
				break;
			default:
				break;
		}
		// Sends the event after the switch, for every selected position.
		MobclickAgent.onEvent(getApplicationContext(), eventName);
	}

	private void initDarenList() {
		// Skips loading when the experts tab is hidden, or when its fragment is not yet attached.
		if (!isNeedToHidePage()) {
			if (mLiveRoomDarenFragment.isAdded()) {
				mLiveRoomDarenFragment.getData(issue);
			}
		}
	}

	/**
	 * Chooses the first tab to show: a null match gives 0, and the "darenTab" intent value opens
	 * the experts tab when it is shown.
	 */
	protected int getTabPositionInit(LiveMatchInfo liveMatchInfo) {
		if (liveMatchInfo == null) return 0;
		// tab = darenTab 时选中专家tab
		if ("darenTab".equals(getIntentTabIndex())) {
			// 没有隐藏 以及不是审核状态
			if (!isNeedToHidePage()) {
				// With checking off and the bet page hidden, this gives 7 - 0 - 1 = 6, which is
				// expertsPosition.
				return 7 - (isUnderChecking() ? 2 : 0) - (isNeedToHideBetPage() ? 1 : 0);
			}
		}

		// Football with a room: no start time leads to statistics or analysis; an end time leads
		// to the situation tab; an open room leads to chat.
		if (!isBasketball()) {
			if (liveMatchInfo.getRoom() != null) {
				if (StrUtil.isEmpty(liveMatchInfo.getRoom().getStartTime())) {
					if (isJCIssueClose(liveMatchInfo)) {
						return statisticsPositon;
					} else {
						return analysePosition;
					}
				} else if (!StrUtil.isEmpty(liveMatchInfo.getRoom().getEndTime())) {
					return liveStatePosition;
				} else {
					return chatPosition;
				}
			} else {
				// Football without a room: state -1 or a positive state opens the situation tab.
				if (liveMatchInfo.getModel().getMatchState() == -1 || liveMatchInfo.getModel().getMatchState() > 0) {
					return liveStatePosition;
				} else {
					if (isJCIssueClose(liveMatchInfo)) {
						return statisticsPositon;
					} else {
						return analysePosition;
					}
				}
			}
		} else {
			// Basketball follows the same room rules as football, but an open room opens tab 0,
			// the live tab, instead of chat.
			if (liveMatchInfo.getRoom() != null) {
				if (StrUtil.isEmpty(liveMatchInfo.getRoom().getStartTime())) {
					if (isJCIssueClose(liveMatchInfo)) {
						return statisticsPositon;
					} else {
						return analysePosition;
					}
				} else if (!StrUtil.isEmpty(liveMatchInfo.getRoom().getEndTime())) {
					return liveStatePosition;
				} else {
					// This is the live messages tab, which comes first in the list.
					return 0;
				}
			} else {
				// Basketball without a room: state 0 leads to statistics or analysis, state -1 to
				// the situation tab, and any other state to statistics.
				if (liveMatchInfo.getModel().getMatchState() == 0) {
					if (isJCIssueClose(liveMatchInfo)) {
						return statisticsPositon;
					} else {
						return analysePosition;
					}
				} else {
					if (liveMatchInfo.getModel().getMatchState() == -1) {
						return liveStatePosition;
					} else {
						return statisticsPositon;
					}
				}
			}
		}
	}

	private boolean isJCIssueClose(LiveMatchInfo liveMatchInfo) {
		// True only when both the issue and the display time are empty.
		return StrUtil.isEmpty(liveMatchInfo.getModel().getIssue()) &&
				StrUtil.isEmpty(liveMatchInfo.getModel().getDisplayTime());
	}

	public static void setLiveRoomTime(TextView view, LiveMatchInfo liveMatchInfo) {
		// Returns without touching the view when the model or the match time is missing.
		if (liveMatchInfo == null || liveMatchInfo.getModel() == null || liveMatchInfo.getModel().getMatchTime() == null) {
			return;
		}
		// States 0, -1, -2, -3 to -5 and -10 to -14 show the scheduled match time.
		switch (liveMatchInfo.getModel().getMatchState()) {
			case -1:
			case 0:
			case -2:
				view.setText(liveMatchInfo.getModel().getDisplayMatchTime());
				break;
			case -3:
			case -4:
			case -5:
			case -10:
			case -11:
			case -12:
			case -13:
			case -14:
				view.setText(liveMatchInfo.getModel().getDisplayMatchTime());
				break;

			// Every other state, including any positive one, shows the display state plus the
			// clock, for example "display state" + " " + "time".
			default:
				view.setText(liveMatchInfo.getModel().getDisplayState() + " " + liveMatchInfo.getModel().getTime());
				break;
		}
	}

	public static void setLiveRoomState(TextView view, LiveMatchInfo liveMatchInfo) {
		// Resets the background and the drawables first, because the view may still carry the
		// play-button style from an earlier bind.
		if (liveMatchInfo == null) {
			return;
		}
		view.setBackgroundResource(0);
		view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		int state = liveMatchInfo.getModel().getMatchState();
		boolean isHasSource = liveMatchInfo.getSignals() != null && liveMatchInfo.getSignals().size() > 0;
		// The && binds tighter than the ||. So state 0 with the signal flag set is enough, even
		// with no sources; any state of 0 or more with sources or an animation also shows the play
		// button.
		if (state == 0 && liveMatchInfo.isHasSignal()
				|| state >= 0 && (isHasSource || liveMatchInfo.getAnimation() != null)) {
			//赛前，有直播信号
			//正在直播，有视频源或者动画
			setVideoPlayButton(view);
		} else if (liveMatchInfo.getRoom() != null && liveMatchInfo.getRoom().getEndTime() == null
				&& (isHasSource || liveMatchInfo.getAnimation() != null)) {
			//未结束有直播间，有视频源或者动画
			setVideoPlayButton(view);
		} else {
			//其他直播间状态
			if (state <= 0) {
				// A positive state with no playable source leaves the existing text as it is.
				view.setText(liveMatchInfo.getModel().getDisplayState());
			}
		}
	}

	private static void setVideoPlayButton(TextView view) {
		// Relies on LIVE_STRING having been loaded in initLiveRoom.
		view.setText(LIVE_STRING); //R.string.liveVideo
		view.setBackgroundResource(R.drawable.shape_live_status_red_bg);
		view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_video_arrow, 0);
	}

	/* -------------------------------------直播间回调------------------------------------------*/
	@Override
	public void listenToLive(LiveRoomMessageInfo liveRoomMessage) {
		// Unlike the other callbacks, this does not check whether liveRoomFragment is added.
		liveRoomFragment.newLiveMessage(liveRoomMessage);

	}

	@Override
	public void receiveLiveList(final List<LiveRoomMessageInfo> list) {
		// An empty list leads to the "no live data" view on the UI thread, while a non-empty list
		// is passed on the calling thread.
		if (liveRoomFragment != null && liveRoomFragment.isAdded()) {
			if (0 == list.size()) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						liveRoomFragment.roomNotLiveData();
					}
				});
			} else {
				liveRoomFragment.receiveList(list);
			}
		}
	}

	@Override
	public void loadMoreLiveList(List<LiveRoomMessageInfo> list) {
		if (liveRoomFragment != null && liveRoomFragment.isAdded()) {
			// Passes older messages on only while the live fragment is attached.
			liveRoomFragment.loadMoreList(list);
		}
	}

	@Override
	protected void setCommentCountAndVote(int shareCommentNum, FirstVisitLiveDataInfo.RoomEntity roomEntity) {
		// Vote data is sent to the chat fragment only in socket mode, with team order from
		// needReverseTeamName.
		super.setCommentCountAndVote(shareCommentNum, roomEntity);
		if (chatRoomFragment.isAdded()) {
			if (isGetFromSocket) {
				chatRoomFragment.initVoteData(roomEntity, needReverseTeamName(liveMatchInfoGlobal));
			}
		}
	}

	@Override
	protected void onSocketError(String reason) {
		// Lets the live fragment show its error state after the base class handles the socket
		// error.
		super.onSocketError(reason);
		if (liveRoomFragment != null && liveRoomFragment.isAdded()) {
			liveRoomFragment.onError();
		}

	}

	@Override
	public void onCommentSuccessful() {
		super.onCommentSuccessful();
		// Posts to the UI thread because the callback may not arrive on it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//只有在第一个tab上才刷新
				if (liveRoomFragment != null && liveRoomFragment.isAdded() && (viewPager.getCurrentItem() == 0)) {
					liveRoomFragment.commentSuccessful();
				}
			}
		});

	}

	@Override
	public void onLiveRemove(int messageId) {
		// Assumes liveRoomFragment is not null, since the pager has been built by this point.
		if (liveRoomFragment.isAdded()) {
			liveRoomFragment.removeMessage(messageId);
		}
	}

	/* ------------------------------------- 下拉刷新, 上拉加载相关------------------------------------------*/
	@Override
	public void loadMore(int fromWhere) {
		// Only fromWhere 1 is handled. In socket mode the live fragment loads more over the
		// socket; in HTTP mode the data center fetches with true.
		super.loadMore(fromWhere);
		if (isGetFromSocket) {
			if (fromWhere == 1) {
				if (liveRoomFragment != null) {
					liveRoomFragment.socketLoadMore();
				}
			}
		} else {
			if (fromWhere == 1) {
				dataCenter.liveDataFromHttp(true);
			}
		}
	}

	@Override
	public void onRefresh(int fromWhere, int messageId) {
		super.onRefresh(fromWhere, messageId);
		// For fromWhere 1, socket mode asks the data center for messages around messageId, while
		// HTTP mode refetches with false.
		if (fromWhere == 1) {
			if (isGetFromSocket) {
				dataCenter.getMoreLiveMessage(messageId);
			} else {
				dataCenter.liveDataFromHttp(false);
			}

		}
	}

	@Override
	protected void starInitLiveBet(LiveMatchInfo data) {
		try {
			// Fills the shared TeamSingleton with left and right teams, swapping them for
			// basketball outside CBA, so the bet views use the same order as the header.
			if (needReverseTeamName(data)) {
				TeamSingleton.getInstance().setRightTeam(data.getModel().getHome());
				TeamSingleton.getInstance().setLeftTeam(data.getModel().getGuest());
			} else {
				TeamSingleton.getInstance().setLeftTeam(data.getModel().getHome());
				TeamSingleton.getInstance().setRightTeam(data.getModel().getGuest());
			}
			// Marks the match as ended for any negative state.
			TeamSingleton.getInstance().setEnd(data.getModel().getMatchState() < 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean needReverseTeamName(LiveMatchInfo data) {
		// Basketball matches outside the CBA league are shown guest-first, and every left/right
		// choice in this class goes through this check.
		return "basketball".equals(data.getType()) && !"CBA".equals(data.getModel().getLeague());
	}

	@Override
	protected void startInitLiveChatRoom(LiveMatchInfo data) {
		try {
			// Runs only once per activity, guarded by liveAndChatHasInit; every exception is
			// printed and ignored.
			if (!liveAndChatHasInit) {
				if (isLiveRoom(data)) {
					// A room with no end time is still open, so messages come over the socket; an
					// ended room uses HTTP.
					isGetFromSocket = data.getRoom().getEndTime() == null;
					if (chatRoomFragment.isAdded()) {
						chatRoomFragment.initStatusView(data.getModel().getMatchId(), data.getModel().getMatchState());
					}
					// Vote views and team logos are set up only before kickoff in socket mode, and
					// logos only when either one is still missing.
					if (data.getModel().getMatchState() == 0 && chatRoomFragment.isAdded() && isGetFromSocket) {
						//init vote status here: 赛前显示
						chatRoomFragment.initVoteViews();
						if (chatRoomFragment.getLeftLogo() == null || chatRoomFragment.getRightLogo() == null) {
							if (needReverseTeamName(data)) {
								chatRoomFragment.setLeftLogo(data.getModel().getGuestLogo());
								chatRoomFragment.setRightLogo(data.getModel().getHomeLogo());
							} else {
								chatRoomFragment.setLeftLogo(data.getModel().getHomeLogo());
								chatRoomFragment.setRightLogo(data.getModel().getGuestLogo());
							}
						}
					}
					// The comment bar and the data center are each initialized once, with the room
					// id.
					if (!commentBarHasInit) {
						initCommentBar(data.getRoom().get_id());
					}

					if (!dataCenterHasInit) {
						initDataCenter(data.getRoom().get_id());
					}
				} else {
					// With no room, both fragments show an appointment view before kickoff and a
					// room-not-open view otherwise.
					if (chatRoomFragment != null && chatRoomFragment.isAdded()) {
						if (data.getModel().getMatchState() == 0) {
							chatRoomFragment.showAppointment(data);
						} else {
							chatRoomFragment.roomNotOpen();
						}
					}
					// 直播间
					if (liveRoomFragment != null && liveRoomFragment.isAdded()) {
						if (data.getModel().getMatchState() == 0) {
							liveRoomFragment.showAppointment(data);
						} else {
							liveRoomFragment.roomNotOpen();
						}
					}
				}
				// Set even when no room exists, so a later room refresh will not set the chat up
				// again.
				liveAndChatHasInit = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isLiveRoom(LiveMatchInfo data) {
		// A room counts only when it has an id.
		return data.getRoom() != null && data.getRoom().get_id() != null;
	}

	private boolean isBasketball() {
		// The type match ignores case here, while the type switches in the adapter compare
		// exactly.
		return "basketball".equalsIgnoreCase(getType());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BookMatchChanged bookMatchChanged) {
		// Copies the booking mark into the shared model, updates the mark UI, and then passes the
		// booked match to each attached fragment.
		try {
			/* 修改全局变量 */
			if (bookMatchChanged.getMatchInfo().getModel().isMark()) {
				liveMatchInfoGlobal.getModel().setMark(true);
			} else {
				liveMatchInfoGlobal.getModel().setMark(false);
			}
			executeMarkUI(bookMatchChanged.getMatchInfo().getModel().isMark());
			if (liveRoomFragment != null && liveRoomFragment.isAdded()) {
				liveRoomFragment.updateAppointmentState(bookMatchChanged.getMatchInfo());
			}
			if (chatRoomFragment != null && chatRoomFragment.isAdded()) {
				chatRoomFragment.updateAppointmentState(bookMatchChanged.getMatchInfo());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LiveLobbyPlayEvent liveLobbyPlayEvent) {
		if (liveLobbyPlayEvent != null) {
			// Plays the event URL in the native player and hides the header and the toolbar.
			videoStartPlaying(liveLobbyPlayEvent.getUrl());
		}
	}

	protected List<Fragment> getAllFragments() {
		// Builds the fragments in tab order: live, chat, a pair ordered by sport, odds, analysis,
		// then bet and experts. The order must match getTabNames and the positions set in
		// initLiveRoom.
		List<Fragment> list = new ArrayList<>();

		//直播间
		liveRoomFragment = new LiveRoomFragment();
		liveRoomFragment.setLiveChatListener(this);
		// The bet fragment is created only when neither hide flag is set; with isNeedToHideBetPage
		// returning true here, it is never created.
		if (!isNeedToHidePage() && !isNeedToHideBetPage()){
			liveBetFragment = new LiveBetFragment();
			Bundle bundle = new Bundle();
			bundle.putString("matchId", getIntent().getStringExtra("matchId"));
			bundle.putString("type", getIntent().getStringExtra("type"));
			liveBetFragment.setArguments(bundle);
		}

		liveSituationFragment = new LiveSituationFragment();
		Bundle bundle = new Bundle();
		bundle.putString("matchId", getIntent().getStringExtra("matchId"));
		bundle.putString("type", getIntent().getStringExtra("type"));
		// True when the match has started or is live (state 0 or more), or when a room exists
		// without an end time.
		bundle.putBoolean("matchState", (liveMatchInfoGlobal.getModel().getMatchState() >= 0) || (liveMatchInfoGlobal.getRoom() != null && liveMatchInfoGlobal.getRoom().getEndTime() == null));
		liveSituationFragment.setArguments(bundle);

		list.add(liveRoomFragment);

		//聊天
		chatRoomFragment = new ChatRoomFragment();
		chatRoomFragment.setLiveChatListener(this);
		// The chat fragment is always created and given the listener, even under checking when it
		// is left out of the pager, so the callbacks can still reach it.
		if (!isUnderChecking()) {
			list.add(chatRoomFragment);
		}

		//统计, 赛况 / 赛况, 战绩
		if (isBasketball()) {
			// Basketball puts statistics before situation; football puts situation before the
			// record tab, matching initLiveRoom.
			list.add(new RadioGroupWebFragment());
			list.add(liveSituationFragment);
		} else {
			list.add(liveSituationFragment);
			list.add(new RadioGroupWebFragment());
		}

		// The odds and analysis tabs are added only outside checking.
		if (!isUnderChecking()) {
			list.add(new RadioGroupWebFragment());
			list.add(new LiveTabWebViewFragment());
		}

		// The bet tab goes before experts, so removing it moves experts from index 7 to 6.
		if (!isNeedToHidePage()) {
			if (!isNeedToHideBetPage()) {
				list.add(liveBetFragment);
			}

			mLiveRoomDarenFragment = new LiveRoomDarenFragment();
			Bundle matchData = new Bundle();
			if (   liveMatchInfoGlobal != null
					&& liveMatchInfoGlobal.getModel() != null
					&& liveMatchInfoGlobal.getModel().getIssue() != null) {
				// The flag is left unset when the issue is null; it is true only when the issue
				// equals the bd issue.
				matchData.putBoolean("isRQSPFu", liveMatchInfoGlobal.getModel().getIssue()
						.equals(liveMatchInfoGlobal.getModel().getBdIssue()));
			}
			matchData.putString("type", getType());
			// Any type other than "football" gets "61".
			matchData.putString("tid", "football".equals(getType()) ? "59" : "61");
			mLiveRoomDarenFragment.setArguments(matchData);
			list.add(mLiveRoomDarenFragment);
		}
		return list;
	}

	private boolean isNeedToHidePage() {
		// Hides the bet and experts tabs under checking, or when betting is banned.
		return isUnderChecking() || Common.getBanBettingFlag(getApplicationContext());
	}

	private boolean isUnderChecking() {
		return VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext());
	}

	private List<String> getTabNames() {
		// Must produce one name per fragment, in the same order, because getPageTitle indexes this
		// list by pager position.
		List<String> names = new ArrayList<>();
		names.add("直播");
		if (!isUnderChecking()) {
			names.add("聊天");
		}

		if (isBasketball()) {
			names.add("统计");
			names.add("赛况");
		} else {
			names.add("赛况");
			names.add("战绩");
		}

		if (!isUnderChecking()) {
			names.add("赔率");
			names.add("分析");
		}
		if (!isNeedToHidePage()) {
			if (!isNeedToHideBetPage()) {
				names.add("竞猜");
			}
			names.add("专家");
		}

		return names;
	}

	private String getMatchVSInfo() {
		String left;
		String right;
		// Example: football home A, guest B gives "A VS B"; basketball outside CBA gives "B VS A".
		if (needReverseTeamName(liveMatchInfoGlobal)) {
			left = liveMatchInfoGlobal.getModel().getGuest();
			right = liveMatchInfoGlobal.getModel().getHome();
		} else {
			left = liveMatchInfoGlobal.getModel().getHome();
			right = liveMatchInfoGlobal.getModel().getGuest();
		}
		return left + " VS " + right;

	}

	private String getMatchScoreInfo() {
		String left;
		String right;
		// Example: home A 2, guest B 1 in football gives "A 2 : 1 B"; in reversed order it gives
		// "B 1 : 2 A".
		if (needReverseTeamName(liveMatchInfoGlobal)) {
			left = liveMatchInfoGlobal.getModel().getGuest() + " " + liveMatchInfoGlobal.getModel().getGuestScore();
			right = liveMatchInfoGlobal.getModel().getHomeScore() + " " + liveMatchInfoGlobal.getModel().getHome();
		} else {
			left = liveMatchInfoGlobal.getModel().getHome() + " " + liveMatchInfoGlobal.getModel().getHomeScore();
			right = liveMatchInfoGlobal.getModel().getGuestScore() + " " + liveMatchInfoGlobal.getModel().getGuest();
		}
		return left + " : " + right;
	}

	/* 动画获取以及播放 */
	@Override
	protected void executeLiveDialog(List<LiveSignalInfo> sourceList, int position) {
		// Status 3 opens the animation; any other choice hides the WebView root and stops native
		// playback, except for status 2.
		super.executeLiveDialog(sourceList, position);
		if (sourceList.get(position).getStatus() == 3) { //liv_animation
			startAnimationLive(sourceList.get(position));
		} else {
			findViewById(R.id.webviewRoot).setVisibility(View.GONE);
			if (sourceList.get(position).getStatus() != 2) {
				videoStopPlaying();
			}
		}
	}

	private void startAnimationLive(final LiveSignalInfo signalInfo) {
		// Hides the header, the native player and the toolbar, and releases the player so audio
		// does not keep playing behind the page.
		binding.header.setVisibility(View.GONE);
		videoView.setVisibility(View.GONE);
		toolbar.setVisibility(View.GONE);
		if (exoPlayerManager != null){
			exoPlayerManager.releasePlayers();
		}

		// The first call inflates the stub and wires everything up; later calls only show the
		// inflated root again.
		if (webviewControler == null) {
			final View webviewRoot = ((ViewStub) findViewById(R.id.webviewRoot)).inflate();
			WebView webView = (WebView) webviewRoot.findViewById(R.id.webView);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			}
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					// Loads every navigation inside this same WebView and returns true so that no
					// outside browser opens; the same URL also goes to JSHookAop.
					String url = request.getUrl().toString();
					view.loadUrl(url);
					JSHookAop.loadUrl(view,url) ;
					return true;
				}
			});
			webView.getSettings().setAppCacheEnabled(true);
			webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			webView.getSettings().setJavaScriptEnabled(true);
			String ua = webView.getSettings().getUserAgentString();
			// Appends the app name, version name and channel id to the default user agent,
			// separated by slashes.
			ua = ua + " " + MyApplication.APP_NAME_UA + "/" + Common.getVersionName(LiveRoomActivity.this) + "/" + Common.getChannelID(LiveRoomActivity.this);
			webView.getSettings().setUserAgentString(ua);
			webView.getSettings().setDomStorageEnabled(true);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
			webView.setWebChromeClient(new WebChromeClient());
			String url = signalInfo.getSignal();
			webView.loadUrl(url);
			JSHookAop.loadUrl(webView,url) ;

			webviewRoot.findViewById(R.id.controls_back).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The back control leaves the whole activity.
					finish();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			webviewRoot.findViewById(R.id.exitFullScreen).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					// Exiting hides the WebView, and videoStopPlaying puts the header back.
					webviewRoot.setVisibility(View.GONE);
					videoStopPlaying();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			TextView videoSourceFromWebview = (TextView)webviewRoot.findViewById(R.id.videoSourceFromWebview);
			videoSourceFromWebview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getSourceAd();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			View mask = webviewRoot.findViewById(R.id.mask);
			// The handler and runnable auto-hide the control panel 3 seconds after it is shown.
			mWebviewControlerHandler  = new Handler();
			mWebviewControlerRunnable = new Runnable() {
				@Override
				public void run() {
					// Hides the panel only if it is still visible when the delay ends.
					if (webviewControler.getVisibility() == View.VISIBLE) {
						webviewControler.setVisibility(View.GONE);
					}
				}
			};

			webviewControler = webviewRoot.findViewById(R.id.controlerPanel);
			webviewControler.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap on the panel cancels the pending auto-hide and hides the panel at
					// once.
					mWebviewControlerHandler.removeCallbacks(mWebviewControlerRunnable);
					webviewControler.setVisibility(View.GONE);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			mask.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap on the mask cancels the old timer, then shows the panel again with a
					// fresh 3-second timer.
					mWebviewControlerHandler.removeCallbacks(mWebviewControlerRunnable);
					executeWebViewControlerVisibleHide();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		else {
			// On reuse the root view is shown again; no new URL is loaded.
			findViewById(R.id.webviewRoot).setVisibility(View.VISIBLE);
		}
		// Shows the controls for 3 seconds each time the animation starts.
		executeWebViewControlerVisibleHide();

	}

	private void executeWebViewControlerVisibleHide() {
		// Needs webviewControler and the handler from the first startAnimationLive call; it posts
		// without clearing any earlier pending hide.
		webviewControler.setVisibility(View.VISIBLE);
		mWebviewControlerHandler.postDelayed(mWebviewControlerRunnable, 3000);
	}


	/**
	 * Serves pages from the list built in advance and adds web arguments by position, so the
	 * position cases must match getAllFragments.
	 */
	public class LivePagerSportsAdapter extends CacheFragmentStatePagerAdapter {
		private List<Fragment> list;
		private List<String> names;

		public LivePagerSportsAdapter(FragmentManager fm, List<Fragment> list, List<String> names) {
			super(fm);
			this.list = list;
			this.names = names;
		}

		@Override
		public Fragment createItem(int position) {
			// Returns the same fragment instance that the list holds, with arguments set on it
			// just before it is returned.
			Fragment fragment = list.get(position);
			LogUtil.e("LivePagerSportsAdapter createItem: " + list.get(position).getClass().getSimpleName() + ",position: " + position);
			Bundle args = new Bundle();
			// Example: type "football" and match "123" give the nested base plus "football/123",
			// and sub-pages such as "/pl-op" are appended.
			String url = APIParams.LIVE_ROOM_NESTED_URL + getType() + "/" + getMatchId();
			// Under checking the chat, odds and analysis tabs are missing, so the indices shift.
			// The statistics tab is at 1 in basketball, and the record tab is at 2 in football.
			if (isUnderChecking()) {
				if (isBasketball()) {
					switch (position) {
						case 1:
							int index;
							try {
								// Default sub-tab index 2 selects the third title, the live stats
								// page, when the match is live or state is -1; otherwise index 0
								// is used, and 0 is also used if reading the state throws.
								if (liveMatchInfoGlobal.getModel().getMatchState() > 0 ||
										liveMatchInfoGlobal.getModel().getMatchState() == -1) {

									index = 2;
								} else {
									index = 0;
								}
							} catch (Exception e) {
								index = 0;
								e.printStackTrace();
							}
							// 统计
							args.putInt("DEFAULT_INDEX", index); // 比赛进行中默认展示实况tab
							args.putStringArray("string_array", new String[]{"战绩", "排名", "实况"});
							args.putStringArray("webview_params_urls", new String[]{url + "/tj-zj", url + "/tj-pm", url + "/tj-sk"});
							fragment.setArguments(args);
							break;
						case 3:
							// 赔率
							if (!isUnderChecking()) {
								args.putStringArray("string_array", getTitles());
								args.putStringArray("webview_params_urls", getUrls(url));
								fragment.setArguments(args);
							}
							break;
						case 4:
							// 分析
							if (!isUnderChecking()) {
								args.putString("webview_params", url + "/fx");
								args.putString("tid", "60");
								fragment.setArguments(args);
							}
							break;
						default:
							break;
					}
				} else {
					switch (position) {
						case 2:
							// 战绩
							args.putStringArray("string_array", new String[]{"数据", "排名"});
							args.putStringArray("webview_params_urls", new String[]{url + "/tj-zj", url + "/tj-pm"});
							fragment.setArguments(args);
							break;
						case 3:
							// 赔率
							args.putStringArray("string_array", getTitles());
							args.putStringArray("webview_params_urls", getUrls(url));
							fragment.setArguments(args);
							break;
						case 4:
							// 分析
							if (!isUnderChecking()) {
								args.putString("webview_params", url + "/fx");
								args.putString("tid", "58");
								fragment.setArguments(args);
							}
							break;
						default:
							break;
					}
				}
				return fragment;
			}

			// Normal layout: basketball statistics at 2, odds at 4 and analysis at 5; football
			// record at 3, odds at 4 and analysis at 5.
			if (isBasketball()) {
				switch (position) {
					case 2:
						// 统计
						int index;
						try {
							if (liveMatchInfoGlobal.getModel().getMatchState() > 0 ||
									liveMatchInfoGlobal.getModel().getMatchState() == -1) {

								index = 2;
							} else {
								index = 0;
							}
						} catch (Exception e) {
							index = 0;
							e.printStackTrace();
						}
						args.putInt("DEFAULT_INDEX", index); // 比赛进行中默认展示实况tab
						args.putStringArray("string_array", new String[]{"战绩", "排名", "实况"});
						args.putStringArray("webview_params_urls", new String[]{url + "/tj-zj", url + "/tj-pm", url + "/tj-sk"});
						fragment.setArguments(args);
						break;
					case 4:
						// 赔率
						if (!isUnderChecking()) {
							args.putStringArray("string_array", getTitles());
							args.putStringArray("webview_params_urls", getUrls(url));
							fragment.setArguments(args);
						}
						break;

					case 5:
						// 分析
						if (!isUnderChecking()) {
							// The analysis URL here uses "#/fx", while the checking branch uses
							// "/fx".
							args.putString("webview_params", url + "#/fx");
							args.putString("tid", "60");
							fragment.setArguments(args);
						}
						break;

					default:
						break;
				}
			} else {
				switch (position) {

					case 3:
						// 战绩
						args.putStringArray("string_array", new String[]{"数据", "排名"});
						args.putStringArray("webview_params_urls", new String[]{url + "/tj-zj", url + "/tj-pm"});
						fragment.setArguments(args);
						break;
					case 4:
						// 赔率
						args.putStringArray("string_array", getTitles());
						args.putStringArray("webview_params_urls", getUrls(url));
						fragment.setArguments(args);
						break;
					case 5:
						// 分析
						if (!isUnderChecking()) {
							args.putString("webview_params", url + "#/fx");
							args.putString("tid", "58");
							fragment.setArguments(args);
						}
						break;
					default:
						break;
				}

			}
			return fragment;
		}

		private String[] getTitles() {
			// These titles run parallel to getUrls: five for football and four for basketball; any
			// other type gives null.
			switch (getType()) {
				case "football":
					return new String[]{"欧赔", "亚盘", "大小球", "竞彩", "冷热"};
				case "basketball":
					return new String[]{"欧赔", "让分盘", "大小分", "竞彩"};
				default:
					return null;
			}
		}

		private String[] getUrls(String url) {
			// Each URL is the nested base plus an odds sub-path, in the same order as the titles.
			switch (getType()) {
				case "football":
					return new String[]{url + "/pl-op", url + "/pl-yp", url + "/pl-dxq",
							url + "/pl-jc", url + "/pl-lr"};
				case "basketball":
					return new String[]{url + "/pl-op",
							url + "/pl-rfp",
							url + "/pl-dxf",
							url + "/pl-jc"};
				default:
					return null;
			}
		}

		@Override
		public int getCount() {
			// A null list counts as zero pages.
			return list != null ? list.size() : 0;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Assumes names is at least as long as the fragment list.
			return names.get(position);
		}

	}


	@Override
	protected boolean hasLiveRoom() {
		// This room always reports that it has a live room.
		return true;
	}

	public boolean isNeedToHideBetPage() {
		// Always true here, so every tab list leaves out the bet tab and the experts tab sits at
		// index 6.
		return true;
	}
}
