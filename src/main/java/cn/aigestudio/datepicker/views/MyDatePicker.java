/*
 * Builds a vertical date-picker widget with three rows: an inflated header showing the current
 * year and month with previous and next buttons, a row of weekday labels, and a MonthView grid.
 * The header buttons move the MonthView one month back or forward and then report the new
 * year-month to an optional OnDateMonthChangeListener. The header text is refreshed only through
 * the MonthView's own month and year change callbacks. setDate puts the grid into a fixed
 * single-selection, non-scrolling display with custom markers, and setSelfDefineList supplies the
 * data for those markers.
 */
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.R;
import cn.aigestudio.datepicker.bizs.languages.DPLManager;
import cn.aigestudio.datepicker.bizs.themes.DPMyTheme;
import cn.aigestudio.datepicker.bizs.themes.DPTManager;
import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.listener.OnDateMonthChangeListener;
import cn.aigestudio.datepicker.listener.OnDatePickedListener;
import cn.aigestudio.datepicker.utils.MeasureUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;

/**
 * <p>DatePicker是一个自定义日期选择器</p>
 *
 */

public class MyDatePicker extends LinearLayout {
    private MonthView monthView;
    private TextView dateTv;
    /**
     * Both managers are shared singletons, so the theme set in the constructor applies to every
     * user of DPTManager.
     */
    private DPTManager mTManager = DPTManager.getInstance();
    private DPLManager mLManager = DPLManager.getInstance();
    private OnDateMonthChangeListener onDateMonthChangeListener;

    public MyDatePicker(Context context) {
        this(context, null);
    }

    public MyDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The theme must be installed before colorTitleBG and colorTitle are read below, or those
        // colors would come from whatever theme was set before.
        mTManager.initCalendar(new DPMyTheme());

        // DatePicker整体为垂直排列
        setOrientation(VERTICAL);
        LayoutParams ll = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // 星期排版
        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setBackgroundColor(mTManager.colorTitleBG());
        titleLayout.setOrientation(HORIZONTAL);
        titleLayout.setPadding(0, MeasureUtil.dp2px(context, 5), 0, MeasureUtil.dp2px(context, 5));

        // One params object is shared by every weekday label; weight 1 splits any spare width
        // evenly among them.
        LinearLayout.LayoutParams tll = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, MeasureUtil.dp2px(context, 40));
        tll.weight = 1;

        // With attachToRoot true, inflate returns this picker itself, so the header becomes its
        // first child and the findViewById calls on view search the whole picker.
        View view = LayoutInflater.from(context).inflate(R.layout.aigestudio_datepicker_item_head, this, true);
        dateTv = view.findViewById(R.id.dateTv);


        // Makes one label per entry of titleWeek, in array order.
        for (int i = 0; i < mLManager.titleWeek().length; i++) {
            TextView tv = new TextView(context);
            tv.setText(mLManager.titleWeek()[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv.setTextColor(mTManager.colorTitle());
            titleLayout.addView(tv, tll);
        }
        addView(titleLayout, ll);

        // 日期控件
        monthView = new MonthView(context);
        // The header text is updated only here, so it changes only when MonthView reports a month
        // or year change.
        monthView.setOnDateChangeListener(new MonthView.OnDateChangeListener() {
            @Override
            public void onMonthChange(int month) {
                dateTv.setText(monthView.getCurrYearMonth());
            }

            @Override
            public void onYearChange(int year) {
                dateTv.setText(monthView.getCurrYearMonth());
            }
        });
        addView(monthView, ll);


        // Moves back a month first, so the listener receives the new year-month rather than the
        // old one.
        view.findViewById(R.id.left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                monthView.preMonth();
                if (onDateMonthChangeListener != null) {
                    onDateMonthChangeListener.preMonthClick(monthView.getCurrYearMonth());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view.findViewById(R.id.right).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                monthView.nextMonth();
                if (onDateMonthChangeListener != null) {
                    onDateMonthChangeListener.nextMonthClick(monthView.getCurrYearMonth());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Expects a string whose characters 0–3 are the year and 5–6 the month; a shorter string or
     * non-digits there throw. An out-of-range month is clamped, so "00" becomes 1 and "13" becomes
     * 12. The date is added to the selected list only if it is not already there, which keeps
     * duplicates out. Holidays, festivals, deferred marks, scrolling and today's highlight are
     * switched off, custom markers on, SINGLE mode set, and only then is the view moved to the
     * parsed year and month.
     */
    public void setDate(String currDate) {
        int currYear = Integer.valueOf(currDate.substring(0, 4));
        int currMonth = Integer.valueOf(currDate.substring(5, 7));
        if (currMonth < 1) currMonth = 1;
        if (currMonth > 12) currMonth = 12;
        if (!monthView.getDateSelected().contains(currDate))
            monthView.getDateSelected().add(currDate);
        monthView.setHolidayDisplay(false);
        monthView.setFestivalDisplay(false);
        monthView.setDeferredDisplay(false);
        monthView.setScrollable(false);
        monthView.setTodayDisplay(false);
        monthView.setSelfDefinedDisplay(true);
        monthView.setDPMode(DPMode.SINGLE);
        monthView.setDate(currYear, currMonth);
    }

    /**
     * An empty map is ignored; otherwise the entries go to MonthView and postInvalidate requests a
     * redraw, which may be called off the UI thread.
     */
    public void setSelfDefineList(Map<String, String> selfDefineList) {
        if (selfDefineList.size() > 0) {
            monthView.addSelfDefinedData(selfDefineList);
            monthView.postInvalidate();
        }
    }

    /**
     * Succeeds only while MonthView is in SINGLE mode, which setDate sets; in any other mode it
     * throws a RuntimeException.
     */
    public void setOnDatePickedListener(OnDatePickedListener listener) {
        if (monthView.getDPMode() == DPMode.SINGLE) {
            monthView.setOnDatePickedListener(listener);
        } else {
            throw new RuntimeException("Current DPMode does not SINGLE! Please call setMode set DPMode to SINGLE!");
        }
    }

    public void setOnDateMonthChangeListener(OnDateMonthChangeListener onDateMonthChangeListener) {
        this.onDateMonthChangeListener = onDateMonthChangeListener;
    }
}
