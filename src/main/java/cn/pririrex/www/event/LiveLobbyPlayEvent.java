/*
 * The url is fixed by the constructor and is not checked for null.
 */
package cn.pririrex.www.event;

/**
 * Asks the live room to play the video at the given url.
 */
public class LiveLobbyPlayEvent {
    private String url;

    public LiveLobbyPlayEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
