package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.callback.AdvertListener;

/**
 * Common state of the splash ad kits: where the ad is shown, who is told about clicks and dismiss,
 * and whether the splash may move on to the main screen.
 */
public abstract class BaseAdvertKit {
    protected Activity mActivity;
    protected RelativeLayout mContainer;
    protected TextView mSkipView;
    protected AdvertListener mAdvertListener;
    /**
     * False until the ad is clicked, dismissed or skipped.
     */
    private boolean canJump = false;

    public void setAdvertListener(AdvertListener advertListener) {
        mAdvertListener = advertListener;
    }

    public boolean isCanJump() {
        return canJump;
    }

    public void setCanJump(boolean canJump) {
        this.canJump = canJump;
    }

    abstract void getSplashAdvert();

    abstract void release();
}
