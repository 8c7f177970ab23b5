/*
 * Modal shown when a revive card is used during a live quiz. The user can close it with the "go
 * on" button. Otherwise it closes itself by a delayed post on its content view.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.view.View;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RebornCardDialogFragment extends BaseDialogFragment {

    @Override
    protected void initViews(View mContentView) {
        aQuery.id(R.id.goingOn).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // closes itself after six seconds if still attached
        mContentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without this check, a dialog already dismissed or detached within the delay
                // would be dismissed again.
                if (RebornCardDialogFragment.this.isAdded()) {
                    dismiss();
                }
            }
        }, 6 * 1000);
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_live_dati_relive;
    }


}
