/*
 * Pairs a game's _id with its name. Both have setters, so entries can be built in code as well as
 * filled.
 */
package cn.pririrex.www.entities;

/**
 * A lottery game (ssq, dlt, fc3d, pl3, ...) with its display name.
 */
public class LotteryItemInfo {
    private String _id;
    private String name;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
