/*
 * Binds one lottery draw-result row: issue, draw time, drawn numbers in ball views and, for fc3d,
 * the trial numbers. The game string passed to the constructor chooses the kl8 layout, which
 * splits the numbers across two ball rows. For any other game there is one ball row plus an
 * optional lucky ball. Row 0 is flagged to the ball views as the newest draw. A click calls
 * toResultList, which subclasses may replace, to open ResultDetailActivity for that issue.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.activities.ResultDetailActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.ResultInfo;
import cn.pririrex.www.views.LuckyBallView;
import cn.pririrex.www.views.RedBallView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 福彩3d、双色球，大乐透等单页的基类
 */

public class ResultLobbyLotteryBinder extends DataBinder<UltimateRecyclerviewViewHolder> {
    protected List<ResultInfo> mData;
    /**
     * Stays null when the two-argument constructor is used, which selects the non-kl8 layout and
     * binding.
     */
    private String mGame;


    public ResultLobbyLotteryBinder(UltimateDifferentViewTypeAdapter mDifferentViewTypeAdapter, List<ResultInfo> data) {
        super(mDifferentViewTypeAdapter);
        this.mData = data;
    }

    public ResultLobbyLotteryBinder(UltimateDifferentViewTypeAdapter mDifferentViewTypeAdapter, List<ResultInfo> data, String game) {
        super(mDifferentViewTypeAdapter);
        this.mData = data;
        this.mGame = game;
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        View view;
        // The constant is compared first, so a null mGame simply reads as not kl8.
        if ("kl8".equals(mGame)){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lobby_numbers_result_kl8, parent, false);
        }else {//双色球，大乐透，福彩3D等除快乐8的单页
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lobby_numbers_result, parent, false);
        }

        return new RecyclerViewBaseAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        final AQuery aQuery = new AQuery(holder.itemView);
        final boolean isNewest;
        // Builds the label as "第", then the issue, then the cycle string resource.
        aQuery.id(R.id.tvIssue).text("第" + mData.get(position).getIssue() + aQuery.getContext().getString(R.string.cycle));
        // Only the first position in the list counts as the newest draw.
        isNewest = position == 0;

        // This check uses each item's own game, while the layout choice uses mGame.
        if ("fc3d".equals(mData.get(position).getGame())){
            // Any exception while building the trial numbers, such as a null array in the loop, is
            // caught and logged, and the label is left as it was. The array {"1","2","3"} gives
            // "试机号: 1 2 3", because each part is prefixed with a space.
            try {
                String[] shis = mData.get(position).getSjh();
                String string = "";
                for (String shi : shis){
                    string += " " + shi;
                }
                aQuery.id(R.id.sjh).visibility(View.VISIBLE).text("试机号:" + string);
            }catch (Exception e){
                Log.e("ResultLobbyLottery", "ResultLobbyLotteryBinder 福彩3d 试机号数据异常");
            }

            // Here getNumbers must not be null; an empty list shows the hint, and otherwise the
            // hint is made invisible but keeps its space.
            if (mData.get(position).getNumbers().size() == 0){
                aQuery.id(R.id.hint).visible();
            }else{
                aQuery.id(R.id.hint).invisible();
            }
        }else{
            aQuery.id(R.id.sjh).gone();
        }

        aQuery.id(R.id.tvCycle).text("开奖时间:" + mData.get(position).getTime());

        if ("kl8".equals(mGame)){
            RedBallView rvRedBallView1 = (RedBallView) aQuery.id(R.id.rvRedballView).getView();
            RedBallView rvRedBallView2 = (RedBallView) aQuery.id(R.id.rvRedballView1).getView();
            List<String> numbers = mData.get(position).getNumbers();
            // With 20 numbers, indices 0 to 9 fill the first row and 10 to 19 the second; with
            // fewer than ten, or null, everything goes to the first row and the second row is not
            // set.
            if (numbers != null && numbers.size() >= 10){
                rvRedBallView1.setNumberArray(numbers.subList(0, 10), mData.get(position).getGame(), isNewest);
                rvRedBallView2.setNumberArray(numbers.subList(10, numbers.size()), mData.get(position).getGame(), isNewest);
            }else{
                rvRedBallView1.setNumberArray(numbers, mData.get(position).getGame(), isNewest);
            }
        }else{
            RedBallView rbBallView = (RedBallView) aQuery.id(R.id.rvRedballView).getView();
            rbBallView.setNumberArray(mData.get(position).getNumbers(), mData.get(position).getGame(), isNewest);
            LuckyBallView lbBallView = (LuckyBallView) aQuery.id(R.id.lbLuckBall).getView();
            // A null lucky number hides the lucky ball view.
            if (mData.get(position).getLuckyBlue() != null){
                lbBallView.setVisibility(View.VISIBLE);
                lbBallView.setNumber(mData.get(position).getLuckyBlue(), isNewest);
            }else{
                lbBallView.setVisibility(View.GONE);
            }
        }

        // The listener is replaced on each bind and captures this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toResultList(position, aQuery);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    protected void toResultList(int position, AQuery aQuery){
        Bundle bundle = new Bundle();
        bundle.putString("game", mData.get(position).getGame());
        bundle.putString("real_name", mData.get(position).getRealName());
        // Category 1 is sent here, while the football subclass sends 2 under the same key.
        bundle.putInt("categrory", 1);

        bundle.putString("issue", mData.get(position).getIssue());
        aQuery.getContext().startActivity(new Intent(aQuery.getContext(), ResultDetailActivity.class).putExtras(bundle));
    }

    @Override
    public int getItemCount() {
        // mData must not be null, as size is called without a check.
        return mData.size();
    }

}
