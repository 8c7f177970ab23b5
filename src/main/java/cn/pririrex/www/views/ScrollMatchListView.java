/*
 * Builds a horizontally scrolling row of match cards in code. setData clears the row and adds one
 * fixed-width white card per match, showing its league and time, then home against guest, all
 * taken from ExplorerMatchInfo getters.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.discovery.ExplorerMatchInfo;

import java.util.List;

/**
 * A horizontally scrolling row of match cards: league and time, then home against guest.
 */
public class ScrollMatchListView extends HorizontalScrollView {
    /**
     * A HorizontalScrollView holds a single direct child, so every card goes into this one row.
     */
    private final LinearLayout mContainer;

    public ScrollMatchListView(Context context) {
        this(context, null);
    }

    public ScrollMatchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The wrap-content width lets the row grow past the screen, which is what makes it scroll.
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the cards with one per match; null shows none.
     */
    public void setData(List<ExplorerMatchInfo> list) {
        mContainer.removeAllViews();
        if (list == null) {
            return;
        }
        Context context = getContext();
        int padding = RedBallView.dip2px(context, 10);
        // Cards are a fixed 150dp wide whatever their text, so long team names are cut by the
        // single-line title.
        int width = RedBallView.dip2px(context, 150);
        for (ExplorerMatchInfo info : list) {
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setGravity(Gravity.CENTER_HORIZONTAL);
            card.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // The stroke width is in pixels, not dp, so the border stays 1px on every screen.
            background.setStroke(1, 0xFFE6E6E6);
            // The corner radius is half the padding, 5dp.
            background.setCornerRadius(padding / 2f);
            card.setBackground(background);

            TextView league = new TextView(context);
            // The league and the time are joined with two spaces; a null value appears as "null"
            // through string concatenation.
            league.setText(info.getLeague() + "  " + info.getTime());
            league.setTextColor(Color.GRAY);
            league.setTextSize(12);
            card.addView(league);

            TextView teams = new TextView(context);
            teams.setText(info.getHome() + " VS " + info.getGuest());
            teams.setTextColor(0xFF333333);
            teams.setSingleLine(true);
            card.addView(teams);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 5dp margin on every side leaves 10dp between neighbouring cards.
            params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
            mContainer.addView(card, params);
        }
    }
}
