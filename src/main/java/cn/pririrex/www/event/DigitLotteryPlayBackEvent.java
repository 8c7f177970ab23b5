/*
 * Holds the video url, a title and the recording flag, all fixed at construction.
 */
package cn.pririrex.www.event;

/**
 * Asks the digit lottery room to play a video: a recording (the default) or the live draw.
 */
public class DigitLotteryPlayBackEvent {
    private String url;
    private String title;
    private boolean videoRecord;

    public DigitLotteryPlayBackEvent(String url, String title) {
        // Delegates with true, so callers that name no flag always get a recording.
        this(url, title, true);
    }

    public DigitLotteryPlayBackEvent(String url, String title, boolean videoRecord) {
        this.url = url;
        this.title = title;
        this.videoRecord = videoRecord;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVideoRecord() {
        return videoRecord;
    }
}
