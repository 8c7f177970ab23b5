/*
 * Stand-in for the Bytedance RangersAppLog SDK (com.bytedance.applog), which no registry serves: events are not sent.
 */
package com.bytedance.applog.game;

public class GameReportHelper {

    public static void onEventRegister(String method, boolean isSuccess) {
    }
}
