/*
 * One match picture with title, section, time, full image, preview and format strings, plus share
 * arguments. LiveShotDividerInfo extends it and changes only the view type.
 */
package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.AppEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A picture of the match (view type 100 of the picture strip).
 */
public class LiveShotsInfo implements MultiItemEntity {
    private String title;
    private String section;
    private String time;
    private String image;
    private String preview;
    private String format;
    /**
     * Typed as AppEntity.ArgumentsEntity, so changes to that nested type also affect picture
     * sharing.
     */
    private AppEntity.ArgumentsEntity shareInfo;

    public String getTitle() {
        return title;
    }

    public String getSection() {
        return section;
    }

    public String getTime() {
        return time;
    }

    public String getImage() {
        return image;
    }

    public String getPreview() {
        return preview;
    }

    public String getFormat() {
        return format;
    }

    public AppEntity.ArgumentsEntity getShareInfo() {
        return shareInfo;
    }

    @Override
    public int getItemType() {
        // Not final, so the subclass override decides the type of divider rows.
        return 100;
    }
}
