package cn.pririrex.www.functions.database;

import android.os.Bundle;

import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.fragments.LiveTabWebViewFragment;

/**
 * Database (资料库) tab of the live lists: the sports database web page (leagues, standings,
 * schedules), which opens league and player pages from its links.
 */
public class DatabaseFragment extends LiveTabWebViewFragment {

    @Override
    protected void init() {
        super.init();
        url = WebDefaultConfig.WEB + "/app/database/";
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // A tab shown without a pager gets no visibility call, so the page is loaded here too.
        if (getUserVisibleHint()) {
            loadUrl();
        }
    }

    @Override
    public void onRefresh() {
        if (webView == null) {
            return;
        }
        if (webView.getUrl() == null) {
            loadUrl();
        } else {
            webView.reload();
        }
    }
}
