/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: what the SDK knows of an app
 * download that InstallReceiver waits for.
 */
package com.baidu.mobads.command;

public class DownloadInfo {
    public String packageName;
    public boolean apoOpen;
    public String apoUrl;
    public boolean autoOpen;
}
