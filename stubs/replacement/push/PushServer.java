package replacement.push;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lordatec.common.push.protocol.CM$MsgBriefProto;
import com.lordatec.common.push.protocol.CM$NoticeProto;
import com.lordatec.common.push.protocol.EP$GlobalStatusCodeProto;
import com.lordatec.common.push.protocol.EP$HandShakeProto;
import com.lordatec.common.push.protocol.EP$MessagePkgIdProto;
import com.lordatec.common.push.protocol.EP$MsgBriefListProto;
import com.lordatec.common.push.protocol.EP$NoticeListProto;
import com.lordatec.common.push.protocol.EP$UserHandShakeProto;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import replacement.backend.Backend;

/**
 * The replacement for the app's push server (which can't be had): TCP on 127.0.0.1, frames as the
 * app's SocketMessage writes them ([uint16 length = 2 + body][uint16 service code][body XOR 0x6E],
 * body a protobuf of the app's CM/EP messages). It answers enterprise (3001) and personal (3008)
 * logins, personal logouts (3009) and heartbeats (3007) with a GlobalStatusCodeProto (3002), checking
 * each sid with the backend and closing the connection after refusing one ("8", "9"); it tells an
 * older connection of a user who logs in elsewhere ("34"); it delivers notices (3004) and messages
 * (3003) the backend's /dev/push hands it, and keeps the receipts (3006) the app sends back.
 */
public class PushServer implements Backend.Pusher {

    static final int LOGIN = 3001, GLOBAL_RS = 3002, PUSH_MSG = 3003, PUSH_ACTION = 3004, RECEIPT = 3006,
            HEART_BEAT = 3007, PERSONAL_LOGIN = 3008, PERSONAL_LOGOUT = 3009;

    private static final byte KEY = 0x6e;

    /** One client connection and how far it logged in. */
    static class Connection {
        final int id;
        final Socket socket;
        final OutputStream out;
        volatile String enterpriseSid;
        volatile int cityId;
        volatile String personalSid;
        volatile Long uid;

        Connection(int id, Socket socket) throws IOException {
            this.id = id;
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(int serviceCode, byte[] body) throws IOException {
            ByteBuffer b = ByteBuffer.allocate(4 + body.length);
            b.putShort((short) (2 + body.length));
            b.putShort((short) serviceCode);
            for (byte x : body) {
                b.put((byte) (x ^ KEY));
            }
            out.write(b.array());
            out.flush();
        }
    }

    private final ServerSocket serverSocket;
    private Backend backend;
    private final List<Connection> connections = new CopyOnWriteArrayList<Connection>();
    private final List<Map<String, Object>> receipts = new CopyOnWriteArrayList<Map<String, Object>>();
    private volatile boolean running = true;
    private int nextConnection = 1;
    private int nextPackage = 1;

    /** Binds the port (0: any free one); {@link #start} begins answering. */
    public PushServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void start(Backend backend) {
        this.backend = backend;
        backend.setPusher(this);
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        }, "push-server");
        acceptor.setDaemon(true);
        acceptor.start();
        System.out.println("[push] listening on 127.0.0.1:" + getPort());
    }

    public void stop() {
        running = false;
        try {
            serverSocket.close();
            for (Connection c : connections) {
                c.socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void accept() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                final Connection c;
                synchronized (this) {
                    c = new Connection(nextConnection++, socket);
                }
                connections.add(c);
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        read(c);
                    }
                }, "push-conn-" + c.id);
                reader.setDaemon(true);
                reader.start();
            } catch (SocketException e) {
                // closed
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void read(Connection c) {
        try {
            DataInputStream in = new DataInputStream(c.socket.getInputStream());
            while (true) {
                int length = in.readUnsignedShort();
                int code = in.readUnsignedShort();
                byte[] body = new byte[length - 2];
                in.readFully(body);
                for (int i = 0; i < body.length; i++) {
                    body[i] ^= KEY;
                }
                try {
                    handle(c, code, body);
                } catch (InvalidProtocolBufferException e) {
                    System.out.println("[push] bad body of " + code + " from connection " + c.id);
                }
            }
        } catch (EOFException e) {
            // the client closed
        } catch (IOException e) {
            // the connection broke
        } finally {
            connections.remove(c);
            try {
                c.socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private static byte[] status(String rs) {
        return EP$GlobalStatusCodeProto.newBuilder().setRs(rs).build().toByteArray();
    }

    /**
     * Answers a session it does not take (8: unknown or timed out, 9: no device login) and closes the
     * connection: the app starts its chain again only from a closed connection, with new sessions.
     */
    private static void refuse(Connection c, String rs) throws IOException {
        c.send(GLOBAL_RS, status(rs));
        c.socket.close();
    }

    void handle(Connection c, int code, byte[] body) throws IOException {
        if (code == LOGIN) {
            EP$HandShakeProto login = EP$HandShakeProto.parseFrom(body);
            String sid = login.getSid();
            if (backend.isSession(sid)) {
                c.enterpriseSid = sid;
                c.cityId = login.getCityId();
                c.send(GLOBAL_RS, status("1"));
            } else {
                refuse(c, "8");
            }
        } else if (code == PERSONAL_LOGIN) {
            String sid = EP$UserHandShakeProto.parseFrom(body).getSid();
            Long uid = backend.userOf(sid);
            if (c.enterpriseSid == null) {
                refuse(c, "9");
            } else if (uid == null) {
                refuse(c, "8");
            } else {
                for (Connection other : connections) {
                    if (other != c && uid.equals(other.uid)) {
                        other.uid = null;
                        other.personalSid = null;
                        other.send(GLOBAL_RS, status("34"));
                    }
                }
                c.uid = uid;
                c.personalSid = sid;
                c.send(GLOBAL_RS, status("1"));
            }
        } else if (code == PERSONAL_LOGOUT) {
            c.uid = null;
            c.personalSid = null;
            c.send(GLOBAL_RS, status("1"));
        } else if (code == HEART_BEAT) {
            // A "1" on an enterprise-only connection would read as a personal login: it gets no answer.
            if (c.enterpriseSid == null) {
                refuse(c, "9");
            } else if (!backend.isSession(c.enterpriseSid)
                    || (c.personalSid != null && backend.userOf(c.personalSid) == null)) {
                refuse(c, "8");
            } else if (c.personalSid != null) {
                c.send(GLOBAL_RS, status("1"));
            }
        } else if (code == RECEIPT) {
            String pkgId = EP$MessagePkgIdProto.parseFrom(body).getPkgId();
            receipts.add(map("pkgId", pkgId, "connection", c.id, "uid", c.uid,
                    "time", System.currentTimeMillis()));
            System.out.println("[push] receipt " + pkgId + " from connection " + c.id);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new java.util.LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Override
    public Map<String, Object> deliver(boolean notice, Long uid, Map<String, Object> item) {
        String pkgId;
        synchronized (this) {
            pkgId = "pkg" + nextPackage++;
        }
        long time = (Long) item.get("time");
        String digest = (String) item.get("msgDigest");
        String sound = (String) item.get("sound");
        int type = (Integer) item.get("msgType");
        int priority = (Integer) item.get("priority");
        byte[] body;
        if (notice) {
            CM$NoticeProto n = CM$NoticeProto.newBuilder().setMsgType(type)
                    .setEntityId((String) item.get("entityId")).setMsgDigest(digest)
                    .setMsg((String) item.get("msg")).setServeStartTime(time).setSound(sound)
                    .setPriority(priority).setValidEndTime(time + 24L * 60 * 60 * 1000).build();
            body = EP$NoticeListProto.newBuilder().setPkgId(pkgId).addNoticeListProto(n).build().toByteArray();
        } else {
            CM$MsgBriefProto m = CM$MsgBriefProto.newBuilder().setMsgId((String) item.get("msgId"))
                    .setMsgType(type).setMsgDigest(digest).setSound(sound).setValidStartTime(time)
                    .setPriority(priority).setValidEndTime(time + 24L * 60 * 60 * 1000).build();
            body = EP$MsgBriefListProto.newBuilder().setPkgId(pkgId).addMsgBriefListProto(m).build().toByteArray();
        }
        int sent = 0;
        for (Connection c : connections) {
            if (c.enterpriseSid != null && (uid == null || uid.equals(c.uid))) {
                try {
                    c.send(notice ? PUSH_ACTION : PUSH_MSG, body);
                    sent++;
                } catch (IOException e) {
                    // the reader drops the connection
                }
            }
        }
        System.out.println("[push] " + (notice ? "notice " : "message ") + pkgId + " to " + sent + " connection(s)");
        return map("pkgId", pkgId, "msgId", item.get("msgId"), "connections", sent);
    }

    @Override
    public List<Map<String, Object>> receipts() {
        return new ArrayList<Map<String, Object>>(receipts);
    }

    @Override
    public List<Map<String, Object>> connections() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Connection c : connections) {
            list.add(map("connection", c.id, "enterprise", c.enterpriseSid != null, "cityId", c.cityId,
                    "uid", c.uid));
        }
        return list;
    }

    @Override
    public int drop() {
        int dropped = 0;
        for (Connection c : connections) {
            try {
                c.socket.close();
                dropped++;
            } catch (IOException e) {
                // already closed
            }
        }
        System.out.println("[push] dropped " + dropped + " connection(s)");
        return dropped;
    }
}
