package com.lordatec.common.push;

import android.content.Context;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.push.client.oio.OioClient;
import com.lordatec.common.push.model.RTPushLoginInfo;
import com.lordatec.common.push.request.EnterpriseLoginRequest;
import com.lordatec.common.push.request.PersonalLoginRequest;
import com.lordatec.common.push.request.ReceiptRequest;
import com.lordatec.common.push.response.ActionResponse;
import com.lordatec.common.push.response.GlobalResponse;
import com.lordatec.common.push.response.IPushResponse;
import com.lordatec.flybus.customer.net.api.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import replacement.Servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The push connection against the replacement servers: the manager gets the address from the
 * backend, logs in as the device and as the user, receives a notice for the user and sends its
 * receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class RTPushManagerTest {

    private static final String PHONE = "13900000000";

    private Servers servers;
    private Context context;

    @Before
    public void setUp() throws Exception {
        servers = Servers.start(8090, 0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    private static String http(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8090" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes("UTF-8"));
        }
        InputStream in = c.getInputStream();
        String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return text;
    }

    /** The session as the app's login providers hand it on: any failure as RTServiceException. */
    private static RTPushLoginInfo info(AccountProvider accounts, boolean personal) throws RTServiceException {
        String session;
        try {
            session = personal ? accounts.getPersonalSession() : accounts.getEnterpriceSession();
        } catch (RTNetException e) {
            throw new RTServiceException(e);
        }
        RTPushLoginInfo info = new RTPushLoginInfo();
        info.setFlag("");
        info.setCityId(21);
        info.setSession(session);
        return info;
    }

    @Test
    public void logsInReceivesANoticeAndSendsItsReceipt() throws Exception {
        final AccountProvider accounts = AccountProvider.getInstance(context);
        assertTrue(ApiService.getInstance(context).sendVerifyCode(PHONE).isSuccess());
        String code = http("GET", "/dev/sms?phone=" + PHONE, null).replaceAll(".*\"code\":\"(\\d+)\".*", "$1");
        assertTrue(accounts.loginPersonalByCode(PHONE, code).isSuccess());

        final BlockingQueue<IPushResponse> received = new LinkedBlockingQueue<IPushResponse>();
        RTPushManager manager = new RTPushManager(context, new OioClient(), new RTPushManagerDelegate() {
            @Override
            public InetSocketAddress getSocketAddress() {
                return ApiService.getInstance(context).getPushHost().getData();
            }

            @Override
            public EnterpriseLoginRequest createEnterpriseLoginRequest() {
                return new EnterpriseLoginRequest() {
                    @Override
                    public RTPushLoginInfo getRTPushLoginInfo() throws RTServiceException {
                        return info(accounts, false);
                    }
                };
            }

            @Override
            public PersonalLoginRequest createPersonalLoginRequest() {
                return new PersonalLoginRequest() {
                    @Override
                    protected RTPushLoginInfo getRTPushLoginInfo() throws RTServiceException {
                        return info(accounts, true);
                    }
                };
            }

            @Override
            public void invalidateEnterpriseSession() {
                accounts.invalidateEnterpriceSession();
            }

            @Override
            public void invalidatePersonalSession() {
                accounts.invalidatePersonalSession();
            }

            @Override
            public boolean isPersonalLogin() {
                return accounts.isPersonalLogin();
            }
        });
        manager.setOnRTPushManagerListener(new AbsRTPushManager.OnRTPushManagerListener() {
            @Override
            public void onReceiveMessage(IPushResponse response) {
                received.add(response);
            }
        });
        manager.startCheckConnection();
        try {
            // enterprise, then personal login
            assertEquals("1", ((GlobalResponse) received.poll(20, TimeUnit.SECONDS)).getRs());
            assertEquals("1", ((GlobalResponse) received.poll(20, TimeUnit.SECONDS)).getRs());

            http("POST", "/dev/push", "{\"phone\":\"" + PHONE + "\",\"digest\":\"班车晚点\",\"msg\":\"07:30班次晚点10分钟\"}");
            ActionResponse notice = (ActionResponse) received.poll(20, TimeUnit.SECONDS);
            assertEquals("07:30班次晚点10分钟", notice.getPushActionList().get(0).getMessage());
            assertEquals(4000001, notice.getPushActionList().get(0).getType());

            manager.write(new ReceiptRequest(notice.getPkgId()));
            String receipts = "";
            for (int i = 0; i < 50 && !receipts.contains(notice.getPkgId()); i++) {
                Thread.sleep(100);
                receipts = http("GET", "/dev/receipts", null);
            }
            assertTrue(receipts.contains("\"pkgId\":\"" + notice.getPkgId() + "\""));
        } finally {
            manager.disconnect();
            manager.release();
        }
    }
}
