/*
 * Builds a reusable top bar by inflating R.layout.view_top into this LinearLayout and wiring every
 * tappable child to one onClick dispatcher. Screens configure it through setters: a plain or
 * drop-down title, back button variants, theme styling, and several optional buttons that become
 * visible when their listener is set. Each listener sits in its own field, and onClick routes a
 * tap by view id to the matching one, skipping nulls, while the back button falls back to
 * finishing the hosting Activity. Every tap is then reported to SensorsDataAutoTrackHelper. The
 * drop-down arrow bounce runs as two animations that restart each other until a shared stop flag
 * is set.
 */
package cai88.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cai88.common.DarenCommon;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 顶部view
 */
public class TopView extends LinearLayout implements View.OnClickListener {

    private RelativeLayout topPnl;
    private TextView topTitle;
    //左边标题
    private TextView leftTitle;
    //返回按钮
    private TextView backBtn;
    //扣数
    private LinearLayout dockBtn;
    private ImageView dockBtnImg;
    private ImageView dockBtnImg2;
    private TextView dockBtnImgTv;
    //玩法
    private Button wanfaBtn;
    //筛选
    private LinearLayout shaixuanBtn;
    private ImageView shaixuanIv;
    //下拉选择View
    private LinearLayout selectPnl;
    // 顶部标题
    private TextView selectTitle;
    // 下拉标题箭头
    private ImageView selectIv;
    // 彩霸霸
    private ImageView caibabaIv;

    private ImageView topPhoneImg, topFreshImg;

    private Button unLoginBtn, otherBtn;

    /**
     * Kept from the constructor for resource lookups and DarenCommon.GetD scaling, and cast to
     * Activity when the back button has no listener, so the bar must then live in an Activity
     * context.
     */
    private Context context = null;

    private LayoutInflater inflater = null;

    /**
     * Checked by both bounce animations before restarting the other one; clearSelectTitleAnimation
     * sets it and nothing shown resets it.
     */
    private boolean stopSelectTitleAnimation = false;
    // 返回按钮
    private OnBackListener backListener = null;
    // 下拉标题
    private OnSelectTitleListener selectTitleListener = null;
    // 扣数
    private OnDockListener dockListener = null;
    // 玩法
    private OnWanfaListener wanfaListener = null;

    private OnUnLoginListener unLoginListener = null;
    //另一个按钮监听
    private OnOtherListener otherListener = null;
    // 筛选
    private OnShaixuanListener shaixuanListener = null;

    private OnDialListener onDialListener = null;

    private OnFreshListener onFreshListener = null;

    /**
     * Pixel value of R.dimen.dp10, resolved once in initView and reused for back button padding
     * and margin.
     */
    private int dp10;

    /**
     * Both constructors store the context before initView, which needs it for the inflater and
     * resources.
     */
    public TopView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this as root attaches the layout directly, so every findViewById below
     * searches the bar's own children; the click wiring here is what lets onClick see these views.
     */
    private void initView() {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_top, this);
        topPnl = view.findViewById(R.id.topPnl);

        topTitle = view.findViewById(R.id.topTitle);
        leftTitle = view.findViewById(R.id.leftTitle);

        backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this);

        dockBtn = view.findViewById(R.id.dockBtn);
        dockBtnImg = view.findViewById(R.id.dockBtnImg);
        dockBtnImg2 = view.findViewById(R.id.dockBtnImg2);
        dockBtnImgTv = view.findViewById(R.id.dockBtnImgTv);
        dockBtn.setOnClickListener(this);

        wanfaBtn = view.findViewById(R.id.wanfaBtn);
        wanfaBtn.setOnClickListener(this);

        shaixuanBtn = view.findViewById(R.id.shaixuanBtn);
        shaixuanBtn.setOnClickListener(this);

        shaixuanIv = view.findViewById(R.id.shaixuanIv);
        selectPnl = view.findViewById(R.id.selectPnl);
        selectPnl.setOnClickListener(this);

        selectTitle = view.findViewById(R.id.selectTitle);
        selectIv = view.findViewById(R.id.selectIv);

        caibabaIv = view.findViewById(R.id.caibabaIv);

        topPhoneImg = view.findViewById(R.id.topPhoneImg);
        topFreshImg = view.findViewById(R.id.topFreshImg);
        topPhoneImg.setOnClickListener(this);
        topFreshImg.setOnClickListener(this);

        unLoginBtn = view.findViewById(R.id.unLoginBtn);
        unLoginBtn.setOnClickListener(this);

        otherBtn = view.findViewById(R.id.otherBtn);
        otherBtn.setOnClickListener(this);

        dp10 = context.getResources().getDimensionPixelOffset(R.dimen.dp10);
    }

    public void setHomeStyle() {
        caibabaIv.setVisibility(View.VISIBLE);
        topTitle.setVisibility(View.GONE);
    }

    public void changeTopBg() {
    }

    /**
     * Stays null until the "kuai3" theme assigns it, so setBackBtn(String) clears the back icon
     * unless that theme was applied first.
     */
    private Drawable leftDrawable = null;

    /**
     * 按主题名设置top的样式及背景色
     *
     * @param theme 主题名
     */
    public void changeTopBgTheme(String theme) {
        // Literal-first equals makes a null theme match nothing; any unmatched name leaves the bar
        // untouched, and each branch changes only the views it names, keeping earlier styling on
        // the rest.
        if ("kuai3".equals(theme)) {
            topPnl.setBackgroundResource(R.drawable.topbg3);
            leftDrawable = context.getResources().getDrawable(R.drawable.top_back_left_kuaisan_icon);
            // Icon size is 22 scaled by DarenCommon.GetD and truncated to int; if GetD returned
            // 2.0 the bounds would be 44 by 44 px.
            leftDrawable.setBounds(0, 0, (int) (22f * DarenCommon.GetD(context)),
                    (int) (22f * DarenCommon.GetD(context)));
            backBtn.setCompoundDrawables(leftDrawable, null, null, null);
            backBtn.setTextColor(context.getResources().getColor(R.color.yellow3));
            selectIv.setImageResource(R.drawable.drap_jt_down3);
            selectTitle.setTextColor(context.getResources().getColor(R.color.yellow3));

            dockBtnImg.setImageResource(R.drawable.dockbtn3);
            dockBtnImgTv.setTextColor(context.getResources().getColor(R.color.yellow3));
        } else if ("klpk3".equals(theme)) {
            topPnl.setBackgroundResource(R.drawable.topbg_klpk3);
            selectIv.setImageResource(R.drawable.drap_jt_down_klpk3);
            selectTitle.setTextColor(context.getResources().getColor(R.color.lightGray_03));
        } else if ("chartKlpk3".equals(theme)) {
            topPnl.setBackgroundResource(R.drawable.topbg_klpk3);
            selectIv.setImageResource(R.drawable.drap_jt_down_klpk3);
            selectTitle.setTextColor(context.getResources().getColor(R.color.lightGray_03));


            // The three chart-style branches give otherBtn the same fixed color, background and a
            // 62 by 43 size scaled by GetD; LayoutParams here resolves to
            // LinearLayout.LayoutParams because this class extends LinearLayout.
            otherBtn.setTextColor(0xffe5233f);
            LayoutParams lp = new LayoutParams((int) (62f * DarenCommon.GetD(context)),
                    (int) (43f * DarenCommon.GetD(context)));
            lp.setMargins(0, 0, 0, 0);
            otherBtn.setLayoutParams(lp);
            otherBtn.setBackgroundResource(R.drawable.btn_square_yellow_selector);
        } else if ("chartKuai3".equals(theme)) {
            topPnl.setBackgroundResource(R.drawable.topbg3);
            selectIv.setImageResource(R.drawable.drap_jt_down3);
            selectTitle.setTextColor(context.getResources().getColor(R.color.yellow3));


            otherBtn.setTextColor(0xffe5233f);
            LayoutParams lp = new LayoutParams((int) (62f * DarenCommon.GetD(context)),
                    (int) (43f * DarenCommon.GetD(context)));
            lp.setMargins(0, 0, 0, 0);
            otherBtn.setLayoutParams(lp);
            otherBtn.setBackgroundResource(R.drawable.btn_square_yellow_selector);
        } else if ("trendchart".equals(theme)) {
            otherBtn.setTextColor(0xffe5233f);
            LayoutParams lp = new LayoutParams((int) (62f * DarenCommon.GetD(context)),
                    (int) (43f * DarenCommon.GetD(context)));
            lp.setMargins(0, 0, 0, 0);
            otherBtn.setLayoutParams(lp);
            otherBtn.setBackgroundResource(R.drawable.btn_square_yellow_selector);
        }
        //比分直播
        else if ("bifenzhibo".equals(theme)) {
            dockBtnImg.setImageResource(R.drawable.dockbtn4);
        } else if ("setting".equals(theme)) {
            dockBtnImg.setImageResource(R.drawable.user_top_settig);
        }


    }

    /**
     * 设置顶部标题
     */
    public void setTitle(String title) {
        // Plain title and drop-down panel are shown one at a time; setSelectTitle does the
        // reverse, so the last call wins.
        topTitle.setText(title);
        topTitle.setVisibility(View.VISIBLE);
        selectPnl.setVisibility(View.GONE);
    }


    //设置logo
    public void setLogo() {
        topTitle.setCompoundDrawables(logoDrawable, null, null, null);
    }


    private Drawable logoDrawable = null;

    /**
     * 设置顶部左侧标题
     */
    public void setLeftTitle(String title) {
        leftTitle.setText(title);
        leftTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 设置顶部返回按钮
     *
     * @param text 要显示的文本
     */
    public void setBackBtn(String text) {
        // An empty or null text falls back to the default label and also drops any back listener,
        // so setOnBackListener must be called after this to take effect.
        if (text == null || text.equals("")) {
            backBtn.setText("返回");
            backListener = null;
        } else {
            backBtn.setText(text);
        }
        // Uses whatever leftDrawable holds at call time, so the theme must be applied before this
        // to get the themed icon.
        backBtn.setCompoundDrawables(leftDrawable, null, null, null);
        backBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 设置顶部返回按钮
     *
     * @param text 要显示的文本
     */
    public void setBackBtn(String text, Drawable ld) {
        // Clears any listener set earlier, leaving the Activity finish fallback until
        // setOnBackListener is called again; ld must be non-null since its bounds are set
        // directly.
        backListener = null;
        backBtn.setText(text);
        // Square icon of 24 scaled by GetD, slightly larger than the 22 used by the kuai3 theme.
        ld.setBounds(0, 0, (int) (24f * DarenCommon.GetD(context)),
                (int) (24f * DarenCommon.GetD(context)));
        backBtn.setCompoundDrawables(ld, null, null, null);

        // Padding of dp10 on left and top only; right and bottom become zero.
        backBtn.setPadding(dp10, dp10, 0, 0);
        backBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 设置顶部返回按钮
     *
     * @param ResId 背景资源
     */
    public void setBackBtn(int ResId) {
        // Image-only variant: the text is emptied and padding zeroed so the background resource
        // alone forms the button.
        backListener = null;
        backBtn.setText("");
        // Replaces any prior layout params with wrap_content, vertically centred, with a dp10 left
        // margin.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp10;
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        backBtn.setLayoutParams(lp);
        backBtn.setPadding(0, 0, 0, 0);
        backBtn.setBackgroundResource(ResId);
        backBtn.setVisibility(View.VISIBLE);
    }

    /***
     * 设置筛选btn
     */
    public void setShaixuanBtn(int resId) {
        shaixuanIv.setImageResource(resId);
    }

    /**
     * Same as passing an empty string, so it resets the label and removes the back listener.
     */
    public void setBackBtn() {
        setBackBtn("");
    }

    /**
     * 设置返回按钮事件监听
     */
    public void setOnBackListener(OnBackListener listener) {
        this.backListener = listener;
    }

    /**
     * 设置顶部下拉标题
     *
     * @param title 顶部显示的标题文字
     */
    public void setSelectTitle(String title) {
        topTitle.setVisibility(View.GONE);
        selectPnl.setVisibility(View.VISIBLE);
        selectTitle.setText(title);
    }

    /**
     * Loops the drop-down arrow: ta1 waits 1000 ms then slides it 50 px down over 500 ms, ta2
     * slides it from 50 px above back to rest over 500 ms, giving one cycle of 2000 ms.
     */
    public void startSelectTitleAnimation() {
        TranslateAnimation ta1 = new TranslateAnimation(0, 0,
                0, 50);
        // The offset sits only on ta1, so the pause happens once per cycle, before the downward
        // move.
        ta1.setStartOffset(1000);
        ta1.setDuration(500);
        ta1.setInterpolator(new LinearInterpolator());

        final TranslateAnimation ta2 = new TranslateAnimation(0, 0,
                -50, 0);
        ta2.setDuration(500);
        ta2.setInterpolator(new LinearInterpolator());

        ta1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each end handler starts the other animation, forming the loop; the stop flag
                // breaks it at the next animation end.
                if (!stopSelectTitleAnimation) {
                    selectIv.startAnimation(ta2);
                }
            }
        });
        ta2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!stopSelectTitleAnimation) {
                    selectIv.startAnimation(ta1);
                }
            }
        });
        // ta1 starts first; if the stop flag is already true, only this single ta1 pass plays.
        selectIv.startAnimation(ta1);
    }

    /**
     * 清除下拉提示动画
     */
    public void clearSelectTitleAnimation() {
        // Clearing cancels the running animation and the flag keeps either end handler from
        // restarting the loop.
        selectIv.clearAnimation();
        stopSelectTitleAnimation = true;
    }


    /***
     * 设置下拉选择背景
     */
    public void setSelectPnlBg(int resId) {
        selectPnl.setBackgroundResource(resId);
    }

    /**
     * 设置点击下拉按钮监听
     */
    public void setOnSelectTitleListener(OnSelectTitleListener listener) {
        this.selectTitleListener = listener;
    }

    /**
     * 设置扣数Btn的监听
     */
    public void setOnDockListener(OnDockListener listener) {
        // Registering a dock listener is also what reveals the dock button; there is no matching
        // hide call here.
        dockBtn.setVisibility(View.VISIBLE);
        this.dockListener = listener;
    }

    /**
     * Shows the second dock image; nothing shown hides it again.
     */
    public void showUnreadImg() {
        dockBtnImg2.setVisibility(View.VISIBLE);
    }

    public void showDockTV() {
        dockBtnImgTv.setVisibility(View.VISIBLE);
    }

    /**
     * 设置玩法Btn的监听
     */
    public void setOnWanfaListener(OnWanfaListener listener) {
        // Same rule as the dock button: setting the listener makes the button visible.
        wanfaBtn.setVisibility(View.VISIBLE);
        this.wanfaListener = listener;
    }

    /**
     * 设置筛选Btn监听
     */
    public void setOnShaixuanListener(OnShaixuanListener listener) {
        // Makes the filter button visible; showShaixuan can hide it again without clearing the
        // listener.
        shaixuanBtn.setVisibility(View.VISIBLE);
        this.shaixuanListener = listener;
    }

    /***
     * 显示筛选
     */
    public void showShaixuan(boolean isShow) {
        if (isShow) {
            shaixuanBtn.setVisibility(View.VISIBLE);
        } else {
            shaixuanBtn.setVisibility(View.GONE);
        }

    }

    public interface OnFreshListener {
        void onFresh();
    }

    /***
     * 设置登陆按钮
     */
    public void setUnLoginBtnVisible(boolean isShow) {
        if (isShow) {
            unLoginBtn.setVisibility(View.VISIBLE);
        } else {
            unLoginBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 设置登陆按钮监听
     */
    public void setOnUnLoginListener(OnUnLoginListener listener) {
        // Unlike the dock, play and filter setters, this does not change visibility;
        // setUnLoginBtnVisible controls that separately.
        this.unLoginListener = listener;
    }

    /***
     * 设置其他按钮
     */
    public void showOtherBtn(String text, OnOtherListener listener) {
        // text must be non-null because equals is called on it; for any other text the color stays
        // as set earlier, for example by a chart theme.
        otherBtn.setText(text);
        otherBtn.setVisibility(View.VISIBLE);
        if (text.equals("发起合买")) {
            otherBtn.setTextColor(0xfffffbb7);
        }
        this.otherListener = listener;
    }

    public void setOnDialListener(OnDialListener listener) {
        // The phone and refresh icons likewise appear only once their listener is registered.
        topPhoneImg.setVisibility(VISIBLE);
        this.onDialListener = listener;
    }

    public void setOnFreshListener(OnFreshListener listener) {
        topFreshImg.setVisibility(VISIBLE);
        this.onFreshListener = listener;
    }

    /**
     * 返回按钮监听
     */
    public interface OnBackListener {
        void onBack();

    }

    /**
     * 顶部下拉按钮触发事件监听
     */
    public interface OnSelectTitleListener {
        void onSelectTitle();

    }

    /**
     * 扣数按钮触发事件监听
     */
    public interface OnDockListener {
        void onDock();

    }

    /**
     * 玩法按钮触发事件监听
     */
    public interface OnWanfaListener {
        void onWanfa();

    }

    /**
     * 登陆按钮监听
     */
    public interface OnUnLoginListener {
        void onUnLogin();

    }

    /**
     * 其他按钮监听
     */
    public interface OnOtherListener {
        void onOther();
    }

    /**
     * 筛选按钮监听
     */
    public interface OnShaixuanListener {
        void onShaixuan();

    }

    public interface OnDialListener {
        void onDial();
    }

    @Override
    public void onClick(View v) {
        // Each case calls its listener only when one is set, so taps on unconfigured buttons do
        // nothing apart from tracking.
        switch (v.getId()) {
            case R.id.backBtn:
                // With no back listener, the context is cast to Activity and finished.
                if (backListener != null) {
                    backListener.onBack();
                } else {
                    ((Activity) context).finish();
                }
                break;

            case R.id.selectPnl:
                if (selectTitleListener != null) {
                    selectTitleListener.onSelectTitle();
                }
                break;

            case R.id.dockBtn:
                if (dockListener != null) {
                    dockListener.onDock();
                }
                break;
            case R.id.wanfaBtn:
                if (wanfaListener != null) {
                    wanfaListener.onWanfa();
                }
                break;

            case R.id.shaixuanBtn:
                if (shaixuanListener != null) {
                    shaixuanListener.onShaixuan();
                }
                break;
            case R.id.topPhoneImg:
                if (onDialListener != null) {
                    onDialListener.onDial();
                }
                break;
            case R.id.topFreshImg:
                if (onFreshListener != null) {
                    onFreshListener.onFresh();
                }
                break;
            case R.id.unLoginBtn:
                if (unLoginListener != null) {
                    unLoginListener.onUnLogin();
                }
                break;
            case R.id.otherBtn:
                if (otherListener != null) {
                    otherListener.onOther();
                }
                break;
        }
        // Runs after the switch for every tap, including ids not listed and back taps that finish
        // the Activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
