/*
 * Keeps RTPushService's account field tied to the bound account service: connecting stores the
 * AIDL interface and invalidates the enterprise session, and disconnecting clears the field,
 * reports an error and rebinds at once.
 */
package com.lordatec.flybus.customer.push;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.lordatec.common.account.aidl.AIDLAccount;
import com.lordatec.flybus.customer.startup.ErrorReporter;

class AccountServiceConnection implements ServiceConnection {

	final RTPushService service;

	AccountServiceConnection(RTPushService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder ibinder) {
		service.account = AIDLAccount.Stub.asInterface(ibinder);
		service.log.i("RTPush", "onServiceConnected,mAidlAccount="
				+ service.account);
		try {
			service.account.invalidateEnterpriceSession();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		service.log.i("RTPush", "onServiceDisconnected,ComponentName=" + name);

		// Cleared so callers see no stale remote interface; bindAccountService then requests a new
		// connection, which restores the field in onServiceConnected.
		service.account = null;
		ErrorReporter.reportError("onServiceDisconnected");
		service.bindAccountService();
	}
}
