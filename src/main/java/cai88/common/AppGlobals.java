/*
 * Returns MyApplication's static context field as it stands at call time; nothing is cached here.
 */
package cai88.common;

import android.content.Context;

import cn.pririrex.www.application.MyApplication;

/**
 * Access to the application for code that has no context of its own.
 */
public class AppGlobals {

    public static Context getApplication() {
        return MyApplication.context;
    }
}
