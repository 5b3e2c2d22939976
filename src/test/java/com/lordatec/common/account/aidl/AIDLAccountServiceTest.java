package com.lordatec.common.account.aidl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.flybus.customer.TestServers;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.Servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The push process reaches the account through AIDLAccountService's binder, its calls marshalled
 * as between processes, and is answered from the store the app's own login wrote.
 */
@RunWith(RobolectricTestRunner.class)
public class AIDLAccountServiceTest {

    private Servers servers;
    private Context context;
    private AIDLAccount push;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, AIDLAccountService.class);
        push = new AIDLAccount.Stub.Proxy(Robolectric.setupService(AIDLAccountService.class).onBind(intent));
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    @Test
    public void pushProcessSharesTheAppsSessions() throws Exception {
        TestServers.login(context, TestServers.PHONE);
        AccountProvider app = AccountProvider.getInstance(context);
        String session = app.getLocalPersonalSession();
        Long user = servers.getBackend().userOf(session);

        assertTrue(push.isPersonalLogin());
        assertEquals(session, push.getLocalPersonalSession());
        JSONObject personal = new JSONObject(push.getPersonalSession());
        assertEquals(1, personal.getInt("errorCode"));
        assertEquals(session, personal.getString("session"));

        // The push server refused the session: the push process drops it, the app sees it gone,
        // and the next call logs in again silently with the stored password.
        push.invalidatePersonalSession();
        assertTrue(TextUtils.isEmpty(app.getLocalPersonalSession()));
        String renewed = new JSONObject(push.getPersonalSession()).getString("session");
        assertNotEquals(session, renewed);
        assertEquals(renewed, app.getLocalPersonalSession());
        assertEquals(user, servers.getBackend().userOf(renewed));

        // On each connect the push process renews the device's session.
        String device = app.getEnterpriceSession();
        push.invalidateEnterpriceSession();
        JSONObject enterprise = new JSONObject(push.getEnterpriceSession());
        assertNotEquals(device, enterprise.getString("session"));
        assertEquals(app.getLocalEnterpriceSession(), enterprise.getString("session"));
        assertTrue(servers.getBackend().isSession(enterprise.getString("session")));

        app.logoutPersonal();
        assertFalse(push.isPersonalLogin());
    }

    @Test
    public void withoutALoginThereIsNoPersonalSession() throws Exception {
        assertFalse(push.isPersonalLogin());
        JSONObject personal = new JSONObject(push.getPersonalSession());
        assertNotEquals(1, personal.getInt("errorCode"));
        assertFalse(personal.has("session"));
    }
}
