/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: its constants.
 */
package com.baidu.mobads.interfaces.utils;

public interface IXAdConstants {

    int getActTypeDownload();
}
