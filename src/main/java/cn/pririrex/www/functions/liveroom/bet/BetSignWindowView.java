/*
 * Builds a small popup in code (title, streak text, sign button) over a weak reference to the
 * activity. setCombo sets the streak, getSign opens the popup after the decor view is ready, and
 * the button calls the daily-sign endpoint, closing the popup on any reply and either notifying
 * the listener or showing the server's status as a toast.
 */
package cn.pririrex.www.functions.liveroom.bet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.pririrex.www.entities.LiveBetCallbackInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.lang.ref.WeakReference;

import retrofit2.Response;

/**
 * The daily sign-in window for gold beans: shows how many days in a row the user has signed and
 * signs today on the server. The listener is told once the sign-in succeeds.
 */
public class BetSignWindowView {
    /**
     * Weak, so a popup kept by a listener does not keep a finished activity alive.
     */
    private WeakReference<FragmentActivity> mActivity;
    private PopupWindow mPopupWindow;
    private TextView mComboTv;
    private SignSuccessfulListerner mListener;
    private int mCombo;

    public BetSignWindowView(FragmentActivity activity) {
        mActivity = new WeakReference<>(activity);
        int padding = Common.dip2px(activity, 20);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(activity);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setText("每日签到领金豆");
        content.addView(title);

        mComboTv = new TextView(activity);
        mComboTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mComboTv.setPadding(0, padding / 2, 0, padding / 2);
        content.addView(mComboTv);

        TextView signBtn = new TextView(activity);
        signBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        signBtn.setTextColor(Color.WHITE);
        signBtn.setBackgroundColor(activity.getResources().getColor(R.color.NewRedTheme));
        signBtn.setGravity(Gravity.CENTER);
        signBtn.setPadding(padding, padding / 2, padding, padding / 2);
        signBtn.setText("签到");
        signBtn.setOnClickListener(v -> {
            sign();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        content.addView(signBtn);

        // Focusable, so with outside touches on and a background set, a touch outside or back
        // closes it.
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }

    public void setSignSuccessfulListerner(SignSuccessfulListerner listener) {
        mListener = listener;
    }

    /**
     * Days signed in a row before today.
     */
    public void setCombo(int combo) {
        mCombo = combo;
    }

    /**
     * Opens the sign-in window over the activity.
     */
    public void getSign() {
        FragmentActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The streak text is written at each opening, so the latest setCombo value is shown.
        mComboTv.setText("已连续签到 " + mCombo + " 天");
        View root = activity.getWindow().getDecorView();
        // Posting to the decor view delays showing until the window can host a popup; the checks
        // are repeated because the activity may finish, or the popup open, before the post runs.
        root.post(() -> {
            if (!activity.isFinishing() && !mPopupWindow.isShowing()) {
                mPopupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
            }
        });
    }

    private void sign() {
        VipcDataClient.getInstance().getJCGame().dailySign().enqueue(new MyRetrofitCallback<LiveBetCallbackInfo>() {
            @Override
            protected void responseSuccessful(Response<LiveBetCallbackInfo> response) {
                super.responseSuccessful(response);
                // Closed on every successful HTTP reply, whether or not the sign-in itself was
                // accepted.
                mPopupWindow.dismiss();
                // Only the status "ok" counts as signed; any other status text is shown to the
                // user as given.
                if (response.body() != null && "ok".equals(response.body().getStatus())) {
                    if (mListener != null) {
                        mListener.onSignSuccessful();
                    }
                } else if (mActivity.get() != null && response.body() != null) {
                    // The application context keeps the toast from holding the activity.
                    ToastUtils.show(mActivity.get().getApplicationContext(), response.body().getStatus());
                }
            }
        });
    }

    public interface SignSuccessfulListerner {
        void onSignSuccessful();
    }
}
