/*
 * Read-only list of bets whose entries are adapter rows. Each ListEntity picks its layout from how
 * many selections it has, and each selection keeps a writable caidou stake next to its read-only
 * text, odds and id.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LiveBetInfo {
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity implements MultiItemEntity {
        private String _id;
        private String title;
        private String betType;
        private String issueDesc;
        /**
         * state and result are independent fields; nothing here requires result to be set for any
         * state value.
         */
        private int state;
        private ResultEntity result;
        private List<SelectionsEntity> selections;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public String getBetType() {
            return betType;
        }

        public String getIssueDesc() {
            return issueDesc;
        }

        public int getState() {
            return state;
        }

        public ResultEntity getResult() {
            return result;
        }

        public List<SelectionsEntity> getSelections() {
            return selections;
        }

        /**
         * Two selections use the two-button row (1), three the three-button row (2); anything else is
         * not supported (1000).
         */
        @Override
        public int getItemType() {
            // A null list counts as 0 selections instead of throwing.
            int count = selections == null ? 0 : selections.size();
            // For example, 0, 1 or 4 selections all give 1000. Only the size matters, not what the
            // selections contain.
            return count == 2 ? 1 : (count == 3 ? 2 : 1000);
        }

        public static class ResultEntity {
            private String selection;

            public String getSelection() {
                return selection;
            }
        }

        /**
         * One option of a bet: its text, odds and id, and the caidou amount the user stakes on it.
         */
        public static class SelectionsEntity {
            private String id;
            private String desc;
            private String odd;
            /**
             * caidou is the only mutable value: it reads 0 until set, and setCaidou accepts any
             * int, including negative ones.
             */
            private int caidou;

            public String getId() {
                return id;
            }

            public String getDesc() {
                return desc;
            }

            public String getOdd() {
                return odd;
            }

            public int getCaidou() {
                return caidou;
            }

            public void setCaidou(int caidou) {
                this.caidou = caidou;
            }
        }
    }
}
