/*
 * Mutable carrier of one string; content stays null until setContent is called.
 */
package cn.pririrex.www.event;

/**
 * Posted on a long press of a message; carries the message text to copy.
 */
public class LiveCopyEvent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
