// Stand-in for yjPlay / VideoPlayModule (chuangyuan.ycj.videolibrary), which no registry serves: a player that
// starts when asked (or when its preview's play key is tapped), playing its URI with ExoPlayer into its
// VideoPlayerView, and that follows the screen's lifecycle and full-screen rotation.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.utils.VideoPlayUtils;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public class ManualPlayer {
    private final Activity activity;
    private final VideoPlayerView videoPlayerView;
    private SimpleExoPlayer player;
    private String playUri;
    private int tag;
    private VideoInfoListener videoInfoListener;
    private boolean resumePlayWhenReady;
    private boolean playStarted;
    private int portraitHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY && !playStarted) {
                playStarted = true;
                if (videoInfoListener != null) {
                    videoInfoListener.onPlayStart(player.getCurrentPosition());
                }
            } else if (state == Player.STATE_ENDED) {
                videoPlayerView.showPreview(true);
                if (videoInfoListener != null) {
                    videoInfoListener.onPlayEnd();
                }
            }
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            if (videoInfoListener != null) {
                videoInfoListener.onLoadingChanged();
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (videoInfoListener != null) {
                videoInfoListener.isPlaying(isPlaying);
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (videoInfoListener != null) {
                videoInfoListener.onPlayerError(error);
            }
        }
    };

    public ManualPlayer(Activity activity, VideoPlayerView videoPlayerView) {
        this.activity = activity;
        this.videoPlayerView = videoPlayerView;
        videoPlayerView.setOnPlayClickListener(v -> startPlayer());
        // The full-screen key turns the screen: landscape is full screen, portrait leaves it.
        videoPlayerView.getExoFullscreen().setOnClickListener(v -> activity.setRequestedOrientation(isFullscreen()
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE));
    }

    public VideoPlayerView getVideoPlayerView() {
        return videoPlayerView;
    }

    public void setTitle(String title) {
        videoPlayerView.setTitle(title);
    }

    /**
     * A new URI stops what is playing; startPlayer plays it.
     */
    public void setPlayUri(String uri) {
        if (player != null) {
            releasePlayers();
        }
        playUri = uri;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void addVideoInfoListener(VideoInfoListener videoInfoListener) {
        this.videoInfoListener = videoInfoListener;
    }

    public void startPlayer() {
        if (playUri == null) {
            return;
        }
        VideoPlayerManager.getInstance().setCurrentVideoPlayer(this);
        if (player == null) {
            player = new SimpleExoPlayer.Builder(activity).build();
            player.setVideoSurfaceView(videoPlayerView.getSurfaceView());
            player.addListener(playerListener);
            player.setMediaItem(MediaItem.fromUri(playUri));
            player.prepare();
            playStarted = false;
        }
        player.setPlayWhenReady(true);
        videoPlayerView.showPreview(false);
    }

    public void releasePlayers() {
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
        resumePlayWhenReady = false;
        videoPlayerView.showPreview(true);
        VideoPlayerManager.getInstance().clearCurrentVideoPlayer(this);
    }

    public void onPause() {
        if (player != null) {
            resumePlayWhenReady = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }

    public void onResume() {
        if (player != null && resumePlayWhenReady) {
            player.setPlayWhenReady(true);
        }
    }

    public void onDestroy() {
        releasePlayers();
    }

    boolean isFullscreen() {
        return VideoPlayUtils.getOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * In landscape the video fills the screen with the status bar hidden; portrait restores its
     * height.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        ViewGroup.LayoutParams params = videoPlayerView.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (params != null && params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                portraitHeight = params.height;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                videoPlayerView.setLayoutParams(params);
            }
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.height = portraitHeight;
                videoPlayerView.setLayoutParams(params);
            }
        }
    }
}
