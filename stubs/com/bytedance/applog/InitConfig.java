/*
 * Stand-in for the Bytedance RangersAppLog SDK (com.bytedance.applog), which no registry serves: its settings, which the stand-in has
 * nothing to act on.
 */
package com.bytedance.applog;

public class InitConfig {

    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setLogEnable(boolean enable) {
    }

    public void setMacEnable(boolean enable) {
    }
}
