/*
 * Builds the whole menu in code when constructed and adds it as the start drawer of the given
 * DrawerLayout. The header is kept in step with sign-in state through StateManager and with
 * recharges through EventBus. The constructor registers with both, so release must be called to
 * unregister and to remove the panel; after release the DrawerLayout reference is null and the
 * manager must not be used again. Entries start an activity, open a fragment inside
 * FragmentHostActivity by class name, or send the user through sign-in first with startWithLogin.
 */
package cn.pririrex.www.functions.left_side_menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.pririrex.www.activities.AboutActivity;
import cn.pririrex.www.activities.AppRecommendActivity;
import cn.pririrex.www.activities.AccountManageActivity;
import cn.pririrex.www.activities.CircleActivity;
import cn.pririrex.www.activities.FeedBackActivity;
import cn.pririrex.www.activities.FragmentHostActivity;
import cn.pririrex.www.activities.IndustryArticlesActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.MainSearchActivity;
import cn.pririrex.www.activities.SubscriptActivity;
import cn.pririrex.www.activities.VerifyActivity;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.event.RechargeEvent;
import cn.pririrex.www.functions.discovery.DiscoveryFragment;
import cn.pririrex.www.functions.home.sportsnews.MainSportsNewsFragment;
import cn.pririrex.www.functions.home.video.VideoListFragment;
import cn.pririrex.www.functions.recharge.RechargeActivity;
import cn.pririrex.www.functions.userassignment.AssigmentListActivity;
import cn.pririrex.www.handlers.UpdateHandler;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The left side menu of the main screen: the user's avatar and name (sign in when signed out),
 * real-name status, gold bean balance, and entries to the screens and fragments that have no
 * other way in, tasks, recharge, feedback, about and the update check. The menu panel scrolls in
 * the DrawerLayout's start drawer.
 */
public class LeftSideMenuManager implements StateManager.StateListener {
    /**
     * The drawer that holds the panel; release sets it to null.
     */
    private DrawerLayout mDrawerLayout;
    /**
     * The drawer's context, used to build every view and to start every screen from the menu.
     */
    private Context mContext;
    /**
     * Vertical list of the header and the entries; addItem appends to it, so call order is the
     * on-screen order.
     */
    private LinearLayout mMenuView;
    private ScrollView mScrollView;
    private CircleImageView mAvatar;
    private TextView mNameTv;
    private TextView mVerifyTv;
    private TextView mBeanTv;
    /**
     * Dot inside the update entry; it stays hidden until showSettingRedPoint, and nothing here
     * hides it again.
     */
    private View mSettingRedPoint;

    public LeftSideMenuManager(DrawerLayout drawerLayout) {
        mDrawerLayout = drawerLayout;
        mContext = drawerLayout.getContext();
        // The views must exist before refreshUserInfo, which writes into them.
        initMenuView();
        // These two registrations are undone only in release.
        StateManager.getDefaultInstance().registe(this);
        EventBus.getDefault().register(this);
        refreshUserInfo();
    }

    private void initMenuView() {
        mMenuView = new LinearLayout(mContext);
        mMenuView.setOrientation(LinearLayout.VERTICAL);
        mMenuView.setBackgroundColor(Color.WHITE);
        // Clickable so that taps on empty parts of the panel are consumed rather than reaching the
        // content under the drawer.
        mMenuView.setClickable(true);
        int padding = dp(16);

        LinearLayout header = new LinearLayout(mContext);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER_HORIZONTAL);
        header.setPadding(padding, dp(48), padding, padding);
        mAvatar = new CircleImageView(mContext);
        mAvatar.setImageResource(R.drawable.new_avatar_place_holder);
        header.addView(mAvatar, new LinearLayout.LayoutParams(dp(64), dp(64)));
        mNameTv = newText(16, Color.BLACK);
        header.addView(mNameTv);
        mVerifyTv = newText(12, Color.GRAY);
        mVerifyTv.setVisibility(View.GONE);
        header.addView(mVerifyTv);
        mBeanTv = newText(12, Color.GRAY);
        header.addView(mBeanTv);
        // Checks sign-in when tapped, not when the view is built: account management if signed in,
        // sign in otherwise.
        header.setOnClickListener(v -> {
            if (StateManager.getDefaultInstance().isLogin()) {
                mContext.startActivity(new Intent(mContext, AccountManageActivity.class));
            } else {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The verify text only shows when signed in, and refreshVerifyStatus turns its clicks off
        // once the user is verified.
        mVerifyTv.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, VerifyActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mMenuView.addView(header);
        // The search screen gets the saved keywords as a bundle under "keys", nested inside the
        // intent under "keys" as well.
        addItem("搜索", v -> mContext.startActivity(new Intent(mContext, MainSearchActivity.class).putExtra("keys", searchHistory())));
        // Fragments are opened by class name inside FragmentHostActivity; this entry passes a null
        // title.
        addItem("发现", v -> startFragment(null, DiscoveryFragment.class.getName()));
        addItem("视频", v -> startFragment("视频", VideoListFragment.class.getName()));
        addItem("体育资讯", v -> startFragment("体育资讯", MainSportsNewsFragment.class.getName()));
        addItem(mContext.getString(R.string.IndustryArticle), v -> mContext.startActivity(new Intent(mContext, IndustryArticlesActivity.class)));
        addItem("订阅", v -> mContext.startActivity(new Intent(mContext, SubscriptActivity.class)));
        addItem("应用推荐", v -> mContext.startActivity(new Intent(mContext, AppRecommendActivity.class)));

        // These two need a signed-in user; a signed-out tap opens sign in instead, and the target
        // is not opened afterward.
        addItem("我的任务", v -> startWithLogin(new Intent(mContext, AssigmentListActivity.class)));
        addItem("充值", v -> startWithLogin(new Intent(mContext, RechargeActivity.class).putExtra("payType", 0)));
        addItem("圈子", v -> mContext.startActivity(new Intent(mContext, CircleActivity.class)));
        addItem("意见反馈", v -> mContext.startActivity(new Intent(mContext, FeedBackActivity.class)));
        addItem("关于我们", v -> mContext.startActivity(new Intent(mContext, AboutActivity.class)));
        // addItem returns the entry's FrameLayout so the red dot can be layered inside it.
        FrameLayout update = addItem("检查更新", v -> UpdateHandler.getInstance().checkUpdate(mContext, true));
        // Red point of the update entry, shown when a newer version exists.
        mSettingRedPoint = new View(mContext);
        GradientDrawable point = new GradientDrawable();
        point.setShape(GradientDrawable.OVAL);
        point.setColor(Color.RED);
        mSettingRedPoint.setBackground(point);
        mSettingRedPoint.setVisibility(View.GONE);
        // Pinned to the end and centred vertically, with a right margin equal to the entry text's
        // 16dp side padding.
        FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.END | Gravity.CENTER_VERTICAL);
        pointParams.rightMargin = padding;
        update.addView(mSettingRedPoint, pointParams);

        mScrollView = new ScrollView(mContext);
        mScrollView.setBackgroundColor(Color.WHITE);
        mScrollView.addView(mMenuView);
        // 280dp wide and full height; START gravity is what makes DrawerLayout treat this child as
        // the start drawer.
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(dp(280), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);
        // release removes this same ScrollView from the drawer.
        mDrawerLayout.addView(mScrollView, params);
    }

    private void startFragment(String title, String fragment) {
        // The title and the fragment's class name travel as the "title" and "fragment" extras.
        mContext.startActivity(new Intent(mContext, FragmentHostActivity.class).putExtra("title", title).putExtra("fragment", fragment));
    }

    /**
     * The recent searches (MainSearchActivity.KEYS, newest first) as the search screen reads them:
     * a bundle holding the list under "keys".
     */
    private Bundle searchHistory() {
        ArrayList<String> keys = new ArrayList<>();
        // Reads the slots in KEYS order and skips empty ones, so slots holding a, nothing and b
        // give [a, b] with no gap.
        for (String slot : MainSearchActivity.KEYS) {
            String keyword = PreferencesUtils.getString(mContext, slot);
            if (!StrUtil.isEmpty(keyword)) {
                keys.add(keyword);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("keys", keys);
        return bundle;
    }

    /**
     * Appends a full-width entry to mMenuView and returns its FrameLayout so extra views can be
     * placed inside. A tap runs the given listener first, then records the click for analytics.
     */
    private FrameLayout addItem(String title, View.OnClickListener listener) {
        FrameLayout item = new FrameLayout(mContext);
        TextView textView = newText(15, Color.BLACK);
        textView.setText(title);
        textView.setPadding(dp(16), dp(14), dp(16), dp(14));
        item.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(v -> {
            listener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mMenuView.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    private TextView newText(int sp, int color) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * All menu sizes are given in dp and converted to pixels for this context through
     * Common.dip2px.
     */
    private int dp(int value) {
        return Common.dip2px(mContext, value);
    }

    /**
     * A signed-out user is sent to sign in, and the given intent is dropped.
     */
    private void startWithLogin(Intent intent) {
        if (StateManager.getDefaultInstance().isLogin()) {
            mContext.startActivity(intent);
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    private void refreshUserInfo() {
        BaseState state = StateManager.getDefaultInstance().getCurState();
        // Both checks are needed, because only a LoginState supplies the nickname, the bean count
        // and the avatar.
        if (StateManager.getDefaultInstance().isLogin() && state instanceof LoginState) {
            LoginState loginState = (LoginState) state;
            mNameTv.setText(loginState.getNickname());
            // RechargeEvent can later overwrite this count without any state change.
            mBeanTv.setText(loginState.getIntegration() + " 金豆");
            ImageLoaderUtil.loadImage(mContext, Common.AnalyseImageURL(loginState.getAvatar()),
                    R.drawable.new_avatar_place_holder, R.drawable.new_avatar_place_holder, mAvatar);
        } else {
            // The signed-out reset also hides the verify text, since that status belonged to the
            // previous user.
            mNameTv.setText("点击登录");
            mBeanTv.setText("");
            mVerifyTv.setVisibility(View.GONE);
            mAvatar.setImageResource(R.drawable.new_avatar_place_holder);
        }
    }

    /**
     * Shows the signed-in user's real-name status; the unverified text leads to verification.
     */
    public void refreshVerifyStatus(Boolean verified) {
        // A null status, like being signed out, hides the text; true shows the verified text and
        // makes it not clickable.
        if (!StateManager.getDefaultInstance().isLogin() || verified == null) {
            mVerifyTv.setVisibility(View.GONE);
            return;
        }
        mVerifyTv.setVisibility(View.VISIBLE);
        mVerifyTv.setText(verified ? "已实名认证" : "未实名认证，去认证");
        // Clicks reach VerifyActivity only while the user is unverified.
        mVerifyTv.setClickable(!verified);
    }

    public void showSettingRedPoint() {
        mSettingRedPoint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateChange(BaseState state) {
        // Any state change, sign-in or sign-out, rebuilds the header from the current state rather
        // than from the state passed in.
        refreshUserInfo();
    }

    /**
     * Runs on the main thread because it writes a TextView; the cast to int cuts off any fraction
     * rather than rounding it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
        if (StateManager.getDefaultInstance().isLogin()) {
            mBeanTv.setText((int) event.getIntegration() + " 金豆");
        }
    }

    /**
     * Undoes the constructor's two registrations and removes the panel; call it once, because
     * mDrawerLayout is null afterward and a second call would throw.
     */
    public void release() {
        StateManager.getDefaultInstance().unregiste(this);
        EventBus.getDefault().unregister(this);
        mDrawerLayout.removeView(mScrollView);
        mDrawerLayout = null;
    }
}
