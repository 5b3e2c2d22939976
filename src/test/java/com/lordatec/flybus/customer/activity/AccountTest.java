/*
 * Runs the account flows on the Me tab end to end against the in-process servers. Each test starts
 * the servers, starts the app up to MainActivity with TestServers.startApp and opens the Me tab.
 * It then drives login, session expiry, the error dialogs and logout through the views and the
 * backend's dev entries. The assertions read state the app keeps across screens: the local
 * personal account, the stored session, UserInfoCache, and the backend's own session table.
 * tearDown drains the AsyncTask pool and the main looper before it stops the servers.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.account.UserInfoCache;
import com.lordatec.flybus.customer.event.Placeholder;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.ReceiveCouponRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadPoolExecutor;

import replacement.Servers;

import static com.lordatec.flybus.customer.TestServers.PHONE;
import static com.lordatec.flybus.customer.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account on the Me tab, from the app's start, against the replacement servers: logging in
 * with an SMS code, a request after the backend dropped the sessions, the account errors whose
 * dialog logs out or logs in again, logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private Servers servers;
    /**
     * Main screen of the current test. openMeTab sets it and text() reads it; it is null until
     * openMeTab runs.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
    }

    @After
    public void tearDown() throws Exception {
        // the app's requests end here, not against the next test's servers and account: the tasks
        // and the main looper stay quiet for 200 ms
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // quiet counts consecutive checks that find no active and no queued task, and any busy
        // check resets it to zero. The loop therefore ends after ten quiet rounds of about 20 ms
        // each.
        for (int quiet = 0; quiet < 10; quiet = tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty() ? quiet + 1 : 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        servers.stop();
    }

    /** Starts the app and opens the Me tab of its main screen. */
    private MainActivity openMeTab() throws Exception {
        main = TestServers.startApp(MainActivity.class).get();
        main.findViewById(R.id.rb_me).performClick();
        // The Me tab's views may not exist right after the click, so waitFor runs the main looper
        // until the login button does.
        waitFor(() -> main.findViewById(R.id.btnLogin) != null);
        return main;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        openMeTab();
        assertEquals("登录", text(R.id.btnLogin));
        main.findViewById(R.id.btnLogin).performClick();
        // The login button starts LoginActivity for a result. Robolectric only records that
        // intent, so the test builds the screen from it.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        EditText phone = (EditText) login.findViewById(R.id.login_edit_phone);
        EditText code = (EditText) login.findViewById(R.id.login_edit_password);
        Button getCode = (Button) login.findViewById(R.id.login_button_verify);
        Button submit = (Button) login.findViewById(R.id.login_button_submit);

        // only a whole mobile number can ask for a code
        assertFalse(getCode.isEnabled());
        // Each wrong number (first digit not 1, only ten digits, empty) follows a valid one. Every
        // case therefore has to switch the button from enabled to disabled.
        for (String wrong : new String[] {"23900000000", "1390000000", ""}) {
            phone.setText(PHONE);
            waitFor(getCode::isEnabled);
            phone.setText(wrong);
            waitFor(() -> !getCode.isEnabled());
        }
        phone.setText(PHONE);
        waitFor(getCode::isEnabled);
        getCode.performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(submit.isEnabled());
        // a wrong code is refused as such: the screen stays, nobody is logged in
        String sent = TestServers.smsCode(PHONE);
        // Picks a code that is sure to differ from the one sent: 0001 when the sent code is 0000,
        // otherwise 0000.
        code.setText(sent.equals("0000") ? "0001" : "0000");
        waitFor(submit::isEnabled);
        submit.performClick();
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(LocalAccountFactory.getPersonalAccount(main).isLogin());
        code.setText(sent);
        waitFor(submit::isEnabled);
        submit.performClick();
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // the login broadcast has refreshed the Me tab; the user is cached
        waitFor(() -> text(R.id.txPhoneNum).endsWith(PHONE));
        assertEquals("退出登录", text(R.id.btnLogin));
        // The backend's user for the stored session must equal the user id held by the local
        // account, so the session belongs to the user who logged in.
        assertEquals(servers.getBackend().userOf(AccountProvider.getInstance(main).getLocalPersonalSession()),
                Long.valueOf(LocalAccountFactory.getPersonalAccount(main).getAccount().getUserId()));
        // The company name comes from the backend's user data, so seeing it here shows the user
        // info was fetched and cached after login.
        assertEquals("张江科技园", UserInfoCache.getInstance(main).getUserInfo().getBusiName());
    }

    @Test
    public void requestAfterTheSessionsTimedOutLogsInAgain() throws Exception {
        TestServers.login(RuntimeEnvironment.getApplication(), PHONE);
        openMeTab();
        // every coupon of the three activities can be claimed
        waitFor(() -> "4".equals(text(R.id.txMyCoupon)));
        // Session before expiry, compared at the end to show that a new one was issued.
        String session = AccountProvider.getInstance(main).getLocalPersonalSession();

        TestServers.expireSessions();
        // The claim succeeds even though every session was dropped, and the stored session gets
        // replaced. The request therefore obtained a new session without any user action.
        assertTrue(ApiService.getInstance(main).receiveCoupon(new ReceiveCouponRequest("FXTYSQ", 21)).isSuccess());
        // Posting a Placeholder on the default bus is what the test relies on to make the Me tab
        // reload its coupon count, which falls from 4 to 2 after the claim.
        EventBus.getDefault().post(new Placeholder());
        waitFor(() -> "2".equals(text(R.id.txMyCoupon)));
        assertNotEquals(session, AccountProvider.getInstance(main).getLocalPersonalSession());
    }

    /** Logs in on the login screen the intent opens, as a person would. */
    private static LoginActivity logIn(Intent intent) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_phone)).setText(PHONE);
        login.findViewById(R.id.login_button_verify).performClick();
        // The backend has a code for the phone only once the send request has been handled, so the
        // test waits for it before typing it.
        waitFor(() -> TestServers.smsCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.login_edit_password)).setText(TestServers.smsCode(PHONE));
        login.findViewById(R.id.login_button_submit).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    @Test
    public void accountErrorLogsOutAndLogsInAgain() throws Exception {
        TestServers.login(RuntimeEnvironment.getApplication(), PHONE);
        openMeTab();
        // the backend restarts and forgets its users: the silent re-login is refused (101)
        servers.stop();
        servers = TestServers.start();
        // getUserInfo is called directly rather than through the UI, so the code reaches
        // ErrorHandler only through the explicit call below.
        int code = ApiService.getInstance(main).getUserInfo().getErrorCode();
        assertEquals(101, code);
        // true means the code was handled by showing a dialog, and this dialog's negative button
        // reads 退出登录.
        assertTrue(ErrorHandler.handleErrorCode(main, code));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出登录", ((TextView) dialog.findViewById(com.lordatec.common.R.id.negativeButton)).getText());
        // The positive button logs out and dismisses the dialog. It also starts a login screen
        // from main, which logIn then takes from main's started intents.
        dialog.findViewById(com.lordatec.common.R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(LocalAccountFactory.getPersonalAccount(main).isLogin());

        LoginActivity login = logIn(shadowOf(main).getNextStartedActivity());
        // A login reached from the error dialog ends by starting MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> text(R.id.txPhoneNum).endsWith(PHONE));
    }

    @Test
    public void accountErrorCodesChooseTheDialog() throws Exception {
        openMeTab();
        // 201 is not an account error, so the call returns false and no dialog is shown.
        assertFalse(ErrorHandler.handleErrorCode(main, 201));
        assertNull(ShadowDialog.getLatestDialog());
        // Both 119 and 107 give a login-only dialog, with no negative button and a positive button
        // labelled 登录. Each dialog is dismissed before the next code is tried.
        for (int code : new int[] {119, 107}) {
            assertTrue(ErrorHandler.handleErrorCode(main, code));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, dialog.findViewById(com.lordatec.common.R.id.negativeButton).getVisibility());
            assertEquals("登录", ((TextView) dialog.findViewById(com.lordatec.common.R.id.positiveButton)).getText());
            dialog.dismiss();
        }
        // a session error: the negative button logs out and opens the main screen
        assertTrue(ErrorHandler.handleErrorCode(main, 9));
        ShadowDialog.getLatestDialog().findViewById(com.lordatec.common.R.id.negativeButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOut() throws Exception {
        TestServers.login(RuntimeEnvironment.getApplication(), PHONE);
        openMeTab();
        assertEquals("退出登录", text(R.id.btnLogin));
        // When a user is logged in, the same button asks for logout through a dialog whose
        // positive button confirms it.
        main.findViewById(R.id.btnLogin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.lordatec.common.R.id.positiveButton).performClick();
        waitFor(() -> "登录".equals(text(R.id.btnLogin)));

        // Logout empties the phone text, the local account and UserInfoCache, shows a toast, and
        // starts MainActivity.
        assertEquals("", text(R.id.txPhoneNum));
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(LocalAccountFactory.getPersonalAccount(main).isLogin());
        assertNull(UserInfoCache.getInstance(main).getUserInfo());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
