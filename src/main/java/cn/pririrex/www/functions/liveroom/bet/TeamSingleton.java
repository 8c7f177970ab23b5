/*
 * Lazily created, process-wide holder that one live room writes and its bet tab reads; the team
 * names stay null and the end flag false until the room sets them.
 */
package cn.pririrex.www.functions.liveroom.bet;

/**
 * The current live room's team names, in the order the room shows them (left, right), and whether
 * the match has ended; set by the room, read by its bet tab.
 */
public class TeamSingleton {
    private volatile static TeamSingleton instance;
    private String leftTeam;
    private String rightTeam;
    private boolean end;

    /**
     * Double-checked locking on the class with a volatile instance field.
     */
    public static TeamSingleton getInstance() {
        if (instance == null) {
            synchronized (TeamSingleton.class) {
                if (instance == null) {
                    instance = new TeamSingleton();
                }
            }
        }
        return instance;
    }

    public String getLeftTeam() {
        return leftTeam;
    }

    public void setLeftTeam(String leftTeam) {
        this.leftTeam = leftTeam;
    }

    public String getRightTeam() {
        return rightTeam;
    }

    public void setRightTeam(String rightTeam) {
        this.rightTeam = rightTeam;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
