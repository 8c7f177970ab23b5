/*
 * Shows a pull-to-refresh basketball news list with a horizontal tab header, and mixes server-side
 * adverts and base-class ads into it. The base fragment asks for getFirstCall or getNextCall and
 * passes each response to executeData. The first page also starts an advert request, and only when
 * that request ends (by success, error response or failure) does initData fill the tab header and
 * the main list. advertInfo is the state shared between the advert callback and getSdkPositions,
 * which picks the slots left for base-class ads. Later pages are appended to the adapter directly.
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

public class MainBasketballFragment extends SwipeRefreshWithGdtAdBaseFragment<MainBallColumnsListModel, MainBasketballFragmentAdapter> {
    /**
     * Adapter of the horizontal tab header; it stays null when setHeadView is skipped under the
     * check status, which is why initData tests it before use.
     */
    private CoinRecyclerViewIndicatorAdapter tabAdapter;
    /**
     * Scroll-to-top button looked up in the content layout; its click listener is set in
     * onCreateViewLazy.
     */
    public ImageView topButton;
    /**
     * Advert set from the last successful advert response. It is null before one arrives, and it
     * is cleared whenever the check status is on. getSdkPositions reads it to decide which ad
     * slots remain.
     */
    private AdvertInfo advertInfo;
    /**
     * Parameters for getAdvertList2, built once per view creation and reused on every first-page
     * load.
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
        // Base setup runs first, before the inherited aQuery, recyclerView and adapter fields are
        // used below.
        super.onCreateViewLazy(savedInstanceState);
        isUnderCheck = VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext());
        topButton = (ImageView) aQuery.id(R.id.top).getView();
        topButton.setOnClickListener(v -> {
            // Scrolls the list back to the first position, hides the button itself and reports the
            // click to SensorsData analytics.
            recyclerView.smoothScrollToPosition(0);
            v.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The tab header is built only when the check status is false; otherwise no header is
        // added and tabAdapter stays null.
        if (!VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
            setHeadView();
        }

        advertReqMap = new HashMap<>();
        // Key spaces maps to the three basketball advert space names requested together in one
        // call.
        advertReqMap.put("spaces", new String[]{"home-article-basketball", "home-article-basketball-l7", "home-article-basketball-l17"});
    }

    private void setHeadView() {
        // Inflates with recyclerView as parent only for layout params (attach false); the adapter
        // attaches it as a header view below.
        Context context = recyclerView.getContext();
        View headView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_tab2, recyclerView, false);
        RecyclerView tabRecyclerView = (RecyclerView) headView.findViewById(R.id.tabRecyclerView);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(tabRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new CoinRecyclerViewIndicatorAdapter(new ArrayList<>());
        // A tab click opens BasketballNewsDetailActivity with the item's id. A non-TabCoinItemInfo
        // item or a failing start is caught and only printed, so a bad item never crashes the
        // list.
        tabAdapter.setOnItemClickListener(new OnItemClickListener2() {
                                              @Override
                                              public void OnItemClick(Object mData, int position) {
                                                  try {
                                                      TabCoinItemInfo info = (TabCoinItemInfo) mData;
                                                      context.startActivity(new Intent(context, BasketballNewsDetailActivity.class)
                                                              .putExtra("id", info.getId()));
                                                  } catch (Exception e) {
                                                      e.printStackTrace();
                                                  }
                                              }
                                          }
        );
        tabRecyclerView.setAdapter(tabAdapter);
        // Puts the tab header on the main list's adapter.
        adapter.addHeaderView(headView);
    }

    @Override
    public MainBasketballFragmentAdapter getAdapter() {
        // Starts empty; the first page reaches it through initData only after the advert request
        // ends.
        List<MultiItemEntity> itemList = new ArrayList<>();
        return new MainBasketballFragmentAdapter(itemList, getContext());
    }

    @Override
    public Call<MainBallColumnsListModel> getFirstCall() {
        return VipcDataClient.getInstance().getCmsData().getMainBasketballColumnsNewsFirst();
    }

    @Override
    public Call<MainBallColumnsListModel> getNextCall() {
        // Requests the page that follows the adapter's current content, keyed by getLastId().
        return VipcDataClient.getInstance().getCmsData().getMainBasketballColumnsNewsNext(adapter.getLastId());

    }

    @Override
    public void executeData(Response<MainBallColumnsListModel> response, boolean isFirst) {
        // On the first page the items are held back until the advert request ends, so server
        // adverts can be spliced in before anything is shown.
        if (isFirst) {
            // getItemList feeds the main list and getItemList4Tabs feeds the tab header. initData
            // takes them in the order (listArticles, tabNewsList), with the header list first.
            List<MultiItemEntity> tabNewsList = response.body().getItemList();
            List<MultiItemEntity> listArticles = response.body().getItemList4Tabs();
            VipcDataClient.getInstance().getSetting().getAdvertList2(advertReqMap).
                    enqueue(new MyRetrofitCallback<AdvertInfo>(){
                        @Override
                        public void onFailure(Call<AdvertInfo> call, Throwable throwable) {
                            // On a network failure the page is shown without server adverts, and
                            // advertInfo keeps whatever value it already had.
                            initData(listArticles,tabNewsList);
                        }

                        @Override
                        protected void responseFail(Response<AdvertInfo> response) {
                            // Same fallback for a non-successful HTTP response.
                            initData(listArticles,tabNewsList);
                        }

                        @Override
                        protected void responseSuccessful(Response<AdvertInfo> advertResponse) {
                                // Re-reads the item list from the first-page response captured by
                                // this callback. Adverts are inserted into it before it reaches
                                // the adapter.
                                List<MultiItemEntity> mList = response.body().getItemList();
                                advertInfo = advertResponse.body();
                                // With the check status on, the advert is dropped (the log notes
                                // ads are blocked during review). Then nothing is inserted and
                                // getSdkPositions sees null.
                                if (VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
                                    advertInfo = null;
                                    LogUtil.e("审核状态，屏蔽相关广告");
                                }
                                if (advertInfo != null) {
                                    // Target indices for the three server adverts. Inserts run in
                                    // turn on the growing list, so later indices count earlier
                                    // adverts. For example, 20 items with all three adverts gives
                                    // the first at 2 (21 items), the second at 6 (22) and the
                                    // third at 16 (23).
                                    int firstAdp = 2;
                                    int secondAdp = 6;
                                    int thirdAdp = 16;
                                    if (advertInfo.getFirstItem() != null) {
                                        // A list shorter than the target index gets the advert
                                        // appended at its end instead, since add at an index past
                                        // size would throw.
                                        if (mList.size() >= firstAdp) {
                                            mList.add(firstAdp, generateAdvertArticle(advertInfo.getFirstItem()));
                                        } else {
                                            mList.add(mList.size(), generateAdvertArticle(advertInfo.getFirstItem()));
                                        }
                                    }
                                    if (advertInfo.getSecondItem() != null) {
                                        // Example with 4 items: the first advert went to index 2,
                                        // leaving 5 items. Since 5 < 6, the second advert is
                                        // appended at 5, and the third is then appended at 6.
                                        if (mList.size() >= secondAdp) {
                                            mList.add(secondAdp, generateAdvertArticle(advertInfo.getSecondItem()));
                                        } else {
                                            mList.add(mList.size(), generateAdvertArticle(advertInfo.getSecondItem()));
                                        }
                                    }
                                    if (advertInfo.getThirdItem() != null) {
                                        if (mList.size() >= thirdAdp) {
                                            mList.add(thirdAdp, generateAdvertArticle(advertInfo.getThirdItem()));
                                        } else {
                                            mList.add(mList.size(), generateAdvertArticle(advertInfo.getThirdItem()));
                                        }
                                    }
                                }
                            // On this path advertInfo is already set when initData starts
                            // base-class ad loading.
                            initData(listArticles, mList);
                        }
                    });
        } else {
            ((MainBasketballFragmentAdapter) adapter).addData(response.body().getItemList());
        }
        // enqueue returns at once, so this runs before any advert callback, and the base class
        // handles a first-page response before its items are in the adapter.
        super.executeData(response, isFirst);
    }

    private void initData(List<MultiItemEntity> listArticles, List<MultiItemEntity> tabNewsList) {
        // tabAdapter is null when the header was skipped under the check status.
        if (tabAdapter != null) {
            tabAdapter.replaceData(listArticles);
        }
        ((MainBasketballFragmentAdapter) adapter).addData(tabNewsList);
        // Base-class ad loading starts only once list items have been added.
        initNativeExpressAD();
    }


    private NewArticlesListItemEntity generateAdvertArticle(AdvertInfo.Content content) {
        // Wraps a server advert as an article item flagged as advert news. The one image is used
        // both as the thumbnail and as the only entry of images.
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
        // No further page when the response is null or the server reports a residue of 0 or less.
        if (response == null || response.body().getResidue() <= 0) return false;
        return true;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected int[] getSdkPositions() {
        // Without advert info, all three base-class slots are returned: adPositionOne,
        // adPositionTwo and position 17.
        if (advertInfo == null) {
            return new int[]{adPositionOne, adPositionTwo, 17};
        }

        // Each server advert present removes one slot: first removes adPositionOne, second removes
        // adPositionTwo, third removes 17. For example, only the first present gives
        // {adPositionTwo, 17}, and all three present give an empty array.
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
                "TT_BASKETBALL_POS_ID_1",
                "TT_BASKETBALL_POS_ID_2",
                "TT_BASKETBALL_POS_ID_3",
                "TT_SHARED_POS_ID"
        };
    }
}
