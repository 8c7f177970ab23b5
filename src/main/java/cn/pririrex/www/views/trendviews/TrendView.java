/*
 * Draws the whole trend grid onto one canvas whose size comes only from the column count and the
 * number of data rows. onDraw paints in layers: row backgrounds, grid lines, the optional red
 * separators, the blue link line, then each cell's ball, miss count or summary value, so the balls
 * sit on top of the lines. Setters that change the size request layout; the display options only
 * invalidate.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.pririrex.www.entities.TrendViewDataInfo;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The trend grid: one row per issue and one column per ball (red columns first, then blue), each
 * cell item_wh square so it lines up with the issue column and the number header.
 *
 * A row's numbers hold one value per column: 0 means the ball was drawn in that issue, any other
 * value is the number of issues it has been missing. As in the issue column, the last four rows are
 * the summary rows (occurrences, average miss, maximum miss, maximum run) and show their values
 * plainly.
 */
public class TrendView extends View {
    /**
     * These are always the last rows of the data. With fewer rows than this, every row is drawn as
     * a summary row.
     */
    private static final int SUMMARY_ROWS = 4;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Own copy of the rows, filled by setTrendData, so later changes to the caller's list are not
     * seen here.
     */
    private final List<TrendViewDataInfo> mData = new ArrayList<>();
    /**
     * Side of one square cell in pixels, read once from item_wh.
     */
    private final int mCell;

    private int mRedNum;
    private int mBlueNum;
    private int mBallOffset;
    private boolean mHideLink;
    private boolean mStartWithZero;
    private boolean mHideSameBallNotice;
    private boolean mHideMissNumber;
    private boolean mShowRedLine;

    public TrendView(Context context) {
        this(context, null);
    }

    public TrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCell = getResources().getDimensionPixelSize(R.dimen.item_wh);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setmRedNum(int redNum) {
        mRedNum = redNum;
        // Requests layout, not just a redraw, because the measured width depends on the column
        // count.
        requestLayout();
    }

    public void setmBlueNum(int blueNum) {
        mBlueNum = blueNum;
        requestLayout();
    }

    /** The number the first ball of each area is labelled with (0 or 1). */
    public void setmBallOffset(int ballOffset) {
        mBallOffset = ballOffset;
        invalidate();
    }

    /** Hides the line joining the drawn blue balls of consecutive issues. */
    public void setHideLink(boolean hideLink) {
        mHideLink = hideLink;
        invalidate();
    }

    public void setmStartWithZero(boolean startWithZero) {
        mStartWithZero = startWithZero;
        invalidate();
    }

    public void trendViewSetting(boolean hideSameBallNotice, boolean hideMissNumber, boolean showRedLine) {
        mHideSameBallNotice = hideSameBallNotice;
        mHideMissNumber = hideMissNumber;
        mShowRedLine = showRedLine;
        invalidate();
    }

    public boolean isShowRedLine() {
        return mShowRedLine;
    }

    public void setTrendData(List<TrendViewDataInfo> data) {
        // Null clears the grid; otherwise the rows are copied into mData.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs. For example, 33 red and 16 blue columns with a 40 px cell
        // give 1960 px of width, and 20 rows give 800 px of height.
        setMeasuredDimension((mRedNum + mBlueNum) * mCell, mData.size() * mCell);
    }

    private int columnValue(int row, int column) {
        List<Integer> numbers = mData.get(row).getNumbers();
        // -1 marks a cell with no value. onDraw skips such cells, and the link and notice checks
        // treat them as not drawn.
        if (numbers == null || column >= numbers.size() || numbers.get(column) == null) {
            return -1;
        }
        return numbers.get(column);
    }

    private String ballLabel(int column) {
        // Columns are numbered within their own area. With 33 red columns and offset 1, column 35
        // is blue ball 3, shown as "03" when mStartWithZero is set.
        int number = (column < mRedNum ? column : column - mRedNum) + mBallOffset;
        return mStartWithZero && number < 10 ? "0" + number : String.valueOf(number);
    }

    private int color(int id) {
        return getResources().getColor(id);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = mData.size();
        int columns = mRedNum + mBlueNum;
        // Issue rows are every row above the summary block; the count is never negative.
        int issueRows = Math.max(0, rows - SUMMARY_ROWS);
        int[] summaryBg = {R.color.trendSummary1, R.color.trendSummary2, R.color.trendSummary3, R.color.trendSummary4};
        int[] summaryText = {R.color.trendSummaryText1, R.color.trendSummaryText2, R.color.trendSummaryText3, R.color.trendSummaryText4};
        float half = mCell / 2f;
        float radius = mCell * 0.4f;
        mPaint.setTextSize(mCell * 0.45f);
        // Ascent is negative and descent positive, so this shifts the baseline to centre the
        // glyphs on the cell's middle.
        float textOffset = -(mPaint.descent() + mPaint.ascent()) / 2;

        // Backgrounds, as in the issue column: odd issue rows shaded, summary rows in their colours.
        mPaint.setStyle(Paint.Style.FILL);
        for (int row = 0; row < rows; row++) {
            int bg;
            if (row >= issueRows) {
                bg = color(summaryBg[Math.min(row - issueRows, SUMMARY_ROWS - 1)]);
            } else {
                bg = row % 2 > 0 ? color(R.color.normalBg) : Color.WHITE;
            }
            mPaint.setColor(bg);
            canvas.drawRect(0, row * mCell, columns * mCell, (row + 1) * mCell, mPaint);
        }

        // Grid lines.
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(1);
        for (int column = 0; column <= columns; column++) {
            canvas.drawLine(column * mCell, 0, column * mCell, rows * mCell, mPaint);
        }
        for (int row = 0; row <= rows; row++) {
            canvas.drawLine(0, row * mCell, columns * mCell, row * mCell, mPaint);
        }

        // Red separator every five issues.
        if (mShowRedLine) {
            mPaint.setColor(Color.RED);
            // Lines fall under issues 5, 10, 15 and so on, and stop before the summary block.
            for (int row = 5; row < issueRows; row += 5) {
                canvas.drawLine(0, row * mCell, columns * mCell, row * mCell, mPaint);
            }
        }

        // Link between the drawn blue balls of consecutive issues.
        if (!mHideLink && mBlueNum > 0) {
            mPaint.setColor(color(R.color.blue));
            mPaint.setStrokeWidth(2);
            // -1 means no drawn blue ball has been seen yet, so the first one draws no segment.
            float lastX = -1, lastY = -1;
            for (int row = 0; row < issueRows; row++) {
                for (int column = mRedNum; column < columns; column++) {
                    // Only the first drawn blue ball of a row is joined. Rows with none are
                    // skipped, and the line runs straight across them.
                    if (columnValue(row, column) == 0) {
                        float x = column * mCell + half;
                        float y = row * mCell + half;
                        if (lastX >= 0) {
                            canvas.drawLine(lastX, lastY, x, y, mPaint);
                        }
                        lastX = x;
                        lastY = y;
                        break;
                    }
                }
            }
            mPaint.setStrokeWidth(1);
        }

        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                int value = columnValue(row, column);
                if (value < 0) {
                    continue;
                }
                float cx = column * mCell + half;
                float cy = row * mCell + half;
                if (row >= issueRows) {
                    mPaint.setColor(color(summaryText[Math.min(row - issueRows, SUMMARY_ROWS - 1)]));
                    // Summary values are written as numbers, even when they are 0, and never as
                    // balls.
                    canvas.drawText(String.valueOf(value), cx, cy + textOffset, mPaint);
                } else if (value == 0) {
                    // Same-ball notice: a ball drawn again right after the previous issue.
                    if (!mHideSameBallNotice && row > 0 && columnValue(row - 1, column) == 0) {
                        mPaint.setColor(color(R.color.yellow3));
                        // The rectangle is inset by 1 px so the grid lines around the cell stay
                        // visible.
                        canvas.drawRect(column * mCell + 1, row * mCell + 1, (column + 1) * mCell - 1, (row + 1) * mCell - 1, mPaint);
                    }
                    mPaint.setColor(column < mRedNum ? color(R.color.red) : color(R.color.blue));
                    canvas.drawCircle(cx, cy, radius, mPaint);
                    mPaint.setColor(Color.WHITE);
                    canvas.drawText(ballLabel(column), cx, cy + textOffset, mPaint);
                } else if (!mHideMissNumber) {
                    mPaint.setColor(Color.GRAY);
                    canvas.drawText(String.valueOf(value), cx, cy + textOffset, mPaint);
                }
            }
        }
    }
}
