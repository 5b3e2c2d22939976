/*
 * Read-only view of the fields that CM$NoticeProto implements: has* tells whether a field was
 * present, get* returns its value or default, and each string field offers both a decoded String
 * getter and a raw ByteString getter.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public abstract interface CM$NoticeProtoOrBuilder extends MessageOrBuilder
{
  /**
   * Returns entityId decoded as UTF-8; getEntityIdBytes returns the raw bytes.
   */
  public abstract String getEntityId();

  public abstract ByteString getEntityIdBytes();

  public abstract String getMsg();

  public abstract ByteString getMsgBytes();

  public abstract String getMsgDigest();

  public abstract ByteString getMsgDigestBytes();

  public abstract int getMsgType();

  public abstract int getPriority();

  public abstract long getServeStartTime();

  public abstract String getSound();

  public abstract ByteString getSoundBytes();

  public abstract long getValidEndTime();

  public abstract boolean hasEntityId();

  public abstract boolean hasMsg();

  public abstract boolean hasMsgDigest();

  public abstract boolean hasMsgType();

  public abstract boolean hasPriority();

  public abstract boolean hasServeStartTime();

  public abstract boolean hasSound();

  public abstract boolean hasValidEndTime();
}
