package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A playback video of a match (view type 22001).
 */
public class LiveMatchPlayBackInfo implements MultiItemEntity {
    private String title;
    private String link;
    private int copyright;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getCopyright() {
        return copyright;
    }

    @Override
    public int getItemType() {
        return 22001;
    }
}
