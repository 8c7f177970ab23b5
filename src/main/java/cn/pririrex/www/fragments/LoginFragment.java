/*
 * Deprecated entry screen with a toolbar titled for login and two buttons. One replaces the
 * content of the login_layout_id container with LandFragment, the other with RegFragment.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentLoginBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Deprecated
public class LoginFragment extends BaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        FragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        setContentView(binding.getRoot());
        initToolbar("", new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
                // Tracks the menu click and returns false, leaving it unconsumed.
                return false;
            }
        }, R.menu.menu_dati_booking);
        getActionB().setTitle("登录");
        // Clicks arrive through Common.setRxClicks; replaceFragment here swaps without the
        // animation LandFragment uses.
        Common.setRxClicks(binding.btnLand.btn, click -> {
            Common.replaceFragment(getActivity().getSupportFragmentManager(), R.id.login_layout_id, new LandFragment());
        });
        Common.setRxClicks(binding.btnReg.btn, click -> {

            Common.replaceFragment(getActivity().getSupportFragmentManager(), R.id.login_layout_id, new RegFragment());
        });

    }
}
