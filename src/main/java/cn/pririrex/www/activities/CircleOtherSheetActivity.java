/*
 * Profile page for another user, identified by the "uid" intent extra. It binds the fetched user
 * info into a collapsing header, hosts a single chat tab in a view pager, and offers a
 * follow/unfollow menu action. onCreate sets up the binding, colours and pager, then starts
 * getUserInfo. Its result is bound into the layout and passed to setMenuItem. onCreateOptionsMenu
 * also calls setMenuItem, so whichever of the menu and the data arrives second sets the menu
 * title. Page selections are broadcast on RxBus, and header and list clicks go either to
 * ClickHandlers or to the follow and fan list activities.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.CircleUserInfo;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.event.OnPageSelectedEvent;
import cn.pririrex.www.event.RxBus;
import cn.pririrex.www.fragments.CircleSheetChatFragment;
import cn.pririrex.www.handlers.ClickHandlers;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;
import com.app.vipc.databinding.ActivityCircleNewHomePageBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Protected members let subclasses swap the pager adapter, the uid source and the colour while
 * reusing the layout, menu and click routing.
 */
public class CircleOtherSheetActivity extends BaseActivity implements View.OnClickListener {

    protected SlidingTabLayout slidingTabLayout;
    protected CollapsingToolbarLayout toolbarLayout;
    protected ViewPager viewPager;
    protected ActivityCircleNewHomePageBinding binding;
    /**
     * First item of the inflated menu. It stays null until onCreateOptionsMenu runs, which is why
     * setMenuItem checks it.
     */
    protected MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_new_home_page);
        viewPager = binding.viewpager;
        toolbarLayout = binding.toolbarLayout;
        setStatusActionBarColor(getActionBarColor());
        // Below API 21, shrink the collapsing toolbar by one and a half action bar heights
        if (Build.VERSION.SDK_INT < 21) {
            TypedArray actionbarSizeTypedArray = obtainStyledAttributes(new int[]{
                    android.R.attr.actionBarSize
            });
            float actionBarSize = actionbarSizeTypedArray.getDimension(0, 0);
            // For example, a 300px toolbar with a 56px action bar becomes 300 - 84 = 216px.
            toolbarLayout.getLayoutParams().height = (int) (toolbarLayout.getLayoutParams().height - actionBarSize * 1.5);
        }
        // Keeps pages up to 10 positions from the current one alive instead of destroying and
        // recreating their fragments.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(generateAdapter());
        getUserInfo();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Broadcasts the selected index so any subscriber to OnPageSelectedEvent can react
                // to tab changes.
                RxBus.getDefault().send(new OnPageSelectedEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * colorId is a colour resource id. It tints the status bar at 0.9 alpha and becomes the action
     * bar background.
     */
    protected void setStatusActionBarColor(int colorId) {
        tintManager.setStatusBarTintResource(colorId);
        tintManager.setStatusBarAlpha(0.9f);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(colorId)));
    }

    protected CacheFragmentStatePagerAdapter generateAdapter() {
        return new CircleSheetAdapter(getSupportFragmentManager());
    }

    protected void getUserInfo() {
        String uid = getUid();
        // The nickname passed by the caller is shown at once, before the network result arrives.
        String nickName = getIntent().getStringExtra("nickName");
        getSupportActionBar().setTitle(nickName);
        // In RxJava 1 the position of subscribeOn does not matter. The request runs on io and the
        // callbacks run on the main thread.
        VipcDataClient.getInstance().getCircleData().getCircleUserInfo(uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CircleUserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CircleUserInfo circleUserInfo) {
                        binding.setUserInfo(circleUserInfo);
                        // Forces the binding to apply now, so the header reflects the data
                        // immediately instead of on the next frame.
                        binding.executePendingBindings();
                        setMenuItem(circleUserInfo);
                    }
                });
    }

    protected void setMenuItem(final CircleUserInfo circleUserInfo) {
        // The update is posted to the main thread's queue. It changes the item only when both the
        // menu item and the user info exist, and otherwise does nothing. The title offers unfollow
        // if the viewer already follows this user, and follow otherwise.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (menuItem != null && circleUserInfo != null) {
                    String titleStr = circleUserInfo.isInterest() ? "取消关注" : "关注TA";
                    menuItem.setTitle(titleStr);
                    menuItem.setVisible(true);
                }
            }
        });
    }

    protected String getUid() {
        // Null if the caller put no "uid" extra.
        String uid = getIntent().getStringExtra("uid");
        return uid;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_focus) {
            // Guests are sent to LoginActivity instead of triggering a request.
            if (StateManager.getDefaultInstance().isLogin()) {
                final CircleUserInfo userInfo = binding.getUserInfo();
                // The current interest flag picks the call: focus when not yet following, unFocus
                // when already following.
                if (!userInfo.isInterest()) {
                    VipcDataClient.getInstance().getCircleData().focus(userInfo.getUid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Subscriber<RequestInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    CircleCommonMethod.toastError(e);
                                }

                                @Override
                                public void onNext(RequestInfo requestInfo) {
                                    // Only status "ok" changes the title and the local flag. Any
                                    // other status leaves both unchanged, and errors are shown as
                                    // a toast through CircleCommonMethod.
                                    switch (requestInfo.getStatus()) {
                                        case "ok":
                                            menuItem.setTitle("取消关注");
                                            userInfo.setInterest(true);
                                            break;
                                    }
                                }
                            });
                } else {
                    VipcDataClient.getInstance().getCircleData().unFocus(userInfo.getUid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Subscriber<RequestInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    CircleCommonMethod.toastError(e);
                                }

                                @Override
                                public void onNext(RequestInfo requestInfo) {
                                    switch (requestInfo.getStatus()) {
                                        case "ok":
                                            menuItem.setTitle("关注TA");
                                            userInfo.setInterest(false);
                                            break;
                                    }
                                }
                            });
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }

        // Reached for every item, the follow action included, so the super call and menu tracking
        // always run.
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this,item);
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_circle_sheet_page, menu);
        // Takes the first item of menu_circle_sheet_page as the follow action.
        menuItem = menu.getItem(0);
        // If the user info request is still pending, the binding holds no info and this call does
        // nothing. onNext sets the title later.
        setMenuItem(binding.getUserInfo());
        return true;
    }

    @Override
    public void onClick(View v) {
        // Both like and unlike roots go to the same toggle handler. focus and fans open list
        // screens, passing this page's uid under "targetUid".
        switch (v.getId()) {
            case R.id.unlikeRoot:
            case R.id.likeRoot:
                new ClickHandlers().onClickLikeUnlike(v);
                break;
            case R.id.circle_post_layout:
                new ClickHandlers().onClickPostItem(v, false);
                break;
            case R.id.imageView9:
                new ClickHandlers().onClickImage(v);
                break;
            case R.id.focus:
                Intent intent = new Intent(this, CircleNewOtherFocusActivity.class);
                intent.putExtra("targetUid", getUid());
                startActivity(intent);
                break;
            case R.id.fans:
                Intent intent1 = new Intent(this, CircleNewOtherFansActivity.class);
                intent1.putExtra("targetUid", getUid());
                startActivity(intent1);
                break;
        }
        // Every click is tracked, whether or not its id matched a case above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public int getActionBarColor() {
        return com.app.vipc.R.color.purpleBg2;
    }

    /**
     * Pager adapter with exactly one page, built from the viewed user's uid.
     */
    public class CircleSheetAdapter extends CacheFragmentStatePagerAdapter {


        public CircleSheetAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment createItem(int position) {
            return CircleSheetChatFragment.newInstance(getUid(),false);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Only position 0 has a title. Since getCount returns 1, no other position is
            // requested.
            String str = null;
            switch (position) {
                case 0:
                    str = "聊天";
                    break;
            }
            return str;

        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
