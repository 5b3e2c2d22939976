package com.lordatec.common.account;

import android.content.Context;
import android.text.TextUtils;

import com.lordatec.common.account.net.LoginResult;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FindRouteDetailRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import replacement.Servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Sessions against the replacement servers, through the app's own request handler and login handler:
 * an enterprise session, an SMS-code login, a route's detail, and the silent re-login after rs 8.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountProviderTest {

    private static final String PHONE = "13900000000";

    private Servers servers;
    private Context context;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    /** The SMS code the backend "sent", read from its own endpoint as a person would. */
    private static String smsCode(String phone) throws Exception {
        InputStream in = new URL("http://127.0.0.1:8090/dev/sms?phone=" + phone).openStream();
        String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return json.replaceAll(".*\"code\":\"(\\d+)\".*", "$1");
    }

    @Test
    public void enterpriseSessionSmsLoginAndRouteDetail() throws Exception {
        AccountProvider accounts = AccountProvider.getInstance(context);
        String enterprise = accounts.getEnterpriceSession();
        assertTrue(servers.getBackend().isSession(enterprise));

        assertTrue(ApiService.getInstance(context).sendVerifyCode(PHONE).isSuccess());
        RTResponse<LoginResult> login = accounts.loginPersonalByCode(PHONE, smsCode(PHONE));
        assertTrue(login.isSuccess());
        assertTrue(accounts.isPersonalLogin());
        assertEquals(Long.valueOf(login.getData().getUserId()), servers.getBackend().userOf(accounts.getPersonalSession()));

        RTResponse<Route> detail = ApiService.getInstance(context).findRouteDetail(new FindRouteDetailRequest(1, 27000));
        assertTrue(detail.isSuccess());
        Route route = detail.getData();
        assertEquals("张江1号线", route.getRouteName());
        assertEquals(4, route.getStations().size());
        // the stop times follow the shift: 07:30 at the first stop, 300 s later at the second
        assertEquals(27000, route.getStartStop().getArrivalTime());
        assertEquals(27300, route.getStations().get(1).getArrivalTime());
    }

    @Test
    public void wrongCodeIsRefusedAndCodeWorksOnce() throws Exception {
        AccountProvider accounts = AccountProvider.getInstance(context);
        assertTrue(ApiService.getInstance(context).sendVerifyCode(PHONE).isSuccess());
        // asking again within a minute is refused as too busy
        assertEquals(119, ApiService.getInstance(context).sendVerifyCode(PHONE).getErrorCode());
        String code = smsCode(PHONE);
        String wrong = code.equals("000000") ? "000001" : "000000";
        assertEquals(101, accounts.loginPersonalByCode(PHONE, wrong).getErrorCode());
        assertFalse(accounts.isPersonalLogin());
        assertTrue(accounts.loginPersonalByCode(PHONE, code).isSuccess());
        accounts.logoutPersonal();
        assertEquals(101, accounts.loginPersonalByCode(PHONE, code).getErrorCode());
    }

    @Test
    public void unknownSessionsAreRenewedSilently() throws Exception {
        AccountProvider accounts = AccountProvider.getInstance(context);
        assertTrue(ApiService.getInstance(context).sendVerifyCode(PHONE).isSuccess());
        assertTrue(accounts.loginPersonalByCode(PHONE, smsCode(PHONE)).isSuccess());
        String enterprise = accounts.getEnterpriceSession();

        // A restarted backend knows no session (rs 8): the handler drops the session and logs in
        // again before repeating the call; the new backend knows the device but not the user, so
        // the silent personal re-login fails with 101 (account error).
        servers.stop();
        servers = TestServers.start();
        assertTrue(ApiService.getInstance(context).findRouteDetail(new FindRouteDetailRequest(2, null)).isSuccess());
        assertNotEquals(enterprise, accounts.getLocalEnterpriceSession());
        assertEquals(101, ApiService.getInstance(context).getUserInfo().getErrorCode());
        assertTrue(TextUtils.isEmpty(accounts.getLocalPersonalSession()));
    }
}
