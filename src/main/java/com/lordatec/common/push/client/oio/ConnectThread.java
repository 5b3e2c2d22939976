package com.lordatec.common.push.client.oio;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Connects off the caller's thread, waiting at most TIME_OUT ms (30 s) for the connect.
 */
class ConnectThread extends Thread {

    private InetSocketAddress mmAddress;

    private volatile Socket mmSocket;

    private volatile boolean mmCanceled;

    private static final int TIME_OUT = 30000;

    final OioClient client;

    public ConnectThread(OioClient client, InetSocketAddress address) {
        super();
        this.client = client;
        mmAddress = address;
    }

    /**
     * Marks this thread cancelled so it reports neither success nor failure; a pending connect()
     * is aborted by closing the socket.
     */
    public void cancel() {
        mmCanceled = true;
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
        try {
            // This is a blocking call and will only return on a successful connection or
            // an exception
            mmSocket = new Socket();
            mmSocket.setKeepAlive(true);
            // 0 means reads never time out, so the read thread blocks until data, close or error.
            mmSocket.setSoTimeout(0);
            client.log.i("RTPush", "开始建立长连接");
            mmSocket.connect(mmAddress, TIME_OUT);
        } catch (Exception e) {
            client.log.e("RTPush", "无法连接 "+mmAddress.toString(), e);
            if (mmCanceled) return;
            client.onConnectionFailed();
            return;
        }

        // Reset the ConnectThread because we're done
        synchronized (client) {
            if (mmCanceled) {
                cancel();
                return;
            }
            client.mConnectThread = null;
        }

        // Start the connected thread
        client.log.i("RTPush", "长连接建立成功！ ");
        client.connected(mmSocket);

    }
}
