/*
 * Adds only a settable type string to LiveModelInfo, inheriting all its match fields and setters.
 */
package cn.pririrex.www.entities;

/**
 * A match that can be booked; the type (football, basketball, ticai, fucai, ...) tells the server
 * which.
 */
public class MatchInfoModel extends LiveModelInfo {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
