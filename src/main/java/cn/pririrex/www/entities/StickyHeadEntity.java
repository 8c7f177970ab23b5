/*
 * Built only through its constructors and never changed afterwards, since it has no setters. Each
 * longer constructor chains to the shorter one and sets one more field, so hideDataIcon defaults
 * to false and umengEvent to null.
 */
package cn.pririrex.www.entities;

/**
 * A row of the live lobby: a match (types 1 and 5) or a header/placeholder row with its text.
 */
public class StickyHeadEntity<T> {
    /**
     * Any type; no constructor checks it, so a header row can hold null here.
     */
    private T data;
    private int itemType;
    private String stickyHeadName;
    private boolean hideDataIcon;
    private String umengEvent;

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    public String getStickyHeadName() {
        return stickyHeadName;
    }

    public boolean isHideDataIcon() {
        return hideDataIcon;
    }

    public String getUmengEvent() {
        return umengEvent;
    }

    public StickyHeadEntity(T data, int itemType, String stickyHeadName) {
        this.data = data;
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
    }

    public StickyHeadEntity(T data, int itemType, String stickyHeadName, boolean hideDataIcon) {
        this(data, itemType, stickyHeadName);
        this.hideDataIcon = hideDataIcon;
    }

    public StickyHeadEntity(T data, int itemType, String stickyHeadName, boolean hideDataIcon, String umengEvent) {
        this(data, itemType, stickyHeadName, hideDataIcon);
        this.umengEvent = umengEvent;
    }
}
