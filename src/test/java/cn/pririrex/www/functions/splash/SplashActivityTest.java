/*
 * Robolectric tests of the splash screen. They cover the signature check that refuses and keeps
 * the splash open, the privacy screen's accept and decline results, and the SplashPresenter that
 * loads welcome data and shows a served image, the bundled splash or an SDK ad. Each test starts a
 * fresh VipcServer, and tearDown stops it and tears Glide down, so the loader that recordImages
 * installs does not carry over into the next test. Tests past the gate get the splash from
 * behindTheGate and start a SplashPresenter themselves. The SDK tests depend on AdvertShowInfoImpl
 * keeping the last failing SDK under SPLASH_ERROR from one start to the next.
 */
package cn.pririrex.www.functions.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.vipc.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.other.PrivacyActivity;
import cn.pririrex.www.greendao.impl.AdvertShowInfoImpl;
import cn.pririrex.www.utils.Common;
import vipc.AppRun;
import vipc.server.VipcServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Toast text shown by the signature check; every splash built here shows it, so finding it
     * proves the check ran and refused.
     */
    private static final String REFUSAL = "签名异常，请到各大应用市场或官网下载安装正版APP";
    /** The host of getMainData, where the splash asks for "welcome". */
    private static final String HOST = "dc.sports.example";
    /** Where AdvertShowInfoImpl keeps the splash SDK that last failed. */
    private static final String SPLASH_ERROR = "error_advert_type_splash";
    private VipcServer server;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // Glide keeps one instance for the process; tearing it down also discards the registry
        // that recordImages changed.
        Glide.tearDown();
    }

    @Test
    public void signatureCheckRefusesAndTheSplashStays() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 6000 ms is longer than the 5 s timeout, so a late start of MainActivity would still be
        // caught.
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
        // Accepting stores the flag that Common.hasShowPrivacy reads.
        assertTrue(Common.hasShowPrivacy(privacy));

        // The toast is reset so that the assertion below sees a toast from the second start and
        // not the one shown during setup.
        ShadowToast.reset();
        // The result is handed over by hand because openPrivacy built the privacy screen as a
        // separate activity.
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
        // Declining leaves the privacy flag unset.
        assertFalse(Common.hasShowPrivacy(privacy));

        shadowOf(splash).receiveResult(privacy.getIntent(), Activity.RESULT_CANCELED, null);
        // A cancelled result closes the splash instead of running the start again.
        assertTrue(splash.isFinishing());
    }

    // Behind the gate: the splash is the presenter's view, and the presenter starts as initSDK starts it.

    @Test
    public void servedImageIsShownAndNoAnswerShowsTheDefault() throws Exception {
        // Must run before the presenter starts, so that Glide fetches the welcome image through
        // the recording loader.
        List<String> images = recordImages();
        // A type 1 entry with image and sizes; the test expects the fetched path to be a.jpg with
        // -720 inserted before the extension.
        server.give(HOST, "/api/welcome", "[{\"type\":1,\"image\":\"upload/w/a.jpg\",\"sizes\":[720,1280]}]");
        SplashActivity splash = behindTheGate().get();
        new SplashPresenter(splash).start();
        // the answer comes on OkHttp's threads and the image is fetched on Glide's: wait for them,
        // not for a fixed time
        for (int i = 0; i < 50 && images.isEmpty(); i++) {
            AppRun.settle(200);
        }
        // The image view is shown and containerRoot hidden even though recordImages failed the
        // fetch.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ivWelcomeImage).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.containerRoot).getVisibility());
        assertNotNull(splash.findViewById(R.id.splash));
        // Exactly one fetch took place, of IMAGE_SERVER followed by the sized path.
        assertEquals(List.of(APIParams.IMAGE_SERVER + "upload/w/a-720.jpg"), images);

        // no welcome data (404): the bundled splash
        server.stop();
        // The new server has no welcome answer, and this second splash is built directly rather
        // than through behindTheGate.
        server = VipcServer.start();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new SplashPresenter(splash).start();
        // This wait ends when the splash view has been removed from the layout.
        for (int i = 0; i < 50 && splash.findViewById(R.id.splash) != null; i++) {
            AppRun.settle(200);
        }
        assertNull(splash.findViewById(R.id.splash));
        // The bundled splash leaves the image view INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.ivWelcomeImage).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.containerRoot).getVisibility());
    }

    @Test
    public void failedSdkAdIsRecordedAndTheNextStartTakesTheOther() throws Exception {
        // Type -1 lists the SDKs to try in order: 3 is asked first, and 2 only after 3 is recorded
        // as failing.
        server.give(HOST, "/api/welcome", "[{\"type\":-1,\"sdkList\":[3,2]}]");
        SplashActivity splash = behindTheGate().get();
        new SplashPresenter(splash).start();
        AppRun.settle(1000);
        // GDT (3) answers "no ad": no default splash, no 360 image
        assertNotNull(splash.findViewById(R.id.splash));
        assertEquals(View.GONE, splash.findViewById(R.id.splashImage).getVisibility());

        // Same activity with a new presenter; only the failure stored under SPLASH_ERROR moves the
        // choice on to the next SDK.
        new SplashPresenter(splash).start();
        AppRun.settle(1000);
        // GDT is recorded as failing, so 360 (2) is asked
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splashImage).getVisibility());
        assertNotNull(splash.findViewById(R.id.splash));
    }

    @Test
    public void baiduAndTtAdsAreAskedAndTheirNoAdRecorded() throws Exception {
        // Same list logic as above, with 4 first and 5 second.
        server.give(HOST, "/api/welcome", "[{\"type\":-1,\"sdkList\":[4,5]}]");
        SplashActivity splash = behindTheGate().get();
        new SplashPresenter(splash).start();
        // Baidu (4) answers "no ad", which is recorded
        for (int i = 0; i < 50 && AdvertShowInfoImpl.getError(SPLASH_ERROR) != 4; i++) {
            AppRun.settle(200);
        }
        assertEquals(4, AdvertShowInfoImpl.getError(SPLASH_ERROR));

        // so the next start asks TT (5), whose "no ad" is recorded in turn
        new SplashPresenter(splash).start();
        for (int i = 0; i < 50 && AdvertShowInfoImpl.getError(SPLASH_ERROR) != 5; i++) {
            AppRun.settle(200);
        }
        assertEquals(5, AdvertShowInfoImpl.getError(SPLASH_ERROR));
    }

    @Test
    public void skippedAdOpensMainActivityOnce() throws Exception {
        // A single SDK in the list, so the skip view comes from that SDK's ad.
        server.give(HOST, "/api/welcome", "[{\"type\":-1,\"sdkList\":[3]}]");
        ActivityController<SplashActivity> controller = behindTheGate();
        SplashActivity splash = controller.get();
        new SplashPresenter(splash).start();
        AppRun.settle(1000);
        // A pause and resume before any skip must not start MainActivity.
        controller.pause().resume();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // the GDT kit's skip: its click lets the splash jump on the next resume
        splash.findViewById(R.id.skip_view).performClick();
        // After the skip click, the next resume starts MainActivity and finishes the splash.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A further resume starts nothing, so the jump happens only once.
        controller.pause().resume();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The splash, stopped at the signature check, with what it sets up once past it. */
    private ActivityController<SplashActivity> behindTheGate() throws Exception {
        // behindSplash is applied to the application before the build; the splash still refuses at
        // the signature check, as the toast assertion confirms, and the caller then drives the
        // presenter itself.
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(REFUSAL, ShadowToast.getTextOfLatestToast());
        return controller;
    }

    /** Records the URLs Glide fetches, and fails them instead of going out. */
    private static List<String> recordImages() {
        // A CopyOnWriteArrayList, because Glide adds URLs from its own threads while the test
        // thread polls isEmpty.
        List<String> urls = new CopyOnWriteArrayList<>();
        ModelLoader<GlideUrl, InputStream> loader = new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                    @Override
                    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                        // The URL is recorded and the load fails at once, so nothing goes out to
                        // the network and the view receives no image.
                        urls.add(url.toStringUrl());
                        callback.onLoadFailed(new IOException("no image"));
                    }

                    @Override
                    public void cleanup() {
                    }

                    @Override
                    public void cancel() {
                    }

                    @Override
                    public Class<InputStream> getDataClass() {
                        return InputStream.class;
                    }

                    @Override
                    public DataSource getDataSource() {
                        return DataSource.REMOTE;
                    }
                });
            }

            @Override
            public boolean handles(GlideUrl url) {
                // Accepts every GlideUrl.
                return true;
            }
        };
        // replace removes the registered GlideUrl-to-InputStream loaders and puts this one in
        // their place for the whole Glide instance until tearDown.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return loader;
                    }

                    @Override
                    public void teardown() {
                    }
                });
        return urls;
    }

    /** Starts the privacy screen as the splash does once its signature check passes. */
    private PrivacyActivity openPrivacy(SplashActivity splash) {
        // The started intent is read back from the shadow and used to build the PrivacyActivity,
        // so that activity receives exactly what the splash sent.
        splash.startActivityForResult(new Intent(splash, PrivacyActivity.class), 10010);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }
}
