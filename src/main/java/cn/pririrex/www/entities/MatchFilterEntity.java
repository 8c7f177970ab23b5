/*
 * Is Serializable. selected starts as true, so a league built from id and name alone counts as
 * selected.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * A league of the match filter; selected leagues are shown.
 */
public class MatchFilterEntity implements Serializable {
    private String id;
    private String name;
    /**
     * jingcaiId is set only by the four-argument constructor and stays null otherwise.
     */
    private String jingcaiId;
    private boolean selected = true;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getJingcaiId() {
        return jingcaiId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public MatchFilterEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public MatchFilterEntity(String id, String name, String jingcaiId, boolean selected) {
        // Calls the two-argument constructor first, then overwrites the default true of selected
        // with the given value.
        this(id, name);
        this.jingcaiId = jingcaiId;
        this.selected = selected;
    }
}
