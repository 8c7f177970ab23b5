/*
 * Shows a row of lottery numbers as ball-styled cells in a grid that ignores touch. setNumberArray
 * stores the numbers, the game tag and whether the draw is the current issue, then re-installs the
 * inner adapter. The adapter builds one cell per number and shades it red, either as a filled ball
 * for the current issue or as plain red text otherwise. Positions that the game tag marks as blue
 * balls are then restyled in blue the same way.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.app.vipc.R;

import java.util.List;

public class RedBallView extends GridView {
    private LayoutInflater inflater;
    private List<String> mList;
    private String mGame;
    private boolean isCurrentIssue = false;

    /**
     * Returning false without calling super drops every touch, so the grid neither scrolls nor
     * reacts to taps and the touch goes back to the parent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public RedBallView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RedBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RedBallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * The adapter field is assigned by its initializer before any constructor body runs, so it
     * already exists here; with mList still null it reports zero cells.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflater = LayoutInflater.from(context);
        setVerticalScrollBarEnabled(false);
        setAdapter(adapter);
        setHorizontalSpacing(2);
        // Columns are 30 dp wide with AUTO_FIT, so the number of balls per row depends on the
        // grid's width.
        setColumnWidth(dip2px(context, 30));
        setNumColumns(GridView.AUTO_FIT);
    }

    /**
     * The list is kept by reference, not copied. Setting the same adapter again makes the grid
     * rebuild every cell from the new list, game and issue flag.
     */
    public void setNumberArray(List<String> list, String game, boolean currentIssue) {
        mList = list;
        mGame = game;
        isCurrentIssue = currentIssue;
        setAdapter(adapter);
    }

    private BaseAdapter adapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public String getItem(int i) {
            if (mList == null) {
                return null;
            }
            return mList.get(i).toString();
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Cells come from item_redball_view only when there is no recycled view to reuse.
            if (view == null) {
                view = inflater.inflate(R.layout.item_redball_view, viewGroup, false);
            }
            AQuery aQuery = new AQuery(view);
            final TextView textView = aQuery.id(R.id.tvBall).getTextView();
            textView.setText(getItem(i));

            // Each cell's background and colour are reset on every bind, so a recycled cell that
            // was blue before does not stay blue.
            if (isCurrentIssue) {
                currentIssue(textView);
            } else {
                lastIssue(textView);
            }

            // Positions are zero-based: for ssq, df61 and nyfc36x7 only the seventh number is
            // blue, for hn4j1 the fifth, for qlc and szfc the eighth, and for dlt every number
            // from the sixth on. Any other tag leaves all cells red.
            switch (mGame) {// 按玩法标出蓝球位置
                case "ssq":
                case "df61":
                case "nyfc36x7":
                    if (i == 6) {
                        setBlueBall(textView);
                    }
                    break;
                case "hn4j1":
                    if (i == 4) {
                        setBlueBall(textView);
                    }
                    break;
                case "qlc":
                case "szfc":
                    if (i == 7) {
                        setBlueBall(textView);
                    }
                    break;
                case "dlt":
                    if (i > 4) {
                        setBlueBall(textView);
                    }
                    break;
                default:
                    break;
            }

            return view;
        }

        private void setBlueBall(TextView textView) {
            if (isCurrentIssue) {
                currentIssueBlueBall(textView);
            } else {
                lastIssueBlueBall(textView);
            }
        }

        public void currentIssueBlueBall(TextView textView) {
            textView.setBackgroundResource(R.drawable.blue_ball);
            textView.setTextColor(Color.WHITE);
        }

        public void lastIssueBlueBall(TextView textView) {
            textView.setBackgroundResource(0);
            textView.setTextColor(getResources().getColor(R.color.blueBall));
        }

        public void currentIssue(TextView textView) {
            textView.setBackgroundResource(R.drawable.red_ball);
            textView.setTextColor(Color.WHITE);
        }

        public void lastIssue(TextView textView) {
            textView.setBackgroundResource(0);
            textView.setTextColor(Color.RED);
        }
    };

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 30 dp at density 1.5 gives 45.5,
     * which becomes 45, and at density 2 it gives 60.5, which becomes 60.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
