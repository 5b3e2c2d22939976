/*
 * Emits a SocketMessage with service code 3009 and no payload; unlike the login requests it needs
 * no session data.
 */
package com.lordatec.common.push.request;

import com.lordatec.common.push.SocketMessage;

/**
 * 个人端登出
 *
 *
 */
public class PersonalLogoutRequest implements IPushRequest {

	@Override
	public byte[] getData() {
		SocketMessage sm = new SocketMessage();
		sm.setServiceCode(3009);
		return sm.toByteBuffer().array();
	}
	
}
