/*
 * Creates one Authenticator when the service starts and hands its binder to every client that
 * binds.
 */
package com.lordatec.flybus.customer.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 向系统账户管理提供 Authenticator 的服务
 */
public class AuthenticationService extends Service {
    private Authenticator authenticator;

    @Override
    public void onCreate() {
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
