/*
 * Base user state carrying a visitor id and a push switch; StateManager reads and merges these
 * fields when a new state is posted, and isPushSwitch is package-private so only code in this
 * package reads it.
 */
package cn.pririrex.www.state;

/**
 * The app's user state: the device's visitor id and its push switch. LoginState adds the
 * signed-in account; a plain BaseState (or LogoutState) means nobody is signed in.
 */
public class BaseState {
    private String vid;
    private boolean pushSwitch;

    public String getVId() {
        return vid;
    }

    public void setVId(String vid) {
        this.vid = vid;
    }

    public void setPushSwitch(boolean pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    boolean isPushSwitch() {
        return pushSwitch;
    }
}
