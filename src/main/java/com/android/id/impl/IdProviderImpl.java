/*
 * Answers every identifier request, whatever kind, with the same value held in MyApplication.imei,
 * and ignores the context argument.
 */
package com.android.id.impl;

import android.content.Context;

import cn.pririrex.www.application.MyApplication;

/***
 * 实现Udid、Oaid、Vaid、Aaid
 *
 */
public class IdProviderImpl {
    //获取IMEI
    public String getUDID(Context context) {
        return MyApplication.imei;
    }

    /**
     * Returns the same value as getUDID.
     */
    public String getOAID(Context context) {
        return MyApplication.imei;
    }

    public String getVAID(Context context) {
        return MyApplication.imei;
    }

    public String getAAID(Context context) {
        return MyApplication.imei;
    }
}
