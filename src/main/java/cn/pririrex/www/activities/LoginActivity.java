package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.fragments.QuickLandFragment;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

/**
 * Login screen that hosts the quick-login layout. It forwards activity results to the Umeng share
 * API and releases that API when the activity is destroyed.
 */
public class LoginActivity extends BaseActivity {
    private Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_quick);
        toolbar = this.initToolbar(
                "", null, 0, true, R.id.root);
        toolbar.setNavigationIcon(R.drawable.btn_close03);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        MobclickAgent.onEvent(this, "onLoginPageClicked");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.login_layout_id, new QuickLandFragment())
                    .commit();
        }
    }

    /**
     * Wires clear and show-password buttons for whichever of the four fields the given view
     * contains. Each field must exist in the view, since every lookup result is used without a
     * null check.
     */
    public static void addTextCleanListener(View view){
        final EditText et_login = (EditText) view.findViewById(R.id.phoneNumEdit);
        final EditText et_password = (EditText) view.findViewById(R.id.passwordEdit);
        final EditText et_name_rename = (EditText) view.findViewById(R.id.new_passwordEdit);
        final EditText et_name_input = (EditText) view.findViewById(R.id.renameEdit);

        final ImageView iv_clear = (ImageView) view.findViewById(R.id.phoneNumClean);
        final ImageView iv_eye = (ImageView) view.findViewById(R.id.passwordClean);
        final ImageView iv_name_rename = (ImageView) view.findViewById(R.id.new_passwordClean);
        final ImageView iv_name_input = (ImageView) view.findViewById(R.id.renameClean);

        // Each button starts hidden or shown by the listener only after the first text change.
        // Until then it keeps its layout visibility.
        addTextChangeListener(et_login, iv_clear);
        addTextChangeListener(et_password, iv_eye);
        addTextChangeListener(et_name_rename, iv_name_rename);
        addTextChangeListener(et_name_input, iv_name_input);

        // Clearing the text fires the watcher with empty text, which hides this clear button
        // again.
        iv_clear.setOnClickListener(v -> {
                et_login.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        iv_name_input.setOnClickListener(v -> {
            et_name_input.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The password and new-password buttons toggle visibility instead of clearing the text.
        iv_eye.setOnClickListener(v -> {
            setInputType(iv_eye, et_password);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        iv_name_rename.setOnClickListener(v -> {

                setInputType(iv_name_rename, et_name_rename);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    /**
     * Switches between hidden and visible password input and swaps the icon to match. Only these
     * two exact input-type values are handled. Any other combination, such as one with extra
     * flags, leaves both the field and the icon unchanged.
     */
    private static void setInputType(ImageView iv_eye, EditText et_inputPassword) {
        int currentInputType = et_inputPassword.getInputType();
        switch (currentInputType){
            case InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT:
                // The visible variation is set without TYPE_CLASS_TEXT, so the second case must
                // compare against the bare variation value to toggle back.
                et_inputPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                iv_eye.setImageResource(R.drawable.password_visible);
                break;
            case InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD:
                et_inputPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                iv_eye.setImageResource(R.drawable.password_invisible);
                break;
        }
    }

    /**
     * Shows the button while the field has text and hides it (GONE, not INVISIBLE) when the field
     * is empty.
     */
    private static  void addTextChangeListener(final EditText et_name_input, final ImageView iv_name_input) {
        et_name_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)){
                    iv_name_input.setVisibility(View.GONE);
                }else{
                    iv_name_input.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share and third-party login callbacks come back through this result, so the Umeng API
        // must receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so the share API does not keep a reference to this
        // activity.
        UMShareAPI.get(this).release();
    }
}
