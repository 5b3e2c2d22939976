/*
 * Callbacks the push manager uses to get the server address, build enterprise and personal login
 * requests, drop expired sessions and learn whether a user is logged in.
 */
package com.lordatec.common.push;

import com.lordatec.common.push.request.EnterpriseLoginRequest;
import com.lordatec.common.push.request.PersonalLoginRequest;

import java.net.InetSocketAddress;

public interface RTPushManagerDelegate {
	InetSocketAddress getSocketAddress();

	EnterpriseLoginRequest createEnterpriseLoginRequest();

	PersonalLoginRequest createPersonalLoginRequest();

	void invalidateEnterpriseSession();

	void invalidatePersonalSession();

	boolean isPersonalLogin();
}
