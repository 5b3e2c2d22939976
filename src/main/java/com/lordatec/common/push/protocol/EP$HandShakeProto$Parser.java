/*
 * Supplies the HandShakeProto parser; AbstractParser builds its parseFrom methods on
 * parsePartialFrom.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The PARSER of {@code HandShakeProto}: reads one message from the stream.
 */
final class EP$HandShakeProto$Parser
        extends
        AbstractParser<EP$HandShakeProto> {
    @Override
    public EP$HandShakeProto parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The message reads its own fields from the stream, and parseFrom checks that required
        // fields are present.
        return new EP$HandShakeProto(input, extensionRegistry);
    }
}
