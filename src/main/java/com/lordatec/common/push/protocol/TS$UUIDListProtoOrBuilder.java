/*
 * Read access to the repeated uniqueIds field, implemented by TS$UUIDListProto: the whole list,
 * its size, or one entry as String or ByteString.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TS$UUIDListProtoOrBuilder extends MessageOrBuilder
{
  public abstract List<String> getUniqueIdsList();

  public abstract int getUniqueIdsCount();

  public abstract String getUniqueIds(int index);

  public abstract ByteString getUniqueIdsBytes(int index);
}
