/*
 * Comment record that can be filled from data or assembled in code: every field except replies has
 * its own setter, and replies is replaced as a whole list. It reports a fixed view type to the
 * multi-type adapter, and its nested Reply holds the quoted comments.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A comment under an article (list view type 12), with the comments it replies to.
 */
public class CommentInfo implements MultiItemEntity {
    private String _id;
    private String uid;
    /**
     * uid, topicId and type have setters but no getters in this class.
     */
    private String topicId;
    private String type;
    private String nickname;
    private String avatar;
    private String content;
    private String submitTime;
    private String source;
    /**
     * Nothing here keeps wonderful and supported in step: setSupported(true) leaves wonderful
     * unchanged, so both must be set together.
     */
    private int wonderful;
    private boolean supported;
    /**
     * Null until set. setReplies stores the given list reference without copying it, so later
     * changes to that list show here.
     */
    private List<Reply> replies;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getWonderful() {
        return wonderful;
    }

    public void setWonderful(int wonderful) {
        this.wonderful = wonderful;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }

    /**
     * Every comment returns the same view type, whether or not it has replies.
     */
    @Override
    public int getItemType() {
        return 12;
    }

    /**
     * Minimal quoted comment holding only _id, nickname and content, each with a getter and a
     * setter.
     */
    public static class Reply {
        private String _id;
        private String nickname;
        private String content;

        public String get_id() {
            return _id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
