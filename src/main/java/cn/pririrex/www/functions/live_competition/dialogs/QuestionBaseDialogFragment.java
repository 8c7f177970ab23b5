/*
 * Base for a timed quiz question card. It fills the question number, text and option labels from a
 * QuestionModel and runs a circular countdown that switches to a "正在统计" (counting) hint when time
 * runs out. The timer and the subclass share countDown in milliseconds and timeLimit, which
 * defaults to 10 s. onDestroy cancels the timer so ticks stop with the fragment.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.view.View;

import cn.pririrex.www.entities.dati.QuestionModel;
import cn.pririrex.www.functions.live_competition.CircleProgressBar;

import com.app.vipc.R;

import java.util.Timer;
import java.util.TimerTask;

public abstract class QuestionBaseDialogFragment extends BaseCardViewFragment {
    /**
     * Countdown length in milliseconds; subclasses may replace it but must do so before
     * countDownProgressBar starts.
     */
    protected int timeLimit = 10000;
    private Timer timer;
    private TimerTask timerTask;


    protected void setQuestionDatas(QuestionModel questionModel) {
        try {
            int index = questionModel.getIndex() + 1;
            // Shows a position such as "3/12" when the index is 2 and the count is 12.
            aQuery.id(R.id.index).text(String.valueOf(index) + "/" + questionModel.getC());
            aQuery.id(R.id.questionText).text(questionModel.getQ());
            // Votes are summed first so each option can be given the total; for example, counts of
            // 30, 50 and 20 give 100.
            int totalUserCount = 0;
            for (QuestionModel.OPS ops : questionModel.getOps()) {
                totalUserCount += ops.getUc();
            }
            int i = 0;
            for (QuestionModel.OPS ops : questionModel.getOps()) {
                setOptions(ops, i, totalUserCount);
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every 10 ms the counter gains 10, so countDown tracks elapsed milliseconds; a 10000 ms limit
     * takes about 1000 ticks. The bar starts from the current countDown, not from zero.
     */
    protected void countDownProgressBar(View view) {
        CircleProgressBar progressBar = view.findViewById(R.id.countDownText);
        progressBar.setProgress(countDown);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (countDown < timeLimit) {
                    countDown += 10;
                    progressBar.setProgress(countDown);
                } else {
                    // Timer tasks run off the main thread, so the view switch is posted to the UI
                    // thread, and is skipped when the fragment is no longer attached.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                aQuery.id(R.id.timerHint).text("正在统计").background(R.drawable.shape_live_timer_hint_blue).visibility(View.VISIBLE);
                            }
                        });
                    }
                    // Stops further ticks once the limit is reached; this tick is the last.
                    timer.cancel();
                }
            }
        };
        timer.schedule(timerTask, 10, 10);
    }

    /**
     * The base only sets option text; totalUserCount is passed for subclasses. An index with no
     * view, such as a fourth option mapped to -1, is skipped.
     */
    protected void setOptions(QuestionModel.OPS ops, int i, int totalUserCount) {
        if (aQuery.id(getAnswerResId(i)).getView() == null) {
            return;
        }
        aQuery.id(getAnswerResId(i)).text(ops.getO());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both the timer and the task keeps ticks from touching views after the
        // fragment is destroyed.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Maps option positions 0–2 to their answer views and returns -1 for any other position; the
     * two methods below do the same for progress bars and vote counts.
     */
    protected int getAnswerResId(int i) {
        switch (i) {
            case 0:
                return R.id.answerOne;
            case 1:
                return R.id.answerTwo;
            case 2:
                return R.id.answerThree;
            default:
                return -1;
        }
    }

    protected int getProgressResId(int i) {
        switch (i) {
            case 0:
                return R.id.progressBarOne;
            case 1:
                return R.id.progressBarTwo;
            case 2:
                return R.id.progressBarThree;
            default:
                return -1;
        }
    }

    protected int getUserCountResId(int i) {
        switch (i) {
            case 0:
                return R.id.countOne;
            case 1:
                return R.id.countTwo;
            case 2:
                return R.id.countThree;
            default:
                return -1;
        }
    }
}
