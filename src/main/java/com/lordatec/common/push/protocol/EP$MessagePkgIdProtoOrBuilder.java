/*
 * Read access to pkgId as a presence test, decoded text and raw bytes.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public interface EP$MessagePkgIdProtoOrBuilder
        extends
        MessageOrBuilder {

    boolean hasPkgId();

    String getPkgId();

    ByteString
    getPkgIdBytes();
}
