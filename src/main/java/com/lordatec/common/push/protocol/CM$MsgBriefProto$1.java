package com.lordatec.common.push.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The PARSER of {@code MsgBriefProto}: reads one message from the stream.
 */
final class CM$MsgBriefProto$1 extends AbstractParser<CM$MsgBriefProto>
{
  @Override
  public CM$MsgBriefProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return new CM$MsgBriefProto(input, extensionRegistry);
  }
}
