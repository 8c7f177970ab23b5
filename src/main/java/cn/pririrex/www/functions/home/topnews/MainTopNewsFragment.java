/*
 * Shows the home feed of articles mixed with server advert articles, SDK ad slots and live match
 * cards, feeding a swipe-refresh list base class through the call and data hooks below. First-page
 * requests send refresh 1 and wait for an advert request before the page is assembled, while next
 * pages send 0 and are appended without server adverts. Match cards found on first pages are
 * collected into liveCards, which a Handler runnable polls every 10 seconds to patch scores in
 * place; onPause stops the loop and onResume restarts it. The mRefreshFlag field is shared by
 * request building, result handling and the external refresh triggers. EventBus handlers,
 * registered in onCreateViewLazy and released in onDestroyView, reset the list or update match
 * bookmarks.
 */
package cn.pririrex.www.functions.home.topnews;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.LastPositionClickListener;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.entities.home.MainNewsListModel;
import cn.pririrex.www.entities.home.NewArticlesListItemEntity;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.event.FromHomeBack;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshWithGdtAdBaseFragment;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页热门文章列表
 */
public class MainTopNewsFragment extends SwipeRefreshWithGdtAdBaseFragment<MainNewsListModel, MainTopNewsAdapter> {

    /**
     * Set by getCall to the value sent as refresh, then reset to 0 by initData after each handled
     * page, so it stays 1 from a first-page request until that result is assembled.
     */
    private int mRefreshFlag = 1;// 1 下拉刷新，0 上拉加载更多
    /**
     * Built once in onCreateViewLazy with three space names under the key spaces and sent
     * unchanged with each advert request.
     */
    private HashMap<String, String[]> advertReqMap;
    /**
     * Last advert reply; kept when a later advert request fails, set to null while under review,
     * and read by getSdkPositions to choose SDK slots.
     */
    private AdvertInfo advertInfo;
    public static long BACKGROUND_REFRESH_TIME_LIMIT = 15 * 60 * 1000L; // 15分钟
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Polling interval in milliseconds: 10 * 1000 gives 10 seconds between live score requests.
     */
    private final long liveRefreshTime = 10 * 1000;
    /**
     * True until the first page is handled, so only that page body is cached to preferences.
     */
    private boolean isFirst = true;// 首次加载时缓存数据
    private final String cacheKey = "cacheKey";
    /**
     * Type and match id pairs taken from the cards of first pages; getLiveCardsData posts them as
     * the list field.
     */
    private JsonArray liveCards;
    private boolean isUnderCheck = false;

    /**
     * 定时刷赛事数据
     */
    private void getLiveCardsData() {
        // With no cards collected the request is skipped, as on the immediate call from
        // onCreateViewLazy right after the array is created.
        if (liveCards.size() > 0) {
            JsonObject request = new JsonObject();
            request.add("list", liveCards);
            VipcDataClient.getInstance().getNewLiveData().getLiveDatas(request).enqueue(new MyRetrofitCallback<List<MatchEntity>>() {
                @Override
                protected void responseSuccessful(Response<List<MatchEntity>> response) {
                    super.responseSuccessful(response);
                    if (adapter.getData() != null && adapter.getData().size() > 0) {
                        // Each adapter row that is a match is compared with every returned match;
                        // a case-insensitive id match copies both scores and both states into the
                        // row and redraws only that position.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            MultiItemEntity item = adapter.getData().get(i);
                            if (item instanceof MatchEntity) {
                                MatchEntity matchEntity = (MatchEntity) item;
                                for (int k = 0; k < response.body().size(); k++) {
                                    MatchEntity newMatch = response.body().get(k);
                                    if (newMatch.getMatchId().equalsIgnoreCase(matchEntity.getMatchId())) {
                                        int index = adapter.getData().indexOf(item);
                                        matchEntity.setHomeScore(newMatch.getHomeScore());
                                        matchEntity.setGuestScore(newMatch.getGuestScore());
                                        matchEntity.setMatchState(newMatch.getMatchState());
                                        matchEntity.setDisplayState(newMatch.getDisplayState());
                                        adapter.getData().set(index, matchEntity);
                                        adapter.notifyItemChanged(index);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } else {
            Log.d("getLiveCardsData", "没有比赛");
        }
    }

    @Override
    public String[] getTTPosId() {
        return new String[]{"911932889", "911932299", "911932590", "911932768"};
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Registration here pairs with unregister in onDestroyView; both event handlers below
        // depend on it.
        EventBus.getDefault().register(this);
        //判断是否在审核中
        isUnderCheck = VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext());
        // The listener shows the new-recommendations hint for the length of the animation and
        // hides it when the animation ends.
        AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_scale_in).setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                aQuery.id(R.id.newRecommendationsHint).visibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                aQuery.id(R.id.newRecommendationsHint).visibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        /*赛事比分定时刷新*/
        mHandler = new Handler();
        // The runnable fetches scores and then reposts itself, so a single post keeps a 10-second
        // loop going until removeCallbacks runs in onPause.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                getLiveCardsData();
                mHandler.postDelayed(mRunnable, liveRefreshTime);
            }
        };
        mHandler.postDelayed(mRunnable, liveRefreshTime);
        // The array is created after the delayed post but before that post can run, since
        // postDelayed only fires on a later pass of this thread's looper.
        liveCards = new JsonArray();
        getLiveCardsData();
        /*与广告有关*/
        advertReqMap = new HashMap<>();
        advertReqMap.put("spaces", new String[]{"home-article-all", "home-article-all-l7", "home-article-all-l17"});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public MainTopNewsAdapter getAdapter() {
        MainTopNewsAdapter result = new MainTopNewsAdapter(new ArrayList<>(), getActivity());
        result.setLastPositionClickListener(new LastPositionClickListener() {
            @Override
            public void onViewClicked() {
                // Tapping the last-position item scrolls to the top and, 500 ms later, reloads the
                // first page.
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getFirstData();
                    }
                }, 500);
            }
        });
        return result;
    }

    @Override
    public Call<MainNewsListModel> getFirstCall() {
        return getCall(1);
    }

    @Override
    public Call<MainNewsListModel> getNextCall() {
        return getCall(0);
    }


    /**
     * 构造请求目标对象
     *
     * @param status 0上拉加载，其他下拉刷新
     * @return 请求
     */
    private Call<MainNewsListModel> getCall(int status) {
        // Storing status here lets executeData tell whether the current first-page response came
        // from a refresh that should fetch adverts.
        mRefreshFlag = status;
        JsonObject json = new JsonObject();
        json.addProperty("refresh", mRefreshFlag);
        json.addProperty("imei", MyApplication.imei);
        return VipcDataClient.getInstance().getRecommendData().getRecommendNewsList(json);
    }


    @Override
    public void executeData(final Response<MainNewsListModel> response, final boolean isGetFirst) {
        // First pages wait for the advert request so advert articles can be placed before the rows
        // reach the adapter; every advert outcome ends in initData with the same news response.
        if (isGetFirst) { // 下拉刷新
            if (mRefreshFlag == 1) {     // 下拉刷新时请求广告接口
                VipcDataClient.getInstance().getSetting().getAdvertList2(advertReqMap).enqueue(new MyRetrofitCallback<AdvertInfo>() {
                    @Override
                    protected void responseSuccessful(Response<AdvertInfo> adResponse) {
                        advertInfo = adResponse.body();
                        // While the version check reports review status, the advert reply is
                        // dropped and no advert articles are inserted.
                        if (VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
                            advertInfo = null;
                            LogUtil.e("审核状态，屏蔽相关广告");
                        }
                        initData(response, isGetFirst, advertInfo);
                    }

                    @Override
                    protected void responseFail(Response<AdvertInfo> adResponse) {
                        // On an error reply or a network failure the previously stored advertInfo
                        // is reused, which is null until an advert request has succeeded.
                        initData(response, isGetFirst, advertInfo);
                    }

                    @Override
                    public void onFailure(Call<AdvertInfo> call, Throwable t) {
                        initData(response, isGetFirst, advertInfo);
                    }
                });
            } else {
                // A first-page result arriving with the flag already 0 skips the advert request
                // and uses the stored adverts.
                initData(response, isGetFirst, advertInfo);
            }
        } else {
            // Next pages carry no server adverts; the base class implementation then also runs for
            // the response.
            initData(response, isGetFirst, null);
            super.executeData(response, isGetFirst);
        }
    }

    private void initData(Response<MainNewsListModel> response, boolean isGetFirst, AdvertInfo advertInfo) {
        // Only the first handled page is serialized with Gson and saved under cacheKey.
        if (isFirst) {
            Gson gson = new Gson();
            String object = gson.toJson(response.body());
            PreferencesUtils.putString(getApplicationContext(), cacheKey, object);
        }
        assembleDatas(isGetFirst, response.body(), false, advertInfo);
        // Reset so later results and onForceRefreshed see a finished load.
        mRefreshFlag = 0;// 加载更多
        isFirst = false;
    }

    private void assembleDatas(boolean isGetFirst, final MainNewsListModel body, boolean isAddToHead, AdvertInfo advertInfo) {
        List<MultiItemEntity> datas = body.getItemList();
        if (isGetFirst) {

            initNativeExpressAD();

            if (advertInfo != null) {

                try {
                    // Inserting at an index equal to the size appends, so each check also accepts
                    // a list of exactly that length. Inserts shift later rows: if adPositionOne
                    // were 3 with ten items, the advert becomes row 3 and old row 3 moves to 4
                    // before adPositionTwo is applied. An exception stops the remaining inserts
                    // but keeps the list.
                    if (datas.size() >= adPositionOne && advertInfo.getFirstItem() != null) {
                        datas.add(adPositionOne, generateAdvertArticle(advertInfo.getFirstItem()));
                    }
                    if (datas.size() >= adPositionTwo && advertInfo.getSecondItem() != null) {
                        datas.add(adPositionTwo, generateAdvertArticle(advertInfo.getSecondItem()));
                    }
                    if (datas.size() >= 17 && advertInfo.getThirdItem() != null) {
                        datas.add(17, generateAdvertArticle(advertInfo.getThirdItem()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            adapter.addData(datas);


            // Each card adds its type and match id to liveCards, which the polling loop sends on
            // its next run.
            if (body.getCards() != null && body.getCards().size() > 0) {
                for (int i = 0; i < body.getCards().size(); i++) {
                    MainNewsListModel.CardItemModel m = body.getCards().get(i);
                    JsonObject liveCard = new JsonObject();
                    liveCard.addProperty("type", m.getType());
                    liveCard.addProperty("matchId", m.getModel().getMatchId());
                    liveCards.add(liveCard);
                }
            }
        } else {
            if (advertInfo != null && adapter.getData().size() > 16) {
                try {
                    MultiItemEntity entity = adapter.getData().get(17);
                    if (entity instanceof NewArticlesListItemEntity) {
                        if (!((NewArticlesListItemEntity) entity).isAdvertNews() && advertInfo.getThirdItem() != null) {
                            datas.add(17, generateAdvertArticle(advertInfo.getThirdItem()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Next pages are appended after the rows already shown.
            adapter.addData(datas);
        }
    }

    @Override
    public boolean needLoadMore(Response<MainNewsListModel> response) {
        // Always true, so load more stays enabled whatever the response contains.
        return true;
    }

    @Override
    protected int[] getSdkPositions() {
        // SDK ads take the default slots that no server advert took: the first item owns
        // adPositionOne, the second adPositionTwo, the third 17, and 27 and 37 always go to the
        // SDK. For example, with only the second item present the result is adPositionOne, 17, 27,
        // 37.
        if (advertInfo == null) {//没有任何广告接口返回，使用默认位置
            return new int[]{adPositionOne, adPositionTwo, 17, 27, 37};
        }

        if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() == null) {//三种广告类型都没有，使用默认位置
            return new int[]{adPositionOne, adPositionTwo, 17, 27, 37};
        }

        if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() != null) {//三种广告类型都有
            return new int[]{27, 37};
        }

        if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() == null) {//1存在
            return new int[]{adPositionTwo, 17, 27, 37};
        }

        if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() == null) {//2存在
            return new int[]{adPositionOne, 17, 27, 37};
        }

        if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() != null) {//3存在
            return new int[]{adPositionOne, adPositionTwo, 27, 37};
        }

        if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() == null) {//12存在
            return new int[]{17, 27, 37};
        }

        if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() != null) {//13存在
            return new int[]{adPositionTwo, 27, 37};
        }

        if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() != null) {//23存在
            return new int[]{adPositionOne, 27, 37};
        }
        return super.getSdkPositions();
    }

    /**
     * 根据广告item，生成一个文章对象
     */
    private NewArticlesListItemEntity generateAdvertArticle(AdvertInfo.Content item) {
        // Wraps an advert as an article flagged advertNews, using its image both as the thumbnail
        // and as the only image, and its link as the url.
        NewArticlesListItemEntity article = new NewArticlesListItemEntity();
        article.setApp(item.getApp());
        article.setTitle(item.getTitle());
        article.setThumbnail(item.getImage());
        article.setImages(new String[]{item.getImage()});
        article.setTag(item.getTag());
        article.setUrl(item.getLink());
        article.setAdvertNews(true);
        article.setVt(item.getVt());
        return article;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_top;
    }

    @Override
    public void loadingError(boolean isGetFirst) {
    }

    @Override
    protected boolean hasHeader() {
        return false;
    }

    @Override
    protected boolean isSaveOldDatas() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookMatchChanged event) {

        try {

            // Any failure, such as a missing match model, is caught and only printed, leaving the
            // list unchanged.
            adapter.updateMatchBooked(event.getMatchInfo().getModel().getMatchId(), event.getMatchInfo().getModel().isMark());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FromHomeBack event) {
        if (event != null) {
            // Returning to home jumps to the top and forces a first-page request with refresh 1.
            recyclerView.scrollToPosition(0);
            mRefreshFlag = 1;
            getFirstData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHandler != null) {
            // Stops polling while the fragment is paused.
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHandler != null) {
            // Removing first leaves only one pending runnable, so repeated resumes do not stack
            // several loops.
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, liveRefreshTime);
        }
    }

    public void onForceRefreshed() {
        // Reloads only when the flag is 0, after a handled result or a next-page request; a
        // first-page request still waiting for its result keeps the flag at 1 and prevents a
        // duplicate.
        if (mRefreshFlag == 0) {
            mRefreshFlag = 1;
            getFirstData();
        }
    }
}
