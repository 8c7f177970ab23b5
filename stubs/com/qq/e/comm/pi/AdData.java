/*
 * Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the data bound to a native express
 * ad view.
 */
package com.qq.e.comm.pi;

public interface AdData {

    String getTitle();

    String getDesc();

    int getAdPatternType();
}
