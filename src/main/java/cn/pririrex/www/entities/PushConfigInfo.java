/*
 * Holds one read-only int flags value, which defaults to 0.
 */
package cn.pririrex.www.entities;

public class PushConfigInfo {
    private int flags;

    public int getFlags() {
        return flags;
    }
}
