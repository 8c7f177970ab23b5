/*
 * Draws trend entries as data-bound rows, each given its position and the total count. The static
 * helpers setIssues and setResultColor format a row's issue text and drawn numbers with colour
 * spans; setResultColor reads the static length, which the latest constructor call sets for all
 * instances.
 */
package cn.pririrex.www.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;
import com.app.vipc.databinding.SsqTrendResultItemBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class SsqTrendResultAdapter extends RecyclerView.Adapter<SsqTrendResultAdapter.SsqTrendHistoryViewHolder> {

    List<TrendSsqInfo.TrendEntity> mValues;
    /**
     * Static, so each new adapter overwrites the number of trailing characters coloured blue for
     * every row setResultColor formats.
     */
    private static int length = 3; // 末尾蓝色部分的字符数


    public SsqTrendResultAdapter(List<TrendSsqInfo.TrendEntity> items, int units) {
        // A null list becomes empty, so getItemCount returns 0 instead of throwing.
        mValues = items == null? new ArrayList<TrendSsqInfo.TrendEntity>() : items;
        length = units;
    }

    @Override
    public SsqTrendHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SsqTrendResultItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.ssq_trend_result_item, parent, false);
        return new SsqTrendHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SsqTrendHistoryViewHolder holder, int position) {
        holder.binding.setInfo(mValues.get(position));
        holder.binding.setPos(position);
        holder.binding.setSize(getItemCount());
        // Applies the bindings now rather than on the next frame, so a recycled row does not show
        // the previous entry.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
            return mValues.size();
    }

    /**
     * 设置期号TextView
     * @param view
     * @param position
     */
    public static void setIssues(TextView view , TrendSsqInfo.TrendEntity item , int position){
        // The view's tag must be an Integer; only the row whose position is one less than it gets
        // the character 新 appended and coloured red, e.g. tag 20 marks position 19.
        if(position == ((Integer)view.getTag()) - 1){
            SpannableString sp = new SpannableString(item.getIssue() + "新");
            sp.setSpan(new ForegroundColorSpan(MyApplication.context.getResources().getColor(R.color.textNewRed2)) , sp.length() - 1, sp.length() , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            view.setText(sp);
        }else{
            view.setText(item.getIssue());
        }
    }
    /**
     * 设置开奖号码颜色
     * @param view
     */
    public static void setResultColor(TextView view , TrendSsqInfo.TrendEntity item ){
        SpannableStringBuilder sp = new SpannableStringBuilder();
        Observable.from(item.getNumbers()).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {
                // Each number is followed by a space, so seven two-digit numbers yield 21
                // characters.
                sp.append(str + " ");
            }
        });
        // With those 21 characters and length 3, red covers indices 0 to 18 and blue covers the
        // last number and its space, 18 to 21; the text must be at least length long or the span
        // start goes negative and setSpan throws.
        sp.setSpan(new ForegroundColorSpan(MyApplication.context.getResources().getColor(R.color.textNewRed2)) , 0 , sp.length() - length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(MyApplication.context.getResources().getColor(R.color.blueBall)) , sp.length() - length, sp.length() , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        view.setText(sp);
    }

    public static class SsqTrendHistoryViewHolder extends RecyclerView.ViewHolder {
        private SsqTrendResultItemBinding binding;

        public SsqTrendHistoryViewHolder(SsqTrendResultItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SsqTrendResultItemBinding getBinding() {
            return binding;
        }
    }
}
