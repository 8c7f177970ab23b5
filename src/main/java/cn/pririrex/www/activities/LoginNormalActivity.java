package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.fragments.LandFragment;
import cn.pririrex.www.fragments.QuickLandFragment;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

/**
 * Normal login screen with a back arrow instead of a close icon. Toolbar back and the hardware
 * back key both step back through the fragment back stack before closing the activity.
 */
public class LoginNormalActivity extends BaseActivity {
    private Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        toolbar = this.initToolbar(
                "", null, 0, true, R.id.root);
        toolbar.setNavigationIcon(R.drawable.btn_back03);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        MobclickAgent.onEvent(this, "onLoginPageClicked");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.login_layout_id, new LandFragment())
                    .commit();
        }
    }

    /**
     * Wires clear and show-password buttons for whichever of the four fields the given view
     * contains. All four views must be present, since every lookup result is used without a null
     * check.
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

        addTextChangeListener(et_login, iv_clear);
        addTextChangeListener(et_password, iv_eye);
        addTextChangeListener(et_name_rename, iv_name_rename);
        addTextChangeListener(et_name_input, iv_name_input);

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which hides this clear button.
                et_login.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        iv_name_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name_input.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setInputType(iv_eye, et_password);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        iv_name_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInputType(iv_name_rename, et_name_rename);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Toggles only between exactly TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD and the bare
     * visible variation. Any other input type is left unchanged.
     */
    private static void setInputType(ImageView iv_eye, EditText et_inputPassword) {
        int currentInputType = et_inputPassword.getInputType();
        switch (currentInputType){
            case InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT:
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
     * Button visibility tracks whether the field is empty. It is only updated on text changes, not
     * when the listener is attached.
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

    /**
     * The up arrow uses the same rules as the back key in onKeyDown. Keep the two branches in
     * step.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                // If the first fragment is QuickLandFragment, the activity closes even when
                // entries remain on the back stack.
                if(getSupportFragmentManager().getFragments()!=null&&getSupportFragmentManager().getFragments().size()>0&&getSupportFragmentManager().getFragments().get(0) instanceof QuickLandFragment){
                    finish();
                }else if(getSupportFragmentManager().getBackStackEntryCount() <= 0){
                    finish();
                }else {
                    // When exactly one entry is left, popping it returns to the root screen, so
                    // the icon switches to the close icon first. The icon is changed before the
                    // asynchronous pop runs.
                    if(getSupportFragmentManager().getBackStackEntryCount() == 1){
                        setNavigationIcon(R.drawable.btn_close03);
                    }
                    getSupportFragmentManager().popBackStack();
                }
                break;
            default:
                // Other menu items go to the superclass, and its result is returned unchanged.
                boolean boo = super.onOptionsItemSelected(item);
                SensorsDataAutoTrackHelper.trackMenuItem(this,item);
                return boo;
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this,item);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not also run after a
        // fragment pop.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(getSupportFragmentManager().getFragments()!=null&&getSupportFragmentManager().getFragments().size()>0&&getSupportFragmentManager().getFragments().get(0) instanceof QuickLandFragment){
                finish();
            }else if(getSupportFragmentManager().getBackStackEntryCount() <= 0){
                finish();
            }else {
                if(getSupportFragmentManager().getBackStackEntryCount() == 1){
                    setNavigationIcon(R.drawable.btn_close03);
                }
                getSupportFragmentManager().popBackStack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Changes the icon on the toolbar created in onCreate. Calling this before onCreate fails
     * because the toolbar is still null.
     */
    public void setNavigationIcon(int ico){
        toolbar.setNavigationIcon(ico);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
