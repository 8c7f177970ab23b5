package cn.pririrex.www.functions.live_competition;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.entities.dati.QuestionModel;
import cn.pririrex.www.entities.dati.RoomBaseModel;
import cn.pririrex.www.functions.live_competition.dialogs.BaseDialogFragment;
import cn.pririrex.www.functions.live_competition.dialogs.FailureDialogFragment;
import cn.pririrex.www.functions.live_competition.dialogs.MissStartingDialogFragment;
import cn.pririrex.www.functions.live_competition.dialogs.QuestionDialogFragment;
import cn.pririrex.www.functions.live_competition.dialogs.RankingDialogFragment;
import cn.pririrex.www.functions.live_competition.dialogs.RebornCardDialogFragment;
import cn.pririrex.www.functions.live_competition.dialogs.StartHintsDialogFragment;
import cn.pririrex.www.functions.live_competition.dialogs.WikiViewFragment;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

import java.io.Serializable;

import retrofit2.Response;

/**
 * The live quiz room, opened by MainDatiActivity once the room's state is 1 to 3 (about to start,
 * running, ended). It shows the room's state card, then polls the room every second and shows
 * what the room holds: the question (answers go to the server), its explanation, the winners; a
 * user who is out is told once, as having missed the start or at the question they failed, and
 * a revive card in use is shown. The room (extra "room") is a RoomBaseModel. Leaving returns
 * RESULT_CANCELED, so the quiz home stays open; the failure notice's share returns RESULT_SHARE,
 * and the quiz home shows its share panel.
 */
public class LiveCompetitionActivity extends BaseActivity implements OptionsSelectedListener {
    private Handler handler = new Handler();
    private int containerId;
    private String roomId = "";
    /**
     * The card on show (kind and question), so each poll adds only what changed.
     */
    private String shownCard = "";
    private QuestionModel lastQuestion;
    private boolean out = false;
    private boolean revived = false;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            VipcDataClient.getInstance().getLiveCompetitionData().getDatiRoomBase(roomId).enqueue(new MyRetrofitCallback<RoomBaseModel>() {
                @Override
                protected void responseSuccessful(Response<RoomBaseModel> response) {
                    if (response.body() != null) {
                        showRoom(response.body());
                    }
                }
            });
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        containerId = container.getId();
        setContentView(container);

        RoomBaseModel room = (RoomBaseModel) getIntent().getSerializableExtra(MainDatiActivity.ROOM);
        Bundle args = new Bundle();
        args.putInt("timeBundle", room != null ? room.getCountDown() : 0);
        args.putInt("stateBundle", room != null ? room.getState() : 0);
        StartHintsDialogFragment startHints = new StartHintsDialogFragment();
        startHints.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(container.getId(), startHints, StartHintsDialogFragment.TAG)
                .commitAllowingStateLoss();
        if (room != null) {
            roomId = room.get_id();
            handler.postDelayed(runnable, 1000);
        }
    }

    private void showRoom(RoomBaseModel room) {
        if (room.isOut() && !out) {
            // out before any question was shown here: the round started without this user
            showNotice(lastQuestion == null ? new MissStartingDialogFragment() : failure());
        }
        // a revive card brings the user back in
        out = room.isOut();
        if (room.isRevived() && !revived) {
            showNotice(new RebornCardDialogFragment());
        }
        revived = room.isRevived();
        if (room.getChart() != null) {
            showCard("chart", new RankingDialogFragment(), room.getChart());
        } else if (room.getWiki() != null) {
            showCard("wiki" + room.getWiki().getQ(), new WikiViewFragment(), room.getWiki());
        } else if (room.getQuestion() != null) {
            lastQuestion = room.getQuestion();
            QuestionDialogFragment question = new QuestionDialogFragment();
            // who is out watches: the answer goes nowhere
            question.setOnOptionSelectedListener(out ? null : this);
            showCard("question" + lastQuestion.getIndex(), question, lastQuestion);
        }
    }

    /** The failure notice; its share, for revive cards, is the quiz home's (the room is left for it). */
    private FailureDialogFragment failure() {
        FailureDialogFragment failure = new FailureDialogFragment();
        failure.setShareButtonClickListener(() -> {
            setResult(MainDatiActivity.RESULT_SHARE);
            finish();
        });
        return failure;
    }

    private void showCard(String card, Fragment fragment, Serializable data) {
        if (card.equals(shownCard)) {
            return;
        }
        shownCard = card;
        Bundle args = new Bundle();
        args.putSerializable("questionBundle", data);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    private void showNotice(BaseDialogFragment dialog) {
        Bundle args = new Bundle();
        args.putSerializable("questionBundle", lastQuestion);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onOptionSeleted(int questionIndex, int option) {
        VipcDataClient.getInstance().getLiveCompetitionData().postDatiAnswer(roomId, questionIndex, option)
                .enqueue(new MyRetrofitCallback<StatusInfo>() {
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
