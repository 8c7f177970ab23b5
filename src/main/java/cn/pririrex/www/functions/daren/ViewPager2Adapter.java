/*
 * Provides pages for a ViewPager2 where each page inflates a layout holding a RecyclerView, and
 * the page count is the number of keys in the data map. Subclasses fill a page in
 * doOnBindViewHolder, typically with the page's nested list. onBindViewHolder catches and prints
 * any exception a subclass throws there, so that page is left as it is instead of crashing the
 * pager.
 */
package cn.pririrex.www.functions.daren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cai88.entities.RecyclerViewBaseModel;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.ViewPagerViewHolder> {
    protected HashMap<String, ArrayList<RecyclerViewBaseModel>> mData;
    protected Context mContext;
    protected String gameCode;

    /**
     * Subclasses get the page holder and position and fill its nested RecyclerView.
     */
    protected abstract void doOnBindViewHolder(final ViewPagerViewHolder holder, final int position);

    public ViewPager2Adapter(Context context, String gameCode, HashMap<String, ArrayList<RecyclerViewBaseModel>> data) {
        this.mData = data;
        this.mContext = context;
        this.gameCode = gameCode;
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recyclerview, parent, false);
        return new ViewPagerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        try {
            doOnBindViewHolder(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts map entries rather than list items: a map with two keys gives two pages, whatever
        // the list sizes.
        return mData.size();
    }


    static class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ViewPagerViewHolder(View itemView) {
            super(itemView);

            // Exposed to subclasses so doOnBindViewHolder can set up the nested list.
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

        }
    }
}
