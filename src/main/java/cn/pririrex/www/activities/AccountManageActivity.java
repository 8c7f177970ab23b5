/*
 * Activity shell for the account pages. It lays out the toolbar and a container, adds the first
 * page once, and passes activity results and teardown to the Umeng share API. Pages change the
 * toolbar text by calling setTitle, which this class routes to the action bar.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;

import cn.pririrex.www.fragments.AccountManageFragment;

import com.app.vipc.R;
import com.umeng.socialize.UMShareAPI;

/**
 * Hosts the account pages. AccountManageFragment is the first page; the bind-phone, password,
 * rename and third-party pages replace it in R.id.accountManagerLayout and set the title.
 */
public class AccountManageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        // Every page's title shows on the support action bar. It is set before initToolbar, so
        // that the back arrow keeps stepping back through the pages.
        setSupportActionBar(findViewById(R.id.toolbar));
        initToolbar(getString(R.string.AccountManager), null, 0, true, R.id.root);
        // This runs only on a fresh start; after recreation the fragment manager restores the page
        // stack, and adding again would stack a second first page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.accountManagerLayout, new AccountManageFragment())
                    .commit();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Relies on the action bar set in onCreate, so setTitle only works after that point.
        getSupportActionBar().setTitle(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Third-party binding comes back through the Umeng share API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
