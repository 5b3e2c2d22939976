/*
 * Read access to the rs field: a presence test, the decoded text and the raw bytes.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public interface EP$GlobalStatusCodeProtoOrBuilder
        extends
        MessageOrBuilder {

    boolean hasRs();

    String getRs();

    ByteString
    getRsBytes();
}
