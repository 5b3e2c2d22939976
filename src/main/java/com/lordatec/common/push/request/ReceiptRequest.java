/*
 * Acknowledges a received package. The package id given at construction is wrapped in an
 * EP$MessagePkgIdProto and sent as the payload of a SocketMessage with service code 3006.
 */
package com.lordatec.common.push.request;

import com.lordatec.common.push.SocketMessage;
import com.lordatec.common.push.protocol.EP$MessagePkgIdProto;
import com.lordatec.common.push.protocol.EP$MessagePkgIdProto$Builder;

/**
 * 接收回执
 *
 *
 */
public class ReceiptRequest implements IPushRequest {

	/**
	 * Set once by the constructor; a null id surfaces as NullPointerException from the protobuf
	 * setter inside getData, not at construction.
	 */
	private String pkgId;
	
	public ReceiptRequest(String pkgId) {
		this.pkgId = pkgId;
	}
	
	@Override
	public byte[] getData() {
		EP$MessagePkgIdProto$Builder builder = EP$MessagePkgIdProto.newBuilder();
		builder.setPkgId(pkgId);
		byte[] bytes = builder.build().toByteArray();
		SocketMessage sm = new SocketMessage();
		sm.setServiceCode(3006);
		sm.setData(bytes);
		return sm.toByteBuffer().array();
	}

}
