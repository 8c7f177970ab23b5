/*
 * Once startCount is called, the button disables itself and runs a CountDownTimer that shows the
 * remaining seconds on each tick and re-enables it with a resend label at the end. The timer is
 * cancelled when the view leaves its window.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The "get verification code" button: after a code is sent it counts down 60 seconds, disabled,
 * and then offers to send again.
 */
public class TimeCountButton extends Button {
    /**
     * Countdown length in milliseconds; the timer ticks every 1000 ms.
     */
    private static final long TOTAL = 60 * 1000;
    private CountDownTimer mTimer;

    public TimeCountButton(Context context) {
        super(context);
    }

    public TimeCountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeCountButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startCount() {
        // Cancelling first means a repeated call restarts from the full minute instead of running
        // two timers that overwrite each other's text.
        if (mTimer != null) {
            mTimer.cancel();
        }
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division of the remaining milliseconds: 42,700 shows 42.
                setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops callbacks from reaching a detached view; a button detached mid-count stays
        // disabled.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
