package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

public interface EP$GlobalStatusCodeProtoOrBuilder
        extends
        fd {

    boolean hasRs();

    String getRs();

    g
    getRsBytes();
}
