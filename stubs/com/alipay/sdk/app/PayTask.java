package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Stand-in for the Alipay SDK's cashier (a billing service that can't be had here). Nobody pays
 * here: every payment answers that the user left the cashier (resultStatus 6001) and the order
 * stays unpaid. Only test code puts another cashier in place ({@link #setCashier}). When that
 * cashier answers paid (9000), the stand-in does what the provider does after a payment: it posts
 * the trade's notice to the notify_url of the order string, which is how the merchant's server
 * learns that the deal was paid. A notice the server does not take leaves the payment in process
 * (8000).
 */
public class PayTask {

    /**
     * Answers one payment with a resultStatus: 9000 paid, 6001 left the cashier, 8000 in process,
     * 4000 failed.
     */
    public interface Cashier {
        int answer(String orderInfo);
    }

    private static final Cashier NOBODY_PAYS = new Cashier() {
        @Override
        public int answer(String orderInfo) {
            return 6001;
        }
    };

    private static volatile Cashier cashier = NOBODY_PAYS;

    public PayTask(Activity activity) {
    }

    /**
     * For test code only: the cashier that answers the payments from now on; null puts back the
     * one that answers unpaid.
     */
    public static void setCashier(Cashier answering) {
        cashier = answering == null ? NOBODY_PAYS : answering;
    }

    /**
     * @param orderInfo the order string the merchant's server made (key=value pairs joined by &amp;)
     * @return resultStatus={…};memo={…};result={…}
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        int status = cashier.answer(orderInfo);
        if (status == 9000 && !notifyMerchant(Uri.parse("?" + orderInfo))) {
            status = 8000;
        }
        return "resultStatus={" + status + "};memo={};result={" + (status == 9000 ? orderInfo : "") + "}";
    }

    private static boolean notifyMerchant(Uri order) {
        try {
            String notice = "out_trade_no=" + URLEncoder.encode(order.getQueryParameter("out_trade_no"), "UTF-8")
                    + "&total_amount=" + order.getQueryParameter("total_amount") + "&trade_status=TRADE_SUCCESS";
            HttpURLConnection connection = (HttpURLConnection) new URL(order.getQueryParameter("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(notice.getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != 200) {
                return false;
            }
            InputStream in = connection.getInputStream();
            try {
                return "success".equals(new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim());
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
