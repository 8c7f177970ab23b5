/*
 * Filled by Gson; being Serializable, it can go into an Intent or Bundle as it is.
 */
package cn.pririrex.www.entities.circle;

import java.io.Serializable;

/**
 * A circle (chat type) entrance.
 */
public class ChatTypesBean implements Serializable {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
