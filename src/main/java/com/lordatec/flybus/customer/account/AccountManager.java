package com.lordatec.flybus.customer.account;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.provider.PreferencesProvider;
import com.lordatec.flybus.customer.model.MemberInfo;

/**
 * The personal account as the settings, login-error and sync screens see it. Login state and
 * logout go through AccountProvider, so every screen sees one login; the member's ticket counts
 * are kept beside UserInfoCache's user in the "userInfo" preferences.
 */
public class AccountManager {
    private Context context;
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    private PreferencesProvider preferences;

    private AccountManager(Context context) {
        this.context = context;
        this.preferences = new PreferencesProvider(context, "userInfo");
    }

    /**
     * A handle on the account of the context's application; it holds no state of its own, so each
     * call may give a new one.
     */
    public static AccountManager getInstance(Context context) {
        return new AccountManager(context.getApplicationContext());
    }

    public boolean isLoggedIn() {
        return AccountProvider.getInstance(this.context).isPersonalLogin();
    }

    public void logout() {
        AccountProvider.getInstance(this.context).logoutPersonal();
    }

    /**
     * Stores the member's counts (today's tickets, routes, tickets) as JSON under "memberInfoKey".
     */
    public void saveUserInfo(MemberInfo memberInfo) {
        this.preferences.putString("memberInfoKey", this.gson.toJson(memberInfo));
    }
}
