/*
 * Reacts to account lifecycle callbacks, but only the personal login and logout results and the
 * personal login chain do anything; the enterprise hooks and the before-hooks are empty. A
 * successful login or logout is announced app-wide through the loginStatusChanged broadcast. The
 * login chain loads the user profile through UserInfoCache and lets RTServiceException propagate
 * to the caller.
 */
package com.lordatec.flybus.customer.account;

import android.content.Context;
import android.content.Intent;

import com.lordatec.common.account.AccountHandler;
import com.lordatec.common.exception.RTServiceException;

public class PersonalAccountHandler implements AccountHandler {
    private Context context;

    public PersonalAccountHandler(Context context) {
        this.context = context;
    }

    public void beforeEnterpriseLogin() {
    }

    public void afterEnterpriseLogin(boolean result) {
    }

    public void beforeEnterpriseLogout() {
    }

    public void afterEnterpriseLogout(boolean result) {
    }

    public void beforePersonalLogin() {
    }

    public void afterPersonalLogin(boolean result) {
        if (result) {
            this.context.sendBroadcast(new Intent("com.lordatec.flybus.customer.loginStatusChanged"));
        }
    }

    public void beforePersonalLogout() {
    }

    public void afterPersonalLogout(boolean result) {
        if (result) {
            // Clearing first means a receiver of the broadcast that checks
            // UserInfoCache.isLoggedIn already sees false.
            UserInfoCache.getInstance(this.context).clearUserInfo();
            this.context.sendBroadcast(new Intent("com.lordatec.flybus.customer.loginStatusChanged"));
        }
    }

    public void loginPersonalChain() throws RTServiceException {
        UserInfoCache.getInstance(this.context).fetchUserInfo();
    }
}
