/*
 * Question card where the user picks one of three options by tapping its bar, allowed once and
 * only before the countdown ends. The chosen bar turns blue and full, and the question index with
 * the chosen position goes to the OptionsSelectedListener. The question arrives under the
 * "questionBundle" argument. Its ms field, when positive, sets the time limit in seconds.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import cn.pririrex.www.entities.dati.QuestionModel;
import cn.pririrex.www.functions.live_competition.OptionsSelectedListener;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class QuestionDialogFragment extends QuestionBaseDialogFragment implements View.OnClickListener {
    private OptionsSelectedListener listener;
    /**
     * Once true, further taps are ignored, so only the first choice is reported.
     */
    private boolean hasSelected = false;
    /**
     * Zero-based index of this question, passed back with the choice.
     */
    private int num;

    @Override
    protected void initViews(View mContentView) {
        aQuery.id(R.id.progressBarOne).clicked(this);
        aQuery.id(R.id.progressBarTwo).clicked(this);
        aQuery.id(R.id.progressBarThree).clicked(this);
        QuestionModel questionModel = (QuestionModel) getArguments().getSerializable("questionBundle");
        num = questionModel.getIndex();
        // A positive ms replaces the 10 s default, e.g. ms 8 gives 8000 ms; it must be set before
        // the timer starts, since each tick reads timeLimit.
        if (questionModel.getMs() > 0) {
            timeLimit = questionModel.getMs() * 1000;
        }
        countDownProgressBar(mContentView);

        setQuestionDatas(questionModel);
    }

    @Override
    public void onClick(View v) {
        if (!hasSelected) {
            // Taps after the countdown reaches timeLimit are ignored.
            if (countDown < timeLimit)
                optionSelected(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void optionSelected(View v) {
        // Stays 0 if the view is not one of the three bars.
        int checked = 0;
        switch (v.getId()) {
            case R.id.progressBarOne:
                checked = 0;
                break;
            case R.id.progressBarTwo:
                checked = 1;
                break;
            case R.id.progressBarThree:
                checked = 2;
                break;
        }
        ProgressBar progressBar = (ProgressBar) v;
        Drawable d_blue = getResources().getDrawable(R.drawable.live_progressbar_blue);
        progressBar.setProgressDrawable(d_blue);
        // Filling the bar to 100 marks the chosen option visually.
        progressBar.setProgress(100);
        hasSelected = true;
        if (listener != null)
            listener.onOptionSeleted(num, checked);
    }

    public OptionsSelectedListener getListener() {
        return listener;
    }

    public void setOnOptionSelectedListener(OptionsSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_live_quetions;
    }
}
