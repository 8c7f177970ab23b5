// Stand-in for the app's private emoji module (com.cai88.emoji), which is not published: the gift panel, built
// in code: a close key, a grid of gifts to pick one from, and a send key that hands on the gift message.
package com.cai88.emoji.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cai88.emoji.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftView extends LinearLayout {
    private final List<TextView> mCells = new ArrayList<>();
    private String mSelectedGift;

    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initGift(List<String> giftList, int columns, final SendGiftListener sendGiftListener, final CloseClickListener closeClickListener) {
        removeAllViews();
        mCells.clear();
        mSelectedGift = null;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        TextView close = new TextView(getContext());
        close.setText("\u2715");
        close.setGravity(Gravity.END);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(v -> closeClickListener.onCloseClick());
        addView(close, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final TextView send = new TextView(getContext());
        LinearLayout row = null;
        for (int i = 0; i < giftList.size(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String gift = giftList.get(i);
            final TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, padding, 0, padding);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            cell.setText(EmojiUtil.getEmojiText(gift));
            cell.setOnClickListener(v -> {
                mSelectedGift = gift;
                for (TextView c : mCells) {
                    c.setBackgroundColor(c == cell ? Color.LTGRAY : Color.TRANSPARENT);
                }
                send.setEnabled(true);
            });
            mCells.add(cell);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        while (row != null && row.getChildCount() < columns) {
            row.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        send.setText("赠送");
        send.setGravity(Gravity.CENTER);
        send.setPadding(padding, padding, padding, padding);
        send.setEnabled(false);
        send.setOnClickListener(v -> {
            if (mSelectedGift != null) {
                sendGiftListener.onSendGiftClick(EmojiUtil.getGiftMsg(mSelectedGift));
            }
        });
        addView(send, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public interface SendGiftListener {
        void onSendGiftClick(String content);
    }

    public interface CloseClickListener {
        void onCloseClick();
    }
}
