package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

public abstract interface CM$MsgBriefProtoOrBuilder extends fd
{
  public abstract String getMsgDigest();

  public abstract g getMsgDigestBytes();

  public abstract String getMsgId();

  public abstract g getMsgIdBytes();

  public abstract int getMsgType();

  public abstract int getPriority();

  public abstract String getSound();

  public abstract g getSoundBytes();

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
