/*
 * Backs the PARSER that the builder's stream merge uses. parsePartialFrom lets the message's
 * stream constructor read the input with the given registry, and it does not itself check required
 * fields.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The PARSER of {@code MsgBriefListProto}: reads one message from the stream.
 */
final class EP$MsgBriefListProto$Parser
        extends
        AbstractParser<EP$MsgBriefListProto> {
    @Override
    public EP$MsgBriefListProto parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new EP$MsgBriefListProto(input, extensionRegistry);
    }
}
