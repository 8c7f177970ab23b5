/*
 * Builds the recharge screen rows from the received packages and balances, choosing the layout by
 * pay type.
 */
package cn.pririrex.www.entities.pay;

import cn.pririrex.www.entities.AdditionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The recharge packages and the user's balances.
 */
public class OrderListInfo {
    private List<OrderItemEntity> list;
    private AdditionModel addition;

    /**
     * payType 0 lists diamond packages (2) and the custom amount (4), payType 1 gold-bean packages
     * (3); both start with the balance (0) and the title row (1).
     */
    public List<OrderItemEntity> getItemList(int payType) {
        List<OrderItemEntity> items = new ArrayList<>();
        boolean bean = payType == 1;
        // Only payType 1 means gold beans; any other value is treated as the diamond screen. A
        // null addition shows a balance of 0.
        int balance = addition == null ? 0 : (bean ? addition.getIntegration() : addition.getMoney());
        items.add(new OrderItemEntity(0, bean ? "金豆" : "钻石", balance));
        items.add(new OrderItemEntity(1, null, 0));
        if (list != null) {
            for (OrderItemEntity item : list) {
                // Retags the received objects themselves, so a later call with the other payType
                // also changes the rows of an earlier result.
                item.setItemType(bean ? 3 : 2);
                items.add(item);
            }
        }
        // Example: payType 0 with 3 packages gives types 0, 1, 2, 2, 2, 4; payType 1 gives 0, 1,
        // 3, 3, 3.
        if (!bean) items.add(new OrderItemEntity(4, null, 0));
        return items;
    }
}
