// Stand-in server for the two web APIs the app calls, which can't be reached here: the games
// catalogue (GET /v3/games) and the more-apps API (POST /getMoreApps). Plain JDK, on loopback:
//   java stubs/server/StubServer.java [port]     (default 8089; data files beside this one)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class StubServer {
    static final Path DATA = Path.of(System.getProperty("stub.data", "stubs/server"));

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The catalogue: games.json as it stands, {"games": [...]}
        server.createContext("/v3/games", exchange -> {
            if (!exchange.getRequestMethod().equals("GET")) {
                send(exchange, 405, "{}");
                return;
            }
            send(exchange, 200, Files.readString(DATA.resolve("games.json")));
        });
        // More apps: every app of apps.tsv (name, package, logo) but the asking package
        server.createContext("/getMoreApps", exchange -> {
            if (!exchange.getRequestMethod().equals("POST")) {
                send(exchange, 405, "{}");
                return;
            }
            String asking = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "package");
            List<String> apps = new ArrayList<>();
            for (String line : Files.readAllLines(DATA.resolve("apps.tsv"))) {
                String[] app = line.split("\t");
                if (app.length == 3 && !app[1].equals(asking)) {
                    apps.add("{\"name\":" + quote(app[0]) + ",\"url\":" + quote("market://details?id=" + app[1])
                            + ",\"logo\":" + quote(app[2]) + "}");
                }
            }
            send(exchange, 200, "{\"data\":{\"moreApp\":[" + String.join(",", apps) + "]}}");
        });
        server.start();
        System.out.println("stub server on http://127.0.0.1:" + port);
    }

    /** The value of one field of an application/x-www-form-urlencoded body, or null. */
    static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
