package testing;

import app.api.BaseUrls;
import org.junit.rules.ExternalResource;
import server.ReplacementServer;

/**
 * Starts the replacement server on a free loopback port for one test and points the REST clients
 * at it (the app.api.baseUrl setting); stops it and clears the setting afterwards.
 */
public final class LocalServer extends ExternalResource {
    private ReplacementServer server;

    public ReplacementServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        server = ReplacementServer.start(0);
        System.setProperty(BaseUrls.PROPERTY, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(BaseUrls.PROPERTY);
        server.stop();
    }
}
