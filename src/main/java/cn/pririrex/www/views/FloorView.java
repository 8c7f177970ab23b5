/*
 * Turns a SubComments list into a vertical stack of floors and paints a nested box behind each
 * one. Callers hand over the comments, box drawable and comment info through the setters and then
 * call init, which rebuilds every child. dispatchDraw then draws one box per floor beneath the
 * text. It uses the same mGap step that init uses for padding, so each floor's text sits inside
 * its own box. A tap on a floor posts a ReplyButtonClick on the default EventBus that carries that
 * floor's reply and the comment given to setCommentInfo.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.adapters.CommentsAdapter;
import cn.pririrex.www.entities.CommentInfo;
import cn.pririrex.www.entities.SubComments;
import cn.pririrex.www.event.ReplyButtonClick;
import cn.pririrex.www.utils.SubFloorFactory;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The quoted comments a comment replies to, drawn as nested floors: the oldest floor innermost at
 * the top, each later floor's box enclosing the ones before it. Tapping a floor starts a reply to
 * that floor's comment.
 */
public class FloorView extends LinearLayout {
    private SubComments mComments;
    private SubFloorFactory mFactory;
    private Drawable mBoundDrawer;
    private CommentInfo mCommentInfo;
    private int mPosition;
    private CommentsAdapter mBinder;
    /**
     * Step, 3dp, by which each box is inset from the next outer one; init's padding and
     * dispatchDraw's bounds must use the same value or the text drifts out of its box.
     */
    private final int mGap;

    public FloorView(Context context) {
        this(context, null);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mGap = RedBallView.dip2px(context, 3);
    }

    public void setComments(SubComments comments) {
        mComments = comments;
    }

    public void setFactory(SubFloorFactory factory) {
        mFactory = factory;
    }

    public void setBoundDrawer(Drawable boundDrawer) {
        mBoundDrawer = boundDrawer;
    }

    /**
     * The comment whose quoted floors this view shows, and its row in the list.
     */
    public void setCommentInfo(CommentInfo commentInfo, int position) {
        mCommentInfo = commentInfo;
        mPosition = position;
    }

    public void setBinder(CommentsAdapter binder) {
        mBinder = binder;
    }

    /**
     * Builds the floors from the comments set before; call after the setters.
     */
    public void init() {
        // Clearing first makes repeated init calls rebuild the floors instead of appending to
        // them; with null comments the view is left empty.
        removeAllViews();
        if (mComments == null) {
            return;
        }
        int count = mComments.size();
        int padding = RedBallView.dip2px(getContext(), 6);
        for (int i = 0; i < count; i++) {
            final CommentInfo.Reply reply = mComments.get(i);
            LinearLayout floor = new LinearLayout(getContext());
            floor.setOrientation(VERTICAL);
            // Side padding is this floor's box inset plus the inner padding, e.g. with 3 floors,
            // gap 3dp and padding 6dp: floor 0 gets 12dp, floor 1 9dp, floor 2 6dp; only floor 0
            // also uses it on top, because every box's top edge lies above it.
            int inset = (count - 1 - i) * mGap + padding;
            floor.setPadding(inset, i == 0 ? inset : padding, inset, padding);

            LinearLayout title = new LinearLayout(getContext());
            title.setOrientation(HORIZONTAL);
            TextView name = new TextView(getContext());
            name.setText(reply.getNickname());
            name.setTextColor(0xFF4288FD);
            name.setTextSize(12);
            title.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView number = new TextView(getContext());
            // Numbering starts at 1 for the first, innermost floor.
            number.setText((i + 1) + "楼");
            number.setTextColor(Color.GRAY);
            number.setTextSize(12);
            title.addView(number);
            floor.addView(title);

            TextView content = new TextView(getContext());
            content.setText(reply.getContent());
            content.setTextColor(0xFF333333);
            content.setTextSize(14);
            floor.addView(content);

            // The reply is captured per floor, but mCommentInfo is read when the tap happens, so a
            // later setCommentInfo changes what earlier-built floors send.
            floor.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReplyButtonClick replyEvent = new ReplyButtonClick();
                    replyEvent.setCommentId(reply.get_id());
                    replyEvent.setContent(reply.getContent());
                    replyEvent.setNickName(reply.getNickname());
                    replyEvent.setCommentInfo(mCommentInfo);
                    EventBus.getDefault().post(replyEvent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            addView(floor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without a drawable only the text is drawn and no boxes appear.
        if (mBoundDrawer != null) {
            int count = getChildCount();
            // Outermost (latest) box first, so the inner boxes are drawn over it.
            for (int i = count - 1; i >= 0; i--) {
                int inset = (count - 1 - i) * mGap;
                // Box i spans from its inset down to floor i's bottom, so it encloses floors 0 to
                // i; e.g. for 3 floors the outermost box (i = 2) has inset 0 and ends at the last
                // floor's bottom.
                mBoundDrawer.setBounds(inset, inset, getWidth() - inset, getChildAt(i).getBottom());
                mBoundDrawer.draw(canvas);
            }
        }
        // Children are drawn after the boxes, so the text sits on top of them.
        super.dispatchDraw(canvas);
    }
}
