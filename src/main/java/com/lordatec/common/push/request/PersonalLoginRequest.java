/*
 * Builds the personal-side handshake frame. Only the session from the subclass-supplied login info
 * goes into an EP$UserHandShakeProto, which becomes the payload of a SocketMessage with service
 * code 3008.
 */
package com.lordatec.common.push.request;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.push.SocketMessage;
import com.lordatec.common.push.model.RTPushLoginInfo;
import com.lordatec.common.push.protocol.EP$UserHandShakeProto;
import com.lordatec.common.push.protocol.EP$UserHandShakeProto$Builder;

/**
 * 个人端登陆
 *
 *
 */
public abstract class PersonalLoginRequest implements IPushRequest {

	@Override
	public byte[] getData() throws RTServiceException {
		RTPushLoginInfo pi = getRTPushLoginInfo();
		EP$UserHandShakeProto$Builder b = EP$UserHandShakeProto.newBuilder();
		// Generated protobuf setters reject null, so a null session makes getData throw
		// NullPointerException.
		b.setSid(pi.getSession());
		byte[] bytes = b.build().toByteArray();
		SocketMessage sm = new SocketMessage();
		sm.setServiceCode(3008);
		sm.setData(bytes);
		return sm.toByteBuffer().array();
	}
	
    protected abstract RTPushLoginInfo getRTPushLoginInfo() throws RTServiceException;
	
}
