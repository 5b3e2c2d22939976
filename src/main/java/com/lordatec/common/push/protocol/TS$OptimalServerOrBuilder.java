/*
 * Declares the read accessors of TS$OptimalServer: the IP as String or raw bytes, the port, and a
 * presence check for each.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface TS$OptimalServerOrBuilder extends MessageOrBuilder
{
  public abstract int getPort();

  public abstract String getServerIp();

  public abstract ByteString getServerIpBytes();

  public abstract boolean hasPort();

  public abstract boolean hasServerIp();
}
