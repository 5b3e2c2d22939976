/*
 * Declares the read accessors of TS$StatusProto: unique ID as String or bytes, isOnline, and
 * presence checks for both.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface TS$StatusProtoOrBuilder extends MessageOrBuilder
{
  public abstract int getIsOnline();

  public abstract String getUniqueId();

  public abstract ByteString getUniqueIdBytes();

  public abstract boolean hasIsOnline();

  public abstract boolean hasUniqueId();
}
