/*
 * Read access shared by the LocalStatus message and its builder: a has method and a getter for
 * each field, plus the server address as raw bytes.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public interface TS$LocalStatusOrBuilder extends MessageOrBuilder {
    public boolean hasServerIp();

    public String getServerIp();

    public ByteString getServerIpBytes();

    public boolean hasPort();

    public int getPort();

    public boolean hasConnectedCount();

    public int getConnectedCount();

    public boolean hasRemainCount();

    public int getRemainCount();

    public boolean hasLoginConnectedCount();

    public int getLoginConnectedCount();
}
