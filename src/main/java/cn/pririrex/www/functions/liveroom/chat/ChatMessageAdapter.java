/*
 * Binds live-room chat messages to list rows: the constructor maps each message view type to a
 * layout, and convert builds a "nickname: body" SpannableString styled per row type. It makes the
 * nickname prefix and the avatar start a reply, and makes a long press on the content copy the
 * text. Replies and copies leave the adapter as EventBus events (LiveChatReplyEvent,
 * ChatCopyEvent), not as direct calls. The needLogin flag, set by setNeedLogin, decides whether a
 * reply tap first needs a logged-in state. Bet rows get their own holder from
 * onCreateDefViewHolder and are filled by execBet.
 */
package cn.pririrex.www.functions.liveroom.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.event.ChatCopyEvent;
import cn.pririrex.www.event.LiveChatReplyEvent;
import cn.pririrex.www.functions.liveroom.LiveChatBaseAdapter;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;
import cn.pririrex.www.views.MyImageSpan;

import com.app.vipc.R;
import com.cai88.emoji.utils.EmojiUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatMessageAdapter extends LiveChatBaseAdapter<ChatRoomMessageInfo> {

    public static final int ADMIN = 201;//类型为管理员
    public static final int IMAGE = 202;//类型为图片

    public static final int IMAGE_GIF = 203;//类型为GIF图片
    /**
     * False by default, so replyComment posts reply events without checking login until
     * setNeedLogin(true) is called.
     */
    private boolean needLogin = false;

    /**
     * Four of the six registered types share item_chat_text, and only the two image types differ;
     * BET_TWO and BET_THREE are not registered here because onCreateDefViewHolder builds them
     * itself.
     */
    public ChatMessageAdapter(List<ChatRoomMessageInfo> data, Context context) {
        super(data,context);
        addItemType(TEXT, R.layout.item_chat_text);
        addItemType(ADMIN, R.layout.item_chat_text);
        addItemType(TEXT_WITH_LINK, R.layout.item_chat_text);
        addItemType(IMAGE, R.layout.item_chat_image);
        addItemType(IMAGE_GIF, R.layout.item_chat_image_gif);
        addItemType(NOT_SUPPORT, R.layout.item_chat_text);//旧版本的升级提示
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMessageInfo item) {
        // The base convert runs before the null check, so it also sees null items.
        super.convert(helper, item);
        if (item == null) {
            return;
        }

        // A null nickname becomes "", so every prefix offset of nickname.length() + 2 still lands
        // just past ": ".
        String nickname = item.getN() == null ? "" : item.getN().trim();
        int res = R.drawable.coin_avatar;
        if (item.getF()) {
            res = R.drawable.avatar_admin;
        }
        // Unsupported rows color the prefix by the admin flag and the rest red, then return before
        // any click handler is set, so they offer no reply or copy. With nickname "Li", the prefix
        // span is 0..4 and covers "Li: ".
        if (helper.getItemViewType() == NOT_SUPPORT) {
            SpannableString sp = new SpannableString(nickname + ": [不支持的消息类型，请更新客户端]");
            if (!item.getF()) {
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textGrey)), 0, nickname.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textNewRed)), 0, nickname.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textNewRed)), nickname.length() + 2, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.content, sp);
            return;
        }

        // Rows of view type 106 or 107 keep only what the base convert set.
        if (helper.getItemViewType() == 106 || helper.getItemViewType() == 107) {
            return;
        }

        String content = "";
        int usernameType = R.color.LiveRoomChatUsername;
        String fName = null;
        String fromId = null;
        // content stays "" when the message has no body, so the row shows just "nickname: ".
        if (item.getC() != null && item.getC().getM() != null) {

            if (null != item.getReply()) {
                fName = item.getReply().getN();
                fromId = item.getReply().getVid();

                // The " @" + fName suffix is added only when the reply name is present; the
                // highlight step below relies on exactly this ending.
                if (fName != null) {
                    content = item.getC().getM().trim() + " @" + fName;
                } else {
                    content = item.getC().getM().trim();
                }
            } else {
                content = item.getC().getM().trim();
            }

        }

        // Default text; the link, bet and image cases replace it with their own.
        SpannableString sp = new SpannableString(nickname + ": " + content);
        switch (helper.getItemViewType()) {
            case ADMIN:
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), nickname.length() + 2, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                usernameType = R.color.NewRedTheme;
                break;
            case TEXT_WITH_LINK:
                // Two spaces follow the colon so that the icon can take the first space at
                // nickname.length() + 1. For "Li:  x", the icon covers index 3 and the body span
                // starts at index 4.
                sp = new SpannableString(nickname + ":  " + content);
                if (!item.getF()) {
                    usernameType = R.color.LiveRoomChatUsername;
                } else {
                    usernameType = R.color.NewRedTheme;
                }
                Drawable drawable_link = context.getResources().getDrawable(R.drawable.link_icon);
                // Shifting the bounds 10 px to the right leaves a gap between the colon and the
                // icon.
                drawable_link.setBounds(10, 0, 10 + drawable_link.getIntrinsicWidth(), drawable_link.getIntrinsicHeight());
                MyImageSpan imageSpan_link = new MyImageSpan(drawable_link);
                sp.setSpan(imageSpan_link, nickname.length() + 1, nickname.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // This span only colors the link text blue without underline and records the
                // click; the actual action is the content view's listener below, which calls
                // sdkDataClicked.
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.BgBlue4));    //设置颜色
                        ds.setUnderlineText(false);           //去掉下划线
                    }
                };

                sp.setSpan(clickableSpan2, nickname.length() + 2, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.getView(R.id.content).setOnClickListener(v -> {
                    sdkDataClicked(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                break;
            case TEXT:
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), nickname.length() + 2, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                usernameType = R.color.LiveRoomChatUsername;
                break;
            // Bet rows show the message title instead of the body text; execBet fills the rest of
            // the bet layout.
            case BET_TWO:
            case BET_THREE:
                String title = "";
                if (item.getC() != null && item.getC().getTitle() != null) {
                    title = item.getC().getTitle();
                }
                sp = new SpannableString(nickname + ": " + title);

                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), nickname.length() + 2, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                execBet(helper,item);
                usernameType = R.color.NewRedTheme;
                break;
            // Image rows put the image URL string in the text line, and setImage loads the picture
            // into the row.
            case IMAGE_GIF:
            case IMAGE:
                String imageUrl = "";
                if (item.getC() != null && item.getC().getT() != null) {
                    imageUrl = item.getC().getT();
                }
                sp = new SpannableString(nickname + ": " + imageUrl);
                if (!item.getF()) {
                    usernameType = R.color.LiveRoomChatUsername;
                } else {
                    usernameType = R.color.NewRedTheme;
                }
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), nickname.length() + 2, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                setImage(helper,item);
                break;


        }

        // When the logged-in vid equals the sender's vid, the nickname takes chatUsername and
        // overrides the per-type color. An empty vid never matches.
        String vid = StateManager.getDefaultInstance().getCurState().getVId();
        int finalUsernameType = !StrUtil.isEmpty(vid) && vid.equals(item.getVid()) ? R.color.chatUsername :usernameType;
        // The nickname span covers "name: " and is clickable only because the movement method is
        // set on the TextView right after. The color is copied into a final local so the inner
        // class can read it.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                replyComment(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(finalUsernameType));    //设置颜色
                ds.setUnderlineText(false);           //去掉下划线
            }
        }, 0, nickname.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) helper.getView(R.id.content)).setMovementMethod(LinkMovementMethod.getInstance());

        // 回复的是当前用户时，高亮末尾的 "@昵称"
        if (fName != null && fromId != null) {
            String fid = StateManager.getDefaultInstance().getCurState().getVId();
            if (!StrUtil.isEmpty(fid) && fid.equals(fromId) && sp.toString().endsWith(" @" + fName)) {
                // index points at the "@". For "hi @Bo" (length 6) with fName "Bo", index = 6 - 2
                // - 1 = 3, the position of "@".
                int index = sp.length() - fName.length() - 1;
                // Applied only when the reply points at the logged-in user's vid and the text
                // ends with " @" + fName.
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.chatUsername)), index, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Emoji conversion runs last, so it receives the text with all spans already applied.
        helper.setText(R.id.content, EmojiUtil.getEmojidSpannable(context, sp));
        // The drawable picked from getF() (admin or coin avatar) is passed twice as the fallback
        // images for the avatar URL.
        ImageLoaderUtil.loadImage(context, item.getA(), res, res, (ImageView) helper.getView(R.id.avatar));

        // Tapping the avatar takes the same reply path as tapping the nickname.
        helper.getView(R.id.avatar).setOnClickListener(view -> {
            replyComment(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        if (helper.getView(R.id.content) != null) {
            // A long press posts the raw, untrimmed body for copying. If getC() is null, the
            // exception is caught and only printed. Returning true consumes the press, so no click
            // follows it.
            helper.getView(R.id.content).setOnLongClickListener(v -> {
                try {
                    ChatCopyEvent chatCopyEvent = new ChatCopyEvent();
                    chatCopyEvent.setContent(item.getC().getM());
                    EventBus.getDefault().post(chatCopyEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            });
        }
    }


    /**
     * Posts the sender's name and vid only when the current vid is non-empty and differs from the
     * sender's, so users never reply to themselves. With needLogin set and no login, LoginActivity
     * opens instead and no event is sent.
     */
    private void replyComment(ChatRoomMessageInfo item) {
        try {
            if (needLogin) {
                if (StateManager.getDefaultInstance().isLogin()) {
                    String vid = StateManager.getDefaultInstance().getCurState().getVId();
                    if (!StrUtil.isEmpty(vid) && !StateManager.getDefaultInstance().getCurState().getVId().equals(item.getVid())) {
                        EventBus.getDefault().post(new LiveChatReplyEvent(item.getN(), item.getVid()));
                    }
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else {
                String vid = StateManager.getDefaultInstance().getCurState().getVId();
                if (!StrUtil.isEmpty(vid) && !StateManager.getDefaultInstance().getCurState().getVId().equals(item.getVid())) {
                    EventBus.getDefault().post(new LiveChatReplyEvent(item.getN(), item.getVid()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Bet types are inflated from getBetLayout() and wrapped in MyBetViewHolder; every other
        // type uses the layouts registered in the constructor.
        if (viewType == BET_TWO || viewType == BET_THREE){
            View view = LayoutInflater.from(parent.getContext()).inflate(getBetLayout(), parent, false);
            BaseViewHolder holder = new MyBetViewHolder(view);
            return holder;
        }

        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * replyComment reads the flag at tap time, so a change applies to rows already on screen as
     * well.
     */
    public void setNeedLogin(boolean isNeed) {
        this.needLogin = isNeed;
    }

    /**
     * Protected so that a subclass can supply a different bet row layout without overriding
     * onCreateDefViewHolder.
     */
    protected int getBetLayout() {
        return R.layout.item_chat_bet;
    }

}
