/*
 * The outer class is only a namespace for Panel, which holds the article list; each Articles entry
 * offers just _id and title.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class CompetitionInfo {

    public static class Panel {
        private List<Articles> articles;

        public List<Articles> getArticles() {
            return articles;
        }

        public static class Articles {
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
}
