/*
 * Draws one month and turns taps and swipes into picks and month changes. The shown year and month
 * drive everything else: firstColumn, daysInMonth and rowCount are recomputed from them on each
 * measure, draw and tap. Changing the month therefore calls requestLayout as well as invalidate,
 * since a month may need four to six rows. Drawing and picking share one mapping, index =
 * firstColumn + day - 1, with row = index / 7 and column = index % 7. Colours come from the
 * DPTManager singleton at draw time.
 */
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cn.aigestudio.datepicker.bizs.themes.DPTManager;
import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.listener.OnDatePickedListener;
import cn.aigestudio.datepicker.utils.MeasureUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One month as a grid of seven columns (Sunday first). Dates are keyed "yyyy-MM-dd", both for the
 * selection and for the self-defined texts drawn under the day numbers.
 */
public class MonthView extends View {

    /**
     * onYearChange fires only when stepping crosses a year, and always before onMonthChange;
     * setDate sends both.
     */
    public interface OnDateChangeListener {
        void onMonthChange(int month);

        void onYearChange(int year);
    }

    private final DPTManager mTManager = DPTManager.getInstance();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * mMonth runs from 1 to 12, not Calendar's zero-based month, so it is shifted by one wherever
     * a Calendar is set.
     */
    private int mYear, mMonth;
    /**
     * Selected dates as "yyyy-MM-dd" keys; in SINGLE mode pick leaves at most one entry.
     */
    private final List<String> mDateSelected = new ArrayList<>();
    /**
     * Text for each "yyyy-MM-dd" key, drawn beneath that day's number; keys must use the same zero
     * padding as dateKey to match.
     */
    private final Map<String, String> mSelfDefined = new HashMap<>();
    private DPMode mDPMode = DPMode.NONE;

    private boolean isHolidayDisplay = true;
    private boolean isFestivalDisplay = true;
    private boolean isDeferredDisplay = true;
    private boolean isTodayDisplay = true;
    private boolean isSelfDefinedDisplay = true;
    private boolean isScrollable = true;

    private OnDateChangeListener mOnDateChangeListener;
    private OnDatePickedListener mOnDatePickedListener;

    private float mDownX, mDownY;
    /**
     * System touch slop in pixels; a swipe must move more than four times this distance
     * horizontally.
     */
    private final int mTouchSlop;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        mYear = now.get(Calendar.YEAR);
        // Calendar months are zero-based, so adding 1 gives 1 to 12.
        mMonth = now.get(Calendar.MONTH) + 1;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows the given month; the date-change listener is told of the year and month shown.
     */
    public void setDate(int year, int month) {
        mYear = year;
        mMonth = month;
        if (mOnDateChangeListener != null) {
            mOnDateChangeListener.onYearChange(mYear);
            mOnDateChangeListener.onMonthChange(mMonth);
        }
        // The row count may change with the month, so layout is requested before the redraw.
        requestLayout();
        invalidate();
    }

    public String getCurrYearMonth() {
        // Locale.CHINA keeps the digits ASCII; the result is zero-padded, so month 3 gives "-03".
        return String.format(Locale.CHINA, "%04d-%02d", mYear, mMonth);
    }

    public void preMonth() {
        // January steps back to December of the previous year, and the year listener fires before
        // the month listener.
        if (mMonth == 1) {
            mMonth = 12;
            mYear--;
            if (mOnDateChangeListener != null) {
                mOnDateChangeListener.onYearChange(mYear);
            }
        } else {
            mMonth--;
        }
        if (mOnDateChangeListener != null) {
            mOnDateChangeListener.onMonthChange(mMonth);
        }
        requestLayout();
        invalidate();
    }

    public void nextMonth() {
        // December steps on to January of the next year.
        if (mMonth == 12) {
            mMonth = 1;
            mYear++;
            if (mOnDateChangeListener != null) {
                mOnDateChangeListener.onYearChange(mYear);
            }
        } else {
            mMonth++;
        }
        if (mOnDateChangeListener != null) {
            mOnDateChangeListener.onMonthChange(mMonth);
        }
        requestLayout();
        invalidate();
    }

    public List<String> getDateSelected() {
        // Returns the live list itself, so changes made by the caller show on the next redraw.
        return mDateSelected;
    }

    public void addSelfDefinedData(Map<String, String> data) {
        // Merges into the existing texts; a repeated key replaces its old text.
        mSelfDefined.putAll(data);
    }

    public DPMode getDPMode() {
        return mDPMode;
    }

    public void setDPMode(DPMode mode) {
        mDPMode = mode;
    }

    public void setHolidayDisplay(boolean display) {
        isHolidayDisplay = display;
    }

    public void setFestivalDisplay(boolean display) {
        isFestivalDisplay = display;
    }

    public void setDeferredDisplay(boolean display) {
        isDeferredDisplay = display;
    }

    public void setTodayDisplay(boolean display) {
        isTodayDisplay = display;
    }

    public void setSelfDefinedDisplay(boolean display) {
        isSelfDefinedDisplay = display;
    }

    public void setScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        mOnDateChangeListener = listener;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mOnDatePickedListener = listener;
    }

    /** Column (0 = Sunday) of the first day of the month. */
    private int firstColumn() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only the set year, month and day count.
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting one gives the
        // Sunday-first column.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int rowCount() {
        // Ceiling of the cells used, divided by seven: a 31-day month starting in column 5 gives
        // (5 + 31 + 6) / 7 = 6 rows.
        return (firstColumn() + daysInMonth() + 6) / 7;
    }

    private int cellHeight() {
        return MeasureUtil.dp2px(getContext(), 50);
    }

    private String dateKey(int day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", mYear, mMonth, day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is whatever the parent allows; height is always rows times 50dp, and the height
        // spec is ignored.
        setMeasuredDimension(width, rowCount() * cellHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mTManager.colorBG());
        float cellW = getWidth() / 7f;
        int cellH = cellHeight();
        float numberSize = MeasureUtil.dp2px(getContext(), 16);
        float extraSize = MeasureUtil.dp2px(getContext(), 10);
        // The selection circle's diameter is 80% of the smaller side of the cell.
        float radius = Math.min(cellW, cellH) * 0.4f;

        Calendar now = Calendar.getInstance();
        // Formatted like dateKey, so today can be found by string comparison.
        String today = String.format(Locale.CHINA, "%04d-%02d-%02d", now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));

        int first = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            int column = index % 7;
            int row = index / 7;
            float cx = column * cellW + cellW / 2;
            float cy = row * cellH + cellH / 2f;
            String key = dateKey(day);
            boolean selected = mDateSelected.contains(key);

            if (selected) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mTManager.colorSelected());
                canvas.drawCircle(cx, cy, radius, mPaint);
            }

            int color = mTManager.colorG();
            // Columns 0 and 6 are Sunday and Saturday. Later checks override earlier ones, so
            // selected beats today, which beats the weekend colour.
            if (isHolidayDisplay && (column == 0 || column == 6)) {
                color = mTManager.colorHoliday();
            }
            if (isTodayDisplay && today.equals(key)) {
                color = mTManager.colorToday();
            }
            if (selected) {
                // Selected text takes the background colour so it stands out on the filled circle.
                color = mTManager.colorBG();
            }

            String extra = isSelfDefinedDisplay ? mSelfDefined.get(key) : null;
            mPaint.setColor(color);
            mPaint.setTextSize(numberSize);
            // drawText places the baseline at y, so moving down a third of the text size roughly
            // centres a lone number. With extra text, the number sits at the centre and the extra
            // text goes 1.4 text sizes below.
            float numberY = extra == null ? cy + numberSize / 3 : cy;
            canvas.drawText(String.valueOf(day), cx, numberY, mPaint);

            if (extra != null) {
                mPaint.setTextSize(extraSize);
                mPaint.setColor(selected ? mTManager.colorBG() : mTManager.colorSelfDefined());
                canvas.drawText(extra, cx, cy + extraSize * 1.4f, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Returning true on DOWN is needed to receive the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                // A swipe must move more than four slops, and more horizontally than vertically;
                // otherwise the UP counts as a tap.
                if (Math.abs(dx) > mTouchSlop * 4 && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    // A horizontal swipe turns the month when scrolling is allowed.
                    if (isScrollable) {
                        if (dx < 0) {
                            // A finger moving left (dx < 0) shows the next month.
                            nextMonth();
                        } else {
                            preMonth();
                        }
                    }
                    // The swipe is consumed even when scrolling is off, so it never picks a date.
                    return true;
                }
                pick(event.getX(), event.getY());
                performClick();
                return true;
        }
        // MOVE and other actions go to the default handling.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void pick(float x, float y) {
        if (mDPMode != DPMode.SINGLE || getWidth() == 0) {
            return;
        }
        // This reverses the draw mapping: with firstColumn 3, a tap in row 1, column 0 gives 1*7 +
        // 0 - 3 + 1 = day 5.
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / cellHeight());
        int day = row * 7 + column - firstColumn() + 1;
        // Taps on the blank cells before day 1 or after the last day are ignored.
        if (column < 0 || column > 6 || day < 1 || day > daysInMonth()) {
            return;
        }
        String key = dateKey(day);
        // Clearing first keeps the single-date rule.
        mDateSelected.clear();
        mDateSelected.add(key);
        invalidate();
        if (mOnDatePickedListener != null) {
            mOnDatePickedListener.onDatePicked(key);
        }
    }
}
