package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

public interface EP$UserHandShakeProtoOrBuilder
        extends
        fd {

    boolean hasSid();

    String getSid();

    g
    getSidBytes();
}
