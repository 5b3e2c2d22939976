package com.lordatec.common.push.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The PARSER of {@code NoticeProto}: reads one message from the stream.
 */
final class CM$NoticeProto$1 extends AbstractParser<CM$NoticeProto>
{
  @Override
  public CM$NoticeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return new CM$NoticeProto(input, extensionRegistry);
  }
}
