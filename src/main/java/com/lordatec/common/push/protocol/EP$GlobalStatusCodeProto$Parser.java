/*
 * Provides the parsing step behind the PARSER used by the builder's stream merge. parsePartialFrom
 * passes the stream and extension registry to the message's stream constructor, and does no
 * required-field check of its own.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The PARSER of {@code GlobalStatusCodeProto}: reads one message from the stream.
 */
final class EP$GlobalStatusCodeProto$Parser
        extends
        AbstractParser<EP$GlobalStatusCodeProto> {
    @Override
    public EP$GlobalStatusCodeProto parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new EP$GlobalStatusCodeProto(input, extensionRegistry);
    }
}
