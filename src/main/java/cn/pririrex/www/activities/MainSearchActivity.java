package cn.pririrex.www.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.fragments.SearchFragment;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Search screen that sends keywords to a Bing site search in a web view. It keeps up to five
 * recent keywords in preferences under keys "0" to "4", newest first.
 */
public class MainSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The length of this array caps the stored history. Entries beyond it are dropped when the
     * cache is written.
     */
    public static final String[] KEYS = {"0", "1", "2", "3", "4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);

        View v = LayoutInflater.from(this).inflate(R.layout.search_edt, null, false);
        EditText searchEdt = (EditText) v.findViewById(R.id.search_edt);
        searchEdt.requestFocus();
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search. Returning false for other actions
                // leaves them to their default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                String content = v.getText().toString();
                startSearch(content, v, true);
                return true;
            }
        });


        Toolbar toolbar = this.initToolbar("", null, 0, false, R.id.root);
        setSupportActionBar(toolbar);
        getSupportActionBar().setCustomView(v, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu_actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_right1) {
            finish();
        }
        boolean boo = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this,item);
        return boo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_history:
            case R.id.key_left:
            case R.id.key_right:
                String key = ((TextView) v).getText().toString();
                startSearch(key, v,false);
                break;
            case R.id.item_history_delete:
                deleteHistory((String) v.getTag());
                // The history list is refreshed immediately after a delete. This assumes the
                // fragment is attached under R.id.search_fragment.
                SearchFragment f = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
                f.updateHistory();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startSearch(String keyword, View v, boolean writeHistory) {
        // The keyword is URL-encoded so that spaces and symbols stay inside the q parameter. For
        // example, "a b" becomes "a%20b".
        String url = "https://cn.bing.com/search?q=" + Uri.encode(keyword) + "+site:vipc.cn";
        startActivity(new Intent(this, BrowserWebviewActivity.class).
                putExtra("webview_params", url));
        // Taps on existing history or suggestion keys do not rewrite the history order.
        if (!writeHistory) return;
        writeHistory(keyword);
        // Refresh the history list after a short delay.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                SearchFragment f = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
                f.updateHistory();
            }
        }, 500);
    }

    /**
     * Does nothing when the intent carries no "keys" bundle, because removePath then returns null.
     */
    void deleteHistory(final String path) {
        ArrayList<String> lists = removePath(path);
        if (lists != null) {
            updateCache(lists);
        }
    }

    /**
     * Writes the list into slots 0 to 4 and removes any slot beyond the list's end. For example, a
     * 3-item list fills "0" to "2" and clears "3" and "4".
     */
    private void updateCache(ArrayList<String> lists) {
        for (int i = 0; i < KEYS.length; i++) {
            if (i <= lists.size() - 1) {
                PreferencesUtils.putString(getApplicationContext(), KEYS[i], lists.get(i));
            } else {
                PreferencesUtils.remove(getApplicationContext(), KEYS[i]);
            }
        }
    }


    /**
     * Returns the intent's key list with every copy of path removed, or null when the bundle or
     * list is missing. The list is taken from the intent, so repeated calls start from the same
     * launch-time list.
     */
    private ArrayList<String> removePath(final String path) {
        final ArrayList<String> lists;
        try {
            // A missing bundle makes the getBundleExtra result null and throws here, and that
            // exception becomes the null return.
            lists = getIntent().getBundleExtra("keys").getStringArrayList("keys");
        } catch (Exception e) {
            return null;
        }
        Observable.from(lists).filter(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {
                return s.equals(path);
            }
        }).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                // Removal happens inside the same list that Observable.from is iterating. The
                // subscriber's empty onError swallows any failure that causes.
                int index = lists.indexOf(s);
                lists.remove(index);
            }
        });
        return lists;
    }


    /**
     * Moves the keyword to the front, removing any earlier duplicate. If the list then exceeds
     * five entries, updateCache drops the extras.
     */
    void writeHistory(String keyword) {

        ArrayList<String> lists = removePath(keyword);
        if (lists != null) {
            lists.add(0, keyword);
            updateCache(lists);
        }


    }


}
