// Stand-in, written for this project, for the two web services the app calls: the translate
// endpoint and the dictionary endpoint. Neither can be reached here, so the work is handed on to
// Debian's packages: each sentence of q is translated by apertium (through Spanish where a pair has
// no mode of its own; a pair with neither comes back marked with "[sl>tl] "), and a word is looked
// up in WordNet with wn. It listens on the loopback address only, and start() points the app's
// settings (system properties translate.url and dictionary.url) at it.
package localservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServices {
    private static final Pattern SENTENCE = Pattern.compile("[^.!?]+[.!?]*\\s*");
    // wn's first sense: "1. (7) garden -- (gloss)", the count optional, the words comma-separated.
    private static final Pattern SENSE = Pattern.compile("^1\\. (?:\\(\\d+\\) )?([^,\\n]+?)(?:, .*)? -- \\((.*)\\)$",
            Pattern.MULTILINE);
    private static final Pattern EXAMPLE = Pattern.compile("\"([^\"]*)\"");
    private static final String PIVOT = "es";
    private static Set<String> modes;
    private static HttpServer server;

    private LocalServices() {
    }

    /** Starts the server once, on a free loopback port, and sets the two URLs to it. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            modes = new HashSet<>(Arrays.asList(run(null, "apertium", "-l").trim().split("\\s+")));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/translate_a/single", LocalServices::translate);
            server.createContext("/api/v2/entries/en/", LocalServices::lookUp);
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
        String sl = form.get("sl");
        String tl = form.get("tl");
        String direct = mode(sl, tl);
        String toPivot = mode(sl, PIVOT);
        String fromPivot = mode(PIVOT, tl);
        List<String> chain = direct != null ? List.of(direct)
                : toPivot != null && fromPivot != null ? List.of(toPivot, fromPivot) : List.of();
        JsonArray segments = new JsonArray();
        Matcher sentence = SENTENCE.matcher(q);
        while (sentence.find()) {
            String translated = chain.isEmpty() ? "[" + sl + ">" + tl + "] " + sentence.group() : sentence.group();
            for (String mode : chain) {
                translated = run(translated, "apertium", "-u", mode);
            }
            JsonArray segment = new JsonArray();
            segment.add(translated);
            segment.add(sentence.group());
            segments.add(segment);
        }
        JsonArray reply = new JsonArray();
        reply.add(segments);
        reply.add((JsonElement) null);
        // Echoes sl as sent, so a request with sl=auto gets "auto" back (and every sentence marked
        // "[auto>tl] "), where the real endpoint returns the language it detected.
        reply.add(form.get("sl"));
        send(exchange, 200, reply.toString());
    }

    /** The installed apertium mode from one language code to another, by two- or three-letter codes. */
    private static String mode(String from, String to) {
        for (String name : new String[] {from + "-" + to, iso3(from) + "-" + iso3(to)}) {
            if (modes.contains(name)) {
                return name;
            }
        }
        return null;
    }

    private static String iso3(String code) {
        try {
            return Locale.forLanguageTag(code).getISO3Language();
        } catch (MissingResourceException e) {
            return code;
        }
    }

    /** Answers one entry from the first sense that wn lists for the word, or 404 for none. */
    private static void lookUp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String word = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        Matcher sense = SENSE.matcher(run(null, "wn", word, "-over"));
        if (!sense.find()) {
            send(exchange, 404, "{\"title\":\"No Definitions Found\"}");
            return;
        }
        String gloss = sense.group(2);
        int quote = gloss.indexOf('"');
        JsonObject definition = new JsonObject();
        definition.addProperty("definition", (quote < 0 ? gloss : gloss.substring(0, quote)).replaceAll("[;\\s]+$", ""));
        Matcher example = EXAMPLE.matcher(gloss);
        if (example.find()) {
            definition.addProperty("example", example.group(1));
        }
        // Only one definition from wn's first sense goes out, with no partOfSpeech, phonetics or
        // synonyms, unlike the public dictionary API, which lists every meaning it has for the
        // word.
        JsonArray definitions = new JsonArray();
        definitions.add(definition);
        JsonObject meaning = new JsonObject();
        meaning.add("definitions", definitions);
        JsonArray meanings = new JsonArray();
        meanings.add(meaning);
        JsonObject entry = new JsonObject();
        entry.addProperty("word", sense.group(1));
        entry.add("meanings", meanings);
        JsonArray entries = new JsonArray();
        entries.add(entry);
        send(exchange, 200, entries.toString());
    }

    /** Runs a command with the input (if any) on its standard input and returns its output. */
    private static String run(String input, String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (OutputStream in = process.getOutputStream()) {
            if (input != null) {
                in.write(input.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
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
