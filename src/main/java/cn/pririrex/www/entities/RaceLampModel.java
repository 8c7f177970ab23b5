/*
 * Holds one read-only content string and nothing else.
 */
package cn.pririrex.www.entities;

/**
 * An entry of the scrolling exchange strip of the task list.
 */
public class RaceLampModel {
    private String content;

    public String getContent() {
        return content;
    }
}
