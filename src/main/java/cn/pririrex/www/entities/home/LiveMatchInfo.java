package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The highlight video of a match (view type 2); copyright tells how the link plays.
 */
public class LiveMatchInfo implements MultiItemEntity {
    private String title;
    private String image;
    private String link;
    /**
     * An int code, so compare values rather than treating it as a flag.
     */
    private int copyright;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getCopyright() {
        return copyright;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
