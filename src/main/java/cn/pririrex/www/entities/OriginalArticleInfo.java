/*
 * Serializable together with its nested ArticleInfo, which Java serialization requires for the
 * array elements to be written.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * An original column: its part title, banner and latest articles.
 */
public class OriginalArticleInfo implements Serializable {
    private String part;
    private String banner;
    /**
     * articleInfos is an array, not a list. The setter stores the given array as it is, so later
     * changes to that array show through.
     */
    private ArticleInfo[] articleInfos;

    public String getPart() {
        return part;
    }

    public String getBanner() {
        return banner;
    }

    public ArticleInfo[] getArticleInfos() {
        return articleInfos;
    }

    public void setArticleInfos(ArticleInfo[] articleInfos) {
        this.articleInfos = articleInfos;
    }

    public static class ArticleInfo implements Serializable {
        private String _id;
        private String title;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }
    }
}
