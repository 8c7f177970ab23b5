/*
 * Hands out video ad players made by an IBridge that is loaded lazily and shared across calls; the
 * list overload repeats the single-ad lookup for each ad.
 */
package com.ak.android.player;

import android.app.Activity;

import com.ak.android.bridge.BridgeLoader;
import com.ak.android.bridge.IBridge;
import com.ak.android.engine.navvideo.NativeVideoAd;

import java.util.ArrayList;

public final class AKPlayer {

    /**
     * Loaded from the activity's Application on first use and kept afterwards; if loading returns
     * null it stays null and loading is tried again on the next call.
     */
    private static IBridge bridge;
    
    public static VideoAdPlayer getVideoAdPlayer(Activity activity, final NativeVideoAd nativeVideoAd, boolean showMuteButton) {

        if (bridge == null) {
            bridge = BridgeLoader.load(activity.getApplication());
        }
        if(bridge != null) {
            return (VideoAdPlayer) bridge.getVideoAdPlayer(activity, nativeVideoAd, showMuteButton);
        }
        return null;
    }

    /**
     * Keeps the input order and adds one entry per ad, so the result matches videos in size, with
     * null wherever no bridge could be loaded; an empty input gives an empty list.
     */
    public static ArrayList<VideoAdPlayer> getVideoAdPlayer(Activity activity, ArrayList<NativeVideoAd> videos, boolean showMuteButton) {
        ArrayList<VideoAdPlayer> players = new ArrayList<VideoAdPlayer>();
        for (NativeVideoAd video : videos) {
            players.add(getVideoAdPlayer(activity, video, showMuteButton));
        }
        return players;
    }

}
