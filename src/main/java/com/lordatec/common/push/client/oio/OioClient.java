/*
 * Implements IPushClient with blocking sockets and two threads. connect() starts a ConnectThread,
 * which on success calls connected() to start a ConnectedThread that reads incoming data. Both
 * threads report back through the package-level callbacks, which set mState and post messages to
 * mCallbackHandler. connect() and connected() are synchronized on the client, and each cancels any
 * existing threads before starting new ones.
 */
package com.lordatec.common.push.client.oio;

import android.os.Handler;

import com.lordatec.common.log.RTLog;
import com.lordatec.common.push.client.ClientState;
import com.lordatec.common.push.client.IPushClient;

import java.net.InetSocketAddress;
import java.net.Socket;

public class OioClient implements IPushClient {

    private static final String TAG = "RTPush";

    RTLog log = new RTLog("push");

    /**
     * Volatile because worker threads write it while callers read it through getClientState() and
     * write().
     */
    volatile ClientState mState = ClientState.Idel;

    ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;

    Handler mCallbackHandler;

    public OioClient() {
    }

    /**
     * Called by ConnectThread after a successful connect; it cancels any previous reading thread
     * first, so the new socket gets its own reader.
     */
    synchronized final void connected(Socket socket) {
        // cancel currently thread
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        // start connection thread
        mConnectedThread = new ConnectedThread(this, socket);
        mConnectedThread.start();
    }

    final void onConnectionFailed() {
        mState = ClientState.Idel;
        if (mCallbackHandler != null) {
            mCallbackHandler.obtainMessage(IPushClient.WAT_CLIENT_STATE_CHANGED, mState).sendToTarget();
        }
    }

    final void onConnectionLost() {
        mState = ClientState.Idel;
        if (mCallbackHandler != null) {
            mCallbackHandler.obtainMessage(IPushClient.WAT_CLIENT_STATE_CHANGED, mState).sendToTarget();
        }
    }

    /**
     * Runs on the reading thread; the Handler then delivers the bytes on its own thread.
     */
    final void onReceiveMessage(byte[] bytes) {
        if (mCallbackHandler != null) {
            mCallbackHandler.obtainMessage(IPushClient.WAT_ON_RECEIVE_DATA, bytes).sendToTarget();
        }
    }

    @Override
    public synchronized void connect(InetSocketAddress address) {
        mState = ClientState.Connecting;

        // cancel currently thread
        if ((mState == ClientState.Connecting) && (mConnectThread != null)) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        // cancel currently thread
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        // start connect thread
        mConnectThread = new ConnectThread(this, address);
        mConnectThread.start();
    }

    @Override
    public void disconnect() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }

        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        // Set here directly, because cancelled threads skip their own failure callbacks.
        mState = ClientState.Idel;

    }

    @Override
    public ClientState getClientState() {
        return mState;
    }

    @Override
    public void setCallbackHandler(Handler handler) {
        mCallbackHandler = handler;
    }

    @Override
    public void write(byte[] bytes) {
        // Sends only while Connected, which ConnectedThread sets after opening its streams;
        // otherwise the bytes are dropped and a line is logged.
        if (mState == ClientState.Connected) {
            mConnectedThread.write(bytes);
        } else {
            log.i(TAG, "当前长链接未连接，不发送数据");
        }
    }

}
