/*
 * Parses one UserHandShakeProto message from a protobuf stream, and AbstractParser builds its
 * parse-from-bytes and parse-from-stream methods on top of parsePartialFrom.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The PARSER of {@code UserHandShakeProto}: reads one message from the stream.
 */
final class EP$UserHandShakeProto$Parser
        extends
        AbstractParser<EP$UserHandShakeProto> {
    @Override
    public EP$UserHandShakeProto parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The message's stream constructor does all the decoding; a missing sid is not checked
        // here, only by AbstractParser's checking parse methods.
        return new EP$UserHandShakeProto(input, extensionRegistry);
    }
}
