/*
 * Hooks that AccountProvider calls before and after each personal or enterprise login and logout,
 * with the success flag passed to the after hooks.
 */
package com.lordatec.common.account;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;

public interface AccountHandler {

    void beforePersonalLogin();

    /**
     * Runs only once a personal login has a session, and either exception marks the login as
     * failed.
     */
    void loginPersonalChain() throws RTServiceException, RTNetException;

    void afterPersonalLogin(boolean loginSuccess);

    void beforeEnterpriseLogin();

    void afterEnterpriseLogin(boolean loginSuccess);

    void beforePersonalLogout();

    void afterPersonalLogout(boolean logoutSuccess);

    void beforeEnterpriseLogout();

    void afterEnterpriseLogout(boolean logoutSuccess);
}
