/* Stand-in for the app's two HTTP servers, on one port of 127.0.0.1 (JDK HttpServer):
 *   GET /config               -> the bytes of the config JSON file (R.string.url = http://127.0.0.1:8089/config)
 *   GET /history/<month>/<day> -> the text the history file (java.util.Properties, UTF-8) holds under the key
 *                                "<month>/<day>" exactly as the app requests it (one-based, unpadded: "3/5"),
 *                                404 when it holds none (R.string.hurl = http://127.0.0.1:8089/history).
 * Both files are read again on every request, so a test may rewrite them. */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

public final class StandInServers {
    private final HttpServer server;

    private StandInServers(HttpServer server) {
        this.server = server;
    }

    public static StandInServers start(int port, final File configJson, final File historyFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (!configJson.isFile()) {
                    send(exchange, 404, "text/plain; charset=utf-8", "no config".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(configJson.toPath()));
            }
        });
        server.createContext("/history/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String key = exchange.getRequestURI().getPath().substring("/history/".length());
                Properties history = new Properties();
                if (historyFile.isFile()) {
                    try (Reader in = new InputStreamReader(new FileInputStream(historyFile), StandardCharsets.UTF_8)) {
                        history.load(in);
                    }
                }
                String text = history.getProperty(key);
                if (text == null) {
                    send(exchange, 404, "text/plain; charset=utf-8",
                            ("no history for " + key).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
                }
            }
        });
        server.start();
        return new StandInServers(server);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
