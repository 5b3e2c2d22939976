/*
 * Drives the app's advice form, help page and version upgrade end to end under Robolectric,
 * against servers started fresh for each test and stopped, with the app ended, after it. Most
 * tests reach a screen the way a user does: openMeTab starts MainActivity and clicks the Me tab,
 * then meRow clicks a menu row and builds the activity from the intent that MainActivity queued.
 * Server state is set and read through TestServers.dev calls, such as the version offered and the
 * advice stored. The app's dialogs, toasts, started services and downloads are read back through
 * Robolectric shadows. Upgrade tests build UpgradeService from the intent the app started, then
 * drive its download with download() and complete().
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.upgrade.UpgradeDialog;
import com.lordatec.common.upgrade.UpgradeInfo;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.manager.RouteSearchCache;
import com.lordatec.flybus.customer.manager.UpgradeInfoStore;
import com.lordatec.flybus.customer.upgrade.UpgradeService;
import com.lordatec.flybus.customer.view.dialog.AdBannerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.Servers;

import static com.lordatec.flybus.customer.TestServers.PHONE;
import static com.lordatec.flybus.customer.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Advice, help pages and the app's update, from the Me tab of the app's start against the
 * replacement servers: advice of each type kept by the server, empty advice refused on screen, the
 * help page of the help host with its tel: link, a newer version offered at the start and
 * downloaded (or the download failing), a forced one and one no longer served closing the app, the
 * about screen's check.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviceAndUpgradeTest {

    /**
     * Radio buttons of the three advice types, indexed by type - 1, so the loops' types 1..3 map
     * to entries 0..2.
     */
    private static final int[] TYPES = {R.id.complaint_radio_type_1, R.id.complaint_radio_type_2, R.id.complaint_radio_type_3};

    /**
     * Reassigned when a test stops and restarts the servers, so tearDown always stops the instance
     * that is running.
     */
    private Servers servers;
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        servers.stop();
        TestServers.endApp();
    }

    /** Starts the app and opens its Me tab. */
    private void openMeTab() throws Exception {
        main = TestServers.startApp(MainActivity.class).get();
        main.findViewById(R.id.rb_me).performClick();
        // Sets main, which meRow and some tests use later, so this must run before any meRow call.
        waitFor(() -> main.findViewById(R.id.lvMyInfo) != null);
    }

    /** Taps a row of the Me tab's menu and opens the screen it starts. */
    private <T extends Activity> T meRow(int position, Class<T> screen) {
        ((ListView) main.findViewById(R.id.lvMyInfo)).performItemClick(null, position, position);
        // getNextStartedActivity consumes the queued intent. The same intent then builds the
        // screen, so the screen gets the row's extras; a row that starts another screen fails the
        // assertion first.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Posts the version record the server answers checks with; the tests use the fields ver, vt,
     * upDes, forceBelow and disabledBelow.
     */
    private static void setVersion(String json) throws Exception {
        TestServers.dev("POST", "/dev/version", json);
    }

    /** The upgrade dialog the app shows (over the screen that took the event; a banner may follow it). */
    private static UpgradeDialog upgradeDialog() throws Exception {
        // A one-element array lets the lambda hand back its find. The loop keeps the last entry of
        // the shown list that is still showing, so dismissed dialogs from earlier in the test are
        // passed over.
        UpgradeDialog[] shown = new UpgradeDialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof UpgradeDialog && dialog.isShowing()) {
                    shown[0] = (UpgradeDialog) dialog;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The next service the app started of the given class. */
    private Intent startedService(Class<?> service) {
        // Each pass consumes one started-service intent. Intents with no component are skipped,
        // and the ones passed over are gone for later calls. An AssertionError is thrown once the
        // queue is empty.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) {
                return intent;
            }
        }
        throw new AssertionError(service.getSimpleName() + " not started");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void adviceOfEachTypeReachesTheServer() throws Exception {
        TestServers.login(app, PHONE);
        openMeTab();
        // Type 1 hides the text input, as asserted below, so its entry is empty and the server
        // must store "" for it.
        String[] contents = {"", "车上有点挤", "司机迟到了"};
        for (int type = 1; type <= 3; type++) {
            // Each round opens a fresh form from row 2 of the Me tab, because the previous form
            // finished after sending.
            ComplaitActivity complaint = meRow(2, ComplaitActivity.class);
            complaint.findViewById(TYPES[type - 1]).performClick();
            EditText input = (EditText) complaint.findViewById(R.id.complaint_input_content);
            assertEquals(type == 1 ? View.GONE : View.VISIBLE, input.getVisibility());
            input.setText(contents[type - 1]);
            complaint.findViewById(R.id.complaint_button_submit).performClick();
            // The form only finishes after the server's answer arrives, so the test polls for it
            // rather than checking right away.
            waitFor(complaint::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(complaint).getResultCode());
        }
        // The server lists advice in the order it was sent, so entry type - 1 holds that round's
        // type and text; for example, entry 2 must hold type 3 with "司机迟到了".
        JsonArray advice = JsonParser.parseString(TestServers.dev("GET", "/dev/advice", null)).getAsJsonArray();
        assertEquals(3, advice.size());
        for (int type = 1; type <= 3; type++) {
            assertEquals(type, advice.get(type - 1).getAsJsonObject().get("type").getAsInt());
            assertEquals(contents[type - 1], advice.get(type - 1).getAsJsonObject().get("content").getAsString());
        }
    }

    @Test
    public void adviceWithoutTypeOrTextIsRefusedOnScreen() throws Exception {
        TestServers.login(app, PHONE);
        openMeTab();
        ComplaitActivity complaint = meRow(2, ComplaitActivity.class);
        // Sent with no type chosen.
        complaint.findViewById(R.id.complaint_button_submit).performClick();
        assertEquals(complaint.getString(R.string.complaint_toast_no_type), ShadowToast.getTextOfLatestToast());
        complaint.findViewById(R.id.complaint_radio_type_3).performClick();
        ((EditText) complaint.findViewById(R.id.complaint_input_content)).setText("  ");
        // Text of only spaces is refused like empty text, with a toast of its own.
        complaint.findViewById(R.id.complaint_button_submit).performClick();
        assertEquals(complaint.getString(R.string.complaint_toast_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(complaint.isFinishing());
        // Neither refused attempt reached the server.
        assertEquals("[]", TestServers.dev("GET", "/dev/advice", null));

        // advice that can't be sent keeps the screen open
        servers.stop();
        ((EditText) complaint.findViewById(R.id.complaint_input_content)).setText("司机迟到了");
        // The servers are down, so the send fails and the failure toast arrives later; waitFor
        // polls for it.
        complaint.findViewById(R.id.complaint_button_submit).performClick();
        waitFor(() -> complaint.getString(R.string.hint_submit_failed_network).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(complaint.isFinishing());
        // Restarted so that tearDown has running servers to stop.
        servers = TestServers.start();

        // the service phone under the form offers the call
        complaint.findViewById(R.id.complaint_text_phone).performClick();
        // The latest dialog is the phone dialog. Its number view starts ACTION_DIAL, which only
        // opens the dialer, unlike the ACTION_CALL of the help page below.
        ShadowDialog.getLatestDialog().findViewById(com.lordatec.common.R.id.telephoneView).performClick();
        Intent dial = shadowOf(complaint).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());
    }

    @Test
    public void helpOpensThePageOfTheHelpHostAndItsPhoneLinkCalls() throws Exception {
        openMeTab();
        WebViewActivity help = meRow(3, WebViewActivity.class);
        WebView page = (WebView) help.findViewById(R.id.websiteWebView);
        // The help host is the local server on port 8090; the URL is checked as the WebView was
        // asked to load it.
        assertEquals("http://127.0.0.1:8090/help/about.html", shadowOf(page).getLastLoadedUrl());
        // Fetches the same path from the server, to show that it serves a real page.
        assertTrue(TestServers.dev("GET", "/help/about.html", null).contains("关于我们"));
        assertEquals(help.getString(R.string.help_center), help.getTitle());

        // Returning true means the WebView does not load the tel: URL itself; the client starts an
        // ACTION_CALL instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:4000000000"));
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:4000000000"), call.getData());
    }

    @Test
    public void aNewerVersionIsOfferedAtTheStartAndDownloaded() throws Exception {
        // upDes holds two items split by '|', and the dialog gets one child view in its middle
        // layout for each, hence the count of 2 below.
        setVersion("{\"ver\":2,\"vt\":\"1.1.0\",\"upDes\":\"更快|更稳\"}");
        main = TestServers.startApp(MainActivity.class).get();
        UpgradeDialog dialog = upgradeDialog();
        assertEquals(2, ((ViewGroup) dialog.findViewById(com.lordatec.common.R.id.middleMsgLayout)).getChildCount());
        dialog.findViewById(com.lordatec.common.R.id.positiveButton).performClick();

        // The service is not run by itself here. It is built from the intent that the positive
        // button started, and startCommand(0, 1) runs onStartCommand, which queues the download
        // read next.
        Robolectric.buildService(UpgradeService.class, startedService(UpgradeService.class)).create().startCommand(0, 1);
        DownloadManager.Request request = download();
        assertEquals(Uri.parse("http://127.0.0.1:8090/download/app.apk"), shadowOf(request).getUri());
        assertEquals("application/vnd.android.package-archive", shadowOf(request).getMimeType());

        // the download completes: its receiver offers the install
        complete(request, DownloadManager.STATUS_SUCCESSFUL);
        // The install screen is started from the application context, so it is read from the
        // application's shadow.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aSelectableVersionIsOfferedOnceADay() throws Exception {
        // With no forceBelow or disabledBelow the update can be declined, so the negative button
        // dismisses it.
        setVersion("{\"ver\":2}");
        TestServers.startApp(MainActivity.class);
        upgradeDialog().findViewById(com.lordatec.common.R.id.negativeButton).performClick();
        // the login's version answer the same day shows nothing; the next day's does
        TestServers.login(app, PHONE);
        // Runs the queued main-looper work, so any dialog caused by the login's version answer
        // would be shown before the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, upgradeDialogsShown());
        // Moves the app's clock 24 hours ahead; the next login's answer must then show a second
        // dialog, for a total of 2.
        TestServers.setClock(System.currentTimeMillis() + 24 * 3600 * 1000L);
        TestServers.login(app, PHONE);
        upgradeDialog();
        assertEquals(2, upgradeDialogsShown());
    }

    /**
     * Counts every UpgradeDialog shown during the test, including dismissed ones.
     */
    private static int upgradeDialogsShown() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += dialog instanceof UpgradeDialog ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aFailedDownloadSaysSoAndEnds() throws Exception {
        // Only the URL is set, and the service is started directly without any dialog.
        UpgradeInfo info = new UpgradeInfo();
        info.setUrl("http://127.0.0.1:8090/download/app.apk");
        UpgradeService.startUpgrade(app, info);
        UpgradeService service = Robolectric.buildService(UpgradeService.class, startedService(UpgradeService.class))
                .create().startCommand(0, 1).get();
        complete(download(), DownloadManager.STATUS_FAILED);
        assertEquals(app.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        // On failure the service stops itself and starts no install screen.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The one download the download manager holds. */
    private DownloadManager.Request download() {
        // An unfiltered query is expected to return the single queued download; moveToFirst fails
        // the test if there is none.
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloads.query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        return shadowOf(downloads).getRequest(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)));
    }

    /** The download manager ends a download and says so. */
    private void complete(DownloadManager.Request request, int status) {
        // The status is set before the broadcast so that the receiver sees it when it looks the
        // download up; idle then delivers the broadcast and runs its work before the caller's
        // assertions.
        shadowOf(request).setStatus(status);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).getId()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aForcedVersionClosesTheAppEvenWhenUpgrading() throws Exception {
        TestServers.login(app, PHONE);
        // a later start of this version (no guide): the main screen takes the upgrade
        RouteSearchCache.getInstance(app).isFirstLaunchForVersion();
        // forceBelow 2 makes the dialog carry the forced message checked below.
        setVersion("{\"ver\":2,\"forceBelow\":2}");
        main = TestServers.startApp(MainActivity.class).get();
        UpgradeDialog dialog = upgradeDialog();
        // the main screen holds its banner back for the upgrade
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof AdBannerDialog);
        }
        assertEquals(main.getString(com.lordatec.common.R.string.global_upgrade_message_force),
                text(dialog, com.lordatec.common.R.id.bottomMsgTextView));
        dialog.findViewById(com.lordatec.common.R.id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Throws unless the positive button still started UpgradeService, even though main
        // finishes and the account is logged out.
        startedService(UpgradeService.class);
        assertTrue(main.isFinishing());
        assertFalse(LocalAccountFactory.getPersonalAccount(app).isLogin());
    }

    @Test
    public void aVersionNoLongerServedCanOnlyExit() throws Exception {
        setVersion("{\"ver\":2,\"disabledBelow\":2}");
        main = TestServers.startApp(MainActivity.class).get();
        UpgradeDialog dialog = upgradeDialog();
        // For a disabled version the positive button reads exit, and clicking it finishes main.
        assertEquals(main.getString(com.lordatec.common.R.string.global_exit_app), text(dialog, com.lordatec.common.R.id.positiveButton));
        dialog.findViewById(com.lordatec.common.R.id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutChecksTheVersionOnTheServer() throws Exception {
        openMeTab();
        AboutUsActivity about = meRow(4, AboutUsActivity.class);
        about.findViewById(R.id.CheckVersion).performClick();
        // The fresh servers hold no newer version, so the first check only toasts that the current
        // version is the latest.
        waitFor(() -> about.getString(R.string.aboutus_current_latest_version).equals(ShadowToast.getTextOfLatestToast()));

        setVersion("{\"ver\":2,\"vt\":\"1.1.0\"}");
        about.findViewById(R.id.CheckVersion).performClick();
        UpgradeDialog dialog = upgradeDialog();
        assertEquals(main.getString(com.lordatec.common.R.string.global_upgrade_message_selectable),
                text(dialog, com.lordatec.common.R.id.bottomMsgTextView));
        // The same check also stores the offered info, so its vt "1.1.0" is read back as the
        // version.
        assertEquals("1.1.0", UpgradeInfoStore.getInstance(about).getUpgradeInfo().getVersion());
    }
}
