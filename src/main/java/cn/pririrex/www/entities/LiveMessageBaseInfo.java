/*
 * Subclasses inherit ok and m, so any parsed message can be checked for an error first.
 */
package cn.pririrex.www.entities;

/**
 * Base of every live-room socket message: ok is 0 when the server reports an error, m then holds
 * the error text.
 */
public class LiveMessageBaseInfo {
    private int ok;
    private String m;

    public int getOk() {
        return ok;
    }

    public String getM() {
        return m;
    }
}
