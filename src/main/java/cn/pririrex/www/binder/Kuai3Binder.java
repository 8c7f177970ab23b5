/*
 * Binds rows of a draw list, each showing an issue number, a draw time and up to three numbers.
 * Only the row at position 0 shows its numbers as die-face images chosen by getK3Image; later rows
 * show them as text with the background cleared. The binder keeps its own typed reference to the
 * list given to the parent and takes the item count from it. An exception while binding the
 * numbers is logged, and the row keeps whatever was set before the error.
 */
package cn.pririrex.www.binder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.HighFrequencyLotteryInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

import java.util.List;

public class Kuai3Binder extends ResultLobbyLotteryBinder {

    /**
     * This is the same list object passed to super, held here as HighFrequencyLotteryInfo so
     * entries are read without casts.
     */
    private List<HighFrequencyLotteryInfo> list;

    public Kuai3Binder(UltimateDifferentViewTypeAdapter mDifferentAdapter, List list) {
        super(mDifferentAdapter, list);
        this.list = list;
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_k3, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(root);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        AQuery aQuery = new AQuery(holder.itemView);
        // The issue text is wrapped with a "第" prefix and the cycle string resource as suffix.
        aQuery.id(R.id.tvIssue).text("第" + list.get(position).getIssue() + aQuery.getContext().getString(R.string.cycle));
        // Only the top row takes the image branch; every other position takes the text branch.
        boolean isLottery = position == 0 ? true : false;
            ((AQuery) aQuery.id(R.id.tvCycle)).text("开奖时间:" + list.get(position).getTime());

            try {
                    if (isLottery) {
                        // Indices above 2 match no case and are ignored, and an array shorter than
                        // three leaves the remaining views untouched.
                        for (int i=0;i<list.get(position).getNumbers().length;i++) {
                            switch (i){
                                case 0:
                                    ((AQuery)aQuery.id(R.id.ivOne).text("")).background(getK3Image(list.get(position).getNumbers()[i]));
                                    break;
                                case 1:
                                    ((AQuery)aQuery.id(R.id.ivTwo).text("")).background(getK3Image(list.get(position).getNumbers()[i]));
                                    break;
                                case 2:
                                    ((AQuery)aQuery.id(R.id.ivThree).text("")).background(getK3Image(list.get(position).getNumbers()[i]));
                                    break;
                            }
                        }
                    } else {
                        for (int i=0;i<list.get(position).getNumbers().length;i++) {
                            switch (i){
                                case 0:
                                    ((AQuery) aQuery.id(R.id.ivOne).text(list.get(position).getNumbers()[i])).background(0);
                                    break;
                                case 1:
                                    ((AQuery) aQuery.id(R.id.ivTwo).text(list.get(position).getNumbers()[i])).background(0);
                                    break;
                                case 2:
                                    ((AQuery) aQuery.id(R.id.ivThree).text(list.get(position).getNumbers()[i])).background(0);
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("Kuai3Binder", "k3 data loadingError" + e);
                }


    }

    /**
     * Maps the strings "1" to "6" to the six die-face drawables. Any other string returns 0, which
     * the caller uses as no background. A null code throws NullPointerException from the string
     * switch.
     */
    public int getK3Image(String k3Code) {
        switch (k3Code) {
            case "1":
                return R.drawable.k3_one;
            case "2":
                return R.drawable.k3_two;
            case "3":
                return R.drawable.k3_three;
            case "4":
                return R.drawable.k3_four;
            case "5":
                return R.drawable.k3_five;
            case "6":
                return R.drawable.k3_six;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
