/*
 * Holds an article's ids, title, introduction, thumbnail, link, type, submit time and comment
 * count, all read-only.
 */
package cn.pririrex.www.entities;

/**
 * An article of the recommend and industry lists.
 */
public class RecommendInfo {
    /**
     * _id and articleId are separate fields, and nothing here ties one to the other.
     */
    private String _id;
    private String articleId;
    private String title;
    private String introduction;
    private String thumbnail;
    private String link;
    private String type;
    /**
     * submitTime is kept as a string, while commentCount is an int that defaults to 0.
     */
    private String submitTime;
    private int commentCount;

    public String get_id() {
        return _id;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
