/*
 * Holds one source's title, signal string, int status, AppEntity app and ad flag. Every field
 * except ad has a getter and a setter, so instances can be built and filled in code.
 */
package cn.pririrex.www.entities;

/**
 * A video or animation source of a live match; status 2 plays natively, 3 is the match animation.
 */
public class LiveSignalInfo {
    private String title;
    private String signal;
    /**
     * status defaults to 0 when unset, which is neither 2 nor 3.
     */
    private int status;
    private AppEntity app;
    private boolean ad;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AppEntity getApp() {
        return app;
    }

    public void setApp(AppEntity app) {
        this.app = app;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }
}
