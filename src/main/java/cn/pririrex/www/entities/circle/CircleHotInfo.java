/*
 * A post of the base post type plus a chatTypes list; only getItemType differs, and only for the
 * entry whose id is "header".
 */
package cn.pririrex.www.entities.circle;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import java.util.List;

/**
 * A post of the hot circle list; the "header" entry carries the circle entrances and the pinned
 * topic.
 */
public class CircleHotInfo extends CircleBasePostItemInfo {
    private List<ChatTypesBean> chatTypes;

    public List<ChatTypesBean> getChatTypes() {
        return chatTypes;
    }

    public void setChatTypes(List<ChatTypesBean> chatTypes) {
        this.chatTypes = chatTypes;
    }

    /**
     * The header entry is the entrance strip, with the topic row (6) or without it (7).
     */
    @Override
    public int getItemType() {
        if ("header".equals(get_id())) {
            return isHasRoofTopic() ? 6 : 7;
        }
        // Every other id, null included, falls back to the base post's view type.
        return super.getItemType();
    }
}
