/*
 * Renders the task screen as a list of mixed row types: a header with the user's avatar and bean
 * count, a scrolling lamp strip, and one row for each assignment. The constructor maps each item
 * type number to a layout, and convert switches on the same numbers to bind a row. lampList is
 * held by the adapter and set from outside; it is read only when the lamp row binds, so setting it
 * does not redraw anything on its own.
 */
package cn.pririrex.www.functions.userassignment;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AssignmentModel;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.RaceLampModel;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.views.CircleImageView;
import cn.pririrex.www.views.VerticalChangeView;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AssigmentListActivityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Stays null until setLampList is called; while it is null or empty the lamp row hides itself.
     */
    private ArrayList<RaceLampModel> lampList = null;

    public AssigmentListActivityAdapter(List<MultiItemEntity> data) {
        super(data);

        // These numbers must match what the items return from getItemType, because convert
        // switches on the same constants.
        addItemType(6,R.layout.item_user_assignment_head);
        addItemType(10001,R.layout.item_user_assignment_listitem);
        addItemType(11,R.layout.view_vertical_change);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item type outside these three cases binds nothing.
        switch (item.getItemType()) {
            case 6:
                executeUserHeader(helper);
                break;
            case 10001:
                // The cast relies on every item of type 10001 being an AssignmentModel.
                executeAssignment(helper,(AssignmentModel) item);
                break;
            case 11:
                VerticalChangeView vertical = helper.getView(R.id.verticalChangePnl);
                vertical.setData(lampList);
                // GONE rather than INVISIBLE, so an empty lamp row takes up no space in the list.
                vertical.setVisibility(lampList != null && lampList.size() > 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private void executeUserHeader(final BaseViewHolder holder) {
        final Context context = holder.itemView.getContext();
        LoginState loginState = StateManager.getDefaultInstance().getLoginState();

        // With no login state, the avatar and bean count are left as the layout already shows
        // them.
        if (loginState != null) {
            ImageLoaderUtil.loadImage(
                    context,
                    loginState.getAvatar(),
                    R.drawable.new_avatar_place_holder,
                    0,
                    (CircleImageView) holder.getView(R.id.personal_head_portrait)
            );

            // Concatenating with an empty string turns the count into text, so the CharSequence
            // form of setText is used.
            holder.setText(R.id.beanTv,loginState.getIntegration() + "");
        }

        // A new listener is set on every bind and replaces the previous one.
        holder.getView(R.id.link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(
                        new Intent(context,BrowserWebviewActivity.class)
                                .putExtra("webview_params", APIParams.MAIN_JCMALL)
                );

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void executeAssignment(final BaseViewHolder holder,AssignmentModel assignment) {
        final Context context = holder.itemView.getContext();

        holder.setText(R.id.infoTv1,assignment.getName());

        String award = "奖励 +" + assignment.getAward();
        SpannableString addStr = new SpannableString(award);
        // The color span covers index 2 to the end; for an award of 50 the text "奖励 +50" has
        // length 6, so the characters at 2 to 5 (" +50") are colored.
        addStr.setSpan(
            new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_ff6000)),
            2,
            award.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        holder.setText(R.id.infoTv2,addStr);
        // For example, progress 2 of 5 shows "已完成2/5".
        holder.setText(R.id.infoTv3,"已完成" + assignment.getNowProgress() + "/" + assignment.getProgress());
        // Finished tasks use the lighter gray, and unfinished ones use textGrayThree.
        holder.setTextColor(
            R.id.infoTv3,
            context.getResources().getColor(assignment.isFinished() ? R.color.text_color_bbbbbb : R.color.textGrayThree)
        );
    }

    /**
     * Only stores the list; the lamp row shows it after the next rebind, such as the one addData
     * causes in executeData.
     */
    public void setLampList(ArrayList<RaceLampModel> lampList) {
        this.lampList = lampList;
    }
}
