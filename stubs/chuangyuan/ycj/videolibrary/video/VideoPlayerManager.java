// Stand-in for yjPlay / VideoPlayModule (chuangyuan.ycj.videolibrary), which no registry serves: keeps the one
// player that is playing, so that starting another releases it and the screen's lifecycle reaches it.
package chuangyuan.ycj.videolibrary.video;

import android.content.res.Configuration;

public class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    private ManualPlayer mVideoPlayer;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    void setCurrentVideoPlayer(ManualPlayer player) {
        if (mVideoPlayer != null && mVideoPlayer != player) {
            mVideoPlayer.releasePlayers();
        }
        mVideoPlayer = player;
    }

    void clearCurrentVideoPlayer(ManualPlayer player) {
        if (mVideoPlayer == player) {
            mVideoPlayer = null;
        }
    }

    /**
     * Pauses the current player; with isReset it is released and shows its preview again.
     */
    public void onPause(boolean isReset) {
        if (mVideoPlayer != null) {
            if (isReset) {
                mVideoPlayer.releasePlayers();
            } else {
                mVideoPlayer.onPause();
            }
        }
    }

    public void onResume() {
        if (mVideoPlayer != null) {
            mVideoPlayer.onResume();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mVideoPlayer != null) {
            mVideoPlayer.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Leaves full screen when the current player is in it; true if it was.
     */
    public boolean onBackPressed() {
        if (mVideoPlayer != null && mVideoPlayer.isFullscreen()) {
            mVideoPlayer.getVideoPlayerView().getExoFullscreen().performClick();
            return true;
        }
        return false;
    }
}
