/*
 * Immutable pairing; getData returns Object, so callers cast it to the type the item type implies,
 * as MovementsListAdapter does.
 */
package cai88.entities;

/**
 * Wraps any payload with the view type the list adapters switch on.
 */
public class RecyclerViewBaseModel {
    private Object data;
    private int itemType;

    public RecyclerViewBaseModel(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }
}
