/*
 * Robolectric tests drive HomeActivity and the screens it opens. Each test runs against servers
 * started in setUp and stopped in tearDown, and the app is ended afterward. startHome builds the
 * activity from an explicit intent and blocks until the route adapter holds at least one route, so
 * tests that use it begin from a loaded first page. nextStarted pops the oldest activity start the
 * application recorded, so its calls must follow the clicks in the same order. Server data, the
 * clock, the login and tickets are set through TestServers before a screen is built, because a
 * screen reads its data during setup.
 */
package com.lordatec.flybus.customer.activity;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lordatec.common.view.dialog.CallPhoneDialog;
import com.lordatec.common.view.widget.recyclerview.RecyclerListView;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.account.AuthenticationService;
import com.lordatec.flybus.customer.view.adapter.RouteAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import java.util.List;

import replacement.Servers;

import static com.lordatec.flybus.customer.TestServers.PHONE;
import static com.lordatec.flybus.customer.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newer home screen started by an intent, against the replacement servers: its route list
 * page by page, the drawer's pages, log out from the settings, the login error page's four types,
 * and the app's account type in the system's account manager.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private Servers servers;
    /**
     * JUnit makes a new instance for each test method, so this reads the application Robolectric
     * prepared for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // aFailedFirstPageOffersARetry replaces this field after stopping the first servers, so
        // tearDown stops whichever instance is current.
        servers = TestServers.start();
    }

    @After
    public void tearDown() throws Exception {
        servers.stop();
        TestServers.endApp();
    }

    private HomeActivity startHome() throws Exception {
        // setup() runs the activity through create, start and resume, so the first page request is
        // already under way when get() returns.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        // Polling until routes arrive keeps the callers' assertions from racing the first page
        // load.
        waitFor(() -> ((RouteAdapter) home.routeRecycleView.getAdapter()).getRouteCount() > 0);
        return home;
    }

    private String nextStarted() {
        // getNextStartedActivity returns null when nothing was started, and then getComponent
        // throws a NullPointerException.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(android.app.Activity activity, int id) {
        // The cast assumes the id names a TextView; any other view type throws a
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheServersRoutesAndLoadsMoreOnPull() throws Exception {
        // the operator opens three more lines like route 2 (two shifts each): eleven shifts of hot
        // routes, two pages of ten
        for (int i = 0; i < 3; i++) {
            // With no additions the first page holds five shifts (see
            // aFailedFirstPageOffersARetry), so three lines of two shifts give 5 + 3 × 2 = 11.
            TestServers.dev("POST", "/dev/route?like=2", null);
        }
        HomeActivity home = startHome();
        RouteAdapter adapter = (RouteAdapter) home.routeRecycleView.getAdapter();
        // The first page is capped at ten, which leaves 11 − 10 = 1 shift for the second page.
        assertEquals(10, adapter.getRouteCount());
        assertEquals("张江1号线", adapter.getItem(0).getRouteName());
        assertEquals(View.GONE, home.dataLoadingLayout.findViewById(R.id.data_loading).getVisibility());

        RecyclerListView list = home.routeRecycleView;
        // the person scrolls to the end of the list
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Idling the main looper lets the scroll and layout settle, so the last row counts as
        // visible before the idle state arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // The idle callback is delivered by hand, and the next page is expected to load from it.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> adapter.getRouteCount() == 11);
        assertEquals("莘庄—陆家嘴快线8", adapter.getItem(10).getRouteName());
        // a short page was the last: a further pull asks for nothing
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // This is checked at once after the second idle callback; a count still at 11 shows no
        // third page was appended.
        assertEquals(11, adapter.getItemCount());
    }

    @Test
    public void theRidersOwnRoutesHeadTheListWhenTheScreenHasTheFocus() throws Exception {
        long monday = TestServers.nextMonday();
        // The server clock goes to six hours after the value nextMonday returns: 6 × 3600 × 1000 =
        // 21,600,000 ms.
        TestServers.setClock(monday + 6 * 3600 * 1000L);
        TestServers.login(app, PHONE);
        // Buying a ticket for that Monday gives the rider a route of their own.
        TestServers.buyFreeTicket(app, monday);
        HomeActivity home = startHome();
        RouteAdapter adapter = (RouteAdapter) home.routeRecycleView.getAdapter();
        // Gaining focus is the event after which the rider's routes are expected to head the list.
        home.onWindowFocusChanged(true);
        // a title, route 1's three shifts, a title, the five shifts of the hot routes
        waitFor(() -> adapter.getItemCount() == 10);
        assertEquals("张江1号线", adapter.getItem(1).getRouteName());
        // The looper is idled so the recycler lays out its children before child 0, the title row,
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的线路", ((TextView) home.routeRecycleView.getChildAt(0)).getText().toString());
    }

    @Test
    public void aFailedFirstPageOffersARetry() throws Exception {
        // With the servers stopped before the activity is built, the first page request fails and
        // the error layout shows.
        servers.stop();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        View error = home.dataLoadingLayout.getErrorLayout();
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // The new servers go into the field so tearDown stops them.
        servers = TestServers.start();
        error.findViewById(R.id.error_retry).performClick();
        // Five routes is the servers' initial data, unchanged in this test.
        waitFor(() -> ((RouteAdapter) home.routeRecycleView.getAdapter()).getRouteCount() == 5);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void eachDrawerEntryOpensItsPage() throws Exception {
        HomeActivity home = startHome();
        // The array order follows the ids 256 to 262; for example, code 258 gives pages[2],
        // MyCustonizedRouteActivity.
        String[] pages = {"TodayTicketActivity", "CommonFragmentActivity", "MyCustonizedRouteActivity",
                "MyCouponActivity", "ComplaitActivity", "SettingActivity", "AboutActivity"};
        for (int code = 256; code <= 262; code++) {
            // The menu is opened again on every pass before one of its entries is clicked.
            home.findViewById(R.id.menuImageView).performClick();
            home.homeMenu.findViewById(code).performClick();
            assertEquals(HomeActivity.class.getPackage().getName() + "." + pages[code - 256], nextStarted());
            // A value of -1 after the start shows the pending menu action was used up.
            assertEquals(-1, home.pendingMenuAction);
        }

        // about: the version and the business phone
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v1.0.0", text(about, R.id.version_name));
        about.findViewById(R.id.business_tel).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CallPhoneDialog);
    }

    @Test
    public void settingsLogOutReturnsHomeLoggedOut() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // While nobody is logged in, the log out row is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.setting_login_out).getVisibility());

        TestServers.login(app, PHONE);
        // A new screen is built after login so its setup sees the logged-in state.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // This also takes the protocol page's entry off the start queue, so the later nextStarted
        // reads the start that follows log out.
        settings.findViewById(R.id.setting_protocol).performClick();
        assertEquals(WebViewActivity.class.getName(), nextStarted());
        settings.findViewById(R.id.setting_login_out).performClick();
        // The confirmation dialog shown by log out is accepted with its positive button.
        ShadowDialog.getLatestDialog().findViewById(com.lordatec.common.R.id.positiveButton).performClick();

        assertEquals("注销成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        assertFalse(com.lordatec.flybus.customer.account.AccountManager.getInstance(app).isLoggedIn());
        assertEquals(HomeActivity.class.getName(), nextStarted());
    }

    @Test
    public void eachLoginErrorTypeShowsItsTextAndItsButtonsLeadOn() throws Exception {
        // Indexed by type − 1: type 1 reads global_password_modified and type 4 reads
        // global_account_modify_error.
        int[] messages = {R.string.global_password_modified, R.string.global_invalid_session,
                R.string.global_account_error, R.string.global_account_modify_error};
        // There are 4 types × 2 buttons = 8 passes; the two cancel passes for types 3 and 4 are
        // skipped, leaving 6 clicks.
        for (int type = 1; type <= 4; type++) {
            for (int button : new int[] {R.id.cancelView, R.id.confirmView}) {
                // Each click ends with the user logged out, so every pass logs in again first.
                TestServers.login(app, PHONE);
                LoginErrorActivity.start(app, type);
                // The page is built from the intent that start recorded, so it receives the type
                // passed to start.
                Intent intent = shadowOf(app).getNextStartedActivity();
                LoginErrorActivity page = Robolectric.buildActivity(LoginErrorActivity.class, intent).setup().get();
                // The message is taken to be the first child of bodyLayout.
                TextView message = (TextView) ((android.view.ViewGroup) page.findViewById(R.id.bodyLayout)).getChildAt(0);
                assertEquals(app.getString(messages[type - 1]), message.getText().toString());
                // types 3 and 4 offer only the confirm button
                boolean canCancel = type <= 2;
                assertEquals(canCancel ? View.VISIBLE : View.GONE, page.findViewById(R.id.cancelView).getVisibility());
                // The cancel button is hidden for types 3 and 4, so there is nothing to tap.
                if (button == R.id.cancelView && !canCancel) {
                    continue;
                }
                page.findViewById(button).performClick();

                assertTrue(page.isFinishing());
                assertFalse(com.lordatec.flybus.customer.account.AccountManager.getInstance(app).isLoggedIn());
                List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
                // Only the latest broadcast is checked, and it must be the login status change.
                assertEquals("com.lordatec.flybus.customer.loginStatusChanged", broadcasts.get(broadcasts.size() - 1).getAction());
                Intent next = shadowOf(app).getNextStartedActivity();
                // Types 1 and 2 start the next screen: cancel leads to HomeActivity and confirm to
                // LoginActivity. Types 3 and 4 start nothing, so the queue is empty.
                if (type <= 2) {
                    Class<?> expected = button == R.id.cancelView ? HomeActivity.class : LoginActivity.class;
                    assertEquals(expected.getName(), next.getComponent().getClassName());
                } else {
                    assertEquals(null, next);
                }
                if (type == 3) {
                    // the service phone in the text opens the call dialog
                    Spanned text = (Spanned) message.getText();
                    // The first clickable span in the message stands for the service phone.
                    text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);
                    assertTrue(ShadowDialog.getLatestDialog() instanceof CallPhoneDialog);
                }
            }
        }
    }

    @Test
    public void systemAccountManagerListsTheAppsAccountType() throws Exception {
        // the system's part: find the authenticator service the manifest declares and read its xml
        Intent bind = new Intent("android.accounts.AccountAuthenticator").setPackage(app.getPackageName());
        // GET_META_DATA is needed so that loadXmlMetaData below can find the authenticator XML.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(bind, PackageManager.GET_META_DATA);
        assertEquals(AuthenticationService.class.getName(), services.get(0).serviceInfo.name);
        XmlResourceParser xml = services.get(0).serviceInfo.loadXmlMetaData(app.getPackageManager(), AccountManager.AUTHENTICATOR_META_DATA_NAME);
        // Events are skipped until the first start tag, the root element whose attributes hold the
        // account type.
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        // The default 0 is returned when the attribute is missing or is not a resource reference;
        // getString(0) would then throw.
        int typeId = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "accountType", 0);
        String type = app.getString(typeId);
        // The system's registration is done by hand in the shadow, using the type read from the
        // service's XML.
        shadowOf(AccountManager.get(app)).addAuthenticator(new AuthenticatorDescription(type, app.getPackageName(), 0, 0, 0, 0));

        boolean listed = false;
        for (AuthenticatorDescription description : AccountManager.get(app).getAuthenticatorTypes()) {
            // With |=, one matching description anywhere in the list is enough to set listed.
            listed |= description.type.equals(app.getString(R.string.account_type));
        }
        assertTrue(listed);
        // and binds to the app's authenticator
        IBinder binder = Robolectric.setupService(AuthenticationService.class).onBind(bind);
        // The descriptor shows the binder implements the account authenticator interface.
        assertEquals("android.accounts.IAccountAuthenticator", binder.getInterfaceDescriptor());
    }
}
