/*
 * Overrides getItemType to return advertItemtype. That field starts at -11, so ordinary articles
 * get view type -11 unless a caller sets another value.
 */
package cn.pririrex.www.entities;

/**
 * An article of the lottery and sports lists; an advert picture row when advertItemtype is set to
 * 14.
 */
public class NewsArticleEntity extends ArticleInfoModel {
    private int advertItemtype = -11;
    private String advertimage;

    public void setAdvertItemtype(int advertItemtype) {
        this.advertItemtype = advertItemtype;
    }

    public String getAdvertimage() {
        return advertimage;
    }

    public void setAdvertimage(String advertimage) {
        this.advertimage = advertimage;
    }

    @Override
    public int getItemType() {
        return advertItemtype;
    }
}
