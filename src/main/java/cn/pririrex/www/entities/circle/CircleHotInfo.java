package cn.pririrex.www.entities.circle;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import java.util.List;

/**
 * A post of the hot circle list; the "header" entry carries the circle entrances and the pinned
 * topic.
 */
public class CircleHotInfo extends CircleBasePostItemInfo {
    private String roofTopic;
    private boolean hasRoofTopic;
    private List<ChatTypesBean> chatTypes;

    public String getRoofTopic() {
        return roofTopic;
    }

    public void setRoofTopic(String roofTopic) {
        this.roofTopic = roofTopic;
    }

    public void setHasRoofTopic(boolean hasRoofTopic) {
        this.hasRoofTopic = hasRoofTopic;
    }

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
            return hasRoofTopic ? 6 : 7;
        }
        return super.getItemType();
    }
}
