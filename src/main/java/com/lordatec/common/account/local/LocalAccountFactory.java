/*
 * Hands out one shared EnterpriseAccount and one PersonalAccount per process, each created lazily
 * on first request.
 */
package com.lordatec.common.account.local;

import android.content.Context;

public class LocalAccountFactory {
	/**
	 * volatile lets the unsynchronised first check see an instance fully built by another thread.
	 */
	private static volatile EnterpriseAccount mEnterpriseAccount;
	private static volatile PersonalAccount mPersonalAccount;
	
	private LocalAccountFactory() {}
	
	/**
	 * Double-checked: only the first caller that still finds null builds the account, using the
	 * application context. Later calls ignore the context argument.
	 */
	public static EnterpriseAccount getEnterpriseAccount(Context context) {
		if (mEnterpriseAccount == null) {
			synchronized (EnterpriseAccount.class) {
                if (mEnterpriseAccount == null) {
                    mEnterpriseAccount = new EnterpriseAccount(context.getApplicationContext());
                }
            }
		}
		return mEnterpriseAccount;
	}
	
	public static PersonalAccount getPersonalAccount(Context context) {
		if (mPersonalAccount == null) {
			synchronized (PersonalAccount.class) {
				if (mPersonalAccount == null) {
					mPersonalAccount = new PersonalAccount(context.getApplicationContext());
				}
			}
		}
		return mPersonalAccount;
	}

}
