/*
 * Modal shown after a wrong answer in a live quiz. It reports which question the user failed on
 * and shows the user's code and avatar. It offers "continue watching", which closes it, and
 * "share", which hands off to a listener set by the caller. The question comes in as a serialized
 * QuestionModel under the "questionBundle" argument.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.view.View;

import cn.pririrex.www.entities.dati.QuestionModel;
import cn.pririrex.www.functions.live_competition.UserInfoSingleton;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FailureDialogFragment extends BaseDialogFragment {
    /**
     * Set by the host through setShareButtonClickListener; while null, the share button does
     * nothing but log the click.
     */
    private ShareButtonClickListener mShareButtonClickListener;

    @Override
    protected void initViews(View mContentView) {
        // The argument must be present: questionModel is read below without a null check.
        QuestionModel questionModel = (QuestionModel) getArguments().getSerializable("questionBundle");
        aQuery.id(R.id.continueWatching).clicked(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        aQuery.id(R.id.share).clicked(v -> {
            if (mShareButtonClickListener != null) {
                mShareButtonClickListener.OnShareButtonClick();
                // Closes only after the listener runs, so without a listener the dialog stays
                // open.
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        aQuery.id(R.id.codeTv).text(UserInfoSingleton.getInstance().getUserModel().getCode());
        // Index is zero-based, so an index of 4 shows "你败在了第5题" (failed on question 5).
        aQuery.id(R.id.failAt).text("你败在了第" + (questionModel.getIndex() + 1) + "题");
        CircleImageView avatar = (CircleImageView) aQuery.id(R.id.personal_head_portrait).getView();
        // The avatar loads only for a logged-in user; otherwise the view keeps whatever the layout
        // shows.
        if (StateManager.getDefaultInstance().isLogin()) {
            ImageLoaderUtil.loadImage(getActivity(), StateManager.getDefaultInstance().getLoginState().getAvatar(), R.drawable.new_avatar_place_holder, 0, avatar);
        }
    }

    public void setShareButtonClickListener(ShareButtonClickListener shareButtonClickListener) {
        this.mShareButtonClickListener = shareButtonClickListener;
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_live_dati_failure;
    }


    public interface ShareButtonClickListener {
        void OnShareButtonClick();
    }
}
