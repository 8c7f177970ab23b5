/*
 * Page wrapper whose items extend the base post type and add one flag.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A page of the user's circle messages.
 */
public class CircleMessageInfos {
    private List<CircleMessageItemInfo> list;

    public List<CircleMessageItemInfo> getList() {
        return list;
    }

    /**
     * A message about a post; opening it opens the post unless the post was deleted.
     */
    public static class CircleMessageItemInfo extends CircleBasePostItemInfo {
        /**
         * Defaults to false, which is the value that lets the post be opened.
         */
        private boolean postWasDeleted;

        public boolean isPostWasDeleted() {
            return postWasDeleted;
        }
    }
}
