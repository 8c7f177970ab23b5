/*
 * Describes one live match: date text, score model, state type, signal list, room, tab tag,
 * animation entry and two flags. clone is shallow through Object.clone, so the copy shares model,
 * signals, room and animation with the original. An independent animation needs
 * AnimationEntity.clone called separately.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class LiveMatchInfo implements Cloneable {
    private String dateDesc;
    private LiveModelInfo model;//0:主队  1:主队排名   2:比分   3:客队排名  4:客队g,之间用逗号分开
    private String type;//match_normal/applying/match_end
    private List<LiveSignalInfo> signals;//列表
    private String tabTag;

    private LiveRoom room;
    private AnimationEntity animation; // 赛事动画
    private boolean hasSignal;      // 信号活动
    /**
     * Starts true for every instance built through the constructor, while hasSignal starts false.
     */
    private boolean enableYuyue = true; //是否允许预约

    public AnimationEntity getAnimation() {
        return animation;
    }

    public void setAnimation(AnimationEntity animation) {
        this.animation = animation;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(final String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public LiveModelInfo getModel() {
        return model;
    }

    public void setModel(LiveModelInfo model) {
        this.model = model;
    }

    public LiveRoom getRoom() {
        return room;
    }

    public void setRoom(LiveRoom room) {
        this.room = room;
    }

    public List<LiveSignalInfo> getSignals() {
        return signals;
    }

    public void setSignals(final List<LiveSignalInfo> signals) {
        this.signals = signals;
    }

    public String getTabTag() {
        return tabTag;
    }

    public void setTabTag(String tabTag) {
        this.tabTag = tabTag;
    }

    public boolean isHasSignal() {
        return hasSignal;
    }

    public void setHasSignal(boolean hasSignal) {
        this.hasSignal = hasSignal;
    }

    public boolean isEnableYuyue() {
        return enableYuyue;
    }

    public void setEnableYuyue(boolean enableYuyue) {
        this.enableYuyue = enableYuyue;
    }

    @Override
    public LiveMatchInfo clone() throws CloneNotSupportedException {
        LiveMatchInfo info = (LiveMatchInfo) super.clone();
        return info;
    }

    /**
     * Animation entry with a title and a link. As a non-static inner class it holds a reference to
     * the LiveMatchInfo that created it. Its type field starts at 3.
     */
    public class AnimationEntity implements Cloneable {
        private String title;
        private String link;

        private int type = 3;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        @Override
        public AnimationEntity clone() throws CloneNotSupportedException {
            return (AnimationEntity) super.clone();
        }
    }
}
