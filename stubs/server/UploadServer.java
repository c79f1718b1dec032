// Stands in for the app's own upload server (the feedback/log upload and the event upload that app.remote.ApiClient
// posts), which can't be had: an HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 on a free port,
// answering every post with a set status and keeping what it received, decrypted with the app's own DesCipher.
package server;

import app.remote.DesCipher;

import ci.AppConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UploadServer implements HttpHandler, AutoCloseable {
    public static final class Post {
        public final String path;
        public final String body;

        Post(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    public final List<Post> received = new CopyOnWriteArrayList<>();
    public volatile int status = 200;
    private final HttpServer server;

    public UploadServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Post(exchange.getRequestURI().getPath(), DesCipher.decryptDes(body, AppConfig.cipherKey)));
        byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
