/*
 * The count is a String, null until setCount is called after construction.
 */
package cn.pririrex.www.event;

/**
 * Posted after a comment is sent; carries the article's new comment count.
 */
public class UpdateArticleCommentCount {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
