/*
 * Gives the app a persistent device identifier in MyApplication.imei. A value cached under "imei"
 * by SpUtil is reused directly; otherwise the OAID from UMConfigure is used, or a random UUID when
 * it is empty, and the result is cached for the next launch. A second, private generator builds a
 * "vipc"-prefixed id from the current date and eight random hex characters, cached separately
 * under "VipUniqueDeviceId".
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.text.TextUtils;

import cai88.common.DateUtil;

import cn.pririrex.www.application.MyApplication;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.Date;
import java.util.UUID;

public class PhoneInfoUtil {

    private static String sImei;
    private static String sRealImei;

    public static void initImei(final Context context){
        final String imei = SpUtil.getString(context,"imei","");
        if (TextUtils.isEmpty(imei)){
            // On the uncached path MyApplication.imei is only assigned inside this listener, so
            // code reading it must run after onGetOaid has fired.
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    LogUtil.e("生成imei，获取oaid: " + oaid);
                    if (TextUtils.isEmpty(oaid)){
                        String uuid = UUID.randomUUID().toString();
                        LogUtil.e("生成imei，获取uuid: " + uuid);
                        MyApplication.imei = uuid;
                    }else {
                        MyApplication.imei = oaid;
                    }

                    // Persisting here means later launches take the cached branch and keep the
                    // same id, even if the OAID would later differ.
                    SpUtil.putValue(context,"imei",MyApplication.imei);
                }
            });

        }else {
            MyApplication.imei  = imei;
            LogUtil.e("缓存的imei: " + imei);
        }

    }

    private static String generateFakeImei(Context cxt) {

        String fakeImei = PreferencesUtils.getString(cxt,"VipUniqueDeviceId", null);
        if(TextUtils.isEmpty(fakeImei))
        {
            StringBuilder result = new StringBuilder("vipc");

            Date date = new Date(System.currentTimeMillis());
            String dateString = DateUtil.getDate(date);
            result.append(dateString);

            // 追加8位随机的数字或a-f字母
            for (int i =0; i < 8; i++) {
                // t is 0 or 1 with equal chance: 0 appends a digit '0' to '9', 1 appends a letter
                // 'a' to 'f'.
                int t = (int) (Math.random() * 2);
                switch (t) {
                    case 0:
                        result.append((char) (Math.random() * 10 + '0'));
                        break;
                    case 1:
                        result.append((char) (Math.random() * 6 + 'a'));
                        break;
                }
            }

            fakeImei = result.toString();

            PreferencesUtils.putString(cxt,"VipUniqueDeviceId", fakeImei);
        }
        return fakeImei;
    }

}
