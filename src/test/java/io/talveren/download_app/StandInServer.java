package io.talveren.download_app;

import innertube.InnertubeServer;
import innertube.State;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.rules.ExternalResource;

/**
 * The InnerTube stand-in server for each test, as a rule: started on the state of a JSON test
 * resource and named in innertube.base_url before the test; stopped after it, the property back as
 * it was (the pom's default keeps the other tests off the real host).
 */
public class StandInServer extends ExternalResource {
    private static final String BASE_URL_PROPERTY = "innertube.base_url";

    private final String resource;
    private State state;
    private InnertubeServer server;
    private String baseUrl;
    private int port;
    private String previousBaseUrl;

    /** @param resource the data file on the test class path, e.g. "/innertube/home-feed.json" */
    public StandInServer(String resource) {
        this.resource = resource;
    }

    @Override
    protected void before() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(resource)) {
            state = State.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        previousBaseUrl = System.getProperty(BASE_URL_PROPERTY);
        start();
    }

    @Override
    protected void after() {
        stop();
        if (previousBaseUrl == null) {
            System.clearProperty(BASE_URL_PROPERTY);
        } else {
            System.setProperty(BASE_URL_PROPERTY, previousBaseUrl);
        }
    }

    /** Starts the server (again) on the port it had, any free port the first time. */
    public void start() throws IOException {
        server = new InnertubeServer(state, port);
        baseUrl = server.start();
        port = URI.create(baseUrl).getPort();
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
    }

    /** Stops the server; the base URL still names its port, where nothing answers now. */
    public void stop() {
        server.stop();
    }

    /** e.g. "http://127.0.0.1:41234/" */
    public String baseUrl() {
        return baseUrl;
    }

    /** The live state; lock on it when reading it while requests may run. */
    public State state() {
        return state;
    }
}
