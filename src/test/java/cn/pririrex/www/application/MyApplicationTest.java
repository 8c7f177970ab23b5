/*
 * Checks what the application object sets up when the process starts under Robolectric: that
 * MyApplication is the running class, that its static context and versionName match the
 * application and its package info, and that the notification channel named by
 * Common.getNotificationChannelId exists with high importance.
 */
package cn.pririrex.www.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.pririrex.www.utils.Common;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void setsUpTheProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(MyApplication.class, app.getClass());
        assertSame(app, MyApplication.context);
        // versionName must equal the package manager's value for this package at flag 0.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, MyApplication.versionName);
        NotificationChannel channel = app.getSystemService(NotificationManager.class)
                .getNotificationChannel(Common.getNotificationChannelId());
        assertNotNull(channel);
        // Notification channels let an app set the importance only when the channel is created, so
        // the value has to be right at startup.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }
}
