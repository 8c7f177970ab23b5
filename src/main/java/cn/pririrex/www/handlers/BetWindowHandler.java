/*
 * Shows a bottom popup where the user types a caidou amount for a selected live bet, previews the
 * expected return, and submits the bet. The constructor builds the popup once. showBetWindow must
 * be called for each selection: it rebinds texts and listeners, dims the activity window, and
 * restores the window on dismiss. Confirming reads the input and enforces a minimum of 100. It
 * then stores the amount on the selection and calls palyBet, which posts the bet and notifies the
 * registered BetSuccessfulListener when the server answers "ok". left and right are only used for
 * the teams line when the event carries no description.
 */
package cn.pririrex.www.handlers;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.pririrex.www.entities.LiveBetCallbackInfo;
import cn.pririrex.www.entities.LiveBetUserInfo;
import cn.pririrex.www.event.BetSelectedEvent;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Response;

public class BetWindowHandler {
    /**
     * Upper bound for the typed amount: 10*100*1000*1000 = 1,000,000,000, a ten-digit number. The
     * product is computed in int and still fits below Integer.MAX_VALUE before it is widened to
     * long.
     */
    private static final long    MAX               = 10 * 100 * 1000 * 1000;
    private              String  left;
    private              String  right;
    private              AQuery  aq;
    private              PopupWindow     mPopupWindow;
    private              View            rootView;
    /**
     * Held weakly; every use dereferences it directly with activity.get().
     */
    private              WeakReference<Activity> activity;

    private BetSuccessfulListener listener;

    /**
     * Inflates the bet dialog layout into a full-width, content-height PopupWindow. aq is bound to
     * that content view, so every later aq.id lookup searches inside the popup, not the activity.
     */
    public BetWindowHandler(WeakReference<Activity> activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;

        View contentView = View.inflate(activity.get(), R.layout.live_bet_dialog, null);

        // The final true makes the popup focusable, which the amount EditText needs in order to
        // take keyboard input; ADJUST_RESIZE below lets the popup move up with the soft keyboard.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        aq = new AQuery(contentView);

        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //可以触摸而不被拦截的内容展示
        mPopupWindow.setTouchable(true);
        //可以点击外面消失
        mPopupWindow.setOutsideTouchable(true);

        // Semi-transparent black backing: alpha 125 out of 255, roughly half opacity.
        ColorDrawable drawable = new ColorDrawable(Color.BLACK);
        drawable.setAlpha(125);
        mPopupWindow.setBackgroundDrawable(drawable);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }


    /**
     * Rebinds the title, the selection text (description plus odd, for example "Home 1.85") and
     * the teams line each time it is called. It then wires the confirm button and the input
     * watcher on the same shared views before showing the popup.
     */
    public void showBetWindow(final BetSelectedEvent betSelectedEvent, final LiveBetUserInfo liveBetUserInfo) throws Exception {
        aq.id(R.id.title).text(betSelectedEvent.getTitle());

        aq.id(R.id.betSelected).text(betSelectedEvent.getSelection().getDesc() + " " + betSelectedEvent.getSelection().getOdd());
        // With no description on the event, the teams line is built from the names given to
        // setLeft and setRight, e.g. left "A" and right "B" give "A VS B".
        if (betSelectedEvent.getDesc() == null) {
            aq.id(R.id.teams).text(left + " VS " + right);
        } else {
            aq.id(R.id.teams).text(betSelectedEvent.getDesc());
        }

        // The 0.7 alpha applied at the end of showBetWindow is reset to 1.0 here. Clearing the
        // radio group deselects the chosen option whether the user bet or just dismissed the
        // popup.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes1 = activity.get().getWindow()
                        .getAttributes();
                attributes1.alpha = 1.0f;
                activity.get().getWindow().setAttributes(attributes1);
                betSelectedEvent.getRadioGroup().clearCheck();
            }
        });

        // With no user info the hint keeps its previous text.
        if (liveBetUserInfo != null) {
            aq.id(R.id.caidouHint).text("花费彩豆(余额" + liveBetUserInfo.getCaidou() + "彩豆)");
        }

        // The keyboard is hidden and the popup dismissed before validation, so it closes even when
        // a toast follows. Empty input shows the enter-amount toast. A value such as 50 shows the
        // below-100 toast. 100 or more is stored on the selection and sent through palyBet.
        aq.id(R.id.palyBet).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.showIM(false, aq.id(R.id.inputBalance).getEditText());
                mPopupWindow.dismiss();
                String amount = aq.id(R.id.inputBalance).getEditText().getText().toString();
                if (amount != null && amount.length() > 0) {
                    int caidouValue = Integer.parseInt(amount);
                    if (caidouValue >= 100) {
                        betSelectedEvent.getSelection().setCaidou(caidouValue);
                        palyBet(betSelectedEvent);
                    } else {
                        ToastUtils.show(activity.get().getApplicationContext(),"竞猜彩豆不能低于100");
                    }
                } else {
                    ToastUtils.show(activity.get().getApplicationContext(), "请输入竞猜彩豆数额");
                }
                // Analytics click tracking runs after every branch above.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Recomputes the estimate on each edit. Input above MAX, e.g. 1234567890, is replaced with
        // "1000000000" and the cursor is set to 10, the end of that ten-digit text. Replacing the
        // text fires this callback again, now with a value in range. Empty text shows an estimate
        // of 0.
        aq.id(R.id.inputBalance).getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                if (p0 != null && p0.length() > 0) {
                    long beginCaidou = Long.parseLong(p0.toString());
                    if (beginCaidou <= MAX) {
                        estimateWin(beginCaidou, aq, betSelectedEvent);
                    } else {
                        estimateWin(MAX, aq, betSelectedEvent);
                        aq.id(R.id.inputBalance).text("" + MAX);
                        aq.id(R.id.inputBalance).getEditText().setSelection(10);
                    }
                } else {
                    estimateWin(0, aq, betSelectedEvent);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        });

        // Prefills the 100 minimum. Because the watcher is already attached, this also shows the
        // initial estimate.
        aq.id(R.id.inputBalance).text("100");

        // Anchored to the bottom of rootView and raised by the height from
        // Common.getVirtualKeyHeight. The activity window is then dimmed to 0.7 alpha until
        // onDismiss restores it.
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, Common.getVirtualKeyHeight(activity.get()));
        WindowManager.LayoutParams attributes = activity.get().getWindow().getAttributes();
        attributes.alpha = 0.7f;
        activity.get().getWindow().setAttributes(attributes);

    }

    /**
     * Multiplies the amount by the selection's odd, which is parsed from its string. For example,
     * 100 at odd "1.85" gives 185.0, formatted with "#.00" as "185.00". A zero or negative product
     * is shown as a plain 0.
     */
    private void estimateWin(long betAmount, AQuery a, BetSelectedEvent betSelectedEvent) {
        Double estimate = (double) betAmount * Double.parseDouble(betSelectedEvent.getSelection().getOdd());
        DecimalFormat format=new DecimalFormat("#.00");
        if (estimate>0) {
            a.id(R.id.estimate).text("预计获得 " + format.format(estimate) + " 彩豆");
        } else {
            a.id(R.id.estimate).text("预计获得 " + 0 + " 彩豆");
        }
    }

    /**
     * Sends a body shaped as {_id, selection:{desc, caidou, id}} to sendBet under the event's
     * type. caidou is the amount the confirm handler stored on the selection just before this
     * call.
     */
    private void palyBet(final BetSelectedEvent betSelectedEvent) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("_id", betSelectedEvent.get_id());

        JsonObject sel = new JsonObject();
        sel.addProperty("desc", betSelectedEvent.getSelection().getDesc());
        sel.addProperty("caidou", betSelectedEvent.getSelection().getCaidou());
        sel.addProperty("id", betSelectedEvent.getSelection().getId());
        jsonObject.add("selection", sel);

        String type = betSelectedEvent.getType();
        Call<LiveBetCallbackInfo> results = VipcDataClient.getInstance().getJCGame().sendBet(type, jsonObject, BeanToastUtil.needJcGameBetAssignmentParam(activity.get().getApplicationContext()));
        results.enqueue(new MyRetrofitCallback<LiveBetCallbackInfo>() {
                            @Override
                            protected void responseSuccessful(Response<LiveBetCallbackInfo> response) {
                                super.responseSuccessful(response);
                                // Only status "ok" is treated as success. The listener receives
                                // the amount spent, then the assignment toast and the success
                                // toast are shown. Other statuses are not handled here.
                                if ("ok".equals(response.body().getStatus())) {
                                    if (listener != null){
                                        listener.onBetSuccessful(betSelectedEvent.getSelection().getCaidou());
                                    }
                                    cn.pririrex.www.utils.BeanToastUtil.makeText4JcGameBetAssignment(activity.get().getApplicationContext(), response.body().getAssignmentProxy());
                                    ToastUtils.show(activity.get().getApplicationContext(),"投注成功");
                                }
                            }
                        }
        );
    }

    /**
     * Optional; when no listener is set, a successful bet is only reported through toasts.
     */
    public void setListener(BetSuccessfulListener listener) {
        this.listener = listener;
    }

    /**
     * The left and right names only appear when the BetSelectedEvent has a null description; set
     * them before showBetWindow.
     */
    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(String right) {
        this.right = right;
    }

    /**
     * Notified by palyBet once the server reports status "ok" for a bet.
     */
    public interface BetSuccessfulListener {
        /**
         * 投注成功时回调
         * @param caidouAmount 所用彩豆数
         */
        void onBetSuccessful(long caidouAmount);
    }

}
