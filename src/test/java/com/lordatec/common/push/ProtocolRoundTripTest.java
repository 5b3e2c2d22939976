package com.lordatec.common.push;

import com.lordatec.common.push.model.RTPushLoginInfo;
import com.lordatec.common.push.protocol.EP$HandShakeProto;
import com.lordatec.common.push.request.EnterpriseLoginRequest;

import org.junit.Test;

import java.nio.ByteBuffer;

import static org.junit.Assert.assertEquals;

/**
 * A login frame the app builds reads back, through protobuf-java's parser, as the message it was built from.
 */
public class ProtocolRoundTripTest {

    @Test
    public void enterpriseLoginFrameParsesBackToItsHandShake() throws Exception {
        final RTPushLoginInfo info = new RTPushLoginInfo();
        info.setCityId(21);
        info.setFlag("F1");
        info.setSession("sid-42");
        byte[] frame = new EnterpriseLoginRequest() {
            @Override
            public RTPushLoginInfo getRTPushLoginInfo() {
                return info;
            }
        }.getData();

        // The frame starts with its length, then the service code and the masked body.
        ByteBuffer buffer = ByteBuffer.wrap(frame);
        assertEquals(frame.length - 2, buffer.getShort());
        SocketMessage sm = SocketMessage.parseFrom(buffer.slice());
        assertEquals(3001, sm.getServiceCode());

        EP$HandShakeProto proto = EP$HandShakeProto.parseFrom(sm.getData());
        assertEquals(21, proto.getCityId());
        assertEquals("F1", proto.getReservedFlag());
        assertEquals("sid-42", proto.getSid());
    }
}
