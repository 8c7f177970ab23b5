/*
 * A clickable layout that toggles whether the user has booked a reminder for one live match. init
 * reads from XML the layout, its text and image views, and the texts, images and backgrounds for
 * both states. setMatchInfo then picks the booked or unbooked look from the match model's mark
 * flag. A click flips the flag and posts NotifyDataSetChange before the server call; a failed
 * reply or an error flips it back and shows a toast. Success records or removes a preference entry
 * keyed by getKey and posts BookMatchChanged.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.BookmarkInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.event.NotifyDataSetChange;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PreferencesUtils;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

public class AppointmentView extends RelativeLayout{


    /**
     * Resource ids read from XML; 0 means the attribute was absent, which skips the matching step
     * in init.
     */
    private int mAppointmentLayout;
    private int mAppointmentTextId;
    private int mAppointmentImageId;
    /**
     * Label texts for the unbooked and booked states; null leaves the text view as it is.
     */
    private String mAppointmentText;
    private String mAppointmentMadeText;
    private int mAppointmentImage;
    private int mAppointmentMadeImage;
    private int mAppointmentLayoutBg;
    private int mAppointmentLayoutMadeBg;
    
    private ImageView imageView;
    private TextView textView;


    public AppointmentView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AppointmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AppointmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(final Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.AppointmentView);
        mAppointmentLayout = a.getResourceId(R.styleable.AppointmentView_appointment_layout, 0);
        mAppointmentTextId = a.getResourceId(R.styleable.AppointmentView_appointment_text_id, 0);
        mAppointmentImageId = a.getResourceId(R.styleable.AppointmentView_appointment_image_id, 0);
        mAppointmentText = a.getString(R.styleable.AppointmentView_appointment_text);
        mAppointmentMadeText = a.getString(R.styleable.AppointmentView_appointment_made_text);
        mAppointmentImage = a.getResourceId(R.styleable.AppointmentView_appointment_image, 0);
        mAppointmentMadeImage = a.getResourceId(R.styleable.AppointmentView_appointment_made_image, 0);
        mAppointmentLayoutBg = a.getResourceId(R.styleable.AppointmentView_appointment_layout_bg,0);
        mAppointmentLayoutMadeBg = a.getResourceId(R.styleable.AppointmentView_appointment_layout_made_bg,0);
        // Without a layout attribute nothing is inflated and no click listener is set, and
        // textView and imageView stay null, so the state methods change only the background.
        if (mAppointmentLayout != 0) {
                LayoutInflater inflater = LayoutInflater.from(context);
                // With attachToRoot true the inflated views become children of this layout and the
                // returned view is this layout itself, so the lookups below search those children.
                View view = inflater.inflate(mAppointmentLayout, this, true);
                this.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Chooses mark or unmark from the displayed state, not the model;
                        // matchInfo is expected to be set through setMatchInfo before the first
                        // click.
                        if (appointmentHasMade){
                            unMarkMatch(matchInfo);
                        }else {
                            // Booking needs notifications enabled, so otherwise a settings dialog
                            // opens and nothing is sent; unbooking skips this check.
                            if (!Common.isNotifyEnabled()){
                                CircleCommonMethod.settingDialog(context);
                            }else {
                                markMatch(matchInfo);
                            }
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                if (mAppointmentTextId != 0) {
                    textView = (TextView)view.findViewById(mAppointmentTextId);
                }

                if (mAppointmentImageId != 0) {
                    imageView = (ImageView)view.findViewById(mAppointmentImageId);
                }
            // Starts in the unbooked look until setMatchInfo says otherwise.
            apppointmentCancel();
            }



            a.recycle();
        }

    private LiveMatchInfo matchInfo;

    /**
     * Stores the match and syncs the look with its model's mark flag; the model must be non-null.
     */
    public void setMatchInfo(LiveMatchInfo matchInfo) {
        this.matchInfo = matchInfo;
        if (this.matchInfo.getModel().isMark()){
            appointmentMade();
        }else {
            apppointmentCancel();
        }
    }

    /**
     * True while the booked look is shown; only appointmentMade and apppointmentCancel set it.
     */
    private boolean appointmentHasMade = false;

    /**
     * Sends a body with the device imei and remove "true" for the match type and id.
     */
    private void unMarkMatch(final LiveMatchInfo matchInfo){

        final JsonObject object = new JsonObject();
        object.addProperty("imei",MyApplication.imei);
        object.addProperty("remove","true");
        // The flag flips and listeners refresh before the reply, so lists update at once.
        matchInfo.getModel().setMark(false);
        EventBus.getDefault().post(new NotifyDataSetChange());
        VipcDataClient.getInstance().getILive().postBookMarkMatch(matchInfo.getType(),matchInfo.getModel().getMatchId(),object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<BookmarkInfo>(){
                    @Override
                    public void onNext(BookmarkInfo bookmarkInfo) {
                        // Any ok value other than 1 counts as failure and restores the mark; the
                        // booked look stays because apppointmentCancel runs only on success.
                        if (bookmarkInfo.getOk()!=1){
                            setMatchMark();
                        }else {
                            PreferencesUtils.remove(MyApplication.context,getKey(matchInfo));
                            BookMatchChanged changed = new BookMatchChanged();
                            changed.setMatchInfo(matchInfo);
                            EventBus.getDefault().post(changed);
                            apppointmentCancel();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setMatchMark();
                    }

                    private void setMatchMark(){
                        matchInfo.getModel().setMark(true);
                        EventBus.getDefault().post(new NotifyDataSetChange());
                        ToastUtils.show(MyApplication.context,"取消失败");
                    }

                });
    }

    /**
     * Mirrors unMarkMatch with remove "false"; on success it stores the match id under getKey and
     * switches to the booked look.
     */
    private void markMatch(final LiveMatchInfo matchInfo){

        JsonObject object = new JsonObject();
        object.addProperty("imei",MyApplication.imei);
        object.addProperty("remove","false");
        matchInfo.getModel().setMark(true);
        EventBus.getDefault().post(new NotifyDataSetChange());
        VipcDataClient.getInstance().getILive().postBookMarkMatch(matchInfo.getType(),matchInfo.getModel().getMatchId(),object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<BookmarkInfo>(){
                    @Override
                    public void onNext(BookmarkInfo bookmarkInfo) {
                        if (bookmarkInfo.getOk()!=1){
                            setMatchUnMark();
                        }else {
                            PreferencesUtils.putString(MyApplication.context, getKey(matchInfo),matchInfo.getModel().getMatchId());
                            BookMatchChanged changed = new BookMatchChanged();
                            changed.setMatchInfo(matchInfo);
                            EventBus.getDefault().post(changed);
                            appointmentMade();
                        }

                    }

                    private void setMatchUnMark(){
                        matchInfo.getModel().setMark(false);
                        EventBus.getDefault().post(new NotifyDataSetChange());
                        ToastUtils.show(MyApplication.context,"预约失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setMatchUnMark();
                    }
                });
    }


    /**
     * The key is the match id followed by the type, so id "123" with type 2 gives "1232"; a null
     * match or model gives an empty key.
     */
    private String getKey(LiveMatchInfo matchInfo){
        if (matchInfo == null||matchInfo.getModel()==null){
            return "";
        }
        return matchInfo.getModel().getMatchId()+matchInfo.getType();
    }
    
    /**
     * Shows the unbooked look with grey text; each part is applied only when its view and resource
     * or text were configured.
     */
    private void apppointmentCancel() {
        appointmentHasMade = false;
        if (mAppointmentLayoutBg > 0) {
            setBackgroundResource(mAppointmentLayoutBg);
        }
        if (textView != null && mAppointmentText != null) {
            textView.setTextColor(getResources().getColor(R.color.textGrey));
            textView.setText(mAppointmentText);
        }

        if (imageView != null && mAppointmentImage > 0) {
            imageView.setImageResource(mAppointmentImage);
        }
    }


    /**
     * Shows the booked look with white text and the booked image and background.
     */
    private void appointmentMade() {
        appointmentHasMade = true;
        if (mAppointmentLayoutBg > 0) {
            setBackgroundResource(mAppointmentLayoutMadeBg);
        }
        if (textView != null && mAppointmentMadeText != null) {
            textView.setTextColor(getResources().getColor(R.color.White));
            textView.setText(mAppointmentMadeText);
        }

        if (imageView != null && mAppointmentMadeImage > 0) {
            imageView.setImageResource(mAppointmentMadeImage);
        }
    }

    
}
