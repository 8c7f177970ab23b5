/*
 * Lets a logged-in user change their nickname. It shows only the rename section of the shared
 * login-edit layout and prefills the nickname from the current state. On confirm it sends the nutk
 * token and the new nickname to the rename endpoint, while a non-cancelable progress dialog covers
 * the screen. On a 200 status it updates the same LoginState object, posts it to StateManager and
 * EventBus, and pops itself off the back stack.
 */
package cn.pririrex.www.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class RenameFragment extends BaseFragment {
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_login_edit);
        TextView btnRed = (TextView) findViewById(R.id.btn_red);
        EditText renameEdit = (EditText) findViewById(R.id.renameEdit);
        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));
        // The layout is shared with other login screens, so the password, SMS and login sections
        // are hidden and only the rename section is shown.
        findViewById(R.id.password_edit_layout).setVisibility(View.GONE);
        findViewById(R.id.layout_sms).setVisibility(View.GONE);
        findViewById(R.id.login_edit_layout).setVisibility(View.GONE);
        findViewById(R.id.rename_layout).setVisibility(View.VISIBLE);
        btnRed.setText("确认");
        BaseState baseState = StateManager.getDefaultInstance().getCurState();
        // Only a LoginState carries the nickname and token. For any other current state the host
        // activity is closed and no click handler is set.
        if (!(baseState instanceof LoginState)) {
            getActivity().finish();
            return;
        }
        LoginState loginState = (LoginState) baseState;
        renameEdit.setText(loginState.getNickname());
        btnRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", getString(R.string.HoldOnChanging));
                // The user cannot dismiss the dialog with back, so it closes only in the failure
                // or success callback.
                dialog.setCancelable(false);
                dialog.show();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("nutk", loginState.getNutk());
                jsonObject.addProperty("nickname", renameEdit.getText().toString());
                // The nickname is sent as typed, without trimming.
                VipcDataClient.getInstance().getAuth().rename(jsonObject,true).enqueue(new MyRetrofitCallback<ResponeseInfo>() {

                    @Override
                    protected void responseFail(Response<ResponeseInfo> response) {
                        super.responseFail(response);
                        dialog.cancel();
                    }

                    @Override
                    protected void responseSuccessful(Response<ResponeseInfo> response) {
                        // Any other status code only closes the dialog; the state is unchanged and
                        // the fragment stays open.
                        dialog.cancel();
                        if (response.body().getStatusCode() == 200) {
                            EditText editText = (EditText) findViewById(R.id.renameEdit);
                            // The stored nickname is read from the field when the response
                            // arrives. setRenamed(true) is applied before the state is posted, so
                            // both receivers see the new values.
                            loginState.setNickname(editText.getText().toString());
                            loginState.setRenamed(true);
                            StateManager.getDefaultInstance().post(loginState);
                            EventBus.getDefault().post(loginState);
                            Common.showIM(false, editText);
                            BeanToastUtil.makeText4UploadUserImageAssignment(getActivity(), response.body().getAssignmentProxy());
                            if (getActivity() != null) {
                                // popBackStackImmediate removes this fragment at once, returning
                                // to the screen below it.
                                getActivity().getSupportFragmentManager().popBackStackImmediate();
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on each resume, so it is restored when the user returns to this
        // fragment.
        getActionB().setTitle(getString(R.string.ChangeNickname));
    }
}
