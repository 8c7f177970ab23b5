/*
 * Shows the comments on one topic and lets the user post a new comment or a reply through a popup
 * at the bottom of the screen. The topic id and starting count come from the launching intent's
 * extras, and the overrides hand the SwipeRefreshActivity base its adapter, its first-page and
 * next-page calls, and its handling of each page. Tapping the action-bar field opens the popup for
 * a new comment. A ReplyButtonClick event on the EventBus stores the target comment and opens the
 * popup in reply mode. A successful send bumps the title count, posts an UpdateArticleCommentCount
 * event and reloads the first page.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.adapters.CommentsAdapter;
import cn.pririrex.www.entities.ArticleCallbackCommentInfo;
import cn.pririrex.www.entities.ArticleCommentInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.event.ReplyButtonClick;
import cn.pririrex.www.event.UpdateArticleCommentCount;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CommentPageActivity extends SwipeRefreshActivity<ArticleCommentInfo, CommentsAdapter> {
    private EditText edt;
    /**
     * Set only by onEventMainThread and read by openCommentPanel(true) for the hint and the
     * replyId parameter, so they hold the last reply target until the next event.
     */
    private String replyNickName;
    private String replyId;
    /**
     * Dim overlay shown while the popup is open; the popup's dismiss listener hides it again.
     */
    private FrameLayout mask;
    private String mTopicId;
    /**
     * Kept as the raw extra string and parsed with Integer.valueOf only after a successful send,
     * so a non-numeric extra throws there rather than here.
     */
    private String commentCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mask = (FrameLayout) findViewById(R.id.mask);
        // Requires the intent to carry extras, because getExtras() returns null when there are
        // none and this line would then throw.
        mTopicId = getIntent().getExtras().getString("topic_id");
        commentCount = getIntent().getExtras().getString("comment_count");
        edt = (EditText) findViewById(R.id.commentActionBarEdt);
        edt.setOnTouchListener(touchListener);
        mAq.id(R.id.commentActionBarVoteBtn).visibility(View.GONE);
        mAq.id(R.id.commentActionBarShareBtn).visibility(View.GONE);
        initToolbar(getString(R.string.comment) + "(" + commentCount + ")", null, 0, true, R.id.commentPageRoot);
        // Paired with unregister in onDestroy; without registration the ReplyButtonClick
        // subscriber never fires.
        EventBus.getDefault().register(this);
    }

    /**
     * Consumes ACTION_UP and opens the popup instead of letting the action-bar field take focus
     * itself; other actions return false and pass through.
     */
    private View.OnTouchListener touchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            openCommentPanel(false);
            return true;
        }
        return false;
    };

    public void openCommentPanel(boolean reply) {
        final LinearLayout popupView = (LinearLayout) View.inflate(this, R.layout.comment_dialog, null);

        // The last argument makes the popup focusable so its own EditText can receive keyboard
        // input and outside taps dismiss it.
        final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.alphaAnimation);
        // Runs on every dismissal path (close button, outside tap, send, login), so the keyboard
        // and mask are always cleared together.
        mPopupWindow.setOnDismissListener(() -> {
            Common.showIM(false, edt);
            mask.setVisibility(View.GONE);
        });
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation((View) findViewById(R.id.commentPageRoot), Gravity.BOTTOM, 0, 0);
        mask.setVisibility(View.VISIBLE);

        AQuery query = new AQuery(popupView);

        // The reply hint appears only when the user is logged in and the popup was opened from a
        // reply event.
        if (StateManager.getDefaultInstance().isLogin() && reply) {
            query.id(R.id.replyHint).visibility(View.VISIBLE).text(getString(R.string.ReplyHint) + replyNickName);
        }

        // Logged-out users get a login button that opens LoginActivity and closes the popup.
        if (!StateManager.getDefaultInstance().isLogin()) {

            SpannableString spStr = new SpannableString(getString(R.string.loginTips));
            spStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ButtonTextColor)), 0, spStr.length(), 0x11);
            query.id(R.id.commentDialogLoginBtn).visibility(View.VISIBLE).text(spStr).clicked(v -> {
                startActivity(new Intent(CommentPageActivity.this, LoginActivity.class));
                mPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        EditText edtText = (EditText) popupView.findViewById(R.id.commentDialogEdt);
        edtText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Enables send for any non-empty text, but the send handler still rejects trimmed text
            // shorter than three characters.
            @Override
            public void afterTextChanged(Editable edt) {
                Button commentDialogSendBtn = (Button) popupView.findViewById(R.id.commentDialogSendBtn);
                if (edt.length() > 0) {
                    commentDialogSendBtn.setEnabled(true);
                    commentDialogSendBtn.setTextColor(getResources().getColor(R.color.ButtonTextColor));
                } else {
                    commentDialogSendBtn.setEnabled(false);
                    commentDialogSendBtn.setTextColor(getResources().getColor(R.color.textColor));
                }
            }
        });
        edtText.setFocusable(true);
        edtText.setFocusableInTouchMode(true);
        edtText.requestFocus();
        Common.showIM(true, edt);

        View.OnClickListener closeClickListener = v -> {
            mPopupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        // A tap that reaches the popup's root view dismisses it.
        popupView.setOnClickListener(closeClickListener);
        query = query.id(R.id.buttonRoot);
        // Android's setOnClickListener marks the view clickable even with a null listener, so taps
        // on the button area are consumed instead of falling through to the dismissing root.
        query.clicked(null);

        query.id(R.id.commentDialogCloseBtn).clicked(closeClickListener);

        query.id(R.id.commentDialogSendBtn).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is dismissed before validation, and edtText is still read through the
                // captured reference afterwards.
                mPopupWindow.dismiss();

                BaseState curState = StateManager.getDefaultInstance().getCurState();
                HashMap<String, String> paramMap = new HashMap<String, String>();

                // vid is always sent; uid and utk are added only when the current state is a
                // LoginState.
                paramMap.put("vid", curState.getVId());
                if (curState instanceof LoginState) {
                    LoginState loginState = (LoginState) curState;
                    paramMap.put("uid", loginState.get_id());
                    paramMap.put("utk", loginState.getToken());
                }
                paramMap.put("topicId", mTopicId);

                String commentText = edtText.getText().toString().trim();
                // Checked after trim: "  ab " becomes "ab" with length 2 and gets the toast, while
                // "abc" is sent.
                if (commentText.length() > 2) {

                    paramMap.put("content", commentText);
                    // replyId is whatever the last ReplyButtonClick event stored.
                    if (reply) {
                        paramMap.put("replyId", replyId);
                    }

                    VipcDataClient.getInstance().getNewCommentData().sendArticleComment(paramMap, BeanToastUtil.needCommentAssignmentParam(CommentPageActivity.this)).enqueue(new MyRetrofitCallback<ArticleCallbackCommentInfo>() {
                        @Override
                        protected void responseSuccessful(Response<ArticleCallbackCommentInfo> response) {
                            super.responseSuccessful(response);

                            // The count is always computed from the intent value, e.g. "12" gives
                            // 13 and the title shows the comment label followed by (13).
                            int newCount = Integer.valueOf(commentCount) + 1;
                            getSupportActionBar().setTitle(getString(R.string.comment) + "(" + newCount + ")");

                            UpdateArticleCommentCount event = new UpdateArticleCommentCount();
                            event.setCount(newCount + "");
                            EventBus.getDefault().post(event);
                            // After 700 ms the list reloads from the first page and the empty
                            // layout is hidden.
                            recyclerView.postDelayed(() -> {
                                getFirstData();
                                mAq.id(R.id.emptyLayout).visibility(View.GONE);
                            }, 700);
                            BeanToastUtil.makeText4ArticleCommentAssignment(getApplicationContext(), response.body().getAssignmentProxy());
                        }
                    });
                } else {
                    ToastUtils.show(CommentPageActivity.this, "评论最少需要三个字喔~"
                    );
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    @Override
    public CommentsAdapter getAdapter() {
        // Starts empty; pages are appended in executeData.
        return new CommentsAdapter(new ArrayList<>());
    }

    @Override
    public Call<ArticleCommentInfo> getFirstCall() {
        return VipcDataClient.getInstance().getCommentData().getFirstComments(mTopicId);
    }

    @Override
    public Call<ArticleCommentInfo> getNextCall() {
        // The next page is keyed by the adapter's last item id, so it depends on the items already
        // loaded.
        return VipcDataClient.getInstance().getCommentData().getNextComments(mTopicId, adapter.getLastId());
    }

    @Override
    public void executeData(Response<ArticleCommentInfo> response, boolean isFirstCall) {
        List<MultiItemEntity> data = response.body().getItemList(isFirstCall);
        try {
            // On an empty first page the ViewStub is inflated with a message and the method
            // returns before addData. A ViewStub leaves the hierarchy once inflated, so a second
            // empty first page can throw here; the catch logs it and addData then runs with the
            // empty list.
            if (isFirstCall && data.size() == 0) {
                ViewStub stub = (ViewStub) findViewById(R.id.dataEmptyLayout);
                View inflated = stub.inflate();
                TextView tv = (TextView) inflated.findViewById(R.id.text);
                tv.setText("暂时没有评论哦~");
                return;
            } else {
                // Any non-empty or later page hides the empty layout.
                mAq.id(R.id.dataEmptyLayout).visibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.addData(data);
    }

    @Override
    public boolean needLoadMore(Response<ArticleCommentInfo> response) {
        // A positive residue count tells the base class more pages remain.
        return response.body().getResidue() > 0;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it opens a popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyButtonClick event) {
        this.replyId = event.getCommentId();
        this.replyNickName = event.getNickName();
        openCommentPanel(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        boolean b = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return b;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_comment_page;
    }

}
