/*
 * Starts the MSA identifier SDK with a caller-supplied listener and logs the meaning of each known
 * init result code; nothing here writes the shared oaid field.
 */
package cn.pririrex.www.utils

import android.content.Context
import android.util.Log

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener

class OAIDHelper {

    val TAG: String = "OAIDHelper"

    fun getOAID(context: Context, listener: IIdentifierListener) {
        // The returned value is a status code, not the identifier; 1008614 means the ID arrives
        // later through listener.
        val interval =
            MdidSdkHelper.InitSdk(context, true, listener)

        // result codes returned by the MSA SDK init
        when (interval) {
            1008611 -> Log.i(TAG, "getOAID: 不支持的设备厂商")
            1008612 -> Log.i(TAG, "getOAID: 不支持的设备")
            1008613 -> Log.i(TAG, "getOAID: 加载配置文件出错")
            1008614 -> Log.i(
                TAG,
                "getOAID: 获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程"
            )
            1008615 -> Log.i(TAG, "getOAID: 反射调用出错")
            else -> {
            }
        }

    }

    /**
     * Static field visible to Java; it stays empty until other code assigns it.
     */
    companion object {
        @JvmField
        var oaid: String = ""
    }
}
