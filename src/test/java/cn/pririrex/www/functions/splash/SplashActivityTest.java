package cn.pririrex.www.functions.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.pririrex.www.functions.other.PrivacyActivity;
import cn.pririrex.www.utils.Common;
import vipc.AppRun;
import vipc.server.VipcServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String REFUSAL = "签名异常，请到各大应用市场或官网下载安装正版APP";
    private VipcServer server;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signatureCheckRefusesAndTheSplashStays() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.settle(6000);
        assertEquals(REFUSAL, ShadowToast.getTextOfLatestToast());
        // neither the privacy screen nor, after the 5 s timeout, MainActivity
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // no SDK set-up, no welcome data
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void acceptedPrivacyRunsTheStartAgain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyActivity privacy = openPrivacy(splash);
        AppRun.find(privacy.getWindow().getDecorView(), "同意").performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        assertTrue(Common.hasShowPrivacy(privacy));

        ShadowToast.reset();
        shadowOf(splash).receiveResult(privacy.getIntent(), Activity.RESULT_OK, null);
        // the start runs again, and the signature check refuses again
        assertEquals(REFUSAL, ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void declinedPrivacyClosesTheSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyActivity privacy = openPrivacy(splash);
        AppRun.find(privacy.getWindow().getDecorView(), "不同意").performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertFalse(Common.hasShowPrivacy(privacy));

        shadowOf(splash).receiveResult(privacy.getIntent(), Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
    }

    /** Starts the privacy screen as the splash does once its signature check passes. */
    private PrivacyActivity openPrivacy(SplashActivity splash) {
        splash.startActivityForResult(new Intent(splash, PrivacyActivity.class), 10010);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }
}
