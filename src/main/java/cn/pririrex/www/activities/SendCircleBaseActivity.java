/*
 * Sets up the shared send screen. onCreate binds the layout, titles the bar, restores the draft
 * into the text box, inflates the subclass's stub and loads the circle's topics into a grid of
 * check boxes. The static mTempContent carries the draft between instances: closeActivity stores
 * it on back or up, and the next screen's findViews puts it back. Sending starts from the right
 * action item and is left to the subclass's sendCircle.
 */
package cn.pririrex.www.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import cn.pririrex.www.adapters.CircleTopicAdapter;
import cn.pririrex.www.entities.SolutionBaseRequest;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.androidquery.callback.AjaxCallback;
import com.app.vipc.R;
import com.app.vipc.databinding.ActivitySendMainBinding;

import data.VipcDataClient;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Base of the screens that post to the circle: the text box, the topic grid and the part of the
 * post that the subclass puts in its view stub. Text left when the screen is closed is kept as
 * draft for the next one.
 */
public abstract class SendCircleBaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The unsent text, shared by the post screens.
     */
    protected static String mTempContent = "";

    protected ActivitySendMainBinding binding;
    protected EditText mContent;
    protected ProgressDialog progressDialog;
    /**
     * The circle the post goes to.
     */
    protected int typeId;

    protected abstract String getActionBarTitle();

    protected abstract AjaxCallback getAjaxCallback();

    protected abstract SolutionBaseRequest getSendNewParams();

    protected abstract JSONObject getSendParams();

    protected abstract int getSendType();

    protected abstract boolean isChat();

    protected abstract void sendCircle();

    protected abstract void sendSuccessful(Response<StatusInfo> response);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_main);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getActionBarTitle());
        }
        // findViews runs before the stub is inflated, so an override sees only the main layout's
        // views.
        findViews(binding);
        ViewStubProxy stub = getViewStubProxy(binding);
        // A missing stub or one already inflated is skipped, so inflate never runs twice.
        if (stub != null && !stub.isInflated()) {
            stub.getViewStub().inflate();
        }
        // typeId must already be set here, by a field initializer or before super.onCreate, or the
        // topics are asked for with 0.
        getTopics();
    }

    protected void findViews(ActivitySendMainBinding binding) {
        mContent = binding.etComments;
        if (!TextUtils.isEmpty(mTempContent)) {
            mContent.setText(mTempContent);
            // The cursor goes after the restored text, so typing continues the draft.
            mContent.setSelection(mTempContent.length());
        }
    }

    /**
     * The stub holding the subclass's part of the post; it is inflated after findViews.
     */
    protected ViewStubProxy getViewStubProxy(ActivitySendMainBinding binding) {
        return null;
    }

    /**
     * The topics of the circle, one of which may be picked for the post.
     */
    private void getTopics() {
        VipcDataClient.getInstance().getCircleData().getTopic(String.valueOf(typeId)).enqueue(new MyRetrofitCallback<String[]>() {
            @Override
            protected void responseSuccessful(Response<String[]> response) {
                super.responseSuccessful(response);
                // Topics that arrive after the screen starts closing are dropped.
                if (isFinishing()) {
                    return;
                }
                binding.gvTopic.setAdapter(new CircleTopicAdapter(response.body(), binding.gvTopic));
            }
        });
    }

    /**
     * The picked topic, or null.
     */
    protected String getTopic() {
        // Only the grid's current child views are scanned, and the first checked box wins.
        for (int i = 0; i < binding.gvTopic.getChildCount(); i++) {
            View child = binding.gvTopic.getChildAt(i);
            if (child instanceof CheckBox && ((CheckBox) child).isChecked()) {
                return ((CheckBox) child).getText().toString();
            }
        }
        return null;
    }

    /**
     * Keeps the text as draft and closes.
     */
    protected void closeActivity() {
        // An emptied box stores "", which clears the draft; with no text view the draft is cleared
        // too.
        mTempContent = mContent == null ? "" : mContent.getText().toString();
        Common.showIM(false, mContent);
        finish();
    }

    /**
     * Plain View, so the result can be handed to overloaded methods such as
     * PopupWindow.showAtLocation.
     */
    @SuppressWarnings("unchecked")
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onBackPressed() {
        // Back keeps the draft, the same as the up button.
        closeActivity();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes and keeps the draft; action_right1 starts the subclass's send.
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
            return true;
        } else if (item.getItemId() == R.id.action_right1) {
            sendCircle();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the screen goes away is dismissed, so its window is not
        // leaked.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
