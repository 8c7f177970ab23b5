package cn.pririrex.www.entities;

import cn.pririrex.www.state.BaseState;

/**
 * The state after logging out.
 */
public class LogoutState extends BaseState {
}
