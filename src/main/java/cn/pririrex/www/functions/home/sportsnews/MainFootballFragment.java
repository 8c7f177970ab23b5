/*
 * Shows a pull-to-refresh football news list with a horizontal tab header, and mixes server-side
 * adverts and base-class ads into it. The base fragment asks for getFirstCall or getNextCall and
 * passes each response to executeData. A first page waits on an advert request, whose callback
 * (success, error response or failure) calls initData to fill the header and the list. advertInfo,
 * set in that callback, is read later by getSdkPositions to leave slots for base-class ads only
 * where no server advert landed. Later pages go straight into the adapter.
 */
package cn.pririrex.www.functions.home.sportsnews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.home.MainBallColumnsListModel;
import cn.pririrex.www.entities.home.NewArticlesListItemEntity;
import cn.pririrex.www.entities.home.TabCoinItemInfo;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshWithGdtAdBaseFragment;
import cn.pririrex.www.functions.home.CoinRecyclerViewIndicatorAdapter;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 足球-赛事新闻
 */
public class MainFootballFragment extends SwipeRefreshWithGdtAdBaseFragment<MainBallColumnsListModel, MainFootballFragmentAdapter> {
    /**
     * Adapter of the tab header; it stays null when setHeadView is skipped, so initData checks it
     * first.
     */
    private CoinRecyclerViewIndicatorAdapter tabAdapter;
    /**
     * Scroll-to-top button from the content layout; its click listener is set in onCreateViewLazy.
     */
    public ImageView topButton;
    /**
     * Last successful advert response body. It is null before any success, and it is cleared
     * whenever the check status is on. getSdkPositions uses it to pick the remaining ad slots.
     */
    private AdvertInfo advertInfo;
    /**
     * Request parameters for getAdvertList2, rebuilt on each view creation and sent with every
     * first-page load.
     */
    private HashMap<String, String[]> advertReqMap;
    private boolean isUnderCheck = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_newslist;
    }

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Base setup runs before the inherited aQuery, recyclerView and adapter fields are used
        // below.
        super.onCreateViewLazy(savedInstanceState);
        isUnderCheck = VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext());
        topButton = (ImageView) aQuery.id(R.id.top).getView();
        topButton.setOnClickListener(v -> {
            // Scrolls to the first position, hides the button and reports the click to SensorsData
            // analytics.
            recyclerView.smoothScrollToPosition(0);
            v.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The tab header is added only when the check status is false; otherwise tabAdapter stays
        // null.
        if (!VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
            setHeadView();
        }

        advertReqMap = new HashMap<>();
        // Key spaces carries the three football advert space names fetched in one request.
        advertReqMap.put("spaces", new String[]{"home-article-football", "home-article-football-l7", "home-article-football-l17"});
    }

    private void setHeadView() {
        Context context = recyclerView.getContext();
        // Inflated with recyclerView as parent for layout params but not attached (false); the
        // adapter attaches it as a header.
        View headView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_tab2, recyclerView, false);
        RecyclerView tabRecyclerView = (RecyclerView) headView.findViewById(R.id.tabRecyclerView);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(tabRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new CoinRecyclerViewIndicatorAdapter(new ArrayList<>());
        // A tab click opens FootballNewsDetailActivity with the item's id. A cast or start failure
        // is caught and printed, so a bad item cannot crash the list.
        tabAdapter.setOnItemClickListener(new OnItemClickListener2() {
                                              @Override
                                              public void OnItemClick(Object mData, int position) {
                                                  try {
                                                      TabCoinItemInfo info = (TabCoinItemInfo) mData;
                                                      context.startActivity(new Intent(context, FootballNewsDetailActivity.class)
                                                              .putExtra("id", info.getId()));
                                                  } catch (Exception e) {
                                                      e.printStackTrace();
                                                  }
                                              }
                                          }
        );
        tabRecyclerView.setAdapter(tabAdapter);
        // Adds the tab header to the main list's adapter.
        adapter.addHeaderView(headView);
    }

    @Override
    public MainFootballFragmentAdapter getAdapter() {
        // Starts empty; first-page items arrive through initData after the advert request ends.
        List<MultiItemEntity> itemList = new ArrayList<>();
        return new MainFootballFragmentAdapter(itemList, getContext());
    }

    @Override
    public Call<MainBallColumnsListModel> getFirstCall() {
        return VipcDataClient.getInstance().getCmsData().getMainFootballColumnsNewsFirst();
    }

    @Override
    public Call<MainBallColumnsListModel> getNextCall() {
        // Requests the following page, keyed by the adapter's getLastId().
        return VipcDataClient.getInstance().getCmsData().getMainFootballColumnsNewsNext(adapter.getLastId());

    }

    @Override
    public void executeData(Response<MainBallColumnsListModel> response, boolean isFirst) {
        // First-page items are not shown until the advert request ends, so server adverts can be
        // inserted first.
        if (isFirst) {
            // These locals are final because the anonymous callback below reads them. getItemList
            // becomes the main list; getItemList4Tabs becomes the tab header.
            final List<MultiItemEntity> tabNewsList = response.body().getItemList();
            final List<MultiItemEntity> listArticles = response.body().getItemList4Tabs();
            VipcDataClient.getInstance().getSetting().getAdvertList2(advertReqMap).
                    enqueue(new MyRetrofitCallback<AdvertInfo>() {
                        @Override
                        public void onFailure(Call<AdvertInfo> call, Throwable throwable) {
                            // On a network failure the page is shown without server adverts, and
                            // advertInfo is left unchanged.
                            initData(listArticles,tabNewsList);
                        }

                        @Override
                        protected void responseFail(Response<AdvertInfo> response) {
                            // Same fallback for a non-successful HTTP response.
                            initData(listArticles,tabNewsList);
                        }

                        @Override
                        protected void responseSuccessful(Response<AdvertInfo> advertResponse) {
                            advertInfo = advertResponse.body();
                                // With the check status on, the advert is dropped (the log notes
                                // ads are blocked during review). Then nothing is inserted and
                                // getSdkPositions sees null.
                                if (VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
                                    advertInfo = null;
                                    LogUtil.e("审核状态，屏蔽相关广告");
                                }
                                if (advertInfo != null) {
                                    // Target indices for the three server adverts, applied in turn
                                    // to the growing list. For example, 20 items with all three
                                    // gives the first at 2 (21 items), the second at 6 (22) and
                                    // the third at 16 (23).
                                    int firstAdp = 2;
                                    int secondAdp = 6;
                                    int thirdAdp = 16;
                                    if (advertInfo.getFirstItem() != null) {
                                        // tabNewsList is modified in place. A list shorter than
                                        // the target gets the advert appended instead, since add
                                        // past size would throw.
                                        if (tabNewsList.size() >= firstAdp) {
                                            tabNewsList.add(firstAdp, generateAdvertArticle(advertInfo.getFirstItem()));
                                        } else {
                                            tabNewsList.add(tabNewsList.size(), generateAdvertArticle(advertInfo.getFirstItem()));
                                        }
                                    }
                                    if (advertInfo.getSecondItem() != null) {
                                        // Example with 4 items: after the first advert at 2 there
                                        // are 5 items. Since 5 < 6, the second is appended at 5,
                                        // and the third is appended at 6.
                                        if (tabNewsList.size() >= secondAdp) {
                                            tabNewsList.add(secondAdp, generateAdvertArticle(advertInfo.getSecondItem()));
                                        } else {
                                            tabNewsList.add(tabNewsList.size(), generateAdvertArticle(advertInfo.getSecondItem()));
                                        }
                                    }
                                    if (advertInfo.getThirdItem() != null) {
                                        if (tabNewsList.size() >= thirdAdp) {
                                            tabNewsList.add(thirdAdp, generateAdvertArticle(advertInfo.getThirdItem()));
                                        } else {
                                            tabNewsList.add(tabNewsList.size(), generateAdvertArticle(advertInfo.getThirdItem()));
                                        }
                                    }
                                }
                            // The tab header list is read again from the response here, while the
                            // main list is the advert-augmented tabNewsList.
                            initData(response.body().getItemList4Tabs(), tabNewsList);
                        }
                    });
        } else {
            ((MainFootballFragmentAdapter) adapter).addData(response.body().getItemList());
        }
        // enqueue returns at once, so this runs before the advert callback, while the first page's
        // items are not yet in the adapter.
        super.executeData(response, isFirst);
    }

    private void initData(List<MultiItemEntity> listArticles,List<MultiItemEntity> tabNewsList) {
        // tabAdapter is null when the header was skipped under the check status.
        if (tabAdapter != null) {
            tabAdapter.replaceData(listArticles);
        }
        ((MainFootballFragmentAdapter) adapter).addData(tabNewsList);
        // Base-class ad loading starts only after list items are in the adapter.
        initNativeExpressAD();
    }


    private NewArticlesListItemEntity generateAdvertArticle(AdvertInfo.Content content) {
        // Turns a server advert into an article item flagged as advert news. Its one image serves
        // as the thumbnail and as the single entry of images.
        NewArticlesListItemEntity article = new NewArticlesListItemEntity();
        article.setApp(content.getApp());
        article.setTitle(content.getTitle());
        article.setThumbnail(content.getImage());
        article.setImages(new String[]{content.getImage()});
        article.setTag(content.getTag());
        article.setUrl(content.getLink());
        article.setAdvertNews(true);
        article.setVt(content.getVt());
        return article;
    }

    @Override
    public boolean needLoadMore(Response<MainBallColumnsListModel> response) {
        // Stops paging when the response is null or the reported residue is 0 or less.
        if (response == null || response.body().getResidue() <= 0) return false;
        return true;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected int[] getSdkPositions() {
        // Without advert info, all three base-class slots are kept: adPositionOne, adPositionTwo
        // and 17.
        if (advertInfo == null) {
            return new int[]{adPositionOne, adPositionTwo, 17};
        }

        // A present server advert frees its slot: first drops adPositionOne, second drops
        // adPositionTwo, third drops 17. For example, second and third present leave
        // {adPositionOne}, and none present leave all three.
        if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() == null) {
            return new int[]{adPositionOne, adPositionTwo, 17};
        } else if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() != null) {
            return new int[]{};
        } else if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() == null) {
            return new int[]{adPositionTwo, 17};
        } else if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() == null) {
            return new int[]{adPositionOne, 17};
        } else if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() != null) {
            return new int[]{adPositionOne, adPositionTwo};
        } else if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() == null) {
            return new int[]{17};
        } else if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() != null) {
            return new int[]{adPositionTwo};
        } else if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() != null) {
            return new int[]{adPositionOne};
        }

        return super.getSdkPositions();
    }

    @Override
    public String[] getTTPosId() {
        return new String[]{
                "TT_FOOTBALL_POS_ID_1",
                "TT_FOOTBALL_POS_ID_2",
                "TT_FOOTBALL_POS_ID_3",
                "TT_SHARED_POS_ID"
        };
    }
}
