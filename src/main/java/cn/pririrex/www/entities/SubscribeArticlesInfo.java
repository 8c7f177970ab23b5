/*
 * One Gson-filled type serves two answers: the column catalogue uses list, while an article page
 * uses articles and updateCount, so the fields of the other shape stay null or 0. Columns carry a
 * selection flag that the UI can toggle. They are equal by id, so a column can be matched across
 * the two answers.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * The subscribable columns, grouped by title (digit first, then sports); the pages of the
 * subscribed columns' articles carry the articles and how many were added today.
 */
public class SubscribeArticlesInfo {
    private List<RecommendSubTitle> list;
    private List<RecommendInfo> articles;
    private int updateCount;

    public List<RecommendSubTitle> getList() {
        return list;
    }

    public List<RecommendInfo> getArticles() {
        return articles;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public static class RecommendSubTitle {
        private String title;
        private List<RecommendSubItem> list;

        public String getTitle() {
            return title;
        }

        public List<RecommendSubItem> getList() {
            return list;
        }
    }

    public static class RecommendSubItem {
        private String _id;
        private String name;
        private String desc;
        private String avatar;
        /**
         * Left out of equals and hashCode, so toggling it never changes how an item is found in a
         * list or set.
         */
        private boolean selected;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Columns are the same column when their ids are equal, whichever response they came from.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RecommendSubItem)) return false;
            // Two items with null ids are unequal unless they are the same object; a selected item
            // with id "a" equals an unselected item with id "a".
            return _id != null && _id.equals(((RecommendSubItem) o)._id);
        }

        @Override
        public int hashCode() {
            return _id == null ? 0 : _id.hashCode();
        }
    }
}
