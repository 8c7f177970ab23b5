/*
 * Shows the explanation card for a quiz question, with the question and explanation text taken
 * from the serialized WikiInfo argument. A Timer fires every 10 ms and adds 10 to the progress, so
 * the bar fills in real time over its maximum in milliseconds. The timer cancels itself at the
 * maximum and is also cancelled in onDestroy.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.view.View;
import android.widget.ProgressBar;

import cn.pririrex.www.entities.dati.WikiInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;

import java.util.Timer;
import java.util.TimerTask;

public class WikiViewFragment extends BaseCardViewFragment {

    private Timer timer;
    private TimerTask timerTask;


    @Override
    protected int getResId() {
        return R.layout.dialog_live_dati_wiki;
    }


    @Override
    protected void initViews(View rootView) {
        WikiInfo wikiInfo = (WikiInfo) getArguments().getSerializable("questionBundle");
        aQuery.id(R.id.questionText).text(wikiInfo.getQ());
        aQuery.id(R.id.content).text(wikiInfo.getE());


        ProgressBar progressBar = aQuery.id(R.id.countDownProgressBar).getProgressBar();
        // An ms of 0 gives 9000; otherwise the value is one less than ms, in milliseconds. For
        // example, ms 10 gives (10 - 1) * 1000 = 9000.
        int maxQuery = wikiInfo.getMs() == 0 ? 9000 : (wikiInfo.getMs() - 1) * 1000;
        progressBar.setMax(maxQuery);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Each 10 ms tick adds 10, so progress tracks elapsed milliseconds; at the maximum
                // the timer cancels itself.
                if (countDown < maxQuery) {
                    countDown += 10;
                    progressBar.setProgress(countDown);
                } else {
                    timer.cancel();
                }
            }
        };
        timer.schedule(timerTask, 0, 10);
        // For the last question, the footer hint switches to the winner-tally text.
        if(wikiInfo.isLast()){
            ((AQuery) aQuery.id(R.id.nextDialogHint)).text("正在统计获奖名单……");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both objects and nulls them so the ticking stops when the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
