package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

public interface TS$LocalStatusOrBuilder extends fd {
    public boolean hasServerIp();

    public String getServerIp();

    public g getServerIpBytes();

    public boolean hasPort();

    public int getPort();

    public boolean hasConnectedCount();

    public int getConnectedCount();

    public boolean hasRemainCount();

    public int getRemainCount();

    public boolean hasLoginConnectedCount();

    public int getLoginConnectedCount();
}
