/*
 * Logs the call stack whenever this process asks the Wi-Fi service for connection info or calls
 * the phone subscriber info service. hook starts one PrintlnStackThread and then uses reflection
 * to put proxies in front of the two system service objects. Each proxy pushes the caller's stack
 * trace onto that thread's queue and then forwards the call unchanged. The thread takes the traces
 * and writes them to the log. Both hooks share that single queue, so traces are logged in the
 * order they were captured. A failure in either hook is caught and leaves the real service in
 * place.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * @Description: hook关键方法，对其进行栈打印
 */

public class CheckMethodInvokeUtil {
    private static final  String TAG = "CheckMethodInvoke";
    public static  void  hook(Context context){
        // Started before the hooks go in, because hooked calls only queue their traces and depend
        // on this thread to log them.
        PrintlnStackThread printlnStackThread = new PrintlnStackThread();
        printlnStackThread.start();
        //hook WifiInfo
        hookConnectionInfo(context,printlnStackThread);
        //hook DeviceId
        hookDeviceId(printlnStackThread);
    }

    public static void hookConnectionInfo(Context context,PrintlnStackThread printlnStackThread) {
        String logTag = TAG+"-" + context.getClass().getSimpleName();
        try {
            WifiManager wifiManager = null;
            // Below API 23, wifiManager stays null. Reading mService then throws, and the hook is
            // skipped with the error logged.
            if (Build.VERSION.SDK_INT >= 23) {
                wifiManager = context.getSystemService(WifiManager.class);
            }
            Field mServiceField = WifiManager.class.getDeclaredField("mService");
            mServiceField.setAccessible(true);
            final Object mService = mServiceField.get(wifiManager);
            Class[] interfaces = mService.getClass().getInterfaces();
            // The proxy implements the interfaces of the real service object and forwards every
            // call to it. Only getConnectionInfo also captures a stack trace.
            mServiceField.set(wifiManager, Proxy.newProxyInstance(mService.getClass().getClassLoader(), interfaces, (proxy, method, args) -> {
                Object obj = null;
                if ("getConnectionInfo".equals(method.getName())) {
                    // LinkedBlockingQueue is effectively unbounded here, so put does not wait and
                    // the caller is not held up by logging.
                    printlnStackThread.queue.put(Thread.currentThread().getStackTrace());
                }
                obj = method.invoke(mService, args);
                return obj;
            }));
            Log.i(logTag, "hook getConnectionInfo success");
        } catch (Exception e) {
            Log.i(logTag, "hook getConnectionInfo error:" + e.getMessage());
        }
    }

    public static void hookDeviceId(PrintlnStackThread printlnStackThread){
        try {
            Class serviceManager = Class.forName("android.os.ServiceManager");
            Method getServiceMethod = serviceManager.getDeclaredMethod("getService", String.class);
            // Fetches the real binder registered under "iphonesubinfo", which the proxy below
            // wraps.
            Object object = getServiceMethod.invoke(null, "iphonesubinfo");

            Object proxy = Proxy.newProxyInstance(serviceManager.getClassLoader(), new Class[]{IBinder.class}, new TelephoneProxyHookDiHandler((IBinder)object,printlnStackThread));//生成代理对象

            Field field = serviceManager.getDeclaredField("sCache");
            field.setAccessible(true);
            Map<String, IBinder> sCache = (Map<String, IBinder>)field.get(null);
            // Replacing the cached entry makes later lookups of this name through the
            // ServiceManager cache return the proxy binder. Lookups already made keep the real
            // one.
            sCache.put("iphonesubinfo",(IBinder)proxy);
        }catch (Exception e){
        }
    }

    /**
     * 代理远程的 binder 对象的方法,IPhoneSubInfo$stub
     * */
    private static class TelephoneHookDiHandler implements InvocationHandler {
        PrintlnStackThread printlnStackThread;
        /**
         * Holds the interface object that Stub.asInterface builds from the real binder. Every call
         * on the proxy is forwarded to it.
         */
        Object base;//远程binder持有的远程Binder本地代理的对象

        public TelephoneHookDiHandler(IBinder base, Class<?> stub,PrintlnStackThread printlnStackThread){
            this.printlnStackThread = printlnStackThread;
            try {
                // If asInterface cannot be found or invoked, a RuntimeException is thrown. It
                // escapes from the queryLocalInterface interception below.
                Method method = stub.getDeclaredMethod("asInterface", IBinder.class);
                this.base = method.invoke(null, base);//远程Binder的本地代理执行asInterface()返回（queryLocalInterface）,即是远程Binder持有的远程Binder本地代理
            } catch (Exception e) {
                throw new RuntimeException("hooked failed!");
            }
        }

        //方法执行时,执行这里
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Log.i(TAG,"invoke "+method.getName());
            // Unlike the Wi-Fi hook, every method of this interface is traced, not just one.
            printlnStackThread.queue.put(Thread.currentThread().getStackTrace());
            return method.invoke(base, args);
        }
    };

    /**
     * 动态代理  queryLocalInterface(String),IPhoneSubInfo$stub$Proxy()
     * 返回 TelephoneHookDiHandler
     * */
    private static class TelephoneProxyHookDiHandler implements InvocationHandler {
        IBinder base;//远程binder  IPhoneSubInfo
        Class<?> stubClass;//IPhoneSubInfo$stub
        Class<?> iinterface;//IPhoneSubInfo
        PrintlnStackThread printlnStackThread;
        public TelephoneProxyHookDiHandler(IBinder base,PrintlnStackThread printlnStackThread){
            this.base = base;
            this.printlnStackThread = printlnStackThread;
            try {
                iinterface = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
                stubClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        //方法执行时,执行这里
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Stub.asInterface asks the binder for a local interface through queryLocalInterface.
            // Returning an IPhoneSubInfo proxy here makes callers get the tracing wrapper. All
            // other binder methods go straight to the real binder.
            if ("queryLocalInterface".equals(method.getName())) {
                return Proxy.newProxyInstance(proxy.getClass().getClassLoader(), new Class[]{iinterface},
                        new TelephoneHookDiHandler(base, stubClass,printlnStackThread));//生成代理对象
            }
            return method.invoke(base, args);
        }
    };

    public static class PrintlnStackThread extends  Thread{

        /**
         * Shared by both hooks. Binder-calling threads produce the traces, and run is the only
         * consumer.
         */
        public BlockingQueue<StackTraceElement[]> queue = new LinkedBlockingQueue<StackTraceElement[]> ();

        @Override
        public void run() {
            super.run();
            try {
                String logtag = TAG+"-" + Thread.currentThread().getName();
                // Loops until take is interrupted. The thread then ends quietly in the catch
                // below.
                while (true) {
                    StackTraceElement[] element = queue.take();
                    Log.i(logtag,"invoke getConnectionInfo");
                    Log.i(logtag, "==========开始打印堆栈==========");
                    for (StackTraceElement stackTraceElement : element) {
                        Log.e(logtag, "element: " + stackTraceElement);
                    }
                    Log.i(logtag, "==============================");
                }
            }catch (Exception e){
            }
        }
    }
}
