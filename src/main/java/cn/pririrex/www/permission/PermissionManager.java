/*
 * Wraps Android runtime-permission checks and requests for storage, phone state and fine location
 * behind static helpers. The checks return a TPermissionType: GRANTED when the permission is
 * already held or the device is below API 23, otherwise WAIT once a request has been started
 * (directly, or for location only after the user confirms an explanation dialog). Every request
 * goes through requestPermission, which targets the wrapped fragment if there is one and the
 * activity otherwise, always with the same request code, so the outcome arrives later in that
 * component's permission-result callback. Phone state counts as held whenever
 * SystemUtils.isAtLeastQ() is true.
 */
package cn.pririrex.www.permission;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cai88.views.DialogView;

import cn.pririrex.www.utils.SystemUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 权限检测封装
 */
public class PermissionManager
{
    /**
     * Request code sent with every permission request made here, so the fragment's or activity's
     * result callback can tell these results apart from other requests.
     */
    private static final int REQ_PERMISSION_CODE = 123;

    /**
     * 系统权限列表
     */
    public enum TPermission
    {
        /**
         * Each constant carries the manifest permission string that is passed to the check and
         * request calls.
         */
        STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION);

        private String stringValue;

        TPermission(String stringValue)
        {
            this.stringValue = stringValue;
        }

        public String stringValue()
        {
            return stringValue;
        }
    }


    /**
     * 权限检测结果 描述
     */
    public enum TPermissionType
    {
        /**
         * The checks in this class return only GRANTED or WAIT; each value's text is a readable
         * label available through stringValue().
         */
        GRANTED("已授权"), DENIED("未授权"), WAIT("等待授权"), NOT_NEED("无需授权"),
        ONLY_POHONE_STATE_DENIED("没有获取手机状态权限"), ONLY_STORAGE_DENIED("没有读写SD卡权限"), ONLY_LOCATION_DENIED("没有位置信息权限"), DENIED_TO_SETTING("禁止授权提示");

        private String stringValue;

        TPermissionType(String stringValue)
        {
            this.stringValue = stringValue;
        }

        public String stringValue()
        {
            return stringValue;
        }
    }


    /**
     * 是否同时拥有手机状态和存储权限
     *
     * @param context
     * @return
     */
    public static boolean hasPermissionToInitQfq(Context context)
    {
        // Both checks go through hasPermissionGroup, so a null context or a pre-23 device counts
        // as granted, and phone state also counts as granted when isAtLeastQ() is true.
        return hasPhoneStatePermission(context) && hasExternalStoragePermission(context);
    }


    /**
     * 检测位置权限，没有授权时先弹框说明，确认后再申请
     *
     * @param contextWrap
     * @param context
     * @return
     */
    public static TPermissionType checkLocationPermission(final TContextWrap contextWrap, Context context)
    {
        // Runtime permissions start at API 23; below that they are granted at install time, so no
        // dialog or request is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            return TPermissionType.GRANTED;
        }

        // The state is checked against the wrapped activity, while the dialog below is built with
        // the separate context argument.
        boolean isGranted = ContextCompat.checkSelfPermission(contextWrap.getActivity(), TPermission.LOCATION.stringValue()) == PackageManager.PERMISSION_GRANTED;

        if (!isGranted)
        {
            // The explanation dialog comes first, and the system request is made only when this
            // listener fires, never directly from this method.
            DialogView.createDialog(context, "\u4f4d\u7f6e\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                    "\u8bc4\u8bba\u53d1\u8a00\u5c06\u663e\u793a\u4f60\u6240\u5728\u7684\u57ce\u5e02\uff0c\u9700\u8981\u83b7\u53d6\u4f60\u7684\u5730\u7406\u4f4d\u7f6e",
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            ArrayList<String> needRequestPermissions = new ArrayList<>();
                            needRequestPermissions.add(TPermission.LOCATION.stringValue());
                            requestPermission(contextWrap, needRequestPermissions.toArray(new String[needRequestPermissions.size()]));
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, "\u4f4d\u7f6e\u6743\u9650\u4f7f\u7528\u8bf4\u660e").show();
        }

        // WAIT is returned as soon as the dialog is shown, before the user has answered it.
        return isGranted ? TPermissionType.GRANTED : TPermissionType.WAIT;
    }


    /**
     * 检测，可能弹框申请部分权限。
     *
     * @param contextWrap
     * @return
     */
    public static TPermissionType checkPermission(final TContextWrap contextWrap)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)   //先判断当前系统版本  版本低不会弹框
        {
            return TPermissionType.GRANTED;
        }

        //请求 手机状态权限
        boolean isHasPhoneState = hasPhoneStatePermission(contextWrap.getContext());
        //请求 存储权限
        boolean isHasExternalStorage = hasExternalStoragePermission(contextWrap.getContext());

        //先判断是否通过权限， 已经通过了逻辑赋值true
        boolean isGranted = (isHasExternalStorage && isHasPhoneState);

        //如果没有通过权限。
        if (!isGranted)
        {
            // Only the missing permissions are requested; for example, with storage granted and
            // phone state missing on a pre-Q device, the array holds just READ_PHONE_STATE.
            ArrayList<String> needRequestPermissions = new ArrayList<>();
            if (!isHasExternalStorage)
            {
                needRequestPermissions.add(TPermission.STORAGE.stringValue());
            }
            if (!isHasPhoneState)
            {
                if (!SystemUtils.isAtLeastQ())
                {
                    needRequestPermissions.add(TPermission.PHONE_STATE.stringValue());
                }

            }

            String[] needRequestPermisionsArray = new String[needRequestPermissions.size()];
            needRequestPermisionsArray = needRequestPermissions.toArray(needRequestPermisionsArray);
            requestPermission(contextWrap, needRequestPermisionsArray);
        }


        // The result reflects the state before the request; whether the user grants it must be
        // read in the permission-result callback.
        return isGranted ? TPermissionType.GRANTED : TPermissionType.WAIT;

    }

    /**
     * 权限申请
     *
     * @param contextWrap
     * @param permissions
     */
    public static void requestPermission(TContextWrap contextWrap, String[] permissions)
    {
        // A fragment request delivers the result to that fragment's onRequestPermissionsResult;
        // the activity is used only when no fragment is wrapped.
        if (contextWrap.getFragment() != null)
            contextWrap.getFragment().requestPermissions(permissions, REQ_PERMISSION_CODE);
        else
            ActivityCompat.requestPermissions(contextWrap.getActivity(), permissions, REQ_PERMISSION_CODE);
    }

    /**
     * 权限灰显是否提示打开
     *
     * @param contextWrap
     * @param permission
     * @return
     */
    private static boolean shouldShowRequestPermissionRationale(TContextWrap contextWrap, String permission)
    {
        // Uses the same fragment-first choice as requestPermission, so the rationale is checked on
        // the component that would make the request.
        if (contextWrap.getFragment() != null)
            return contextWrap.getFragment().shouldShowRequestPermissionRationale(permission);
        else
            return ActivityCompat.shouldShowRequestPermissionRationale(contextWrap.getActivity(), permission);
    }


    /**
     * 封装了获取手机状态权限。 Android 10 及以上就不用判断了
     *
     * @param context
     * @return
     */
    public static boolean hasPhoneStatePermission(Context context)
    {
        // Because this returns true here, checkPermission never requests READ_PHONE_STATE in this
        // case.
        if(SystemUtils.isAtLeastQ())
        {
            //这里跳过判断
            return true;
        }else{
            return hasPermissionGroup(context, TPermission.PHONE_STATE.stringValue());
        }

    }


    /**
     * 封装了获取存储权限
     *
     * @param context
     * @return
     */
    public static boolean hasExternalStoragePermission(Context context)
    {
        return hasPermissionGroup(context, TPermission.STORAGE.stringValue());
    }

    /**
     * 检测单个权限，低版本或 context 为空时视为已授权
     *
     * @param context
     * @return
     */
    public static boolean hasPermissionGroup(Context context, String permission)
    {
        // The order of the tests matters: the SDK check comes first because
        // Context.checkSelfPermission exists only from API 23, and the null check stops a call on
        // a missing context. For example, a null context on API 30 returns true.
        return Build.VERSION.SDK_INT < 23 || context == null || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
