// Stand-in for the shop's API server (Conn.HTTP): answers each request path from a JSON file of a data folder
// (data/<path>.json, e.g. data/v2.0/login/sms.json; response headers, if any, in data/<path>.headers as "Name: value" lines)
// and records what each request sent. Listens on 127.0.0.1 only.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    /** What one request sent. Form fields from the query, a url-encoded or a multipart body (file parts: the file name). */
    public static final class Request {
        public final String path;
        public final Map<String, String> form;
        public final Map<String, String> headers;

        Request(String path, Map<String, String> form, Map<String, String> headers) {
            this.path = path;
            this.form = form;
            this.headers = headers;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    private static final class Answer {
        final String body;
        final Map<String, String> headers;

        Answer(String body, Map<String, String> headers) {
            this.body = body;
            this.headers = headers;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private ApiServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1. dataDir may be null (answers set by {@link #answer} only). */
    public static ApiServer start(File dataDir) throws IOException {
        return start(dataDir, 0);
    }

    public static ApiServer start(File dataDir, int port) throws IOException {
        return new ApiServer(dataDir, port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Points the app's requests (the helper's setting orientallove.server) at this server. */
    public ApiServer pointApp() {
        System.setProperty("orientallove.server", url());
        return this;
    }

    /** Answers path (e.g. "v2.0/login/sms") with json, before any data file. */
    public ApiServer answer(String path, String json) {
        return answer(path, json, new LinkedHashMap<>());
    }

    public ApiServer answer(String path, String json, Map<String, String> headers) {
        answers.put(strip(path), new Answer(json, headers));
        return this;
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request to path, or null. */
    public Request last(String path) {
        String p = strip(path);
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(p)) return requests.get(i);
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = strip(exchange.getRequestURI().getPath());
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
        Map<String, String> form = new LinkedHashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), form);
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            multipart(body, type, form);
        } else {
            decode(new String(body, StandardCharsets.UTF_8), form);
        }
        requests.add(new Request(path, form, headers));

        Answer answer = answers.get(path);
        if (answer == null) answer = fromFile(path);
        int status = 200;
        if (answer == null) {
            status = 404;
            answer = new Answer("{\"code\":404,\"message\":\"no answer for " + path + "\"}", new LinkedHashMap<>());
        }
        answer.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        byte[] out = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Answer fromFile(String path) throws IOException {
        if (dataDir == null || path.contains("..")) return null;
        File json = new File(dataDir, path + ".json");
        if (!json.isFile()) return null;
        Map<String, String> headers = new LinkedHashMap<>();
        File head = new File(dataDir, path + ".headers");
        if (head.isFile()) {
            for (String line : Files.readAllLines(head.toPath(), StandardCharsets.UTF_8)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        return new Answer(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8), headers);
    }

    private static String strip(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    private static void decode(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static void multipart(byte[] body, String type, Map<String, String> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so text values can be turned back into UTF-8
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = NAME.matcher(head);
            if (!name.find()) continue;
            Matcher file = FILENAME.matcher(head);
            into.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
