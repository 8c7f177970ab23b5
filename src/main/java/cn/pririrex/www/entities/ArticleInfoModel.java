/*
 * Adds opening data to the base article row; type, link and unread can be changed after parsing,
 * but articleId cannot.
 */
package cn.pririrex.www.entities;

import cn.pririrex.www.entities.home.NewArticlesListItemInfo;

/**
 * An article row that opens by its type: "article" by articleId, "browser" by link, otherwise by
 * _id.
 */
public class ArticleInfoModel extends NewArticlesListItemInfo {
    private String articleId;
    private String type;
    private String link;
    /**
     * Starts true, so a row counts as unread until setUnread(false) is called or parsing sets it
     * otherwise.
     */
    private boolean unread = true;

    public String getArticleId() {
        return articleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
