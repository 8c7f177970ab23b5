/*
 * Hosts three league statistics tabs behind a RadioGroup, backed by the normal, Rf and Dxq child
 * fragments, and builds them lazily. Setup waits until the fragment is visible to the user and its
 * content view exists. onCreateView runs setup at once if the fragment is visible; otherwise it
 * stores the saved state, and a later setUserVisibleHint runs setup through loadViewLazy.
 * isViewInit keeps setup to a single run. Child fragments are kept in a map by tag, created on
 * their first selection and switched by show/hide, so each one keeps its state.
 */
package cn.pririrex.www.functions.database;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pririrex.www.fragments.BaseFragment;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class LeagueStatisticsFragment extends BaseFragment {
    /**
     * Kept so that a setup deferred until the fragment becomes visible still receives the original
     * saved state.
     */
    private Bundle savedInstanceState;
    private boolean isViewInit = false;
    /**
     * Keyed by the tags "one", "two" and "three"; entries are added the first time each tab is
     * selected.
     */
    private HashMap<String, Fragment> fragments;
    private String leagueId;

    public static LeagueStatisticsFragment newInstance(String leagueId) {
        Bundle args = new Bundle();
        args.putString("leagueId", leagueId);
        LeagueStatisticsFragment listFragment = new LeagueStatisticsFragment();
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_database_league_statistics);
        // The content view is set before this check, so a later loadViewLazy sees getContentView
        // as non-null.
        if (getUserVisibleHint() && !isViewInit) {
            onCreateViewLazy(savedInstanceState);
        } else {
            this.savedInstanceState = savedInstanceState;
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Build the child fragments only once
        isViewInit = true;
        // A missing argument gives an empty leagueId, which is then passed on to every child
        // fragment.
        leagueId = getArguments().getString("leagueId", "");
        LeagueStatisticsNormalFragment leagueStatisticsNormalFragment = LeagueStatisticsNormalFragment.newInstance(leagueId);
        fragments = new HashMap<>();
        fragments.put("one", leagueStatisticsNormalFragment);
        // The first tab is added directly, and its radio button is checked before the listener is
        // attached, so that check does not run showFragment again.
        addFragmentToActivity(leagueStatisticsNormalFragment);
        ((RadioButton) aQuery.id(R.id.radioGroup).id(R.id.one).getView()).setChecked(true);
        ((RadioGroup) aQuery.id(R.id.radioGroup).getView()).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showFragment(checkedId);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }


    private void addFragmentToActivity(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.content, fragment);
        transaction.commit();
    }

    /**
     * Maps the checked radio id to a tag, then creates the tab's fragment on first use.
     */
    private void showFragment(int checkedId) {
        String tag = "";
        switch (checkedId) {
            case R.id.one:
                tag = "one";
                break;
            case R.id.two:
                tag = "two";
                break;
            case R.id.three:
                tag = "three";
                break;
        }
        Fragment fragment = fragments.get(tag);
        // The first visit to a tab adds the new fragment; the show/hide below covers it too.
        if (fragment == null) {
            if ("one".equals(tag)) {
                fragment = LeagueStatisticsNormalFragment.newInstance(leagueId);
            } else if ("two".equals(tag)) {
                fragment = LeagueStatisticsRfFragment.newInstance(leagueId);
            } else if ("three".equals(tag)) {
                fragment = LeagueStatisticsDxqFragment.newInstance(leagueId);
            }
            fragments.put(tag, fragment);
        }
        // A single transaction adds the selected fragment if it is not yet added, shows it, and
        // hides every other fragment in the map.
        FragmentTransaction commitTransaction = getChildFragmentManager().beginTransaction();
        for (HashMap.Entry<String, Fragment> entry : fragments.entrySet()) {
            if (tag.equals(entry.getKey())) {
                if (!entry.getValue().isAdded()) {
                    commitTransaction.add(R.id.content, entry.getValue());
                }
                commitTransaction.show(entry.getValue());
            } else {
                commitTransaction.hide(entry.getValue());
            }
        }
        // Runs at once and does not throw if the host's state has already been saved.
        commitTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the view exists, so loadViewLazy's guard decides whether
        // setup can run now.
        loadViewLazy();
    }

    public void loadViewLazy() {
        // Setup runs only when all three hold: visible to the user, not yet initialised, and
        // content view already created.
        if (getUserVisibleHint() && !isViewInit && getContentView() != null) {
            onCreateViewLazy(savedInstanceState);
        }
    }
}
