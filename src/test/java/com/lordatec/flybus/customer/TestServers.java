package com.lordatec.flybus.customer;

import android.content.Context;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.flybus.customer.net.api.ApiService;

import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import replacement.Servers;

import static org.junit.Assert.assertTrue;

/**
 * Test plumbing shared by the tests: the replacement servers in-process on the ports the app is
 * set to, the backend's own entries a person would use (the SMS code a phone was sent, sessions
 * timing out), and a user logged in through the app's account provider.
 */
public final class TestServers {

    public static final String PHONE = "13900000000";

    private TestServers() {
    }

    /**
     * Backend on 127.0.0.1:8090 (where the app's hosts point), push server on a free port. Waits
     * while another test run on this machine holds the port.
     */
    public static Servers start() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return Servers.start(8090, 0);
            } catch (BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** The SMS code the backend "sent" to a phone, or null. */
    public static String smsCode(String phone) throws Exception {
        String json = call("GET", "/dev/sms?phone=" + phone);
        return json.contains("\"code\"") ? json.replaceAll(".*\"code\":\"(\\d+)\".*", "$1") : null;
    }

    /** Every session on the backend times out: the app's next call gets rs 8. */
    public static void expireSessions() throws Exception {
        call("POST", "/dev/expire");
    }

    /** Logs a phone in as the app does: a code is sent, then the code logs in. */
    public static void login(Context context, String phone) throws Exception {
        assertTrue(ApiService.getInstance(context).sendVerifyCode(phone).isSuccess());
        assertTrue(AccountProvider.getInstance(context).loginPersonalByCode(phone, smsCode(phone)).isSuccess());
    }

    private static String call(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8090" + path).openConnection();
        connection.setRequestMethod(method);
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }
}
