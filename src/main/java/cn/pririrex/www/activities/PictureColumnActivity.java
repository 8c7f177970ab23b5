/*
 * Builds a ListView in code from the serialized column info: a non-selectable banner header when a
 * banner URL exists, then one plain text row per article title. Taps are mapped back to the
 * article array by subtracting the header count, and the article's id is handed to the article web
 * view screen.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import cn.pririrex.www.entities.OriginalArticleInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of original articles (extra "OriginalArticleInfo"): its banner on top and the
 * titles of its articles; a title opens the article.
 */
public class PictureColumnActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final OriginalArticleInfo info = (OriginalArticleInfo) getIntent().getSerializableExtra("OriginalArticleInfo");
        ListView listView = new ListView(this);
        setContentView(listView);
        // Without column info the screen stays an empty list with the default title.
        if (info == null) {
            return;
        }
        setTitle(info.getPart());

        if (!TextUtils.isEmpty(info.getBanner())) {
            ImageView banner = new ImageView(this);
            banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // List headers take AbsListView.LayoutParams; the banner is full width and 160dp high,
            // converted to pixels for the device.
            banner.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(this, 160)));
            ImageLoaderUtil.loadImage(this, Common.AnalyseImageURL(info.getBanner()), banner);
            // Passing false keeps the banner from being selectable, so it doesn't act as a row.
            listView.addHeaderView(banner, null, false);
        }

        // A missing article array counts as empty, leaving the list with only the banner.
        final OriginalArticleInfo.ArticleInfo[] articles = info.getArticleInfos() == null
                ? new OriginalArticleInfo.ArticleInfo[0] : info.getArticleInfos();
        List<String> titles = new ArrayList<>();
        for (OriginalArticleInfo.ArticleInfo article : articles) {
            titles.add(article.getTitle());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // With a banner the header count is 1, so tapping list position 1 opens articles[0];
            // without one, position 0 does.
            int index = position - listView.getHeaderViewsCount();
            // The range check keeps header taps and any other stray position from indexing outside
            // the array.
            if (index >= 0 && index < articles.length) {
                startActivity(new Intent(this, ArticleWebviewActivity.class).putExtra("webview_params", articles[index].get_id()));
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }
}
