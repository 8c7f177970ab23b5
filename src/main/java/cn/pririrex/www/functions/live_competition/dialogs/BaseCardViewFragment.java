/*
 * Base for card-style fragments that inflate a layout named by the subclass and hand it to
 * initViews. An AQuery wrapper over that view is ready before initViews runs. Each visibility and
 * lifecycle callback is also forwarded to the SensorsData fragment tracker. dismiss is a hook that
 * does nothing here.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.androidquery.AQuery;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public abstract class BaseCardViewFragment extends Fragment {
    protected View mContentView;
    protected AQuery aQuery;
    /**
     * Shared elapsed-time counter for subclasses; QuestionBaseDialogFragment's timer advances it
     * in milliseconds.
     */
    protected int countDown = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(getResId(), container, false);
        // Created before initViews so subclasses can look up views through aQuery inside it.
        aQuery = new AQuery(mContentView);
        initViews(mContentView);
        return mContentView;
    }

    protected abstract void initViews(View mContentView);

    protected abstract int getResId();

    /**
     * Does nothing at this level; a card subclass's own dismiss calls reach here unless
     * overridden.
     */
    public void dismiss() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
