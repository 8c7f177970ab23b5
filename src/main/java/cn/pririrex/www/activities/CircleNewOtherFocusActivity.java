/*
 * Fills the base follow/fans list screen with the users a given user follows: the base loads the
 * INTERESTS list for the target uid and CircleMyFocusAdapter shows it.
 */
package cn.pririrex.www.activities;

import cn.pririrex.www.adapters.CircleFansFocusBaseAdapter;
import cn.pririrex.www.adapters.CircleMyFocusAdapter;
import cn.pririrex.www.entities.FocusFansInfo;

import java.util.List;

/**
 * The users someone follows (extra "targetUid"); each row can be followed or unfollowed.
 */
public class CircleNewOtherFocusActivity extends CircleNewFocusFansBaseActivity {

    @Override
    public String getActionBarTitle() {
        return "关注";
    }

    @Override
    public String getTargetUid() {
        return getIntent().getStringExtra(TARGET_UID);
    }

    @Override
    public String getType() {
        // Selects the followed-users list from the base.
        return INTERESTS;
    }

    @Override
    public String getEmptyHint() {
        return "还没有关注任何人";
    }

    @Override
    public CircleFansFocusBaseAdapter getAdater(List<FocusFansInfo.UserInfo> userInfoList) {
        // Shares the adapter of the own follow list, which gives each row its follow button.
        return new CircleMyFocusAdapter(userInfoList);
    }
}
