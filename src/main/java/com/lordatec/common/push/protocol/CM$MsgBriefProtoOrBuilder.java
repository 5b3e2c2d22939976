/*
 * Read-only view of the fields that CM$MsgBriefProto implements: each has* reports whether a field
 * was present, each get* returns the value or its default, and each string field has a decoded
 * String getter and a raw ByteString getter.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public abstract interface CM$MsgBriefProtoOrBuilder extends MessageOrBuilder
{
  public abstract String getMsgDigest();

  public abstract ByteString getMsgDigestBytes();

  public abstract String getMsgId();

  public abstract ByteString getMsgIdBytes();

  public abstract int getMsgType();

  public abstract int getPriority();

  public abstract String getSound();

  public abstract ByteString getSoundBytes();

  public abstract long getValidEndTime();

  public abstract long getValidStartTime();

  public abstract boolean hasMsgDigest();

  public abstract boolean hasMsgId();

  public abstract boolean hasMsgType();

  public abstract boolean hasPriority();

  public abstract boolean hasSound();

  public abstract boolean hasValidEndTime();

  public abstract boolean hasValidStartTime();
}
