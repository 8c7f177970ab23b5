/*
 * Adds a settable url to the shared article fields; the row layout still comes unchanged from the
 * parent's getItemType.
 */
package cn.pririrex.www.entities.home;

/**
 * An article of the sports and top-news feeds, or an advert shown as one (advertNews).
 */
public class NewArticlesListItemEntity extends NewArticlesListItemInfo {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
