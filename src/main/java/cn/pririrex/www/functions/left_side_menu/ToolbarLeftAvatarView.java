/*
 * Shows the signed-in user's avatar in a circle with a small red dot over its top-right corner,
 * and makes the avatar pulse while the message center reports new interest items. The avatar image
 * follows the login state: it is set in the constructor and again on each state change once the
 * view is registered. setMessageCenterManager must be called with a key to start the red-dot and
 * login callbacks, and release with the same key to stop them and clear the pulse.
 */
package cn.pririrex.www.functions.left_side_menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's avatar at the left of each tab's toolbar. A tap opens the left side menu through the
 * listener; a red point shows unread news from the message center, and the avatar beats while
 * there is some.
 */
public class ToolbarLeftAvatarView extends FrameLayout implements MessageCenterManager.RedPointListener, StateManager.StateListener {
    private CircleImageView mAvatar;
    private View mRedPoint;
    private ToolbarLeftIconClickListener mListener;
    /**
     * Non-null only while the pulse runs; startHeartBeat uses it as a guard and stopAnimations
     * resets it.
     */
    private Animation mHeartBeat;

    public ToolbarLeftAvatarView(Context context) {
        this(context, null);
    }

    public ToolbarLeftAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAvatar = new CircleImageView(context);
        mAvatar.setImageResource(R.drawable.new_avatar_place_holder);
        addView(mAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 8 dp converted to pixels, so the dot keeps the same physical size on every screen
        // density.
        int pointSize = Common.dip2px(context, 8);
        mRedPoint = new View(context);
        GradientDrawable point = new GradientDrawable();
        point.setShape(GradientDrawable.OVAL);
        point.setColor(Color.RED);
        mRedPoint.setBackground(point);
        // The dot starts hidden and is first evaluated when setMessageCenterManager calls
        // updateRedPoint.
        mRedPoint.setVisibility(GONE);
        addView(mRedPoint, new LayoutParams(pointSize, pointSize, Gravity.TOP | Gravity.END));

        // A tap made before a listener is set is still tracked but opens nothing.
        setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftIconClicked();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Loads the avatar once for the state at creation; later logins and logouts arrive only
        // after registration through onStateChange.
        showAvatar();
    }

    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener listener) {
        mListener = listener;
    }

    /**
     * Registers this view with the message center under the toolbar's own key, and with the login
     * state so the avatar follows sign in and out.
     */
    public void setMessageCenterManager(String key) {
        MessageCenterManager.getInstance().addRedPointListener(key, this);
        StateManager.getDefaultInstance().registe(this);
        // Applies the current count at once instead of waiting for the next message-center
        // callback.
        updateRedPoint();
    }

    public void release(String key) {
        MessageCenterManager.getInstance().removeRedPointListener(key);
        StateManager.getDefaultInstance().unregiste(this);
        stopAnimations(getContext());
    }

    public void stopAnimations(Context context) {
        mAvatar.clearAnimation();
        // Clearing the field lets a later startHeartBeat start a new animation.
        mHeartBeat = null;
    }

    @Override
    public void updateRedPoint() {
        // Any count above zero shows the dot and pulses, so 3 or 1 behave alike; 0 hides the dot
        // and stops the pulse.
        boolean hasNews = MessageCenterManager.getInstance().getNewInterestCount() > 0;
        mRedPoint.setVisibility(hasNews ? VISIBLE : GONE);
        if (hasNews) {
            startHeartBeat();
        } else {
            stopAnimations(getContext());
        }
    }

    @Override
    public void onStateChange(BaseState state) {
        showAvatar();
    }

    private void showAvatar() {
        // The layout editor's preview has no state manager to ask, so it keeps the placeholder.
        if (isInEditMode()) {
            return;
        }
        BaseState state = StateManager.getDefaultInstance().getCurState();
        // Both checks must pass; a logged-in flag with any other state type still shows the
        // placeholder.
        if (StateManager.getDefaultInstance().isLogin() && state instanceof LoginState) {
            ImageLoaderUtil.loadImage(getContext(), Common.AnalyseImageURL(((LoginState) state).getAvatar()),
                    R.drawable.new_avatar_place_holder, R.drawable.new_avatar_place_holder, mAvatar);
        } else {
            mAvatar.setImageResource(R.drawable.new_avatar_place_holder);
        }
    }

    private void startHeartBeat() {
        // Repeated red-dot updates while news persists would otherwise restart the animation from
        // its first frame.
        if (mHeartBeat != null) {
            return;
        }
        // Scales from 1 to 1.15 around the centre; with REVERSE and 400 ms each way, one
        // grow-and-shrink beat lasts 800 ms and repeats until cleared.
        mHeartBeat = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mHeartBeat.setDuration(400);
        mHeartBeat.setRepeatMode(Animation.REVERSE);
        mHeartBeat.setRepeatCount(Animation.INFINITE);
        mAvatar.startAnimation(mHeartBeat);
    }
}
