/*
 * Builds a dialog from a caller-supplied layout and dims what lies behind it. It wires two
 * optional buttons; each closes the dialog, reports the press to a single listener and sends a
 * click event to the analytics tracker. init looks the views up by fixed ids once. The setters for
 * title, message, button texts and title icon therefore work only when the layout contains those
 * ids.
 */
package cn.pririrex.www.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class  MyDialog extends Dialog {
    /**
     * Kept to resolve the colour and drawable in setTitleDecoration.
     */
    private Context context;
    private TextView title;
    private TextView message;
    private Button negativeButton;
    private Button positiveButton;
    /**
     * Null until setOnDialogButtonsClickedListener is called; presses still dismiss the dialog
     * without a listener.
     */
    private DialogButtonsClickedListener listener;

    public interface DialogButtonsClickedListener {
        void onRedButtonClicked();

        void onWhiteButtonClicked();
    }

    public MyDialog(Context context, @LayoutRes int dialogLayoutID) {
        super(context);
        init(context, dialogLayoutID);
    }

    public MyDialog(Context context, int dialogLayoutID, int style) {
        super(context, style);
        init(context, dialogLayoutID);
    }


    private void init(Context context, @LayoutRes int dialogLayoutID) {
        this.context = context;
        // With no window, init stops before setContentView, leaving every view field null.
        if (getWindow()==null) return;
        setContentView(dialogLayoutID);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 后面的参数表示透明度
        lp.dimAmount = 0.8f;
        // alpha makes the dialog window itself slightly see-through, separate from the dimming of
        // the content behind it.
        lp.alpha = 0.95f;
        getWindow().setAttributes(lp);
        // 背景变暗
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // An id missing from the layout leaves its field null; the button wiring checks for this,
        // and the text setters need the view to exist.
        title = (TextView) findViewById(R.id.tvTitle);
        message = (TextView) findViewById(R.id.tvMessage);
        positiveButton = (Button) findViewById(R.id.btPositiveButton) ;
        negativeButton = (Button) findViewById(R.id.btNegativeButton);
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Dismisses first, so the dialog closes whether or not a listener is set.
                    dismiss();
                    if (listener != null) {
                        listener.onRedButtonClicked();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (negativeButton != null) {
            negativeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onWhiteButtonClicked();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setMessageText(String text) {
        message.setText(text);
    }

    /**
     * This and setWhiteButtonText both change the same negative button.
     */
    public void setNegativeButtonText(String text) {
        negativeButton.setText(text);
    }

    /**
     * The positive button is the one whose press calls onRedButtonClicked.
     */
    public void setRedButtonText(String text) {
        positiveButton.setText(text);
    }

    public void setWhiteButtonText(String text) {
        negativeButton.setText(text);
    }

    public void setOnDialogButtonsClickedListener(DialogButtonsClickedListener listener) {
        this.listener = listener;
    }

    public void setTitleDecoration(@androidx.annotation.ColorRes int color,
                                   @androidx.annotation.DrawableRes int drawable) {
        title.setTextColor(context.getResources().getColor(color));
        Drawable draw = context.getResources().getDrawable(drawable);
        // setCompoundDrawables draws with whatever bounds the drawable already has, so they are
        // set to its minimum size first; index 0 puts the icon on the left of the title.
        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
        title.setCompoundDrawables(draw, null, null, null);

    }
}
