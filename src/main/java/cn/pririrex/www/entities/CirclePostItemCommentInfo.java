/*
 * A comment reuses the base post fields and nests replies of its own type, so a reply can itself
 * hold replies.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A comment under a circle post, with its replies.
 */
public class CirclePostItemCommentInfo extends CircleBasePostItemInfo {
    private List<CirclePostItemCommentInfo> replies;

    public List<CirclePostItemCommentInfo> getReplies() {
        return replies;
    }
}
