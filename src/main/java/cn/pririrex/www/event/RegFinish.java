/*
 * Read-only carrier of one AuthInfo; with no setter, nothing in this class assigns info.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.AuthInfo;

/**
 * Posted when a registration has finished; carries the new account.
 */
public class RegFinish {
    private AuthInfo info;

    public AuthInfo getInfo() {
        return info;
    }
}
