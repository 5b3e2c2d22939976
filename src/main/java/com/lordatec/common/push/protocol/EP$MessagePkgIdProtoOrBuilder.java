package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

public interface EP$MessagePkgIdProtoOrBuilder
        extends
        fd {

    boolean hasPkgId();

    String getPkgId();

    g
    getPkgIdBytes();
}
