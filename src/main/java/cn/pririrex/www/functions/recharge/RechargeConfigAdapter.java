/*
 * Lists payment methods as icon-and-name rows built from a list of method keys. A tap reports the
 * key and its position to an OnItemClickListener2. setDataList replaces the list and redraws every
 * row, and a null list shows no rows.
 */
package cn.pririrex.www.functions.recharge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener2;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RechargeConfigAdapter extends RecyclerView.Adapter {

    private List<String> mList;
    private OnItemClickListener2 onItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_coinfig_item, parent, false);
        ItemHolder ViewHolder = new ItemHolder(view);
        return ViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        String str = mList.get(position);

        // The keys "alipay", "wechatpay" and "bank" map to their icon and display name. Any other
        // key gets a transparent color resource and an empty name.
        int image = R.drawable.coin_bankpay;
        String payName = "";
        if ("alipay".equals(str)) {
            image = R.drawable.coin_alipay;
            payName = "支付宝";
        } else if ("wechatpay".equals(str)) {
            image = R.drawable.coin_wechatpay;
            payName = "微信支付";
        } else if ("bank".equals(str)) {
            image = R.drawable.coin_bankpay;
            payName = "银联在线支付";
        } else {
            image = R.color.Transparent;
        }
        itemHolder.imageIv.setImageResource(image);
        itemHolder.payNameTv.setText(payName);

        // Clicks report the key at the bound position, read from mList at the moment of the tap.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.OnItemClick(mList.get(position), position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return mList != null ? mList.size() : 0;
    }


    public void setDataList(List<String> list) {
        this.mList = list;
        // Keeps the caller's list by reference and then rebinds all rows.
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds each row's icon and text views, looked up once when the view is created.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView imageIv;
        private TextView payNameTv;
        private TextView payNoteTv;

        public ItemHolder(View view) {
            super(view);
            imageIv = (ImageView) view.findViewById(R.id.imageIv);
            payNameTv = (TextView) view.findViewById(R.id.infoTv1);
            payNoteTv = (TextView) view.findViewById(R.id.infoTv2);
        }

    }
}
