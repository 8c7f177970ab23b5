/*
 * Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the privacy settings are taken and
 * have nothing to act on.
 */
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> privacyInfo) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
