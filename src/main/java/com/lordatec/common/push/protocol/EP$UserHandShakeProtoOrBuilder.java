/*
 * Read access to sid as a presence test, decoded text and raw bytes.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public interface EP$UserHandShakeProtoOrBuilder
        extends
        MessageOrBuilder {

    boolean hasSid();

    String getSid();

    ByteString
    getSidBytes();
}
