/*
 * Read access to reservedFlag, cityId and sid, with a presence test for each field and both a text
 * form and a byte form for the two string fields.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public interface EP$HandShakeProtoOrBuilder
        extends
        MessageOrBuilder {

    boolean hasReservedFlag();

    String getReservedFlag();

    ByteString
    getReservedFlagBytes();

    boolean hasCityId();

    int getCityId();

    boolean hasSid();

    String getSid();

    ByteString
    getSidBytes();
}
