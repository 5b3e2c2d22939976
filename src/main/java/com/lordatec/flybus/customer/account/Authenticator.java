/*
 * Lets the system account settings add an account of the app's type by pointing them at the login
 * screen. addAccount returns only an intent that starts LoginActivity. confirmCredentials and
 * getAuthTokenLabel return null, and hasFeatures answers false. The edit, token and update
 * requests throw UnsupportedOperationException.
 */
package com.lordatec.flybus.customer.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lordatec.flybus.customer.activity.LoginActivity;

/**
 * The app's account type for the system's account manager. Adding an account opens the login
 * screen; the app keeps its session itself (AccountProvider), so it hands out no tokens.
 */
class Authenticator extends AbstractAccountAuthenticator {
    /**
     * The context the login intent is built from.
     */
    private final Context context;

    Authenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        Bundle result = new Bundle();
        // Returning KEY_INTENT makes the caller start LoginActivity instead of receiving an
        // account directly.
        result.putParcelable(AccountManager.KEY_INTENT, new Intent(context, LoginActivity.class));
        return result;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // Answers false for every feature list, including an empty one, so a caller that filters
        // accounts by feature finds none of this type.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
