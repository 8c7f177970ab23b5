/*
 * Single read-only field; a missing ok reads as 0.
 */
package cn.pririrex.www.entities;

/**
 * Answer to booking a match: ok is 1 on success.
 */
public class BookmarkInfo {
    private int ok;

    public int getOk() {
        return ok;
    }
}
