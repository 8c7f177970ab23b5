/*
 * Binds a mixed bean history list made of header rows (type 6), spacer dividers (type 8) and
 * history entries (type 10001). The header shows the logged-in user's current bean count plus a
 * title. Each entry shows its remark, its time and a colored whole-number amount.
 */
package cn.pririrex.www.functions.recharge;

import cn.pririrex.www.entities.HeaderInfoEntity;
import cn.pririrex.www.entities.pay.OrderHistoryItemEntity;
import cn.pririrex.www.state.StateManager;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BeanHistoryActivityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public BeanHistoryActivityAdapter(List<MultiItemEntity> data) {
        super(data);
        // These codes must match the entities' getItemType, because convert casts by type. A type
        // 6 item that is not a HeaderInfoEntity, or a type 10001 item that is not an
        // OrderHistoryItemEntity, throws ClassCastException.
        addItemType(6, R.layout.item_bean_history_head);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(10001, R.layout.item_bean_history_listitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = item.getItemType();
        // Type 8 dividers need no binding, so they have no case.
        switch (type) {
            case 6:
                executeHead(helper, (HeaderInfoEntity) item);
                break ;
            case 10001:
                executeHistory(helper, (OrderHistoryItemEntity) item);
                break ;
        }

    }

    private void executeHead(BaseViewHolder helper, HeaderInfoEntity item) {
        // Falls back to empty text when there is no login state, instead of dereferencing null.
        helper.setText(R.id.beanTv, StateManager.getDefaultInstance().getLoginState() == null ? "" : StateManager.getDefaultInstance().getLoginState().getIntegration() + "");
        helper.setText(R.id.infoTv, item.getTitle());
    }

    private void executeHistory(BaseViewHolder helper, OrderHistoryItemEntity item) {
        helper.setText(R.id.infoTv1, item.getRemark());
        helper.setText(R.id.infoTv2, item.getTime());
        // The cast truncates toward zero, so 12.7 shows "12金豆" and -3.5 shows "-3金豆".
        helper.setText(R.id.infoTv3, ((int)Float.valueOf(item.getIntegration()).floatValue()) + "金豆");
        // Zero or positive amounts use the orange color, and negative amounts use black.
        helper.setTextColor(R.id.infoTv3, helper.itemView.getContext().getResources().getColor(item.getIntegration() >= 0? R.color.text_color_ff8c1f : R.color.textBlackNew));
    }

}
