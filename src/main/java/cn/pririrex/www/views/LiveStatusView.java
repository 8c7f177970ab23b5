/*
 * Draws a football match timeline: a grey horizontal midline across the view, and a vertical line
 * with a half-time icon a little left of centre. One icon per event is placed by minute, with home
 * events above the midline and guest events below. Event type numbers map to icon resources in
 * init, and setLiveFootBallStatusInfo stores the data and redraws. onDraw always draws the frame
 * and adds events only when data is set, and every touch asks the parent not to intercept.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import cn.pririrex.www.entities.LiveFootBallStatusInfo;

import com.app.vipc.R;

public class LiveStatusView extends View {

    private Paint mPaint;

    /**
     * Maps event type to drawable id. A type with no entry yields 0, whose icon cannot be decoded,
     * so that event is skipped when drawing.
     */
    private SparseIntArray mSparseDrawbleArray;

    /**
     * Static, so changing either value moves the layout of every instance. Positions use width /
     * sTotalMinutes as pixels per minute, with integer division.
     */
    public static int sMinuteOffset = 3;
    public static int sTotalMinutes = 95;

    private LiveFootBallStatusInfo mLiveFootBallStatusInfo;

    public LiveStatusView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LiveStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LiveStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);

        // 事件类型 -> 图标
        mSparseDrawbleArray = new SparseIntArray();
        mSparseDrawbleArray.put(11, R.drawable.status_yellow_card);
        mSparseDrawbleArray.put(12, R.drawable.status_red_card);
        mSparseDrawbleArray.put(14, R.drawable.status_goal);
        mSparseDrawbleArray.put(15, R.drawable.status_attack);
        mSparseDrawbleArray.put(16, R.drawable.status_penalty);
        mSparseDrawbleArray.put(17, R.drawable.status_own_goal);
        mSparseDrawbleArray.put(18, R.drawable.status_yellow_red_card);
        mSparseDrawbleArray.put(19, R.drawable.status_penalty_miss);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // 中间的并排线
        drawGreyCrossLines(canvas);
        // 中间的休息图标
        drawHalftimeIcon(canvas);

        if (mLiveFootBallStatusInfo != null) {
            // home状态显示
            homeStatus(canvas);
            // guest状态显示
            guestStatus(canvas);
        }
    }



    /**
     * 画灰色十字线
     * @param canvas
     */
    private void drawGreyCrossLines(Canvas canvas) {
        mPaint.setStrokeWidth(1);
        mPaint.setColor(getResources().getColor(R.color.newDivider4));
        canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, mPaint);
        // Applies the minute offset: with width 950, 950/95*3 = 30, so the vertical line sits at
        // 475 - 30 = 445, matching the half-time icon's centre.
        canvas.drawLine(getWidth() / 2 - getWidth() / sTotalMinutes * sMinuteOffset, 0, getWidth() / 2 - getWidth() / sTotalMinutes * sMinuteOffset, getHeight(), mPaint);
    }

    /**
     * 画中间的比赛休息图标
     * @param canvas
     */
    private void drawHalftimeIcon(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.status_halftime);
        // Centred on the same x as the vertical line and on the midline.
        canvas.drawBitmap(bitmap, getWidth() / 2 - bitmap.getWidth() / 2 - getWidth() / sTotalMinutes * sMinuteOffset, getHeight() / 2 - bitmap.getHeight() / 2, mPaint);
    }

    /**
     * home 直播的显示状态
     * @param canvas
     */
    private void homeStatus(Canvas canvas) {
        for (LiveFootBallStatusInfo.ListBean listBean : mLiveFootBallStatusInfo.getList()) {

            if (listBean == null) {
                // A null entry stops this loop, so entries after it are not drawn. A null home
                // list only skips that one entry.
                return;
            }
            if (listBean.getHome() == null) {
                continue;
            }
            int time = listBean.getTime();

            for (Integer number : listBean.getHome()) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mSparseDrawbleArray.get(number));
                if (bitmap == null) {
                    continue;
                }
                // 15: 进攻，贴近中线绘制
                if (number == 15) {
                    // x = width*time/95 centres the icon on its minute; minute 45 in a 950px view
                    // is x 450. The attack icon sits with its bottom on the midline, and other
                    // home icons sit 40px higher.
                    canvas.drawBitmap(bitmap, getWidth() * time / sTotalMinutes - bitmap.getWidth() / 2, getHeight() / 2 - bitmap.getHeight(), mPaint);
                } else {
                    canvas.drawBitmap(bitmap, getWidth() * time / sTotalMinutes - bitmap.getWidth() / 2, getHeight() / 2 - bitmap.getHeight() - 40, mPaint);
                }
            }
        }
    }

    /**
     * guest 直播的显示状态
     * @param canvas
     */
    private void guestStatus(Canvas canvas) {
        for (LiveFootBallStatusInfo.ListBean listBean : mLiveFootBallStatusInfo.getList()) {
            if (listBean == null) {
                return;
            }
            if (listBean.getGuest() == null) {
                continue;
            }
            int time = listBean.getTime();
            for (Integer number : listBean.getGuest()) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mSparseDrawbleArray.get(number));
                if (bitmap == null) {
                    continue;
                }
                // 15: 进攻，贴近中线绘制
                if (number == 15) {
                    // Mirrors the home side: the attack icon hangs from the midline, and other
                    // guest icons start 40px below it.
                    canvas.drawBitmap(bitmap, getWidth() * time / sTotalMinutes - bitmap.getWidth() / 2, getHeight() / 2, mPaint);
                } else {
                    canvas.drawBitmap(bitmap, getWidth() * time / sTotalMinutes - bitmap.getWidth() / 2, getHeight() / 2 + 40, mPaint);
                }
            }
        }
    }

    public void setLiveFootBallStatusInfo(LiveFootBallStatusInfo liveFootBallStatusInfo) {
        mLiveFootBallStatusInfo = liveFootBallStatusInfo;
        // invalidate must run on the UI thread, so call this from there.
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sent on every event that reaches this view, which keeps parents such as scroll
        // containers from intercepting gestures that start here.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

}
