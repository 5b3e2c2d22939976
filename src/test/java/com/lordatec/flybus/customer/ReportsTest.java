/*
 * Tests, on Robolectric's application, how an uncaught exception is handled and which errors and
 * analytics events the app posts. crashOnMainThread reproduces a crash: it lets a task escape the
 * main looper and hands the exception to the main thread's handler. After each test the default
 * handler is restored and the default EventBus is dropped. This keeps crash handlers installed
 * here, and the app's bus, from reaching the next test.
 */
package com.lordatec.flybus.customer;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.widget.ListView;

import com.lordatec.common.crash.SimpleCrashHandler;
import com.lordatec.flybus.customer.activity.MainActivity;
import com.lordatec.flybus.customer.activity.TicketShowActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;

import replacement.Servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Crash handling as the application installs it (bugly_app_id set: the Bugly stand-in; the file
 * handler otherwise), errors the app reports and the events it tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    private Application app;
    /**
     * Holds the default handler as it stood before the test. It is put back afterwards so that a
     * handler attached in one test does not catch the next test's crashes.
     */
    private Thread.UncaughtExceptionHandler installed;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        installed = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void tearDown() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(installed);
        TestServers.endApp();
    }

    /**
     * A task on the main thread throws; what escapes the looper goes to the thread's handler, as
     * the JVM does.
     */
    private static void crashOnMainThread(final RuntimeException crash) {
        new Handler(Looper.getMainLooper()).post(() -> {
            throw crash;
        });
        Thread main = Looper.getMainLooper().getThread();
        try {
            // idle() runs the posted task, whose exception propagates out of idle. Reaching fail()
            // means nothing was thrown.
            shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (RuntimeException escaped) {
            // When no handler is set on the thread itself, getUncaughtExceptionHandler returns the
            // thread's group. The group passes the exception on to the default handler, which is
            // the one the tests inspect.
            main.getUncaughtExceptionHandler().uncaughtException(main, escaped);
        }
    }

    @Test
    public void aCrashOnTheMainThreadIsKeptByBugly() {
        // The application has set up crash reporting with the bugly_app_id resource and with debug
        // mode off.
        assertEquals(app.getString(R.string.bugly_app_id), CrashReport.getAppId());
        assertFalse(CrashReport.isDebug());
        RuntimeException crash = new IllegalStateException("main thread crash");
        crashOnMainThread(crash);
        assertTrue(CrashReport.getCrashes().contains(crash));
    }

    @Test
    public void theFileHandlerWritesTheCrashOutsideTheReleaseEnvironment() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Attaches the file handler on top of whatever default handler the application installed.
        SimpleCrashHandler.getInstance(app).attach();
        File dir = new File(Environment.getExternalStorageDirectory(), "lordatec/flybus/customer/crash");
        // Release (no environment meta-data): the process is killed, nothing written.
        crashOnMainThread(new IllegalStateException("in release"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(dir.exists());

        // Puts environment=Develop into the app's manifest meta-data through the package manager's
        // shadow, so the next crash takes the non-release path.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("environment", "Develop");
        RuntimeException crash = new IllegalStateException("in develop");
        crashOnMainThread(crash);
        File[] files = dir.listFiles();
        // Exactly one crash file is expected, because the release-mode crash above wrote none.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("crash-"));
        assertTrue(new String(Files.readAllBytes(files[0].toPath()), "UTF-8").contains("in develop"));
        // Passed on to the handler it replaced.
        assertTrue(CrashReport.getCrashes().contains(crash));
    }

    @Test
    public void errorsAndEventsReachTheirServices() throws Exception {
        // Without its ticket the screen reports and finishes in onCreate, before it is shown.
        Robolectric.buildActivity(TicketShowActivity.class).create();
        assertEquals("TicketShowActivity launch ticket == null",
                CrashReport.getPostedExceptions().get(CrashReport.getPostedExceptions().size() - 1).getMessage());

        // The servers start only after the first check, which needs no backend. They are stopped
        // in finally so that a failed assertion does not leave port 8090 held.
        Servers servers = TestServers.start();
        try {
            MainActivity main = TestServers.startApp(MainActivity.class).get();
            main.findViewById(R.id.rb_me).performClick();
            // Keyed by the tab left and the tab clicked.
            assertEquals("Ticket_menu_m", MobclickAgent.getEvents().get(MobclickAgent.getEvents().size() - 1).id);
            TestServers.waitFor(() -> main.findViewById(R.id.lvMyInfo) != null);
            // Row 3 of the Me list is the row whose click is tracked as My_term.
            shadowOf((ListView) main.findViewById(R.id.lvMyInfo)).performItemClick(3);
            assertEquals("My_term", MobclickAgent.getEvents().get(MobclickAgent.getEvents().size() - 1).id);
        } finally {
            servers.stop();
        }
    }
}
