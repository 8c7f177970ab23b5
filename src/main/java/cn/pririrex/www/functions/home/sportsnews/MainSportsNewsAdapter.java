/*
 * Binds image news items of view type -11 in a multi-item list, and reports the id of the last
 * item.
 */
package cn.pririrex.www.functions.home.sportsnews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.NewsArticleEntity;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MainSportsNewsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The same list handed to the base adapter; getLastId reads its tail.
     */
    private List<MultiItemEntity> data;

    public MainSportsNewsAdapter(List<MultiItemEntity> data, final Context context, final RecyclerView recyclerView) {
        super(data);
        this.data = data;
        // Only view type -11 is registered, shown with item_reccommend_layout.
        addItemType(-11, R.layout.item_reccommend_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type -11 items are drawn by CommonFragmentViewTools as image news; items of other types
        // are not bound here.
        switch (helper.getItemViewType()) {
            case -11:
                CommonFragmentViewTools.executeImageNews(helper, (NewsArticleEntity) item);
                break;
        }
    }


    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case -11:
                // Inflates without attaching (false) so RecyclerView can add the view itself.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reccommend_layout, parent, false);
                break;
        }
        return new BaseViewHolder(view);
    }


    public String getLastId() {
        try {
            // Returns the _id of the last item when it is a NewsArticleEntity, otherwise an empty
            // string. An empty list makes get(-1) throw, which is caught and also yields an empty
            // string.
            return (this.data.get(this.data.size() - 1) instanceof NewsArticleEntity ?
                    ((NewsArticleEntity) this.data.get(this.data.size() - 1)).get_id() : "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
