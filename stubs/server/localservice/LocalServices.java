// Stand-in, written for this project, for the two web services the app calls: the translate
// endpoint and the dictionary endpoint. Neither can be reached here, and no machine translation is
// to be had, so the translate answer is computed from the request: each sentence of q comes back
// marked with "[sl>tl] ". The dictionary answers from stubs/server/dictionary.json. It listens on
// the loopback address only, and start() points the app's settings (system properties
// translate.url and dictionary.url) at it.
package localservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServices {
    private static final Pattern SENTENCE = Pattern.compile("[^.!?]+[.!?]*\\s*");
    private static HttpServer server;

    private LocalServices() {
    }

    /** Starts the server once, on a free loopback port, and sets the two URLs to it. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            JsonObject words = JsonParser.parseString(new String(
                    Files.readAllBytes(Paths.get("stubs/server/dictionary.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/translate_a/single", LocalServices::translate);
            server.createContext("/api/v2/entries/en/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                String word = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
                JsonElement entries = words.get(word);
                if (entries == null) {
                    send(exchange, 404, "{\"title\":\"No Definitions Found\"}");
                } else {
                    send(exchange, 200, entries.toString());
                }
            });
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("translate.url", base + "/translate_a/single");
        System.setProperty("dictionary.url", base + "/api/v2/entries/en/");
    }

    /** Answers [[[translated, original], ...], null, sl], one segment a sentence of q. */
    private static void translate(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String q = form.getOrDefault("q", "");
        String mark = "[" + form.get("sl") + ">" + form.get("tl") + "] ";
        JsonArray segments = new JsonArray();
        Matcher sentence = SENTENCE.matcher(q);
        while (sentence.find()) {
            JsonArray segment = new JsonArray();
            segment.add(mark + sentence.group());
            segment.add(sentence.group());
            segments.add(segment);
        }
        JsonArray reply = new JsonArray();
        reply.add(segments);
        reply.add((JsonElement) null);
        reply.add(form.get("sl"));
        send(exchange, 200, reply.toString());
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
