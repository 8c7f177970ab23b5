/*
 * Mutable detail row: every field has a getter and a setter, while the view type is fixed at
 * construction through the parent, which has no setter for it.
 */
package cn.pririrex.www.entities;

/**
 * A review or article of a game or site.
 */
public class DetailInfo extends DetailTypeItemInfo {
    private String itemId;
    private String title;
    private String description;
    private String comment;
    /**
     * Spelled nickName here, unlike nickname in the other types; getNickName and setNickName
     * follow this spelling.
     */
    private String nickName;
    private String submitDate;
    /**
     * itemScore, pageIndex and channel read 0 until set, so a 0 cannot mark a value as unset.
     */
    private float itemScore;
    private int pageIndex;
    private int channel;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public float getItemScore() {
        return itemScore;
    }

    public void setItemScore(float itemScore) {
        this.itemScore = itemScore;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * There is no no-argument constructor, so every instance needs a view type up front, and it is
     * passed straight to DetailTypeItemInfo.
     */
    public DetailInfo(int itemType) {
        super(itemType);
    }
}
