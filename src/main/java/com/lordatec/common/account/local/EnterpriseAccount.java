/*
 * Keeps the enterprise account record in local storage through AccountDao and derives login state
 * from it. Every getter reloads the record from the DAO, so nothing is cached here. An account
 * counts as logged in while its stored session is non-empty. Logging out only clears that session
 * and keeps the rest of the record.
 */
package com.lordatec.common.account.local;

import android.content.Context;
import android.text.TextUtils;

import com.lordatec.common.account.model.EnterpriseAccountInfo;
import com.lordatec.common.account.provider.AccountDao;

/**
 * 该类主要保存在本地数据库数据
 */
public class EnterpriseAccount implements IAccount<EnterpriseAccountInfo> {

    private AccountDao mAccountDao;
    private Context mContext;

    public EnterpriseAccount(Context context) {
        mContext = context;
        mAccountDao = new AccountDao(mContext);
    }

    /**
     * 清除账户
     */
    @Override
    public void clearAccount() {
        mAccountDao.deleteEnterpriseAccountInfo();
    }
    
    /**
     * 获取账户
     * @return EnterpriseAccountInfo
     */
    @Override
    public EnterpriseAccountInfo getAccount() {
        return mAccountDao.getEnterpriseAccountInfo();
    }

    @Override
    public String getKey() {
        // Null when no record is stored.
        EnterpriseAccountInfo enterpriseAccountInfo = getAccount();
        return (enterpriseAccountInfo != null) ? enterpriseAccountInfo.getKey() : null;
    }

    @Override
    public String getSession() {
        EnterpriseAccountInfo enterpriseAccountInfo = getAccount();
        return (enterpriseAccountInfo == null) ? null : enterpriseAccountInfo.getSession();
    }

    /**
     * 无效化session
     */
    @Override
    public void invalidateSession() {
        // Reloads the record, nulls its session and writes it back through saveAccount; when no
        // record is stored, nothing happens.
        EnterpriseAccountInfo accountInfo = getAccount();
        if (accountInfo != null) {
            accountInfo.setSession(null);
            saveAccount(accountInfo);
        }
    }

    /**
     * 判断账户是否登陆
     * @return true：登陆
     */
    @Override
    public boolean isLogin() {
        // Null and empty sessions both count as logged out, so this returns false after
        // invalidateSession.
        return !TextUtils.isEmpty(getSession());
    }

    /**
     * Same effect as invalidateSession; unlike clearAccount, the record itself stays.
     */
    public void logout() {
        invalidateSession();
    }

    /**
     * 保存账户到数据中
     */
    @Override
    public void saveAccount(EnterpriseAccountInfo accountInfo) {
        mAccountDao.updateEnterpriseAccountInfo(accountInfo);
    }

}
