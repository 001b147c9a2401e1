package app.api;

/**
 * The setting that points the REST clients at another server: when the system property
 * {@value #PROPERTY} holds a base URL (such as http://127.0.0.1:8080/, the replacement server of
 * stubs/server), a client's built-in base URL is swapped for it, keeping the built-in path
 * ("https://content-api.app.example/v1/" becomes "http://127.0.0.1:8080/v1/"). Without the property
 * every client keeps the URL it was built with.
 */
public final class BaseUrls {
    public static final String PROPERTY = "app.api.baseUrl";

    private BaseUrls() {
    }

    public static String of(String builtIn) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return builtIn;
        }
        // The path of the built-in URL: what follows the host.
        int hostStart = builtIn.indexOf("://") + 3;
        int pathStart = builtIn.indexOf('/', hostStart);
        String path = pathStart < 0 ? "" : builtIn.substring(pathStart + 1);
        return (server.endsWith("/") ? server : server + "/") + path;
    }
}
