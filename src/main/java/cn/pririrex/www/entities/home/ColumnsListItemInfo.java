/*
 * One news column, used both as a tab and as the head of a column page. Server columns carry text
 * and an avatar, while more builds the local entry.
 */
package cn.pririrex.www.entities.home;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A news column (view type -17); defaultResId marks the local "more" entry.
 */
public class ColumnsListItemInfo implements MultiItemEntity {
    private String id;
    private String name;
    private String desc;
    private String avatar;
    private String showTime;
    /**
     * Stays 0 for parsed columns; only more sets it, to a drawable resource.
     */
    private int defaultResId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShowTime() {
        return showTime;
    }

    public int getDefaultResId() {
        return defaultResId;
    }

    static ColumnsListItemInfo more() {
        ColumnsListItemInfo more = new ColumnsListItemInfo();
        // Package-private and used by MainColumnsListModel to end its tab list; desc, avatar and
        // showTime stay null.
        more.name = "更多";
        more.id = "";
        more.defaultResId = R.drawable.coin_more;
        return more;
    }

    @Override
    public int getItemType() {
        return -17;
    }
}
