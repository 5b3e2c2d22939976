/*
 * Turns a raw frame into a response object. It unpacks the SocketMessage, picks the response class
 * by service code, and then lets that class parse the payload.
 */
package com.lordatec.common.push.response;

import com.lordatec.common.push.SocketMessage;

import java.nio.ByteBuffer;

/**
 * 推送响应工厂类
 *
 *
 */
public class PushResponseFactory {

    public static IPushResponse parse(byte[] data) {
        IPushResponse response = null;
        try {
            SocketMessage sm = SocketMessage.parseFrom(ByteBuffer.wrap(data));
            // Code 3002 gives GlobalResponse, 3003 gives MessageResponse and 3004 gives
            // ActionResponse; any other code leaves response null and nothing is parsed.
            switch (sm.getServiceCode()) {
                case 3002:
                    response = new GlobalResponse();
                    break;
                case 3003:
                    response = new MessageResponse();
                    break;
                case 3004:
                    response = new ActionResponse();
                    break;
                default:
                    break;
            }
            if (response != null) {
                response.parse(sm.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including null data or a malformed payload, is printed and turned into
            // null. Callers therefore get null both for unknown codes and for errors, and never a
            // half-parsed object.
            response = null;
        }
        return response;
    }

}
