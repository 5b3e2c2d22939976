/*
 * Read accessors for the repeated toUniqueIds field, implemented by TS$SucUserListProto, giving
 * entries by index as a decoded String or raw ByteString.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TS$SucUserListProtoOrBuilder extends MessageOrBuilder
{
  public abstract List<String> getToUniqueIdsList();

  public abstract int getToUniqueIdsCount();

  public abstract String getToUniqueIds(int index);

  public abstract ByteString getToUniqueIdsBytes(int index);
}
