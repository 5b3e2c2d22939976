/*
 * Single shared entry point for account sessions. It logs in personal or enterprise accounts
 * through AccountApi, stores the result in local account storage, updates the server time and
 * triggers upgrade notifications, and calls the optional AccountHandler hooks around each step.
 * The session getters return the stored session when there is one, and otherwise log in again and
 * read the session back from storage.
 */
package com.lordatec.common.account;

import android.content.Context;
import android.text.TextUtils;

import com.lordatec.common.account.local.EnterpriseAccount;
import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.account.local.PersonalAccount;
import com.lordatec.common.account.model.EnterpriseAccountInfo;
import com.lordatec.common.account.model.PersonalAccountInfo;
import com.lordatec.common.account.net.AccountApi;
import com.lordatec.common.account.net.LoginParam;
import com.lordatec.common.account.net.LoginResult;
import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.upgrade.UpgradeManager;

import java.util.Date;

public class AccountProvider {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AccountProvider mInstance;

    private Context mContext;

    /**
     * Optional, and every hook call is skipped while it is null.
     */
    private AccountHandler mAccountHandler;

    public void setAccountHandler(AccountHandler accountHandler) {
        this.mAccountHandler = accountHandler;
    }

    /**
     * Keeps only the application context, so the context passed to any later call is ignored.
     */
    public static AccountProvider getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AccountProvider.class) {
                if (mInstance == null) {
                    mInstance = new AccountProvider(context
                            .getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    private AccountProvider(Context context) {
        this.mContext = context;
    }


    /**
     * Pass code as null for a password login and pwd as null for a code login.
     */
    private RTResponse<LoginResult> loginPersonal(final String loginName,
                                                 final String pwd, final String code, boolean isAuto) {
        if (mAccountHandler != null) {
            mAccountHandler.beforePersonalLogin();
        }
        boolean loginSuccess = false;

        LoginParam param = new LoginParam();
        param.setIsAuto(isAuto);
        param.setAcct(loginName);
        param.setPassword(pwd);
        param.setMsgCode(code);

        RTResponse<LoginResult> response = AccountApi.getInstance(mContext).loginPersonal(
                param);
        // A login counts as accepted only if the response exists, reports success and carries
        // data, and every other case falls to the branches below.
        if (response != null && response.isSuccess() && response.getData() != null) {
            final LoginResult retVal = response.getData();

            if (retVal.getServerTime() != null) {
                // The server time is passed to Date as milliseconds since the epoch.
                ServiceDateProvider.getInstance(mContext).setServiceTime(
                        new Date(retVal.getServerTime()));
            }

            // try use the temp password first
            String _pwd = !TextUtils.isEmpty(retVal.getTempPass()) ? retVal.getTempPass()
                    : pwd;

            final PersonalAccountInfo accountInfo = new PersonalAccountInfo();
            accountInfo.setUserName(loginName);
            accountInfo.setPassword(_pwd);
            accountInfo.setKey(retVal.getKey());
            accountInfo.setSession(retVal.getSid());
            accountInfo.setUserId(retVal.getUserId());
            // Marked as logged in only when the server returned a non-empty sid.
            accountInfo.setLogin(!TextUtils.isEmpty(retVal.getSid()));

            // Saved before the chain runs, so the handler can read the new session.
            LocalAccountFactory.getPersonalAccount(mContext).saveAccount(accountInfo);

            // loginSuccess becomes true only here, so an empty sid makes afterPersonalLogin
            // receive false even though the response reports success.
            if (!TextUtils.isEmpty(retVal.getSid()) && mAccountHandler != null) {
                try {
                    mAccountHandler.loginPersonalChain();
                    loginSuccess = true;
                } catch (RTServiceException e) {
                    e.printStackTrace();
                    response.setErrorCode(e.getErrorCode());
                } catch (RTNetException e) {
                    e.printStackTrace();
                    // -2 marks a network failure in the chained login.
                    response.setErrorCode(-2);
                } finally {
                    // Also runs when the chain throws an unchecked exception, which then
                    // propagates after the session has been cleared.
                    if (!loginSuccess) {
                        LocalAccountFactory.getPersonalAccount(mContext).invalidateSession();
                    }
                }
            }
            UpgradeManager.notifyUpgrade(mContext, retVal.getVerStatus(),
                    retVal.getUpgradeInfo());
        } else if (response == null) {
            // A missing response is replaced by one carrying error code -1, so callers never
            // receive null.
            response = new RTResponse<LoginResult>(-1);
        } else if (response.isSuccess()) {
            // A success response without data gets error code -1.
            response.setErrorCode(-1);
        } else if (response.getErrorCode() == 113) {
            // Error code 113 triggers an upgrade notification with status 3 and no upgrade info.
            UpgradeManager.notifyUpgrade(mContext, 3, null);
        }
        if (mAccountHandler != null) {
            mAccountHandler.afterPersonalLogin(loginSuccess);
        }
        return response;
    }

    public RTResponse<LoginResult> loginPersonalByPwd(
            final String loginName, final String pwd, boolean isAuto) {
        return loginPersonal(loginName, pwd, null, isAuto);
    }

    public RTResponse<LoginResult> loginPersonalByCode(
            final String loginName, final String code) {
        return loginPersonal(loginName, null, code, false);
    }

    public boolean isPersonalLogin() {
        return LocalAccountFactory.getPersonalAccount(mContext).isLogin();
    }

    /**
     * Synchronized so that concurrent callers with an empty session do not each start a login. It
     * replays the stored username and password as an automatic login and throws RTServiceException
     * with the response's error code when that login fails.
     */
    public synchronized String getPersonalSession() throws RTServiceException, RTNetException {
        PersonalAccount account = LocalAccountFactory.getPersonalAccount(mContext);

        String session = account.getSession();

        if (TextUtils.isEmpty(session)) {
            PersonalAccountInfo info = account.getAccount();
            if (info == null || TextUtils.isEmpty(info.getUserName())
                    || TextUtils.isEmpty(info.getPassword())) {
                throw new RTServiceException("session == null");
            }
            RTResponse<LoginResult> response = loginPersonalByPwd(info.getUserName(),
                    info.getPassword(), true);
            if (!response.isSuccess()) {
                throw new RTServiceException(response.getErrorCode());
            }

            // Read again from storage because loginPersonal saved the new session there, and a
            // failed chain will have cleared it.
            session = account.getSession();
            if (TextUtils.isEmpty(session)) {
                throw new RTServiceException("session == null");
            }
        }
        return session;
    }

    public String getLocalPersonalSession() {
        return LocalAccountFactory.getPersonalAccount(mContext).getSession();
    }

    public String getLocalEnterpriceSession() {
        return LocalAccountFactory.getEnterpriseAccount(mContext).getSession();
    }

    public synchronized void invalidatePersonalSession() {
        LocalAccountFactory.getPersonalAccount(mContext).invalidateSession();
    }

    /**
     * Needs no credentials and has no chained step, so it counts as a success as soon as the
     * account is saved, even if the sid is empty.
     */
    public RTResponse<LoginResult> loginEnterprise() {
        if (mAccountHandler != null) {
            mAccountHandler.beforeEnterpriseLogin();
        }
        boolean loginSuccess = false;
        RTResponse<LoginResult> response = AccountApi.getInstance(mContext).loginEnterprise();
        if (response != null && response.isSuccess() && response.getData() != null) {
            final LoginResult retVal = response.getData();

            if (retVal.getServerTime() != null) {
                ServiceDateProvider.getInstance(mContext).setServiceTime(
                        new Date(retVal.getServerTime()));
            }

            final EnterpriseAccountInfo accountInfo = new EnterpriseAccountInfo();
            accountInfo.setKey(retVal.getKey());
            accountInfo.setSession(retVal.getSid());

            LocalAccountFactory.getEnterpriseAccount(mContext).saveAccount(accountInfo);
            loginSuccess = true;
            UpgradeManager.notifyUpgrade(mContext, retVal.getVerStatus(),
                    retVal.getUpgradeInfo());
        } else if (response == null) {
            response = new RTResponse<LoginResult>(-1);
        } else if (response.isSuccess()) {
            response.setErrorCode(-1);
        } else if (response.getErrorCode() == 113) {
            UpgradeManager.notifyUpgrade(mContext, 3, null);
        }
        if (mAccountHandler != null) {
            mAccountHandler.afterEnterpriseLogin(loginSuccess);
        }
        return response;
    }

    /**
     * Same cached-or-login flow as getPersonalSession, but with no stored credentials to check
     * first.
     */
    public synchronized String getEnterpriceSession() throws RTServiceException, RTNetException {
        EnterpriseAccount account = LocalAccountFactory.getEnterpriseAccount(mContext);

        String session = account.getSession();

        if (TextUtils.isEmpty(session)) {
            RTResponse<LoginResult> response = loginEnterprise();
            if (!response.isSuccess()) {
                throw new RTServiceException(response.getErrorCode());
            }

            // An empty sid still passes loginEnterprise, so it is caught here.
            session = account.getSession();
            if (TextUtils.isEmpty(session)) {
                throw new RTServiceException("session == null");
            }
        }
        return session;
    }

    public synchronized void invalidateEnterpriceSession() {
        LocalAccountFactory.getEnterpriseAccount(mContext).invalidateSession();
    }

    /**
     * Both logout methods pass true to the after hook without checking the result of the local
     * logout.
     */
    public void logoutPersonal() {
        if (mAccountHandler != null) {
            mAccountHandler.beforePersonalLogout();
        }
        LocalAccountFactory.getPersonalAccount(mContext).logout();
        if (mAccountHandler != null) {
            mAccountHandler.afterPersonalLogout(true);
        }
    }

    public void logoutEnterprise() {
        if (mAccountHandler != null) {
            mAccountHandler.beforeEnterpriseLogout();
        }
        LocalAccountFactory.getEnterpriseAccount(mContext).logout();
        if (mAccountHandler != null) {
            mAccountHandler.afterEnterpriseLogout(true);
        }
    }


}
