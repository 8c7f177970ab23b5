/*
 * Builds the gift banner in code as a rounded translucent pill that holds a circular avatar and a
 * line of white text. The pill stays invisible until initGiftData fills in the sender's avatar,
 * name and gift text and makes it visible. Each call replaces the previous content.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.cai88.emoji.utils.EmojiUtil;

/**
 * The banner that flies across the chat when someone sends a gift: the sender's avatar, name and
 * the gift. It stays hidden until the first gift and then shows one gift per animation.
 */
public class GiftAnimView extends LinearLayout {
    private CircleImageView mAvatar;
    private TextView mContent;

    public GiftAnimView(Context context) {
        super(context);
        init(context);
    }

    public GiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = RedBallView.dip2px(context, 4);
        // The right padding is three times the others: 12dp against 4dp.
        setPadding(padding, padding, padding * 3, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        // The height is the 32dp avatar plus 4dp top and bottom padding, 40dp in all, so a 20dp
        // radius gives fully round ends.
        background.setCornerRadius(RedBallView.dip2px(context, 20));
        setBackground(background);

        int avatarSize = RedBallView.dip2px(context, 32);
        mAvatar = new CircleImageView(context);
        addView(mAvatar, new LayoutParams(avatarSize, avatarSize));
        mContent = new TextView(context);
        mContent.setTextColor(Color.WHITE);
        mContent.setPadding(padding * 2, 0, 0, 0);
        addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // INVISIBLE, unlike GONE, keeps the banner's space in the layout while it is hidden.
        setVisibility(INVISIBLE);
    }

    public void initGiftData(ChatRoomMessageInfo info) {
        ImageLoaderUtil.loadImage(getContext(), info.getA(), R.drawable.coin_avatar, R.drawable.coin_avatar, mAvatar);
        // A missing name or gift becomes an empty string, so the text never reads "null"; the name
        // is also trimmed.
        String name = info.getN() == null ? "" : info.getN().trim();
        String gift = info.getC() == null || info.getC().getM() == null ? "" : info.getC().getM();
        mContent.setText(name + " 送出 ");
        // Appending keeps the "送出" prefix; the gift text passes through EmojiUtil so any emoji
        // codes in it are shown as images.
        mContent.append(EmojiUtil.getEmojidSpannable(getContext(), new SpannableString(gift)));
        setVisibility(VISIBLE);
    }
}
