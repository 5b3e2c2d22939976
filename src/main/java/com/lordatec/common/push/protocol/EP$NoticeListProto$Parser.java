/*
 * Parses one NoticeListProto message from a protobuf stream, and AbstractParser builds its
 * parse-from-bytes and parse-from-stream methods on top of parsePartialFrom.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The PARSER of {@code NoticeListProto}: reads one message from the stream.
 */
final class EP$NoticeListProto$Parser
        extends
        AbstractParser<EP$NoticeListProto> {
    @Override
    public EP$NoticeListProto parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // All the decoding happens in the message's stream constructor; the result may lack
        // required fields, and AbstractParser's checking parse methods reject such a message.
        return new EP$NoticeListProto(input, extensionRegistry);
    }
}
