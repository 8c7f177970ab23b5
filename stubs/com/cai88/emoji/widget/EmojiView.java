// Stand-in for the app's private emoji module (com.cai88.emoji), which is not published: the emoji panel, a grid
// of emoji built in code; a tap types the emoji's code into the edit box, the last key deletes.
package com.cai88.emoji.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cai88.emoji.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiView extends LinearLayout {
    private static final String DELETE_KEY = "\u232B";
    private static final Pattern TRAILING_CODE = Pattern.compile("\\[[^\\[\\]]{1,4}\\]$");

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initEmoji(List<String> emojiList, int columns, final EditText editText) {
        removeAllViews();
        List<String> keys = new ArrayList<>(emojiList);
        keys.add(DELETE_KEY);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String key = keys.get(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, padding, 0, padding);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            cell.setText(DELETE_KEY.equals(key) ? key : EmojiUtil.getEmojiText(key));
            cell.setOnClickListener(v -> {
                if (DELETE_KEY.equals(key)) {
                    deleteBeforeCursor(editText);
                } else {
                    int start = Math.max(editText.getSelectionStart(), 0);
                    int end = Math.max(editText.getSelectionEnd(), 0);
                    editText.getText().replace(Math.min(start, end), Math.max(start, end), key);
                }
            });
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Fills the last row so its keys keep the column width.
        while (row != null && row.getChildCount() < columns) {
            row.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Removes the emoji code or the character before the cursor.
     */
    private static void deleteBeforeCursor(EditText editText) {
        Editable text = editText.getText();
        int cursor = editText.getSelectionStart();
        if (cursor <= 0) {
            return;
        }
        Matcher matcher = TRAILING_CODE.matcher(text.subSequence(0, cursor));
        int start = matcher.find() ? matcher.start() : Character.offsetByCodePoints(text, cursor, -1);
        text.delete(start, cursor);
    }
}
