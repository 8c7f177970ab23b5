/*
 * Modal telling the user the live quiz has already started; its only button closes it.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.view.View;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MissStartingDialogFragment extends BaseDialogFragment {


    @Override
    protected void initViews(View mContentView) {
        aQuery.id(R.id.continueWatching).clicked(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_live_dati_ongoing;
    }
}
