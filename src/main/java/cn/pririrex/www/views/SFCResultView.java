/*
 * Builds one row of equal-sized result cells, rebuilt from scratch on every setNumbers call. It
 * uses one style for a current issue and another for older issues.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.vipc.R;

import java.util.List;

/**
 * One row of match results of a football pool draw (sfc, lcbqc, scjqc), one cell per result.
 */
public class SFCResultView extends LinearLayout {

    public SFCResultView(Context context) {
        super(context);
        init();
    }

    public SFCResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    /**
     * The current issue shows its results as red balls, older issues as red text. Null clears the
     * row.
     */
    public void setNumbers(List<String> numbers, boolean currentIssue) {
        // Clearing first makes each call replace the row instead of adding to it.
        removeAllViews();
        if (numbers == null) {
            return;
        }
        // Each cell is 22dp with 1dp on each side, so it takes 24dp; ten results take 240dp.
        int size = RedBallView.dip2px(getContext(), 22);
        int margin = RedBallView.dip2px(getContext(), 1);
        for (String number : numbers) {
            TextView cell = new TextView(getContext());
            cell.setText(number);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(12);
            if (currentIssue) {
                cell.setBackgroundResource(R.drawable.red_ball);
                cell.setTextColor(Color.WHITE);
            } else {
                // Older issues have no background; every cell is newly made, so no ball carries
                // over from an earlier call.
                cell.setTextColor(Color.RED);
            }
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(cell, params);
        }
    }
}
