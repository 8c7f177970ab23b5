/*
 * Binds two row types for the video list: type 10001 rows are VideoModel items played inline, and
 * type 10002 rows are the refresh hint. Video holders are built in onCreateDefViewHolder, each
 * with its own ManualPlayer, while the hint layout is registered through addItemType. convert
 * dispatches on item type. Video rows get their text, player source and analytics, and share and
 * hint taps are routed to listeners the fragment installs through the two setters.
 */
package cn.pririrex.www.functions.home.video;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.pririrex.www.callback.LastPositionClickListener;
import cn.pririrex.www.callback.ShareArticleListener;
import cn.pririrex.www.entities.home.VideoModel;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class VideoListFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Each VideoViewHolder casts this to Activity, so the adapter must be created with an Activity
     * context.
     */
    private Context mContext;
    private ShareArticleListener shareArticleListener;
    private LastPositionClickListener lastPositionClickListener;

    public VideoListFragmentAdapter(Context context,List<MultiItemEntity> data) {
        super(data);
        mContext=context;

        // Only the hint type is registered here; type 10001 rows are inflated in
        // onCreateDefViewHolder instead.
        addItemType(10002, R.layout.item_main_refresh);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Video rows get a VideoViewHolder so the player fields exist; any other type falls back
        // to the base holder.
        if (viewType==10001)
        {
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_listitem, parent, false);
            return new VideoViewHolder(view);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 10001: {
                // Every item of type 10001 must be a VideoModel, or this cast throws.
                VideoModel videoModel = (VideoModel) item;
                executeVideoList((VideoViewHolder) helper,videoModel);
                break;
            }
            case 10002:
            {
                // The listener is attached on each bind. With no lastPositionClickListener set,
                // the callback is skipped but the click is still tracked.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (lastPositionClickListener !=null)
                            {
                                lastPositionClickListener.onViewClicked();
                            }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            }
            default:
                break;
        }

    }

    /**
     * Rebinds a possibly recycled holder, overwriting its texts, player title, uri, tag and
     * preview image each time.
     */
    private void executeVideoList(final VideoViewHolder helper, VideoModel videoModel) {
        helper.setText(R.id.commentCountTv,videoModel.getCommentCount()+"");

       helper.setText(R.id.tagTv,videoModel.getTag());

        helper.setText(R.id.exo_controls_title2,videoModel.getTitle());

        helper.exoPlayerManager.setTitle(videoModel.getTitle());

        helper.exoPlayerManager.setPlayUri(videoModel.getVideo());

        // The player's tag records the adapter position at bind time.
        helper.exoPlayerManager.setTag(helper.getAdapterPosition());

        // Copying the preview image into item4 lets the fragment's share callback attach an image.
        if (videoModel.getApp()!=null&&videoModel.getApp().getArguments()!=null) {
            videoModel.getApp().getArguments().setItem4(videoModel.getImage());
        }

        ImageLoaderUtil.loadImage(mContext, Common.AnalyseImageURL(videoModel.getImage()),  R.drawable.default_background, R.drawable.default_background, helper.playerView.getPreviewImage());

        // A listener is added on every bind. onPlayStart sends one analytics event for plays in
        // the first three rows (positions 0 to 2), and onPlayEnd passes null to the same add
        // method.
        helper.exoPlayerManager.addVideoInfoListener(new VideoInfoListener() {
            @Override
            public void onPlayStart(long playedPosition) {
                if (helper.getAdapterPosition()<3){
                    MobclickAgent.onEvent(mContext, "Video_list_Top_3");
                }
            }

            @Override
            public void onPlayEnd() {
                helper.exoPlayerManager.addVideoInfoListener(null);
            }

            @Override
            public void isPlaying(boolean isPlaying) {

            }

            @Override
            public void onLoadingChanged() {

            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {

            }
        });

        // Tapping the title area hands the video's app entity to AppClickListener.
        helper.getView(R.id.titlePnl).setOnClickListener(new AppClickListener(videoModel.getApp(),mContext));

        // Share taps pass the item's app, title and url. Without a listener only the click is
        // tracked.
        helper.getView(R.id.shareIv).setOnClickListener(v ->  {
            if (shareArticleListener!=null) {
                shareArticleListener.onShare(videoModel.getApp(),videoModel.getTitle(),videoModel.getUrl());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
    public void setShareArticleListener(ShareArticleListener shareArticle) {
        shareArticleListener = shareArticle;
    }
    public void setLastPositionClickListener(LastPositionClickListener listener) {
        this.lastPositionClickListener = listener;
    }
    /**
     * Holds the player view and the ManualPlayer built on it, and executeVideoList reads both
     * fields directly.
     */
    public class VideoViewHolder extends BaseViewHolder {
        private VideoPlayerView playerView;
        private ManualPlayer exoPlayerManager;
        public VideoViewHolder(View view) {
            super(view);
            playerView =  view.findViewById(R.id.detail_player);
            exoPlayerManager = new ManualPlayer((Activity) mContext, playerView);
        }

    }
}
