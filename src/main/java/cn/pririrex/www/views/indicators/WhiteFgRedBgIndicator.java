/*
 * Builds a tab strip of radio buttons, one per given name, inside an inflated layout and keeps it
 * in step with a ViewPager. Child text color and background come from styled attributes read once
 * at construction. Each button gets a generated view id, and that id is stored in ids at its tab
 * position. The radio listener maps a checked id back to a page index, and the page listener maps
 * a page index to the id to check. setViewpager must run before setCurrentIndex, since both read
 * ids.
 */
package cn.pririrex.www.views.indicators;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个可以设置背景色和文字颜色的指示器
 */
public class WhiteFgRedBgIndicator extends LinearLayout {
    private RadioGroup radioGroup;
    private ViewPager mViewpager;

    private int mChildBgColor;
    private int mChildTextColor;
    private List<Integer> ids = new ArrayList<>();

    private Context mContext;

    public WhiteFgRedBgIndicator(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WhiteFgRedBgIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WhiteFgRedBgIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_white_red_indicator, this);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    // indexOf gives the tab position because ids holds ids in tab order; an id not
                    // in the list yields -1.
                    int selectedIndex = ids.indexOf(i);
                    if (mViewpager != null) {
                        mViewpager.setCurrentItem(selectedIndex, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The checked change is reported to the tracking helper whether or not the pager
                // switch succeeded.
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
            }
        });

        // Without attrs both fields stay 0, so the text color is left as the layout sets it and
        // the background resource is 0.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WhiteFgRedBgIndicator);
            // index 0: child background, index 1: child text color
            mChildBgColor = array.getResourceId(0, 0);
            mChildTextColor = array.getResourceId(1, 0);
        }

    }

    /**
     * 初始化radiobutton
     */
    private void initRadioButtons(List<String> names, List<Integer> drawableIds) {
        if (names == null) {
            throw new IllegalArgumentException("tab 列表不能为空");
        }
        Resources resources = mContext.getResources();

        int count = names.size();
        // A non-empty drawable list switches every button to the layout that has an icon.
        int layoutId = drawableIds != null && drawableIds.size() > 0 ? R.layout.view_white_red_indicator_radiobutton_with_pic : R.layout.view_white_red_indicator_radiobutton;

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(layoutId, null);
                // The first tab starts checked before any page change arrives.
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                radioButton.setText(names.get(i));
                if (mChildTextColor != 0) {
                    radioButton.setTextColor(resources.getColorStateList(mChildTextColor));
                }
                if (drawableIds != null && drawableIds.size() > 0) {
                    // A non-empty drawable list must have at least as many entries as names, since
                    // each tab reads drawableIds.get(i).
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(drawableIds.get(i), 0, 0, 0);
                }
                radioButton.setBackgroundResource(mChildBgColor);
                int id;
                // Below API 17 the id comes from Common.generateViewId, because
                // View.generateViewId was added in API 17.
                if (Build.VERSION.SDK_INT < 17) {
                    id = Common.generateViewId();
                } else {
                    id = View.generateViewId();
                }
                radioButton.setId(id);
                // The list index equals the tab position, which the page and radio listeners rely
                // on.
                ids.add(id);
                radioGroup.addView(radioButton);
            }
        }
    }

    public void setViewpager(ViewPager viewpager, final List<String> names) {
        initRadioButtons(names, null);
        initViewpager(viewpager);
    }

    private void initViewpager(ViewPager viewpager) {
        this.mViewpager = viewpager;
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                execPageChange(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void setViewpager(ViewPager viewpager, final List<String> names, final List<Integer> drawableIds) {
        initRadioButtons(names, drawableIds);
        initViewpager(viewpager);
    }

    private void execPageChange(int position) {
        if (radioGroup != null
                && ids.size() > 0) {
            // Checking a button fires the radio listener, which sets the pager to the same page;
            // position must be below ids.size().
            radioGroup.check(ids.get(position));
        }
    }

    public void setCurrentIndex(int position) {
        if (mViewpager != null) {
            mViewpager.setCurrentItem(position);
        }
        // This runs even without a pager, so position must be a valid tab index or get throws.
        radioGroup.check(ids.get(position));
    }

}
