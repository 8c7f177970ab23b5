/*
 * Hosts one fragment on its own screen: the "fragment" extra names the class, built through the
 * fragment factory and added once, and the "title" extra, if present, titles a toolbar that is
 * otherwise hidden.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.vipc.R;

/**
 * Shows one fragment on a screen of its own: the fragment class named by the extra "fragment",
 * under a toolbar titled by the extra "title". Without a title the toolbar is hidden, for
 * fragments that bring their own.
 */
public class FragmentHostActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            initToolbar(title, null, 0, true, R.id.root);
        } else {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        }
        // On recreation the fragment manager restores the fragment, so it is only added the first
        // time.
        if (savedInstanceState == null) {
            // The factory builds the class through its no-argument constructor, so the fragment
            // gets no arguments; a missing or unknown class name throws.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }
}
