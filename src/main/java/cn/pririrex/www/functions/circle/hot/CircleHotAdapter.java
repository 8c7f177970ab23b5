/*
 * Renders the hot circle feed on top of CircleBaseAdapter and adds a header row holding a
 * horizontal strip of circle category icons. The strip is built once, when the header's view
 * holder is created, from the chat types of the item at index 0. The list must therefore start
 * with that header item. Binding the type 6 header also fills its pinned topic and plays a send
 * hint, which is stored in preferences so it shows only once. Binding rows at positions 10 and 4
 * tells an optional listener to show or hide a scroll-to-top button.
 */
package cn.pririrex.www.functions.circle.hot;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.CircleTopicActivity;
import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.circle.CircleHotInfo;
import cn.pririrex.www.functions.circle.CircleBaseAdapter;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.VerticalDividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CircleHotAdapter extends CircleBaseAdapter<CircleHotInfo> {
    /**
     * View types for the header row: 6 uses the layout with a pinned topic and 7 the layout
     * without one. Both get the icon strip.
     */
    public static final int ITEM_ENTRANCE = 6;
    public static final int ITEM_ENTRANCE_WITHOUT_TOPICS = 7;

    /**
     * Preference key for whether the send hint is still due. When the key is missing it reads as
     * true, and it is written false after the first display.
     */
    private static final String SEND_CIRCLE_HINT = "sendCircleHint";
    /**
     * Optional; when it is null the position checks in convert do nothing.
     */
    private TopButtonVisibleListener topButtonVisibleListener;

    public CircleHotAdapter(List<CircleHotInfo> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only the two header types are built here, and every other type falls through to the base
        // adapter. Since the outer check admits only those two values, one inner branch always
        // assigns view.
        if (viewType == ITEM_ENTRANCE || viewType == ITEM_ENTRANCE_WITHOUT_TOPICS) {
            View view = null;
            if (viewType == ITEM_ENTRANCE) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_item_entrances, parent, false);
            } else if (viewType == ITEM_ENTRANCE_WITHOUT_TOPICS) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_item_entrances_without_topics, parent, false);
            }
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);

            // Reads data.get(0), so this needs a non-empty list whose first item is the header
            // placeholder. The strip's contents are fixed when the holder is created, and later
            // binds do not refresh them.
            CirclesIconAdapter adapter = new CirclesIconAdapter(data.get(0).getChatTypes());
            // White dividers of size 60 between items act as spacing between the icons.
            recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(parent.getContext())
                    .color(parent.getResources().getColor(R.color.white))
                    .size(60).build());
            recyclerView.setAdapter(adapter);

            return new BaseViewHolder(view);
        }

        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleHotInfo item) {
        super.convert(helper, item);
        // Only type 6 gets the topic click and the send hint, so a type 7 header gets neither.
        if (helper.getItemViewType() == ITEM_ENTRANCE) {

            helper.setText(R.id.topic, item.getRoofTopic());
            helper.getView(R.id.topicRoot).setOnClickListener(v -> {
                Intent intent = new Intent(helper.itemView.getContext(), CircleTopicActivity.class);
                intent.putExtra("topic", item.getRoofTopic());
                helper.itemView.getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            setSendHint(helper);
        }

        // Rows bind as they scroll into view. Reaching position 10 on the way down shows the top
        // button, and returning to position 4 hides it. Between positions 5 and 9 the button keeps
        // its last state.
        if (helper.getAdapterPosition() == 10) {
            if (topButtonVisibleListener != null) {
                topButtonVisibleListener.showTopButton();
            }
        }
        if (helper.getAdapterPosition() == 4) {
            if (topButtonVisibleListener != null) {
                topButtonVisibleListener.hideTopButton();
            }
        }
    }

    @Override
    protected void setFooter(BaseViewHolder helper, CircleHotInfo item) {
        super.setFooter(helper, item);
        helper.getView(R.id.from).setVisibility(View.VISIBLE);
        helper.setText(R.id.from, "来自 " + item.getFrom());
    }

    private void setSendHint(BaseViewHolder helper) {
        // Defaults to true, so the hint plays on the first header bind and is skipped after the
        // flag is written false below.
        boolean isShow = PreferencesUtils.getBoolean(helper.itemView.getContext(), SEND_CIRCLE_HINT, true);
        final View view = helper.getView(R.id.sendHint);
        if (isShow) {
            Animation animationIn = AnimationUtils.loadAnimation(helper.itemView.getContext(),
                    R.anim.subscript_tips_animation_in);
            final Animation animationOut = AnimationUtils.loadAnimation(helper.itemView.getContext(),
                    R.anim.subscript_tips_animation_out);
            animationOut.setInterpolator(helper.itemView.getContext(), android.R.interpolator.accelerate_decelerate);
            // The hint turns visible when the in animation starts. When it ends, the out animation
            // is posted to the item view, so it starts after this callback returns.
            animationIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    helper.itemView.post(() -> view.startAnimation(animationOut));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(animationIn);
            // Fallback that hides the hint 4000 ms after it starts if it is still shown, whatever
            // stage the animations have reached.
            view.postDelayed(() -> {
                if (view != null && view.isShown()) {
                    view.setVisibility(View.GONE);
                }
            }, 4000);//4秒后隐藏
            // Cleared right after starting, so any later bind of the header, even in the same
            // session, takes the else branch.
            PreferencesUtils.putBoolean(helper.itemView.getContext(), SEND_CIRCLE_HINT, false);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the fragment when it creates the adapter, and replaces any earlier listener.
     */
    public void setTopButtonVisibleListener(TopButtonVisibleListener topButtonVisibleListener) {
        this.topButtonVisibleListener = topButtonVisibleListener;
    }
}
