/*
 * Makes every Retrofit enqueue() callback a message on the main looper, so under Robolectric it
 * runs only when the test idles or advances that looper, as AppRun.settle and behindSplash do.
 */
package vipc;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On Android, Retrofit delivers enqueue() callbacks on the main thread; it tells Android by the VM
 * name, which under Robolectric is the JVM's, so it would call back on OkHttp's threads. This
 * shadow (robolectric.properties) gives it Android's main-thread executor.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }
}
