/*
 * Mutable carrier of one LoginState; it is null until setLoginState runs after construction.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.LoginState;

/**
 * Posted after a login has finished; carries the new login state.
 */
public class LoginSuccessEvent {
    private LoginState loginState;

    public LoginState getLoginState() {
        return loginState;
    }

    public void setLoginState(LoginState loginState) {
        this.loginState = loginState;
    }
}
