package testing;

import app.api.BaseUrls;
import java.io.IOException;
import java.net.ServerSocket;
import org.junit.rules.ExternalResource;
import server.ReplacementServer;

/**
 * Starts the replacement server on loopback for one test and points the REST clients at it (the
 * app.api.baseUrl setting); stops it afterwards. The port is picked once for the whole run and the
 * setting stays, since the app builds some clients once per process (the in-house event logger).
 */
public final class LocalServer extends ExternalResource {
    private static final int PORT = freePort();
    private ReplacementServer server;

    public ReplacementServer server() {
        return server;
    }

    /** Points the REST clients at this machine's replacement server, running or not. */
    static void pointClientsHere() {
        System.setProperty(BaseUrls.PROPERTY, "http://127.0.0.1:" + PORT + "/");
    }

    @Override
    protected void before() throws Throwable {
        server = ReplacementServer.start(PORT);
        pointClientsHere();
    }

    @Override
    protected void after() {
        server.stop();
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
