/*
 * One recharge row whose layout is the stored itemType, so the same object changes layout when
 * setItemType is called; OrderListInfo relies on this to retag the received packages.
 */
package cn.pririrex.www.entities.pay;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the recharge list: 0 the balance, 1 the title, 2 a diamond package, 3 a gold-bean
 * package, 4 the custom amount.
 */
public class OrderItemEntity implements MultiItemEntity {
    /**
     * Zero after the no-argument constructor, which is the balance row's type until set.
     */
    private int itemType;
    private String name;
    private String img;
    private int value;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public OrderItemEntity() {
    }

    /**
     * Used for the rows built locally: the balance, the title and the custom amount.
     */
    public OrderItemEntity(int itemType, String name, int value) {
        this.itemType = itemType;
        this.name = name;
        this.value = value;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
