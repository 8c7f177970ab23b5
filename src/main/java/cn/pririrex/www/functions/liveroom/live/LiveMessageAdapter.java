/*
 * Renders live-room chat messages on top of LiveChatBaseAdapter. The constructor registers one
 * layout per view type. convert runs the base binding, then dispatches on the view type to helpers
 * that fill R.id.content. It then attaches a long press that posts a LiveCopyEvent with the
 * message text on EventBus. Bet messages are the exception: onCreateDefViewHolder builds a
 * MyBetViewHolder from getBetLayout.
 */
package cn.pririrex.www.functions.liveroom.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.event.LiveCopyEvent;
import cn.pririrex.www.functions.liveroom.LiveChatBaseAdapter;
import cn.pririrex.www.views.MyImageSpan;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveMessageAdapter extends LiveChatBaseAdapter<LiveRoomMessageInfo> {

    /**
     * View types added here on top of those used from the base class (TEXT, TEXT_WITH_LINK,
     * NOT_SUPPORT, BET_TWO, BET_THREE).
     */
    public static final int IMAGE = 301;
    public static final int HOST_SELECTED_LINK = 302;
    public static final int IMAGE_GIF = 303;

    public LiveMessageAdapter(List<LiveRoomMessageInfo> data, Context context) {
        super(data, context);
        this.addItemType(TEXT, R.layout.item_live_text);
        this.addItemType(LiveMessageAdapter.IMAGE, R.layout.item_live_image);
        this.addItemType(LiveMessageAdapter.IMAGE_GIF, R.layout.item_live_image_gif);
        // HOST_SELECTED_LINK and NOT_SUPPORT reuse the plain text layout, so all three rely on
        // R.id.content existing in item_live_text.
        this.addItemType(LiveMessageAdapter.HOST_SELECTED_LINK, R.layout.item_live_text);
        this.addItemType(TEXT_WITH_LINK, R.layout.item_live_link);
        this.addItemType(NOT_SUPPORT, R.layout.item_live_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveRoomMessageInfo item) {
        // The base binding runs first, and the type-specific code below may overwrite views it
        // set.
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case TEXT:
                setHostAndTime(helper, item);
                execText(helper, item);
                break;
            case TEXT_WITH_LINK:
                setHostAndTime(helper, item);
                execTextWithLink(helper, item);
                break;

            // Image and GIF messages share the binding but not the layout.
            case LiveMessageAdapter.IMAGE:
            case LiveMessageAdapter.IMAGE_GIF:
                setHostAndTime(helper, item);
                setImage(helper, item);
                break;

            case LiveMessageAdapter.HOST_SELECTED_LINK:
                execHostSelectedLink(helper, item);
                break;
            // Bet types are not registered in the constructor; their holder comes from
            // onCreateDefViewHolder.
            case BET_TWO:
            case BET_THREE:
                setHostAndTime(helper, item);
                helper.setTextColor(R.id.content, context.getResources().getColor(R.color.textBlack));
                helper.setText(R.id.content, item.getC().getTitle());
                execBet(helper, item);
                break;
            case NOT_SUPPORT:
                setHostAndTime(helper, item);
                helper.setTextColor(R.id.content, context.getResources().getColor(R.color.textNewRed));
                helper.setText(R.id.content, "[不支持的消息类型，请更新客户端]");
                // Returning here skips the long-press handler, so unsupported messages cannot be
                // copied.
                return;
            // Other types get only the base binding, then the long press if the layout has a
            // content view.
            default:
                break;
        }
        // BaseViewHolder.getView returns null when the layout has no R.id.content, so the listener
        // is only added where that view exists.
        if (helper.getView(R.id.content) != null) {
            helper.getView(R.id.content).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Any exception, for example from a null getC(), is caught so a long press
                    // cannot crash the list.
                    try {
                        LiveCopyEvent liveCopyEvent = new LiveCopyEvent();
                        liveCopyEvent.setContent(item.getC().getM());
                        EventBus.getDefault().post(liveCopyEvent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });
        }
    }

    private void execTextWithLink(BaseViewHolder helper, final LiveRoomMessageInfo item) {
        // For m "abc" the text is "  abc" (length 5). The icon span replaces index 0, and blue
        // covers indexes 1 to 5, the second space acting as a gap.
        String disContent = "  " + item.getC().getM();
        SpannableString spannableString = new SpannableString(disContent);
        Drawable drawable = context.getResources().getDrawable(R.drawable.link_icon);
        //设置图片的宽高，并向右偏移调整位置
        drawable.setBounds(10, 0, drawable.getIntrinsicWidth() + 10, drawable.getIntrinsicHeight());
        spannableString.setSpan(new MyImageSpan(drawable), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.BgBlue4)), 1, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.content, spannableString);
        // The whole view is clickable and reports the message through sdkDataClicked before
        // tracking.
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sdkDataClicked(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setImage(BaseViewHolder helper, LiveRoomMessageInfo item) {
        super.setImage(helper, item);
        helper.setTextColor(R.id.content, context.getResources().getColor(R.color.textBlack));
        // A null t becomes "", so a recycled holder never keeps an older caption.
        helper.setText(R.id.content, item.getC().getT() == null ? "" : item.getC().getT());
    }

    private void execHostSelectedLink(BaseViewHolder helper, final LiveRoomMessageInfo item) {
        // For un "abc" and m "hi", temp is "@abc:" (length 5) and the text is "@abc:hi". Black
        // covers [0,5) and the clickable span covers [5,7).
        String temp = "@" + item.getUn() + ":";
        String disContent = temp + item.getC().getM();
        SpannableString spannableString = new SpannableString(disContent);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), 0, temp.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The span's own click only tracks the view; the message action is in the view
                // listener set below.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            //修改样式，如颜色或者是否有下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The linked part is drawn in blue without the default underline.
                ds.setColor(context.getResources().getColor(R.color.BgBlue4));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, temp.length(), spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.content, spannableString);
        ((TextView) helper.getView(R.id.content)).setMovementMethod(LinkMovementMethod.getInstance());//否则没有点击响应
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sdkDataClicked(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Bet types inflate getBetLayout into a MyBetViewHolder; every other type uses the default
        // holder.
        if (viewType == BET_TWO || viewType == BET_THREE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getBetLayout(), parent, false);
            return new MyBetViewHolder(view);
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    /**
     * Overridable, so a subclass can supply another bet layout without changing
     * onCreateDefViewHolder.
     */
    protected int getBetLayout() {
        return R.layout.item_live_bet;
    }
}
