/*
 * Flattens the articles of all given panels into one list at construction, then binds each article
 * as a row showing its title. Clicking a row opens ArticleWebviewActivity with that article's id.
 * The flat list is built once, so later changes to the panels' own lists do not reach this binder.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.CompetitionInfo;
import cn.pririrex.www.views.ItemLayout;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentPanelBinder extends DataBinder<UltimateRecyclerviewViewHolder> {
    /**
     * The list is created at declaration so the constructor loop can add to it; addAll copies the
     * article references into this separate list.
     */
    protected List<CompetitionInfo.Panel.Articles> mData = new ArrayList<CompetitionInfo.Panel.Articles>();

    public MainFragmentPanelBinder(UltimateDifferentViewTypeAdapter mDifferentAdapter, List<CompetitionInfo.Panel> mData) {
        super(mDifferentAdapter);
        // Rows follow panel order, then article order within each panel. For example, panels with
        // 2 and 3 articles give 5 rows, and positions 0 and 1 come from the first panel. A null
        // panel list, or a panel whose articles are null, throws NullPointerException.
        for (CompetitionInfo.Panel panel : mData) {
            this.mData.addAll(panel.getArticles());
        }
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.number_list_item, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(root);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        AQuery aQuery = new AQuery(holder.itemView);
        final CompetitionInfo.Panel.Articles article = mData.get(position);
        // The itemLayout view is cast to ItemLayout, so the inflated layout must use that class
        // for this id.
        setView((ItemLayout) aQuery.id(R.id.itemLayout).getView(), article);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void setView(ItemLayout root, final CompetitionInfo.Panel.Articles article) {
        AQuery aQuery = new AQuery(root);
        aQuery.id(R.id.contentText).text(article.getTitle());
        // A new listener replaces the old one on each bind, and the captured final article makes a
        // click open the article bound last.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), ArticleWebviewActivity.class).putExtra("webview_params", article.get_id()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }
}
