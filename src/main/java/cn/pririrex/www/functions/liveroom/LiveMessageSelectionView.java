/*
 * Builds a three-label drop-down for picking which live messages to show, from a layout whose
 * three TextView children start with the labels in mTypeList order. The third view holds the
 * current choice and opens or closes the menu, and the first two are the alternatives, animated in
 * and out. Picking one copies its label to the third view and closes the menu. 200 ms later it
 * reports the matching type constant to the listener and relabels the first two with the remaining
 * labels. The menu opens on its own after one second until the first click clears a stored
 * preference flag.
 */
package cn.pririrex.www.functions.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveMessageSelectionView extends LinearLayout implements View.OnClickListener {

    /**
     * Order sets the starting labels, so the third child first shows "全部" and the first two show
     * "精华" and "主播".
     */
    private final String[] mTypeList = {"精华", "主播", "全部"};
    private TextView        one;
    private TextView        two;
    private TextView        three;
    /**
     * True while the two option views are shown; only openMenu and closeMenu change it.
     */
    private boolean menuShow = false;
    /**
     * Preference key; it reads true until any click in onClick stores false.
     */
    public final  String    FIRST_CLICK="LiveMessageSelectionViewFirstClick";

    private Animation mFirstAnimation;
    private Animation mFirstAnimationReverse;
    private Animation mSecondAnimation;
    private Animation mSecondAnimationReverse;

    private OnMessageTypeSelectedListener mListener;

    public static final int ALL_MESSAGES = 1;
    public static final int SELECTED_MESSAGES = 2;
    public static final int HOST_MESSAGES = 3;

    public LiveMessageSelectionView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LiveMessageSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LiveMessageSelectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_livemessage_selection, this, true);
        // Relies on every inflated child being a TextView and on there being no more children than
        // mTypeList entries.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(mTypeList[i]);
        }

        mFirstAnimation = AnimationUtils.loadAnimation(context, R.anim.live_message_selection_first);
        mFirstAnimationReverse = AnimationUtils.loadAnimation(context, R.anim.live_message_selection_first_reverse);
        mSecondAnimation = AnimationUtils.loadAnimation(context, R.anim.live_message_selection_second);
        mSecondAnimationReverse = AnimationUtils.loadAnimation(context, R.anim.live_message_selection_second_reverse);

        one = (TextView) findViewById(R.id.one);
        two = (TextView) findViewById(R.id.two);
        three = (TextView) findViewById(R.id.three);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);

        // Defaults to true, so a fresh install opens the menu once after one second to show that
        // it exists.
        if (PreferencesUtils.getBoolean(context,FIRST_CLICK,true)) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMenu();
                }
            }, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one: {
                // Option views react only while the menu is open; a tap on them while it is closed
                // changes nothing but the first-click flag.
                if (menuShow) {
                    final String oneText = one.getText().toString();
                    three.setText(oneText);
                    closeMenu();
                    // Relabeling is deferred 200 ms after closeMenu starts the closing animations.
                    // The final String is captured so the delayed task uses the label tapped, not
                    // whatever the view shows later.
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setFirstSecondTextViewText(oneText);
                        }
                    }, 200);
                }
            }
            break;
            case R.id.two: {
                if (menuShow) {
                    final String twoText = two.getText().toString();
                    three.setText(twoText);
                    closeMenu();
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setFirstSecondTextViewText(twoText);
                        }
                    }, 200);
                }
            }
            break;
            case R.id.three:
                if (menuShow) {
                    closeMenu();
                } else {
                    openMenu();
                }
                break;
        }
        // Runs for every click, whichever view and whether or not the menu was open, so the
        // automatic opening stops after the first click.
        PreferencesUtils.putBoolean(v.getContext(),FIRST_CLICK,false);


        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Both this and closeMenu flip menuShow instead of assigning it, so calls must alternate to
     * keep the flag in step with what is on screen.
     */
    private void openMenu(){
        two.startAnimation(mSecondAnimationReverse);
        one.startAnimation(mFirstAnimationReverse);
        three.setBackgroundResource(R.drawable.live_red_selected);
        menuShow = !menuShow;
    }

    private void closeMenu(){
        two.startAnimation(mSecondAnimation);
        one.startAnimation(mFirstAnimation);
        three.setBackgroundResource(R.drawable.live_black_selected);
        menuShow = !menuShow;
    }

    /**
     * Example: with "精华" chosen, the listener gets SELECTED_MESSAGES (2), newList becomes ["主播",
     * "全部"], and children 0 and 1 show those. Child 2 was already set in onClick.
     */
    private void setFirstSecondTextViewText(String text) {
        if (mListener != null) {
            mListener.onMessageTypeMenuClicked(getType(text));
        }
        List<String> newList = new ArrayList<>();
        for (String string : mTypeList) {
            if (!string.equals(text)) {
                newList.add(string);
            }
        }
        for (int i = 0; i < newList.size(); i++) {
            ((TextView) getChildAt(i)).setText(newList.get(i));

        }
    }
    /**
     * Any label not listed falls through to ALL_MESSAGES.
     */
    private int getType(String text){
        switch (text){
            case "精华":
                return SELECTED_MESSAGES;
            case "主播":
                return HOST_MESSAGES;
            case "全部":
            default:
                return ALL_MESSAGES;
        }
    }

    public void setOnMessageTypeSelectedListener(OnMessageTypeSelectedListener listener) {
        mListener = listener;
    }

    public interface OnMessageTypeSelectedListener {
        void onMessageTypeMenuClicked(int type);
    }
}
