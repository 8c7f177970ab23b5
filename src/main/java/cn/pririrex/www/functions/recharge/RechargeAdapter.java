/*
 * Binds the shop's purchase list. It contains a balance header (type 0), priced product rows
 * (types 2 and 3), a custom-amount input row (type 4) and type 1 rows that need no binding.
 * Product buttons and the custom-amount button pass the chosen amount to an externally set
 * OnPayClickListener. updateMoneyInfo rewrites the value of the header at position 0 from an
 * AdditionModel and redraws only that row.
 */
package cn.pririrex.www.functions.recharge;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.callback.OnPayClickListener;
import cn.pririrex.www.entities.AdditionModel;
import cn.pririrex.www.entities.pay.OrderItemEntity;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RechargeAdapter extends BaseMultiItemQuickAdapter<OrderItemEntity, BaseViewHolder> {

    private static final int MIN_MONEY = 2 ;

    public RechargeAdapter(List<OrderItemEntity> data) {
        super(data);
        // Types 2 and 3 share a layout. Type 3 also shows a colored bean bonus line in
        // executeItem.
        addItemType(0, R.layout.recharge_item_part3);
        addItemType(2, R.layout.recharge_item_part1);
        addItemType(3, R.layout.recharge_item_part1);
        addItemType(4, R.layout.recharge_item_part2);
        addItemType(1, R.layout.recharge_item_part4);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemEntity item) {
        int type = item.getItemType();
        switch (type) {
            case 0:
                helper.setText(R.id.infoTv1, item.getName() + ": " + item.getValue());
                // The subtitle depends on the header name: one text for diamonds, another for
                // beans, and empty for anything else.
                helper.setText(R.id.infoTv2, "钻石".equals(item.getName()) ? "用于查看专家推荐" : ("金豆".equals(item.getName()) ? "用于竞猜，可礼品抽奖" : ""));
                break ;
            case 3:
            case 2:
                executeItem(helper, item);
                break ;
            case 4:
                executeSelfInput(helper, item);
                break ;
            case 1:
                break ;
        }
    }

    private void executeItem(BaseViewHolder helper, OrderItemEntity item) {

        Context context = helper.itemView.getContext();

        ImageLoaderUtil.loadImage(context, item.getImg(), R.drawable.news_image_place_holder, DiskCacheStrategy.DATA, (ImageView) helper.getView(R.id.imageIv));
        helper.setText(R.id.infoTv1, item.getName());
        helper.setText(R.id.infoTv3, StrUtil.getMoneyFormatStr(Float.valueOf(item.getValue())));
        if(3 == item.getItemType()){
            TextView infoTv2 = ((TextView)helper.getView(R.id.infoTv2));
            // The cast applies before the multiplication, so a value of 6.5 becomes 6 and then
            // "6000".
            String str = String.valueOf((int)item.getValue() * 1000);
            SpannableString ss = new SpannableString(str + "金豆");
            // The color covers only the digits in [0, str.length()), leaving the "金豆" suffix
            // uncolored.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_ff9c00)),
                    0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            infoTv2.setText(ss);
            infoTv2.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind, so a recycled row always pays for the item it
        // currently shows.
        helper.getView(R.id.infoTv3).setOnClickListener(v -> {
            if (onPayClickListener != null) {
                onPayClickListener.OnPayClick(item.getValue());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void executeSelfInput(BaseViewHolder helper, OrderItemEntity item) {

        EditText infoETv1 = (EditText) helper.getView(R.id.infoTv1);
        // Drops any focus a reused input row still held from an earlier bind.
        infoETv1.clearFocus();
        helper.getView(R.id.infoTv3).setOnClickListener(v ->{
            Context context = v.getContext();
            int money = 0 ;
            try{
                // Non-numeric or decimal input such as "2.5" throws here, so the invalid-amount
                // toast shows and money stays 0, which blocks payment.
                money = Integer.valueOf(infoETv1.getText().toString());
                // An entry below 2, e.g. 1, resets the field to "2" and toasts, but makes no
                // payment on this click; the user has to tap again.
                if(money < 2) {
                    infoETv1.setText("2");
                    ToastUtils.show(context, "购买钻石不能小于2");
                }
            } catch (Exception e) {
                ToastUtils.show(context, "请输入有效金额");
            }
            if(money >= 2) {
                if (onPayClickListener != null) {
                    onPayClickListener.OnPayClick(money);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private OnPayClickListener onPayClickListener;

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    /**
     * currItemType 1 writes the integration and 0 writes the money into item 0. Any other value,
     * or a null model, changes nothing.
     */
    public void updateMoneyInfo(AdditionModel additionModel, int currItemType) {
        if(additionModel == null)
            return ;
        try {
            if (1 == currItemType) { //金豆
                getItem(0).setValue(additionModel.getIntegration());
                notifyItemChanged(0);
            } else if (0 == currItemType) { //钻石
                getItem(0).setValue(additionModel.getMoney());
                notifyItemChanged(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
