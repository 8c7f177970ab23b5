/*
 * Widens the supported view types so that 301 to 303 keep their own layouts instead of falling
 * back to 101.
 */
package cn.pririrex.www.entities;

/**
 * A message of the live (host) stream; images and host-selected links have their own types.
 */
public class LiveRoomMessageInfo extends LiveMessageInfo {

    @Override
    protected boolean isSupportedType(int type) {
        return super.isSupportedType(type) || (type >= 301 && type <= 303);
    }
}
