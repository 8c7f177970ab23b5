/*
 * Result of an update check: the package url, current and check version numbers, an update flag
 * and message, nested settings, and the list of versions that must update, all behind plain
 * getters and setters. Unset numbers read as 0, the flag as false, and object fields as null.
 */
package cn.pririrex.www.entities;

import java.util.ArrayList;

public class CheckInfo {

    private String packageUrl;
    private int currentVersion;
    private boolean update;
    private String updateMsg;
    private int checkVersion;
    private SettingEntity settings;
    /**
     * The getter and setter hand the same list reference in and out, so a change made through
     * either side shows up in this object.
     */
    private ArrayList<Integer> mustUpdateVersions;

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public int getCheckVersion() {
        return checkVersion;
    }

    public void setCheckVersion(int checkVersion) {
        this.checkVersion = checkVersion;
    }

    public SettingEntity getSettings() {
        return settings;
    }

    public void setSettings(SettingEntity settings) {
        this.settings = settings;
    }

    public ArrayList<Integer> getMustUpdateVersions() {
        return mustUpdateVersions;
    }

    public void setMustUpdateVersions(ArrayList<Integer> mustUpdateVersions) {
        this.mustUpdateVersions = mustUpdateVersions;
    }

    /**
     * Holds a single flag, jiancai, which reads false until it is set.
     */
    public static class SettingEntity {
        private boolean jiancai;

        public boolean isJiancai() {
            return jiancai;
        }

        public void setJiancai(boolean jiancai) {
            this.jiancai = jiancai;
        }
    }

}
