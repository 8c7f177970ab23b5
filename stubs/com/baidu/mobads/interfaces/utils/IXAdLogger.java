/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: its logger.
 */
package com.baidu.mobads.interfaces.utils;

public interface IXAdLogger {

    void d(String tag, Throwable tr);
}
