/*
 * A horizontal tab strip draws an animated indicator bar under the selected tab. setData inflates
 * one item per string into tabLayout, tags each item with its index and routes its clicks to
 * onClick. onClick first notifies the external listener, then calls setSelected, which recolours
 * the labels, toggles the dropdown icon and slides the indicator. The indicator's x offset (tx) is
 * driven by an ObjectAnimator through the setTX/getTX property, and dispatchDraw paints it.
 * setData reads theme and the colour fields, so a theme method must be called before setData to
 * shape the items it builds.
 */
package cai88.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.utils.StrUtil;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TabView extends LinearLayout implements View.OnClickListener {
    private Context context = null;
    private LayoutInflater inflater = null;
    private String[] strArr = null;
    private TextView[] tvArr = null;
    private View[] viewArr = null;
    private int selected = 0;
    private LinearLayout tabLayout;
    private int needMenuPosition = -1;//某个tab带下拉菜单
    /**
     * Colour resource ids, resolved through getResources().getColor when applied;
     * tabItemCheckedColor below is a raw ARGB value for the paint instead.
     */
    private int textColorNormal = R.color.gray;//正常
    private int textColorChecked = R.color.yellowred;//选中颜色
    private LinearLayout.LayoutParams lp,lp2;
    private View mActiveView;
    private RelativeLayout tabMain;
    private int tabItemCheckedColor = 0xFFE5233F;//指定tab被选中时的指示条颜色

    private OnClickListener clickListener;
    private int preWidth = 0;
    private String theme;
    public TabView(final Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TabView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView()
    {
        // Weight 1 gives every tab item an equal share of the row, which is what lets the
        // indicator width be taken as the total width divided by the child count.
        lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.weight = 1.f;//占比例
        lp.gravity = Gravity.CENTER;//居中

        // Without a weight, used only for the label inside an item when a theme is set.
        lp2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp2.gravity = Gravity.CENTER;//居中

        inflater=LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_tab, this );// 加载布局
        tabMain = (RelativeLayout)view.findViewById(R.id.tabMain);
        tabLayout = (LinearLayout)view.findViewById(R.id.tabLayout);
        // The paint starts with the default indicator colour; the theme methods later overwrite
        // it.
        paint.setColor(tabItemCheckedColor);
    }

    Paint paint = new Paint();
    Rect r = new Rect();
    /**
     * menuHeight and menuTop are cached on the first draw that shows the indicator and are not
     * recomputed afterwards.
     */
    int menuHeight = 0;
    int menuTop = 0;
    int tx = 0;
    float x = 0.f;
    int indicatorWidth = 0;
    /**
     * 画tab选中时底部的指示条
     * @param canvas
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Nothing to draw until setData has produced tabs and an active view attached to a parent.
        if(mActiveView == null || mActiveView.getParent() == null || tabLayout.getChildCount() == 0){
            return;
        }

        // A width change, such as a rotation, clears indicatorWidth so it is recomputed below and
        // the bar is re-animated to the new slot position.
        if(tabLayout.getWidth() != preWidth){
            indicatorWidth = 0;
        }

        // The active view is tvArr[selected], whose tag is its index, so this normally equals
        // selected.
        int id = mActiveView.getTag()==null?0:(Integer)mActiveView.getTag();

        if (id == selected) {

            if(menuHeight == 0){
                menuHeight = getHeight();
                // The bar occupies the bottom 2.5dp of the view, from menuTop down to the full
                // height.
                menuTop = menuHeight - Common.dip2px(context, 2.5);
            }
            if(indicatorWidth == 0){
                // Example: a 1080px row with 4 tabs gives 270px, and selecting tab 2 puts the
                // bar's left edge at 540.
                indicatorWidth = tabLayout.getWidth() / tabLayout.getChildCount();
                startAnimatingIndicator();
            }
            canvas.save();
            r.left = tx;
            r.top = menuTop;
            r.right = tx + indicatorWidth;
            r.bottom = menuHeight;
            canvas.drawRect(r,paint);
            canvas.restore();

        }
        // Remembered so the next draw can detect a resize.
        preWidth = tabLayout.getWidth();

    }


    /**
     * 指定带下拉图标的tab位置
     * @param needMenuPosition
     */
    public void setNeedMenuPosition(int needMenuPosition) {
        this.needMenuPosition = needMenuPosition;
    }

    /**
     * 改变指定tab显示的文本
     * @param idx
     * @param text
     */
    public void changeShowText(int idx, String text){
        // Only an upper bound is checked, and setData must already have run so that tvArr exists.
        if(idx < tvArr.length){
            tvArr[idx].setText(text);
        }
    }

    /**
     * 设置tabmenu数据
     * @param arr
     */
    public void setData(String[] arr)
    {
        // Cleared so the first draw after new data recomputes the slot width.
        indicatorWidth = 0;
        if(arr != null && arr.length > 0)
        {
            // With a theme set and only one tab, the checked text colour becomes the normal one,
            // so the lone tab is not shown as selected.
            if (StrUtil.isNotBlank(theme) && arr.length == 1 ) {//只有一个tab, 只显示字，不要指示条
                tabItemCheckedColor = 0x00FFFFFF;
                textColorChecked = textColorNormal;
            }
            strArr = arr;
            viewArr = new View[arr.length];
            tvArr = new TextView[arr.length];

            for(int i = 0; i < arr.length; i++)
            {
                // Each item is inflated without a parent and added to tabLayout at the end of the
                // loop.
                viewArr[i] = inflater.inflate(R.layout.item_tabview, null);
                tvArr[i] = (TextView)viewArr[i].findViewById(R.id.tabText);
                tvArr[i].setText(strArr[i]);
                // The first tab starts checked, matching mActiveView and selected set below.
                tvArr[i].setTextColor(context.getResources().getColor(i==0?textColorChecked:textColorNormal));
                tvArr[i].setTag(i);
                if (StrUtil.isNotBlank(theme)) {
                    tvArr[i].setLayoutParams(lp2);
                } else {
                    int width = context.getResources().getDimensionPixelOffset(R.dimen.dp5);
                    tvArr[i].setPadding(width,0,width,0);
                }
                tvArr[i].setGravity(Gravity.CENTER);


                // The item's tag is what onClick parses to find the tab index.
                viewArr[i].setTag(i);
                viewArr[i].setLayoutParams(lp);
                viewArr[i].setOnClickListener(this);
                tabLayout.addView(viewArr[i]);
            }
            mActiveView = tvArr[0];
            selected = 0;

        }
    }

    public void resetIndicatorWidth(){
        indicatorWidth = 0;
    }
    /**
     * 清空数据
     */
    public void emptyData(){
        tabLayout.removeAllViews();
    }

    public void setMyClickListener(final OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * 获得选中的Tab
     * @return
     */
    public int getSelected() {
        return selected;
    }

    /**
     * 设置选中的tab
     * @param num
     */
    public void setSelected(int num)
    {
        try {
            // Keeps the previous active view so the indicator animates only when a tab was already
            // active before this call.
            View view = mActiveView;
            mActiveView = tvArr[num];
            // selected must be set before startAnimatingIndicator, because the animation's end
            // position is computed from it.
            selected = num;
            if (view != null){
                startAnimatingIndicator();
            }
            for(int i=0; i<tvArr.length; i++) {
                if (num==i){
                    tvArr[i].setTextColor(context.getResources().getColor(textColorChecked));
                }
                else
                {
                    tvArr[i].setTextColor(context.getResources().getColor(textColorNormal));
                }
            }

            // A negative needMenuPosition (the default -1) disables the dropdown icon; otherwise
            // that tab shows it only while selected and has it removed when another tab is chosen.
            if(needMenuPosition >= 0){
                if(num == needMenuPosition){
                    Drawable drawable = context.getResources().getDrawable(R.drawable.tabxiala);// 绘制到控件右边
                    // left top right bottom
                    drawable.setBounds(0, 0, context.getResources().getDimensionPixelOffset(R.dimen.tabxialaWeight),
                            context.getResources().getDimensionPixelOffset(R.dimen.tabxialaHeight));
                    tvArr[needMenuPosition].setCompoundDrawables(null, null, drawable, null);
                } else {
                    tvArr[needMenuPosition].setCompoundDrawables(null, null,null, null);
                }
            }

            // Redraws at once; the animator keeps invalidating as tx changes.
            invalidate();
        } catch (Exception e) {
            Log.e("iws" , "TagView setSelected e:" + e);
        }
    }

    ObjectAnimator animX;
    public void startAnimatingIndicator()
    {
        // A running animation is cancelled, and the new one starts from wherever tx currently is,
        // so rapid clicks never jump back.
        if (animX != null) {
            animX.cancel();
            animX = null;
        }
        int startX = tx;
        if(indicatorWidth == 0){
            indicatorWidth = tabLayout.getWidth() / tabLayout.getChildCount();
        }
        // Example: indicatorWidth 270 and selected 3 move the bar to x = 810 over 100 ms.
        int endX = indicatorWidth * selected;
        // ObjectAnimator resolves the property name "tX" to the setTX and getTX methods below, so
        // their names must stay matched to this string.
        animX = ObjectAnimator.ofFloat(this, "tX", startX, endX);
        animX.setDuration(100);
        animX.start();
    }

    /**
     * The float is kept for getTX, and the truncated int is used as the bar's left edge in
     * dispatchDraw.
     */
    public void setTX(float x) {
        this.x = x;
        tx = (int) x;
        invalidate();
    }

    public float getTX() {
        return x;
    }

    @Override
    public void onClick(View v) {
        try {
            // The listener runs before setSelected, so getSelected inside it still returns the
            // previously selected index.
            if(clickListener != null){
                clickListener.onClick(v);
            }
            if(tvArr != null){
                // v is one of the item views, whose tag was set to its index in setData.
                setSelected(Integer.parseInt(v.getTag().toString()));
            }
        } catch (Exception e) {
            Log.e("iws" , "TabView click er:" + e);
        }
        // The analytics click tracking runs even if selection failed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void changeTabbg(int id){
        tabMain.setBackgroundResource(id);
    }

    /**
     * 换肤
     * @param theme
     */
    public void changeTheme(String theme){
        // An unrecognised theme still gets stored but leaves the background and colours as they
        // were; the paint is refreshed either way.
        this.theme = theme;
        if("trendchart".equals(theme)){
            tabMain.setBackgroundResource(R.color.alpha);
            textColorNormal=R.color.color_gray_898989;//未选中的文字
            textColorChecked = R.color.yellowred;
            tabItemCheckedColor= 0xFFE5233F;//指示条颜色
        }else if("chartKuai3".equals(theme)){
            tabMain.setBackgroundResource(R.color.alpha);
            textColorNormal=R.color.lightGreen;
            textColorChecked = R.color.chartBgRed;
            tabItemCheckedColor= 0xFFE5233F;
        } else if("chartKlpk3".equals(theme)){
            tabMain.setBackgroundResource(R.color.alpha);
            textColorNormal=R.color.lightGray_03;
            textColorChecked = R.color.chartKlpk3Yellow;
            tabItemCheckedColor= 0xFFF7C526;
        } else if("saishifenxi".equals(theme)){
            tabMain.setBackgroundResource(R.drawable.tabbg_ssfx);
            textColorNormal=R.color.color_balck_404141;
            textColorChecked = R.color.yellowred;
            tabItemCheckedColor= 0xFFE5233F;
        } else if ("hall_index".equals(theme)) {
            tabMain.setBackgroundResource(R.color.alpha);
            textColorNormal=R.color.color_gray_898989;//未选中的文字
            textColorChecked = R.color.yellowred;
            tabItemCheckedColor= 0xFFE5233F;//指示条颜色
        }
        // Only the paint picks up the new indicator colour at once; labels that already exist keep
        // their colours until the next setSelected.
        paint.setColor(tabItemCheckedColor);
    }

    /**
     * Same colour schemes as changeTheme for three themes, but each one uses its own drawable
     * background instead of a transparent one.
     */
    public void changeTheme4AllOmission(String theme)
    {
        this.theme = theme;
        if("trendchart".equals(theme)){
            tabMain.setBackgroundResource(R.drawable.tabbg2);
            textColorNormal=R.color.color_gray_898989;//未选中的文字
            textColorChecked = R.color.yellowred;
            tabItemCheckedColor= 0xFFE5233F;//指示条颜色
        }else if("chartKuai3".equals(theme)){
            tabMain.setBackgroundResource(R.drawable.tabbg_kuai3);
            textColorNormal=R.color.lightGreen;
            textColorChecked = R.color.chartBgRed;
            tabItemCheckedColor= 0xFFE5233F;
        } else if("chartKlpk3".equals(theme)){
            tabMain.setBackgroundResource(R.drawable.tabbg_klpk3);
            textColorNormal=R.color.lightGray_03;
            textColorChecked = R.color.chartKlpk3Yellow;
            tabItemCheckedColor= 0xFFF7C526;
        }
        paint.setColor(tabItemCheckedColor);
    }
}
