/*
 * Builds the enterprise handshake frame. A subclass supplies the login info, and its city id, flag
 * and session go into an EP$HandShakeProto. The serialized proto becomes the payload of a
 * SocketMessage tagged with service code 3001.
 */
package com.lordatec.common.push.request;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.push.SocketMessage;
import com.lordatec.common.push.model.RTPushLoginInfo;
import com.lordatec.common.push.protocol.EP$HandShakeProto;
import com.lordatec.common.push.protocol.EP$HandShakeProto$Builder;

/**
 * 企业端用户登录
 *
 *
 */
public abstract class EnterpriseLoginRequest implements IPushRequest {

    @Override
    public byte[] getData() throws RTServiceException {
        // The info is fetched on every call, so each frame carries the current values; an
        // exception here stops the method before any bytes are built.
        RTPushLoginInfo pi = getRTPushLoginInfo();
        EP$HandShakeProto$Builder builder = EP$HandShakeProto.newBuilder();
        builder.setCityId(pi.getCityId()).setReservedFlag(pi.getFlag()).setSid(pi.getSession());
        byte[] bytes = builder.build().toByteArray();
        SocketMessage sm = new SocketMessage();
        sm.setServiceCode(3001);
        sm.setData(bytes);
        return sm.toByteBuffer().array();
    }

    public abstract RTPushLoginInfo getRTPushLoginInfo() throws RTServiceException;

}
