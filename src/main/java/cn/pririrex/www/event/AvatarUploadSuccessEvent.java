/*
 * Plain mutable carrier: the poster sets avatar and subscribers read it; nothing here checks it
 * for null.
 */
package cn.pririrex.www.event;

/**
 * Posted after a new avatar has been uploaded and stored; carries the new avatar key.
 */
public class AvatarUploadSuccessEvent {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
