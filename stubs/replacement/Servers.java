package replacement;

import java.util.Properties;

import replacement.backend.Backend;
import replacement.push.PushServer;

/**
 * Starts the replacement servers that stand in for the app's own backend and push server (which
 * can't be had): the backend on http://127.0.0.1:8090 (API and help host) and the push server on
 * 127.0.0.1:8091, the address the backend's /serve/optServer.do hands out. Ports come from
 * replacement/backend/server.properties; -Dhttp.port=… / -Dpush.port=… (or the two arguments
 * httpPort pushPort) override them, 0 taking any free port. -Dreplacement.data=path reads another
 * data.json.
 */
public class Servers {

    private final Backend backend;
    private final PushServer push;

    private Servers(Backend backend, PushServer push) {
        this.backend = backend;
        this.push = push;
    }

    /** Starts both servers on the given ports (0: any free one). */
    public static Servers start(int httpPort, int pushPort) throws Exception {
        Properties settings = Backend.settings();
        PushServer push = new PushServer(pushPort);
        settings.setProperty("push.port", String.valueOf(push.getPort()));
        Backend backend = new Backend(httpPort, settings, System.getProperty("replacement.data"));
        push.start(backend);
        return new Servers(backend, push);
    }

    public Backend getBackend() {
        return backend;
    }

    public int getHttpPort() {
        return backend.getPort();
    }

    public int getPushPort() {
        return push.getPort();
    }

    public void stop() {
        push.stop();
        backend.stop();
    }

    public static void main(String[] args) throws Exception {
        Properties settings = Backend.settings();
        int http = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("http.port", settings.getProperty("http.port")));
        int push = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("push.port", settings.getProperty("push.port")));
        start(http, push);
        Thread.currentThread().join();
    }
}
