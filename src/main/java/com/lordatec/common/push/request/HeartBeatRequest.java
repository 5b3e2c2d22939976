/*
 * Produces a SocketMessage frame with service code 3007 and no payload; the class holds no state,
 * so one instance can be reused.
 */
package com.lordatec.common.push.request;

import com.lordatec.common.push.SocketMessage;

/**
 * 发送心跳包
 *
 *
 */
public class HeartBeatRequest implements IPushRequest {

	@Override
	public byte[] getData() {
		SocketMessage sm = new SocketMessage();
		sm.setServiceCode(3007);
		return sm.toByteBuffer().array();
	}
	
}
