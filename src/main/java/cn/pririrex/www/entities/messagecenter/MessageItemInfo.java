/*
 * Read-only holder of the comment id and the sender's nickname of one message; Serializable, so
 * the object itself can be written out whole.
 */
package cn.pririrex.www.entities.messagecenter;

import java.io.Serializable;

/**
 * A message of the message center about a comment.
 */
public class MessageItemInfo implements Serializable {
    private String commentId;
    private String nickname;

    public String getCommentId() {
        return commentId;
    }

    public String getNickname() {
        return nickname;
    }
}
