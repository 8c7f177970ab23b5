/*
 * Shows a pull-to-refresh video list from a recommend endpoint, with a hint row marking where the
 * previous batch ended. The base fragment runs getFirstCall or getNextCall and passes the response
 * to executeData. executeData caches the first body in preferences and merges items through
 * assembleDatas, and loadingError replays that cache through the same method. mRefreshFlag is sent
 * to the server and decides whether a pull-down replaces or prepends the list; executeData clears
 * it and isFirst after each response. Player lifecycle calls are forwarded to VideoPlayerManager,
 * and a FromHomeBack event forces a full refresh.
 */
package cn.pririrex.www.functions.home.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.LastPositionClickListener;
import cn.pririrex.www.callback.ShareArticleListener;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.entities.BlankEntity;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.entities.home.VideoListInfo;
import cn.pririrex.www.entities.home.VideoModel;
import cn.pririrex.www.event.FromHomeBack;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.StrUtil;
import cn.pririrex.www.views.SharePopUpView;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import data.VipcDataClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class VideoListFragment extends SwipeRefreshFragment<VideoListInfo,VideoListFragmentAdapter> {


    private SharePopUpView mSharePopUpView;
    /**
     * Preferences key under which executeData stores the first response body as JSON and from
     * which loadingError reads it back.
     */
    private final String cacheKey="cacheKey_videList";

    /**
     * Sent as the refresh field of every request. While it is 1, a pull-down replaces the whole
     * list. executeData sets it to 0 after any response, so later pull-downs prepend new items,
     * and a FromHomeBack event sets it back to 1.
     */
    private int mRefreshFlag = 1;
    /**
     * Adapter index of the refresh-hint row added on the last pull-down, removed before the next
     * pull-down adds its own. It stays 0 until the first pull-down after the initial load.
     */
    private int mLastReadPosition = 0;

    /**
     * Two minutes in milliseconds: 1000 * 60 * 2 = 120000.
     */
    public static long BACKGROUND_REFRESH_TIME_LIMIT = 1000 * 60 * 2;
    private Animation mNewRecommendationsAnimation;
    /**
     * Recommended videos from the latest response whose recommend list was non-null. executeData
     * updates this only after assembleDatas has run, so a prepended batch is led by the recommend
     * list of the response before it.
     */
    private List<VideoModel> recommend = new ArrayList<>();
    /**
     * True until the first response is handled. It gates caching, clearing the adapter, and adding
     * the hint row.
     */
    private boolean isFirst=true;

    @Override
    protected boolean isSaveOldDatas() {
        return true;
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, so FromHomeBack events reach
     * onEventMainThread only between the two.
     */
    @Override
    protected void onCreateViewLazy(@Nullable Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        WeakReference<Activity> reference = new WeakReference<>(getActivity());
        mSharePopUpView = new SharePopUpView(reference.get());

        mNewRecommendationsAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_scale_in);
        // The hint view is visible only while the scale-in animation runs; assembleDatas sets its
        // text and starts the animation.
        mNewRecommendationsAnimation.setAnimationListener(new Animation.AnimationListener() {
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

        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_video_list;
    }


    /**
     * Builds the adapter with two callbacks: sharing a video opens mSharePopUpView, and tapping
     * the hint row scrolls to the top and reloads.
     */
    @Override
    public VideoListFragmentAdapter getAdapter() {
        VideoListFragmentAdapter adapter = new VideoListFragmentAdapter(getActivity(),null);

        adapter.setShareArticleListener(new ShareArticleListener() {
            @Override
            public void onShare(AppEntity app, String title, String url) {
                AppEntity.ArgumentsEntity arguments = null;
                if (app != null) {
                    arguments = app.getArguments();
                }

                ShareViewInfo info = new ShareViewInfo();

                // arguments is non-null only when app is non-null, so app.getType below never runs
                // on a null app.
                if (arguments != null) {
                    String type = app.getType();
                    info.setType(type);
                    // 分享的 标题，描述，分享的链接， 分享的图片
                    String mTitle = StrUtil.isEmpty(arguments.getItem1()) ? title : arguments.getItem1();
                    info.setmTitle(mTitle);
                    String mDescription = StrUtil.isEmpty(arguments.getItem2()) ? "分享来自" + getString(R.string.newAppName) : arguments.getItem2();
                    info.setmDescription(mDescription);
                    String putUrl = StrUtil.isEmpty(arguments.getItem3()) ? url : arguments.getItem3();
                    info.setPutUrl(putUrl);
                    // The adapter copies the video's preview image into item4 when it binds the
                    // row, which is where this image comes from.
                    String image = arguments.getItem4();
                    info.setImage(image);
                } else {
                    info.setType("browser");
                    info.setmTitle(title);
                    info.setmDescription("分享来自" + getString(R.string.newAppName));
                    info.setPutUrl(url);
                }
                mSharePopUpView.setShareViewInfo(info);
                mSharePopUpView.show(R.id.root);
            }
        });
        adapter.setLastPositionClickListener(new LastPositionClickListener() {
            @Override
            public void onViewClicked() {
                    recyclerView.smoothScrollToPosition(0);
                    // The reload is posted 500 ms after the smooth scroll starts instead of
                    // running at once, so the scroll is already under way when new data arrives.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getFirstData();
                        }
                    },500);
            }
        });
        return adapter;
    }

    @Override
    public Call<VideoListInfo> getFirstCall() {
        return  getCall();
    }

    @Override
    public Call<VideoListInfo> getNextCall() {
        return  getCall();
    }


    /**
     * First and next pages use the identical request. Only mRefreshFlag and the device imei are
     * sent, with no page index or offset.
     */
    private Call<VideoListInfo> getCall()
    {
        JsonObject object = new JsonObject();
        object.addProperty("refresh", mRefreshFlag);
        object.addProperty("imei", MyApplication.imei);
        return VipcDataClient.getInstance().getRecommendData().getVidelList(object);
    }

    @Override
    public void executeData(Response<VideoListInfo> response, boolean isDropDown) {

        // Only a body received while isFirst is true is cached, so the stored copy is the first
        // page this fragment instance loaded, not the latest one.
        if (isFirst && response.body() != null){
            Gson gson = new Gson();
            String toJson = gson.toJson(response.body());
            PreferencesUtils.putString(getApplicationContext(), cacheKey, toJson);
        }

        assembleDatas(isDropDown, response.body(), false);
        // From here on a pull-down prepends instead of replacing, until FromHomeBack sets the flag
        // back to 1.
        mRefreshFlag = 0;
        isFirst=false;

        if (response.body()!=null&&response.body().getRecommend()!=null) {
            recommend = response.body().getRecommend();
        }
    }

    /**
     * isFromCache suppresses the scroll and the hint animation, because cached data is not new
     * content.
     */
    private void assembleDatas(boolean isDropDown, VideoListInfo videoListInfo, boolean isFromCache) {
        // Merges one response into the adapter, and a null body changes nothing. A pull-down
        // removes the previous hint row and, once past the first load, adds a new one at the end
        // of the batch. It then replaces the list when mRefreshFlag is 1 or inserts the batch at
        // index 0 when it is 0. A load-more just appends.
        if (videoListInfo == null) {
            return;
        }
        // The first response starts from an empty list, dropping whatever the adapter held before,
        // including cache rows shown by loadingError.
        if(isFirst)
        {
            adapter.getData().clear();
        }
        List<MultiItemEntity> data = videoListInfo.getItemList();
        if (isDropDown) {

            // A positive index means an earlier pull-down inserted a hint row there. Load-more
            // pages only append after it, so the index still points at that row.
            if (mLastReadPosition > 0) {
                  adapter.remove(mLastReadPosition);
            } else if (adapter.getData().size() > 0) {
                // 如果没有用户阅读的最后一条记录，则删除首尾的刷新提示项
                int mLastReadPosition = adapter.getData().size() - 1;
                Object obj = adapter.getData().get(mLastReadPosition);
                // The casts assume every adapter item is a MultiItemEntity. Index 0 is read only
                // if an item remains after any tail removal.
                if (10002 == ((MultiItemEntity) obj).getItemType()) {
                    adapter.remove(mLastReadPosition);
                }
                if (adapter.getData().size() > 0 && 10002 == ((MultiItemEntity) adapter.getData().get(0)).getItemType()) {
                    adapter.remove(0);
                }
            }

            if (!isFirst) {
                // The hint row goes at the end of the new batch, so after insertion at index 0 it
                // sits between the new items and the older ones.
                data.add(new BlankEntity(10002));
            }

            if (mRefreshFlag==0) {
                if (recommend.size()>0) {
                    // The recommended videos are put ahead of the new batch and count toward its
                    // size below.
                    data.addAll(0,recommend);
                }
                adapter.addData(0, data);
            }
            else {
                adapter.replaceData(data);
            }

            if (!isFirst) {
                // Example: 2 recommended videos, 5 new items and the hint row give a batch of 8
                // inserted at 0. The hint row is then at index 7, and the next pull-down removes
                // it there.
                mLastReadPosition = data.size() - 1;
            }
            // 非首次请求且不是缓存数据时，滚动到顶部
            if (isFirst || isFromCache) {
            } else {
                recyclerView.scrollToPosition(0);
            }

            if (!isFromCache) {
                // Starting the animation makes the hint visible, and its end hides it again
                // through the listener set in onCreateViewLazy.
                aQuery.id(R.id.newRecommendationsHint).text("为你推荐"+videoListInfo.getItemList().size()+"条新视频").getView().startAnimation(mNewRecommendationsAnimation);
            }
        } else {
            // Load-more pages are appended without a hint row and without the recommend list.
            adapter.addData(videoListInfo.getItemList());
        }

    }

    @Override
    public boolean needLoadMore(Response<VideoListInfo> response) {
        // Paging continues only when the body has a non-empty getList or a non-empty recommend
        // list; a null body stops it.
        return response.body()!=null&&((response.body().getList()!=null&&response.body().getList().size()>0)||(response.body().getRecommend()!=null&&response.body().getRecommend().size()>0));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared VideoPlayerManager whenever the fragment pauses, and onResume resumes
        // it, so playback does not go on while the fragment is paused.
        VideoPlayerManager.getInstance().onPause(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        //  旋转屏幕时绑定控制器
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void loadingError(boolean isDropDown) {
        // With no cached page, the base error handling runs. Otherwise the cached page is shown in
        // its place and the base handler is not called.
        String cacheStr = PreferencesUtils.getString(getApplicationContext(), cacheKey, "");
        if (StrUtil.isBlank(cacheStr)) {
            super.loadingError(isDropDown);
        } else {
            Gson gson = new Gson();
            VideoListInfo videoListInfo = gson.fromJson(cacheStr, VideoListInfo.class);
                // This is treated as a pull-down, so a hint row may be inserted, but the scroll
                // is left untouched.
                assembleDatas(true, videoListInfo, true);
        }
    }

    public void stopPlayer(){
        // Performs the same player pause as onPause, for callers outside the fragment lifecycle.
        VideoPlayerManager.getInstance().onPause(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FromHomeBack fromHomeBack) {
        if (fromHomeBack!=null)
        {
            // Forces a full refresh: scroll to the top, set mRefreshFlag to 1 so the response
            // replaces the list, then reload.
            recyclerView.scrollToPosition(0);
            mRefreshFlag = 1;
           getFirstData();

        }
    }
}
