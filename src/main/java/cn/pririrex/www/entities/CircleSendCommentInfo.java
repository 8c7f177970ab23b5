/*
 * Write-only request body: both fields have setters and no getters, and replyId stays null unless
 * it is set.
 */
package cn.pririrex.www.entities;

/**
 * A comment to post under a circle post, optionally replying to another comment.
 */
public class CircleSendCommentInfo {
    private String content;
    private String replyId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }
}
