/*
 * Reward card listing the winners of a live quiz round. Each row shows avatar, nickname and bonus,
 * plus a winner count and a button that opens the mall in the in-app browser. The data comes as a
 * serialized RankChartInfo under the "questionBundle" argument. A private adapter binds its user
 * list to the rows.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.dati.RankChartInfo;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RankingDialogFragment extends BaseCardViewFragment {
    @Override
    protected void initViews(View mContentView) {
        RankChartInfo rankChartInfo = (RankChartInfo) getArguments().getSerializable("questionBundle");
        RecyclerView recyclerView = (RecyclerView) aQuery.id(R.id.recyclerView).getView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null list is accepted, and the adapter then shows no rows.
        recyclerView.setAdapter(new RankAdapter(rankChartInfo.getList()));
        // The winner count comes from getCount, not from the list size, and is shown only when a
        // list exists.
        if (rankChartInfo.getList() != null)
            aQuery.id(R.id.infoTv1).text(rankChartInfo.getCount() + "位获奖者");
        aQuery.id(R.id.mall).clicked(v -> {
            // Opens the browser activity with the mall entry passed as the "webview_params" extra.
            startActivity(new Intent(getActivity(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.MAIN_JCMALL));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_live_dati_reward;
    }

    /**
     * Binds each ChartUser to one row; the list is held as given and not copied here.
     */
    private class RankAdapter extends RecyclerView.Adapter<RankViewHolder> {
        private List<RankChartInfo.ChartUser> list;

        public RankAdapter(List<RankChartInfo.ChartUser> list) {
            this.list = list;
        }

        @Override
        public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_reward, parent, false));
        }

        @Override
        public void onBindViewHolder(RankViewHolder holder, int position) {
            RankChartInfo.ChartUser chartUser = list.get(position);
            ImageLoaderUtil.loadImage(holder.itemView.getContext(), chartUser.getAvatar(), R.drawable.new_avatar_place_holder, 0, holder.avatar);
            holder.username.setText(chartUser.getNickname());
            holder.reward.setText(chartUser.getBonus());
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is never reached for it.
            if (list != null)
                return list.size();
            else
                return 0;
        }
    }

    private class RankViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView username;
        private TextView reward;

        public RankViewHolder(View itemView) {
            super(itemView);
            // The cast requires the layout's avatar view to be a CircleImageView.
            avatar = (CircleImageView) itemView.findViewById(R.id.personal_head_portrait);
            username = itemView.findViewById(R.id.username);
            reward = itemView.findViewById(R.id.reward);
        }
    }
}
