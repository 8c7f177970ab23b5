/*
 * Wraps the caller's reply list itself rather than a copy, behind a null-tolerant size and an
 * indexed get.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * The replies of a comment, in the order the floor view stacks them.
 */
public class SubComments {
    private List<CommentInfo.Reply> replies;

    public SubComments(List<CommentInfo.Reply> replies) {
        this.replies = replies;
    }

    public int size() {
        return replies == null ? 0 : replies.size();
    }

    /**
     * index must stay below size(); a null list gives size() 0, so a loop bounded by size() never
     * reaches this.
     */
    public CommentInfo.Reply get(int index) {
        return replies.get(index);
    }
}
