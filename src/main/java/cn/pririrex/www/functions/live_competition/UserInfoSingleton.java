/*
 * Process-wide holder for the quiz user's model, created lazily and read by any quiz screen.
 */
package cn.pririrex.www.functions.live_competition;

import cn.pririrex.www.entities.dati.UserModel;

/**
 * The quiz user's own info (cards, invitation code) as last loaded, shared by the quiz screens.
 */
public class UserInfoSingleton {
    private volatile static UserInfoSingleton instance;
    private UserModel userModel;

    /**
     * Double-checked locking; the volatile field makes the instance fully visible to other threads
     * once published.
     */
    public static UserInfoSingleton getInstance() {
        if (instance == null) {
            synchronized (UserInfoSingleton.class) {
                if (instance == null) {
                    instance = new UserInfoSingleton();
                }
            }
        }
        return instance;
    }

    /** The user's info; none loaded (logged out), a user with no cards and no code. */
    public UserModel getUserModel() {
        // With nothing stored, each call returns a new empty model, so changes made to it are not
        // kept.
        return userModel != null ? userModel : new UserModel();
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
}
