/*
 * Page wrapper around a comment list; list is null until filled.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A page of comments under a circle post.
 */
public class CirclePostCommentInfos {
    private List<CirclePostItemCommentInfo> list;

    public List<CirclePostItemCommentInfo> getList() {
        return list;
    }
}
