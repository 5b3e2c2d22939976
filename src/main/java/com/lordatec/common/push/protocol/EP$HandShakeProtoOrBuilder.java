package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

public interface EP$HandShakeProtoOrBuilder
        extends
        fd {

    boolean hasReservedFlag();

    String getReservedFlag();

    g
    getReservedFlagBytes();

    boolean hasCityId();

    int getCityId();

    boolean hasSid();

    String getSid();

    g
    getSidBytes();
}
