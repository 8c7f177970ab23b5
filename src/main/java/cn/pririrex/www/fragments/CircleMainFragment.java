/*
 * Hosts the circle home screen: three header buttons, a CircleChatItemFragment placed in the
 * tab_content container, and red-dot badges on the buttons. onCreateView wires the buttons to
 * onClick. Half a second later it registers this fragment with MessageCenterManager, which then
 * calls updateRedPoint to redraw the badges. Every button needs a logged-in user; otherwise the
 * login screen opens instead.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.pririrex.www.activities.CircleActivity;
import cn.pririrex.www.activities.CircleMySheetActivity;
import cn.pririrex.www.activities.CircleSheetMyFocusActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.SendCircleChatActivity;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.PreferencesUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CircleMainFragment extends BaseFragment implements View.OnClickListener,
        MessageCenterManager.RedPointListener {

    private View radioGroupView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        setContentView(R.layout.circle_main_layout);

        radioGroupView = findViewById(R.id.radioGroup);

        // Scoped to radioGroupView, so the three ids are looked up inside it; updateRedPoint later
        // reuses the same query object.
        aQuery = new AQuery(radioGroupView);
        aQuery.id(R.id.left_btn).clicked(this);
        aQuery.id(R.id.right_btn).clicked(this);
        aQuery.id(R.id.right2_btn).clicked(this);

        FragmentManager fragmentManager;
        // Inside CircleActivity the chat list goes into the activity's own fragment manager;
        // elsewhere this fragment is nested, so its child manager owns the chat list.
        if (getActivity() instanceof CircleActivity) {
            fragmentManager = getFragmentManager();
        } else {
            fragmentManager = getChildFragmentManager();
        }

        CircleChatItemFragment currentFragment = new CircleChatItemFragment();

        // commitAllowingStateLoss lets the add go through even if the host state has already been
        // saved, instead of throwing.
        fragmentManager
                .beginTransaction()
                .add(R.id.tab_content, currentFragment)
                .commitAllowingStateLoss();

        radioGroupView.postDelayed(() -> MessageCenterManager.getInstance().addRedPointListener(MessageCenterManager.Map.CIRCLE_MAIN_FRAGMENT, CircleMainFragment.this), 500);

    }

    /**
     * Null until onCreateView has run.
     */
    public View getCustomView() {
        return radioGroupView;
    }

    @Override
    public void updateRedPoint() {
        int drawable = R.drawable.circle_focus_menu;
        // A count of 3 shows the dotted focus icon; a count of 0 keeps the plain one.
        if (MessageCenterManager.getInstance().getNewInterestCount() > 0) {
            drawable = R.drawable.circle_focus_menu_point;
        }
        aQuery.id(R.id.left_btn).image(drawable);

        // Reset to the plain icon first, then swapped for the new-message icon when
        // MessageCenterManager does not report everything clear apart from the interest count.
        aQuery.id(R.id.right_btn).image(R.drawable.personal);
        if (!MessageCenterManager.getInstance().isAllClearWithoutInterestCount()) {
            aQuery.id(R.id.right_btn).image(R.drawable.new_message_circle_home_page);
        }
    }

    @Override
    public void onClick(View v) {

        // The tracking call is made on this path too, because the method returns before reaching
        // the one at the end.
        if (!StateManager.getDefaultInstance().isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.left_btn:
                Intent focusIntent = new Intent(getActivity(), CircleSheetMyFocusActivity.class);
                startActivity(focusIntent);
                break;
            case R.id.right_btn:
                Intent myIntent = new Intent(getActivity(), CircleMySheetActivity.class);
                // The cast depends on the current state being a LoginState, which the login check
                // above is relied on to ensure.
                LoginState state = (LoginState) StateManager.getDefaultInstance().getCurState();
                myIntent.putExtra("uid", state.get_id());
                myIntent.putExtra("nickName", state.getNickname());
                startActivity(myIntent);
                break;
            case R.id.right2_btn:
                // circle_type comes from saved preferences and is 0 when none is stored.
                startActivity(new Intent(getActivity(), SendCircleChatActivity.class)
                        .putExtra("circle_type", PreferencesUtils.getInt(getActivity(), "circle_type", 0))
                        .putExtra(SendCircleChatActivity.sendCircleType, SendCircleChatActivity.CIRCLE_TYPE));
                break;

        }
        // Ids not matched by the switch are still tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
