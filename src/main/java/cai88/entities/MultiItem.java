/*
 * Pairs any payload object with a type code for a multi-type adapter, which calls getItemType to
 * choose the layout.
 */
package cai88.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItem implements MultiItemEntity {

    /**
     * The constants run from 0 to 2, but the constructor accepts any int, so other codes pass
     * through unchecked.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_EXPERTS = 1;
    public static final int ITEM_POST = 2;

    private int itemType;
    /**
     * Untyped, so a reader must cast it to the type that matches itemType.
     */
    private Object object;

    public MultiItem(Object object, int type) {
        this.itemType = type;
        this.object = object;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
