/*
 * Long-running push service that owns an RTPushManager over an OioClient and connects it to the
 * app through broadcasts. On create it builds the manager with the subclass delegate, registers
 * itself as listener, and listens for connectivity changes, receipt requests and a
 * subclass-defined login action. Connectivity toggles connection checking, login state switches
 * personal login, and receipt requests are written to the manager. Responses from the manager are
 * rebroadcast to the message receiver, and on destroy the service releases everything and starts
 * itself again.
 */
package com.lordatec.common.push;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.lordatec.common.log.RTLog;
import com.lordatec.common.push.client.oio.OioClient;
import com.lordatec.common.push.request.ReceiptRequest;
import com.lordatec.common.push.response.IPushResponse;
import com.lordatec.push.R;

/**
 * 推送服务
 */
public abstract class RTPushBasicService extends Service implements
        AbsRTPushManager.OnRTPushManagerListener {

    public static final String TAG = "RTPush";
    static RTLog log = new RTLog("push");

    /**
     * Null while not registered; registerBroadcast and unRegisterBroadcast use it to avoid
     * registering or unregistering twice.
     */
    private PushServiceBroadcastReceiver mPushServiceBroadcastReceiver;

    /**
     * Private action carrying a package id from sendReceipt to the inner receiver, which writes it
     * as a receipt.
     */
    private static final String ACTION_SEND_RECEIPT = "com.lordatec.flycar.push.sendReceipt";
    private static final String EXTRA_PKG_ID = "pkgId";

    /**
     * Set in onCreate; the inner receiver and onDestroy assume it is already set.
     */
    AbsRTPushManager mRTPushManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Started rather than bound, so no binder is offered.
        return null;
    }

    public abstract RTPushManagerDelegate getRTPushManagerDelegate();

    @Override
    public void onCreate() {
        super.onCreate();
        log.i(TAG, "push服务正在启动----------------------------------");
        // The delegate is requested from the subclass here and again on every login-status
        // broadcast.
        mRTPushManager = new RTPushManager(this, new OioClient(),
                getRTPushManagerDelegate());
        mRTPushManager.setOnRTPushManagerListener(this);

        registerBroadcast();

    }

    @Override
    public void onDestroy() {
        // Unregistering before release keeps broadcasts from reaching the manager after it has
        // been released.
        unRegisterBroadcast();
        mRTPushManager.release();
        log.i(TAG, "push服务已关闭----------------------------------");
        // 服务被销毁后重新拉起
        startPushService(this);
        super.onDestroy();
    }

    private void registerBroadcast() {

        if (mPushServiceBroadcastReceiver == null) {
            mPushServiceBroadcastReceiver = new PushServiceBroadcastReceiver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction(ACTION_SEND_RECEIPT);
            // The subclass supplies the login action, which the inner receiver compares against on
            // each broadcast.
            intentFilter.addAction(getLoginStatusChangedAction());

            registerReceiver(mPushServiceBroadcastReceiver, intentFilter);
        }
    }

    private void unRegisterBroadcast() {
        if (mPushServiceBroadcastReceiver != null) {
            unregisterReceiver(mPushServiceBroadcastReceiver);
            mPushServiceBroadcastReceiver = null;
        }
    }

    @Override
    public void onReceiveMessage(IPushResponse reponse) {
        RTPushBasicMessageReceiver.sendReceiver(this, reponse);
    }

    static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network counts as disconnected; otherwise availability, not an established
        // connection, decides.
        return info != null ? info.isAvailable() : false;
    }

    /**
     * Logging only: reads the connectivity broadcast extras by their key names and prints them, or
     * logs a fixed message when the intent or its extras are null.
     */
    final void dumpExtra(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle extra = intent.getExtras();
            NetworkInfo networkInfo = (NetworkInfo) extra
                    .getParcelable("networkInfo");
            String extraInfo = extra.getString("extraInfo");
            NetworkInfo otherNetworkInfo = (NetworkInfo) extra
                    .getParcelable("otherNetwork");
            boolean noConnectivity = extra.getBoolean("noConnectivity");
            String extraReason = extra.getString("reason");
            boolean isFailOver = extra.getBoolean("isFailover");

            log.i(TAG,
                    String.format(
                            "networkInfo：%1$s;extraInfo:%2$s;otherNetworkInfo：%3$s;"
                                    + "noConnectivity：%4$s;extraReason：%5$s;isFailOver：%6$s",
                            networkInfo, extraInfo, otherNetworkInfo,
                            noConnectivity, extraReason, isFailOver));
        } else {
            log.i(TAG, "广播没有附加参数");
        }
    }

    protected abstract String getLoginStatusChangedAction();

    /**
     * 广播发送回执请求
     */
    public static void sendReceipt(Context context, String pkgId) {
        // Stays inside this package and reaches only a receiver registered for this action, such
        // as the running service's inner receiver.
        Intent intent = new Intent(ACTION_SEND_RECEIPT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_PKG_ID, pkgId);
        context.sendBroadcast(intent);
    }

    public static void startPushService(Context context) {
        // The service is found by an action read from a string resource plus this package; an
        // empty resource throws instead of starting anything.
        String serviceAction = context
                .getString(R.string.push_service_action);
        log.i(TAG, "startPushService,action=" + serviceAction);
        if (TextUtils.isEmpty(serviceAction)) {
            throw new RuntimeException(
                    "push service: config service action is null");
        } else {
            Intent pushServ = new Intent();
            pushServ.setAction(serviceAction);
            pushServ.setPackage(context.getPackageName());
            context.startService(pushServ);
        }
    }

    /**
     * Registered without a handler, so it runs on the main thread and drives the manager from the
     * three registered actions.
     */
    private class PushServiceBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (isNetworkConnected(context)) {
                    log.i(TAG, "获取到网络");
                    mRTPushManager.startCheckConnection();
                } else {
                    log.i(TAG, "网络丢失");
                    mRTPushManager.stopCheckConnection();
                }
                dumpExtra(intent);
            } else if (getLoginStatusChangedAction().equals(action)) {

                // Login state is read from the delegate, not from the broadcast extras.
                if (getRTPushManagerDelegate().isPersonalLogin()) {
                    mRTPushManager.onPersonalLogin();
                } else {
                    mRTPushManager.onPersonalLogout();
                }
            } else if (ACTION_SEND_RECEIPT.equals(action)) {
                String pkgId = intent
                        .getStringExtra(EXTRA_PKG_ID);
                log.i(TAG, "正在发送回执-------------------"
                        + pkgId);
                // pkgId is null if the broadcast lacked the extra, and is passed through as is.
                mRTPushManager.write(new ReceiptRequest(pkgId));
            }
        }
    }
}
