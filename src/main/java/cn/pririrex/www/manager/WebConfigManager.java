/*
 * Lazily created singleton that keeps the WebConfig last passed to setWebConfig in memory only, so
 * a new process starts with none until it is set again.
 */
package cn.pririrex.www.manager;

import cn.pririrex.www.entities.WebConfig;

/**
 * Keeps the web (domain) configuration last received from the server.
 */
public class WebConfigManager {
    private static WebConfigManager instance;

    private WebConfig mWebConfig;

    private WebConfigManager() {
    }

    public static WebConfigManager getInstance() {
        if (instance == null) {
            instance = new WebConfigManager();
        }
        return instance;
    }

    public void setWebConfig(WebConfig webConfig) {
        mWebConfig = webConfig;
    }
}
