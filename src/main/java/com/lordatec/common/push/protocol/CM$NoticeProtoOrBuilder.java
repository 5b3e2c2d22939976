package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

public abstract interface CM$NoticeProtoOrBuilder extends fd
{
  public abstract String getEntityId();

  public abstract g getEntityIdBytes();

  public abstract String getMsg();

  public abstract g getMsgBytes();

  public abstract String getMsgDigest();

  public abstract g getMsgDigestBytes();

  public abstract int getMsgType();

  public abstract int getPriority();

  public abstract long getServeStartTime();

  public abstract String getSound();

  public abstract g getSoundBytes();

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
