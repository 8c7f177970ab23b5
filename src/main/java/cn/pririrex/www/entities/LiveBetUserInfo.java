/*
 * Read-only holder of a long caidou, an int signCombo and an alreadySign flag, with getters only
 * and no setters.
 */
package cn.pririrex.www.entities;

public class LiveBetUserInfo {
    private long caidou;
    private int signCombo;
    private boolean alreadySign;

    public long getCaidou() {
        return caidou;
    }

    public int getSignCombo() {
        return signCombo;
    }

    public boolean isAlreadySign() {
        return alreadySign;
    }
}
