/*
 * Runs the read loop for an already connected socket on behalf of OioClient. It opens the streams,
 * marks the client Connected and posts that state, then passes each chunk read to the client. At
 * end of stream or on an error it reports a lost connection, unless cancel() closed the socket
 * first.
 */
package com.lordatec.common.push.client.oio;

import com.lordatec.common.push.client.ClientState;
import com.lordatec.common.push.client.IPushClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

class ConnectedThread extends Thread {

    final OioClient client;

    private final Socket mmSocket;
    private InputStream mmInStream;
    private OutputStream mmOutStream;
    /**
     * Set by cancel() so the exception caused by closing the socket is not reported as a lost
     * connection.
     */
    private volatile boolean mCanceled;

    public ConnectedThread(OioClient client, Socket socket) {
        super();
        this.client = client;
        mmSocket = socket;
    }

    public void cancel() {
        mCanceled = true;
        try {
            if (mmSocket != null) {
                mmSocket.close();
            }
        } catch (IOException e) {
            client.log.e("RTPush", "close() of connect socket failed", e);
        }
    }

    @Override
    public void run() {

        byte[] buff = new byte[1024];

        try {

            mmInStream = mmSocket.getInputStream();
            mmOutStream = mmSocket.getOutputStream();

            client.mState = ClientState.Connected;
            if (client.mCallbackHandler != null) {
                client.mCallbackHandler.obtainMessage(IPushClient.WAT_CLIENT_STATE_CHANGED, client.mState).sendToTarget();
            }

            int len;
            while ((len = mmInStream.read(buff)) != -1) {
                // Copies only the bytes read, for example 300 of the 1024-byte buffer, because the
                // next read reuses that buffer.
                client.onReceiveMessage(Arrays.copyOf(buff, len));
            }

            client.log.e("RTPush", "服务器关闭长链接");
            client.onConnectionLost();

        } catch (Exception e) {
            client.log.e("RTPush", "连接丢失 ", e);
            if (!mCanceled) {
                client.onConnectionLost();
            }
        }

    }

    public void write(byte[] bytes) {
        try {
            // The stream is null until run() opens it; OioClient only calls this after run() has
            // set the state to Connected.
            mmOutStream.write(bytes);
        } catch (Exception e) {
            client.log.e("RTPush", "Exception during write", e);
        }
    }
}
