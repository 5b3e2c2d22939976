/*
 * Defines a push connection that connects to an address, writes bytes, and reports its state and
 * received data to a Handler.
 */
package com.lordatec.common.push.client;

import android.os.Handler;

import java.net.InetSocketAddress;

public interface IPushClient {

    public static final int WAT_CLIENT_STATE_CHANGED = 1;
    public static final int WAT_ON_RECEIVE_DATA = 2;

    public void connect(InetSocketAddress address);

    public void disconnect();

    public ClientState getClientState();

    public void setCallbackHandler(Handler handler);


    public void write(byte[] out);

}
