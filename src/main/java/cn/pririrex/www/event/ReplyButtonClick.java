/*
 * Mutable carrier of the tapped comment: its id, the author's nickname and the text, plus the
 * whole CommentInfo, each set through its own setter. The fields are independent, so nothing here
 * keeps commentId equal to the id inside commentInfo; the poster must fill them all from the same
 * comment.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.CommentInfo;

/**
 * Posted when the reply button of a comment is tapped.
 */
public class ReplyButtonClick {
    private String commentId;
    private String nickName;
    private String content;
    private CommentInfo commentInfo;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }
}
