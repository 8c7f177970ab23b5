package cn.pririrex.www.functions.live_competition;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.dati.RoomBaseModel;
import cn.pririrex.www.functions.live_competition.dialogs.StartHintsDialogFragment;

/**
 * The live quiz room, opened by MainDatiActivity once the room's state is 1 to 3 (about to start,
 * running, ended). It shows the room's state card; the room (extra "room") is a RoomBaseModel.
 * Leaving returns RESULT_CANCELED, so the quiz home stays open.
 */
public class LiveCompetitionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);

        RoomBaseModel room = (RoomBaseModel) getIntent().getSerializableExtra(MainDatiActivity.ROOM);
        Bundle args = new Bundle();
        // The room is open when this screen starts, so no countdown is left.
        args.putInt("timeBundle", 0);
        args.putInt("stateBundle", room != null ? room.getState() : 0);
        StartHintsDialogFragment startHints = new StartHintsDialogFragment();
        startHints.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(container.getId(), startHints, StartHintsDialogFragment.TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
