/*
 * Backs the PARSER that the builder's stream merge uses. parsePartialFrom hands the stream and
 * registry to the message's stream constructor, which does the reading, and it leaves
 * required-field checks to callers.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The PARSER of {@code MessagePkgIdProto}: reads one message from the stream.
 */
final class EP$MessagePkgIdProto$Parser
        extends
        AbstractParser<EP$MessagePkgIdProto> {
    @Override
    public EP$MessagePkgIdProto parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new EP$MessagePkgIdProto(input, extensionRegistry);
    }
}
