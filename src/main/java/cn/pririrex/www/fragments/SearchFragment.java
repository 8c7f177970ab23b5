/*
 * Builds the whole screen in code: a scroll view with a hot-keyword section filled from the
 * network and a history section filled from preferences. Every keyword view gets a fixed id and
 * the activity as its click listener, so the activity tells the actions apart by id. updateHistory
 * is public and clears and rebuilds the history rows from preferences each time it is called.
 */
package cn.pririrex.www.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.pririrex.www.activities.MainSearchActivity;
import cn.pririrex.www.entities.SearchInfo;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

import data.VipcDataClient;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The search screen's hot keywords (two per row) and the recent searches kept in preferences under
 * MainSearchActivity.KEYS. Taps go to the hosting activity, which searches a keyword
 * (item_history, key_left, key_right) or deletes a history entry (item_history_delete, whose tag is
 * the keyword).
 */
public class SearchFragment extends BaseFragment {
    private LinearLayout mHotLayout;
    private LinearLayout mHistoryLayout;
    private TextView mHistoryTitle;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(15);
        content.setPadding(padding, 0, padding, padding);

        content.addView(createTitle("热门搜索"));
        mHotLayout = new LinearLayout(getContext());
        mHotLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(mHotLayout);

        mHistoryTitle = createTitle("搜索历史");
        content.addView(mHistoryTitle);
        mHistoryLayout = new LinearLayout(getContext());
        mHistoryLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(mHistoryLayout);

        scrollView.addView(content);
        setContentView(scrollView);

        // The history shows at once from preferences; the hot keywords fill in when the request
        // returns.
        updateHistory();
        getHotKeywords();
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds half up: 15 dp at density 2.0 gives 30.5, cast to 30;
        // at density 1.5 it gives 23.0, cast to 23.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView createTitle(String text) {
        TextView title = new TextView(getContext());
        title.setText(text);
        title.setTextColor(Color.GRAY);
        title.setPadding(0, dp(15), 0, dp(8));
        return title;
    }

    private View.OnClickListener getClickListener() {
        // A host that does not implement OnClickListener gets null, so the keywords show but taps
        // do nothing.
        return getActivity() instanceof View.OnClickListener ? (View.OnClickListener) getActivity() : null;
    }

    private TextView createKey(int id, String text) {
        TextView key = new TextView(getContext());
        key.setId(id);
        key.setText(text);
        key.setTextColor(0xFF333333);
        key.setSingleLine(true);
        key.setPadding(0, dp(8), 0, dp(8));
        key.setOnClickListener(getClickListener());
        return key;
    }

    private void getHotKeywords() {
        VipcDataClient.getInstance().getMainData().getSearchInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the hot section keeps what it showed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SearchInfo searchInfo) {
                        // The answer can arrive after the fragment is detached; it is then
                        // dropped.
                        if (isAdded() && mHotLayout != null) {
                            bindHotKeywords(searchInfo.getKeywords());
                        }
                    }
                });
    }

    private void bindHotKeywords(List<String> keywords) {
        // Cleared first so that a second answer replaces the rows instead of doubling them; a null
        // list leaves the section empty.
        mHotLayout.removeAllViews();
        if (keywords == null) {
            return;
        }
        // Two keywords per row: five keywords give the rows (0,1), (2,3) and (4) alone.
        for (int i = 0; i < keywords.size(); i += 2) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.addView(createKey(R.id.key_left, keywords.get(i)), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (i + 1 < keywords.size()) {
                row.addView(createKey(R.id.key_right, keywords.get(i + 1)), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            } else {
                // An odd last keyword gets an empty weighted spacer, so it keeps half the width
                // and lines up with the left column.
                row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1));
            }
            mHotLayout.addView(row);
        }
    }

    /**
     * Re-reads the recent searches from preferences and shows them, newest first.
     */
    public void updateHistory() {
        // Before onCreateView has built the layout there is nothing to draw into, so the call is
        // ignored.
        if (mHistoryLayout == null) {
            return;
        }
        mHistoryLayout.removeAllViews();
        // The rows follow the order of KEYS, so that array's order is the display order.
        for (String slot : MainSearchActivity.KEYS) {
            String keyword = PreferencesUtils.getString(getApplicationContext(), slot);
            // An empty slot is skipped, so unused slots leave no blank rows.
            if (StrUtil.isEmpty(keyword)) {
                continue;
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(createKey(R.id.item_history, keyword), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView delete = createKey(R.id.item_history_delete, "删除");
            delete.setTextColor(Color.GRAY);
            delete.setTag(keyword);
            row.addView(delete);
            mHistoryLayout.addView(row);
        }
        // The title hides when every slot was empty.
        mHistoryTitle.setVisibility(mHistoryLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
