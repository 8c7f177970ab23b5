/*
 * Because the class is Serializable, a non-null AppEntity in data must also be serializable for
 * the whole message to be written; all three fields are read-only.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * A push message: title and content for the notification, data for the action on opening it.
 */
public class PushMessageInfo implements Serializable {
    private String title;
    private String content;
    private AppEntity data;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public AppEntity getData() {
        return data;
    }
}
