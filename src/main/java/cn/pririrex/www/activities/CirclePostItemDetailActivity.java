/*
 * Shows one circle post in detail. A fragment from the layout renders the post and its comments,
 * while the activity runs the bottom bar: like count and button, comment entry, report link and,
 * for the post's author, a delete button. Post data comes from the serialized "info" extra, which
 * getInfo() reads again on every call. refreshLikeView redraws the like state at creation and
 * whenever the fragment delivers header data. Tapping the bar or a comment row opens a popup
 * editor through sendComment, and tempString carries the draft between popups until a send
 * completes.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleLikeRequestInfo;
import cn.pririrex.www.entities.CirclePostItemCommentInfo;
import cn.pririrex.www.entities.CircleSendCommentInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.entities.messagecenter.MessageItemInfo;
import cn.pririrex.www.fragments.CirclePostItemDetailFragment;
import cn.pririrex.www.functions.CommonAnimationUtils;
import cn.pririrex.www.functions.circle.TipOffActivity;
import cn.pririrex.www.handlers.ClickHandlers;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.app.vipc.databinding.ActivityCirclePostItemDetailBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CirclePostItemDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Entry field in the bottom bar; tapping it opens the popup editor through onClick, so
     * comments are never typed here.
     */
    private EditText edt;
    private ActivityCirclePostItemDetailBinding binding;


    public static final String MESSAGE_INFO = "messageInfo";
    public static final String REPLY = "reply";
    /**
     * Looked up by id in the inflated layout, so the layout must declare post_item_fragment or the
     * listener setup below fails.
     */
    private CirclePostItemDetailFragment fragment;

    /**
     * Overlay made visible when the comment popup opens and hidden again in the popup's dismiss
     * listener.
     */
    private FrameLayout mask;

    /**
     * Draft text shared across popups: set when Send is tapped, cleared only in onCompleted, so
     * after a failed send the next popup opens with the same text.
     */
    private String tempString = null;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_post_item_detail);
        fragment = (CirclePostItemDetailFragment) getSupportFragmentManager().findFragmentById(R.id.post_item_fragment);
        // When the fragment loads the header, the like count comes from the fresh data but the
        // "already liked" flag still comes from the extra.
        fragment.setDataReceiveListener(new CirclePostItemDetailFragment.DataReceiveListener() {
            @Override
            public void onHeaderDataReceived(CircleBasePostItemInfo info) {
                refreshLikeView(info.getWonderful(), getInfo().getMyWonder());
            }
        });
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();


        edt = (EditText) findViewById(R.id.commentActionBarEdt);

        mask = (FrameLayout) findViewById(R.id.mask);

        initToolbar(getInfo().getNickname(), null, 0, true, R.id.root);
        edt.requestFocus();
        edt.setOnClickListener(this);

        // The reply popup is posted rather than opened here because sendComment anchors a
        // PopupWindow to the root view, which needs the window attached first.
        edt.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getIntent().getBooleanExtra(REPLY, false)) {

                    // A launch with REPLY true must also carry MESSAGE_INFO; its nickname becomes
                    // the reply hint and its commentId the reply target.
                    MessageItemInfo info = (MessageItemInfo) getIntent().getSerializableExtra(MESSAGE_INFO);
                    sendComment(info.getNickname(), info.getCommentId());
                }
            }
        }, 500);

        // The delete button appears only for a logged-in user whose id equals the post's uid; for
        // everyone else it stays as the layout defines it.
        if (StateManager.getDefaultInstance().isLogin() && ((LoginState) StateManager.getDefaultInstance().getCurState()).get_id().equals(getInfo().getUid())) {
            mAq.id(R.id.more).visibility(View.VISIBLE)
                    .clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CircleCommonMethod.deleteDialog("删除", "确定删除吗？", "是", "否", CirclePostItemDetailActivity.this, getInfo());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        }

        // Initial like state comes from the extra, before any header data arrives from the
        // fragment.
        refreshLikeView(getInfo().getWonderful(), getInfo().getMyWonder());

        mAq.id(R.id.tipOffTv).clicked(this);


    }

    /**
     * Every caller relies on the launching intent carrying "info"; a missing extra gives null and
     * the callers fail on it.
     */
    private CircleBasePostItemInfo getInfo() {
        return (CircleBasePostItemInfo) getIntent().getSerializableExtra("info");
    }

    @SuppressWarnings("ConstantConditions")
    private void refreshLikeView(int wonder, int myWonder) {
        mAq.id(R.id.likeCount).text(String.valueOf(wonder));
        if (myWonder == 1) {
            mAq.id(R.id.like).image(R.drawable.like_already).clicked(null);
        } else {
            mAq.id(R.id.like).image(R.drawable.like).getView().setOnClickListener(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commentActionBarEdt: {
                sendComment(null, null);
                break;
            }
            case R.id.circle_comment_item: {
                CirclePostItemCommentInfo info = (CirclePostItemCommentInfo) v.getTag();
                sendComment(info.getNickname(), info.get_id());
                break;
            }
            case R.id.tipOffTv:
                startActivity(new Intent(this, TipOffActivity.class).putExtra("nickname", getInfo().getNickname()));
                break;
            case R.id.like: {
                // A logged-out user is sent to the login screen and no like request is made.
                if (!StateManager.getDefaultInstance().isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                // The animation plays only for a post not yet liked, but the request below is sent
                // either way.
                if (getInfo().getMyWonder() < 1) {
                    v.startAnimation(CommonAnimationUtils.getLikeAnimation(this));
                }
                CircleLikeRequestInfo infos = new CircleLikeRequestInfo();
                infos.setWonderful(1);
                // Always sends wonderful = 1. On success the local count goes up by one and the
                // redraw locks the button. On failure nothing changes on screen.
                VipcDataClient.getInstance().getNewCircleData().sendCircleLike(getInfo().get_id(), infos)
                        .enqueue(new MyRetrofitCallback<CircleLikeRequestInfo>() {
                            @Override
                            protected void responseSuccessful(Response<CircleLikeRequestInfo> response) {
                                super.responseSuccessful(response);
                                getInfo().setMyWonder(1);
                                getInfo().setWonderful(getInfo().getWonderful() + 1);
                                refreshLikeView(getInfo().getWonderful(), getInfo().getMyWonder());
                            }
                        });
                break;
            }
            case R.id.imageView9:
                new ClickHandlers().onClickImage(v);
                break;
            case R.id.HeadPortrait:
                new ClickHandlers().onClickHeadPortrait(v);
                break;
            default:break;
        }
        // Reported for every click, including ids that fall to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SuppressWarnings("ConstantConditions")
    public void sendComment(final String nickname, final String replyId) {
        if (!StateManager.getDefaultInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        final LinearLayout dialogContent = (LinearLayout) View.inflate(this, R.layout.comment_dialog, null);
        // The last argument makes the popup focusable, which its edit field needs in order to
        // receive the keyboard.
        final PopupWindow popupWindow = new PopupWindow(dialogContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.alphaAnimation);
        // Any dismissal hides the keyboard and the mask, whether it comes from Close, Send, the
        // surrounding area or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Common.showIM(false, edt);
                mask.post(new Runnable() {
                    @Override
                    public void run() {
                        mask.setVisibility(View.GONE);
                    }
                });
            }
        });
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        mask.setVisibility(View.VISIBLE);
        // Anchored at the bottom and raised by Common.getVirtualKeyHeight, so the editor sits
        // above the on-screen navigation keys.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, Common.getVirtualKeyHeight(this));
        AQuery dialogAq = new AQuery(dialogContent);
        if (nickname != null) {
            dialogAq.id(R.id.replyHint).visibility(View.VISIBLE).text(getString(R.string.ReplyHint) + nickname);
        }
        final EditText edtText = (EditText) dialogContent.findViewById(R.id.commentDialogEdt);
        // Restores the draft left by an earlier popup whose send did not complete.
        if (null != tempString) {
            edtText.setText(tempString);
        }
        edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Button btn = (Button) dialogContent.findViewById(R.id.commentDialogSendBtn);
                // Send is enabled only when the text holds a non-whitespace character. For
                // example, "   " disables it and " a" enables it.
                if (s.length() > 0 && s.toString().trim().length() > 0) {
                    btn.setEnabled(true);
                    btn.setTextColor(getResources().getColor(R.color.ButtonTextColor));
                } else {
                    btn.setEnabled(false);
                    btn.setTextColor(getResources().getColor(R.color.textColor));
                }
            }
        });
        edtText.setFocusable(true);
        edtText.setFocusableInTouchMode(true);
        edtText.requestFocus();
        Common.showIM(true, edt);

        final View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // Taps on the popup's outer content dismiss it.
        dialogContent.setOnClickListener(dismiss);

        // Giving buttonRoot a click listener, even a null one, makes it clickable, so taps on it
        // stop there instead of dismissing the popup.
        dialogAq.id(R.id.buttonRoot).clicked(null);
        dialogAq.id(R.id.commentDialogCloseBtn).clicked(dismiss);
        dialogAq.id(R.id.commentDialogSendBtn).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes and the draft is saved before the request is made, so the text
                // survives if the send fails.
                popupWindow.dismiss();
                tempString = edtText.getText().toString();
                CircleSendCommentInfo infos = new CircleSendCommentInfo();
                infos.setContent(edtText.getText().toString());
                infos.setReplyId(replyId);
                // The request runs on an io thread and its callbacks arrive on the main thread,
                // where the views below are touched.
                VipcDataClient.getInstance().getCircleData().sendComment(getInfo().get_id(), infos)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<RequestInfo>() {
                            @Override
                            public void onCompleted() {
                                // On success the draft is cleared, the local comment count goes
                                // up, and the fragment reloads its first page if it is still
                                // attached.
                                ToastUtils.show(CirclePostItemDetailActivity.this, "发送成功");
                                getInfo().setCommentCount(getInfo().getCommentCount() + 1);
                                mAq.id(R.id.likeCount).text("" + getInfo().getWonderful());
                                tempString = null;
                                if (fragment.isAdded()) {
                                    fragment.getFirstPageData(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The draft stays in tempString, so the next popup offers it
                                // again.
                                CircleCommonMethod.toastError(e);
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(RequestInfo info) {
                            }

                            @Override
                            public void onStart() {
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
