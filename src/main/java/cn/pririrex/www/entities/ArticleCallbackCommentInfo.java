/*
 * Read-only copy of a stored comment: there are no setters or constructor, so reflection sets
 * every field and any missing one is null.
 */
package cn.pririrex.www.entities;

/**
 * The comment the server stored, as returned after posting it.
 */
public class ArticleCallbackCommentInfo {
    private String _id;
    private String uid;
    private String topicId;
    private String nickname;
    private String avatar;
    private String content;
    private String submitTime;
    private String source;
    private String type;
    /**
     * Holds an AssignmentModel, the same model type AssignmentListInfo lists as tasks.
     */
    private AssignmentModel assignmentProxy;

    public String get_id() {
        return _id;
    }

    public String getUid() {
        return uid;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public AssignmentModel getAssignmentProxy() {
        return assignmentProxy;
    }
}
