/*
 * A plain mutable holder that the caller fills through setters before a share dialog opens.
 * Nothing is checked, so any field may stay null and type is free text.
 */
package cn.pririrex.www.entities;

/**
 * What a share dialog shares: type (article, browser, image), title, description, url and image.
 */
public class ShareViewInfo {
    private String type;
    /**
     * The m prefix is part of the field name, so the accessors are getmTitle and setmTitle, and a
     * JSON key for it would have to be mTitle.
     */
    private String mTitle;
    private String mDescription;
    private String putUrl;
    private String image;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPutUrl() {
        return putUrl;
    }

    public void setPutUrl(String putUrl) {
        this.putUrl = putUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }
}
