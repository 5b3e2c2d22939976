/*
 * Runs the push connection and acts as its own manager delegate: it binds the account service on
 * create, hands out login request providers that read sessions through that binding, fetches the
 * socket address from the API service, and answers login and invalidation queries. The session
 * fields are written by the providers and read by the invalidate methods; the account field is set
 * and cleared by AccountServiceConnection.
 */
package com.lordatec.flybus.customer.push;

import android.content.Intent;
import android.content.ServiceConnection;

import com.lordatec.common.account.aidl.AIDLAccount;
import com.lordatec.common.account.aidl.AIDLAccountService;
import com.lordatec.common.log.RTLog;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.push.RTPushBasicService;
import com.lordatec.common.push.RTPushLocationManager;
import com.lordatec.common.push.RTPushManagerDelegate;
import com.lordatec.common.push.request.EnterpriseLoginRequest;
import com.lordatec.common.push.request.PersonalLoginRequest;
import com.lordatec.flybus.customer.startup.ErrorReporter;
import com.lordatec.flybus.customer.net.api.ApiService;

import java.net.InetSocketAddress;

public class RTPushService extends RTPushBasicService implements
		RTPushManagerDelegate {

	public RTPushService() {
		super();
		// Created in the constructor so bindAccountService, which also rebinds after a disconnect,
		// always passes this same connection.
		connection = new AccountServiceConnection(this);
	}

	String personalSession;
	String enterpriseSession;
	AIDLAccount account;
	RTLog log = new RTLog("push");
	RTPushLocationManager locationManager;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before binding, since the enterprise provider reads the city code from it.
		locationManager = RTPushLocationManager.getInstance(this);
		bindAccountService();
	}

	private ServiceConnection connection;

	final void bindAccountService() {
		Intent intent = new Intent(RTPushService.this, AIDLAccountService.class);
		boolean rs = bindService(intent, connection, BIND_AUTO_CREATE);
		log.i("RTPush", "bindService=" + rs);
	}

	@Override
	public EnterpriseLoginRequest createEnterpriseLoginRequest() {
		return new EnterpriseLoginProvider(this);
	}

	@Override
	public PersonalLoginRequest createPersonalLoginRequest() {
		return new PersonalLoginProvider(this);
	}

	@Override
	public InetSocketAddress getSocketAddress() {
		// Blocking call to the API service; the returned data is cast to the socket address.
		RTResponse rs = ApiService.getInstance(this).getPushHost();
		log.i("RTPush", "获取长连接地址：rs = " + rs.getErrorCode() + " --- "
				+ rs.getData());
		return (InetSocketAddress) rs.getData();
	}

	@Override
	protected String getLoginStatusChangedAction() {
		return "com.lordatec.flybus.customer.loginStatusChanged";
	}

	@Override
	public RTPushManagerDelegate getRTPushManagerDelegate() {
		return this;
	}

	@Override
	public void invalidateEnterpriseSession() {
		try {
			String session = account.getLocalEnterpriceSession();
			// Only invalidates when the account service's local session is the one this service
			// last used, so a session replaced in the meantime stays valid.
			if (enterpriseSession != null
					&& enterpriseSession.equals(session)) {
				account.invalidateEnterpriceSession();
			}
		} catch (Exception e) {
			e.printStackTrace();
			ErrorReporter.reportError("invalidateEnterpriseSession->"
					+ "mAidlAccount:" + account + ",errorInfo:"
					+ e.getMessage());
		}
	}

	@Override
	public void invalidatePersonalSession() {
		try {
			String session = account.getLocalPersonalSession();
			if (personalSession != null && personalSession.equals(session)) {
				account.invalidatePersonalSession();
			}
		} catch (Exception e) {
			e.printStackTrace();
			ErrorReporter.reportError("invalidatePersonalSession->"
					+ "mAidlAccount:" + account + ",errorInfo:"
					+ e.getMessage());
		}
	}

	@Override
	public boolean isPersonalLogin() {
		// Falls back to false when the account call throws, for example while account is still
		// null before binding.
		boolean loginStatus = false;
		try {
			loginStatus = account.isPersonalLogin();
		} catch (Exception e) {
			e.printStackTrace();
			ErrorReporter.reportError("isPersonalLogin->mAidlAccount:"
					+ account + ",errorInfo:" + e.getMessage());
		}
		return loginStatus;
	}

}
