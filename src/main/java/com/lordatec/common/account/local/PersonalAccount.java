/*
 * Keeps the personal account record through AccountDao. The password is encrypted with DESCoder
 * and Base64 on save and decrypted on read, keyed by the app meta-data value named "public_key".
 * Session reads and updates go to the DAO directly and skip the decryption step. Login state comes
 * from the record's login flag rather than its session. For that reason invalidateSession and
 * logout differ: only logout also clears the flag.
 */
package com.lordatec.common.account.local;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.lordatec.common.account.model.PersonalAccountInfo;
import com.lordatec.common.account.provider.AccountDao;
import com.lordatec.common.security.DESCoder;
import com.lordatec.common.util.SystemUtils;

/**
 * 该类主要保存在本地数据库数据
 */
public class PersonalAccount implements IAccount<PersonalAccountInfo> {

    private AccountDao mAccountDao;
    private Context mContext;
    private DESCoder mDESCoder;
    private String mKey;
    
    public PersonalAccount(Context context) {
        mContext = context;
        mAccountDao = new AccountDao(mContext);
        mDESCoder = new DESCoder();
        // Read once here and used for every encrypt and decrypt this instance performs.
        mKey = SystemUtils.getAppMetaData(mContext).getString("public_key");
    }

    /**
     * 清除账户
     */
    @Override
    public void clearAccount() {
        mAccountDao.deletePersonalAccountInfo();
    }

    /**
     * 获取账户，密码解密后返回
     * @return PersonalAccountInfo
     */
    @Override
    public PersonalAccountInfo getAccount() {
        // A null or empty password is returned unchanged. If decoding or decryption throws, the
        // stored Base64 text is left in the password field.
        PersonalAccountInfo accountInfo = mAccountDao.getPersonalAccountInfo();
        if (accountInfo != null) {
        	String srcPassword = accountInfo.getPassword();
            if (!TextUtils.isEmpty(srcPassword)) {
				try {
					srcPassword = mDESCoder.decrypt(Base64.decode(srcPassword, Base64.DEFAULT), mKey);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            accountInfo.setPassword(srcPassword);
        }
        return accountInfo;
    }
    
    @Override
    public String getKey() {
        PersonalAccountInfo accountInfo = getAccount();
        return (accountInfo != null) ? accountInfo.getKey() : null;
    }

    @Override
    public String getSession() {
        // Reads the raw record because only the session is needed, so no decryption is done.
        PersonalAccountInfo accountInfo = mAccountDao.getPersonalAccountInfo();
        return (accountInfo == null) ? null : accountInfo.getSession();
    }

    public String getUserName() {
        PersonalAccountInfo accountInfo = getAccount();
        // Returns an empty string rather than null when no record exists, unlike getKey.
        return (accountInfo != null) ? accountInfo.getUserName() : "";
    }

    /**
     * 无效化session
     */
    @Override
    public void invalidateSession() {
        // Clears only the session and keeps the login flag, so isLogin can still return true
        // afterwards.
        PersonalAccountInfo accountInfo = mAccountDao.getPersonalAccountInfo();
        if (accountInfo != null) {
            accountInfo.setSession(null);
            // Written through the DAO rather than saveAccount: the record's password is already in
            // stored form, and saveAccount would encrypt it a second time.
            mAccountDao.updatePersonalAccountInfo(accountInfo);
        }
    }
    
    /**
     * 判断账户是否登陆
     * @return true：登陆
     */
    @Override
    public boolean isLogin() {
        // Depends on the stored login flag, not on the session.
        PersonalAccountInfo enterpriseAccountInfo = getAccount();
        return (enterpriseAccountInfo != null) ? enterpriseAccountInfo.isLogin() : false;
    }

    public void logout() {
        PersonalAccountInfo accountInfo = mAccountDao.getPersonalAccountInfo();
        if (accountInfo != null) {
            accountInfo.setSession(null);
            // Resetting the flag here is what makes isLogin return false.
            accountInfo.setLogin(false);
            mAccountDao.updatePersonalAccountInfo(accountInfo);
        }
    }

    /**
     * 保存账户到本地，密码加密后保存
     */
    @Override
    public void saveAccount(PersonalAccountInfo accountInfo) {
        // Changes the caller's object: after this call its password field holds the Base64
        // ciphertext. If encryption throws, the password is saved as given.
        String srcPassword = accountInfo.getPassword();
        if (!TextUtils.isEmpty(srcPassword)) {
			try {
				srcPassword = Base64.encodeToString(mDESCoder.encrypt(srcPassword, mKey), Base64.DEFAULT);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        accountInfo.setPassword(srcPassword);
        mAccountDao.updatePersonalAccountInfo(accountInfo);
    }

}
