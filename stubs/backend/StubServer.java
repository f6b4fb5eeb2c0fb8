// Stand-in for the app's backend server and for the SMS gateway it sends OTPs through: a small HTTP
// server holding its data in memory, seeded from stubs/backend/seed.json, answering each endpoint the
// app calls by computing from that data. An OTP it makes is random and goes to its log, not to the app.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class StubServer {
    /** One endpoint: the request's fields in, the JSON answer (maps and lists) out. */
    public interface Endpoint {
        Object answer(Map<String, String> form) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The data: table name to rows, every value a string as the app reads them. */
    public final Map<String, List<Map<String, String>>> tables;
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded files by name, served back under files/. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;
    private String url;

    public StubServer(Reader seed) {
        tables = GSON.fromJson(seed, new TypeToken<LinkedHashMap<String, List<Map<String, String>>>>() {}.getType());
        SignIn.register(this);
        Gateman.register(this);
        Visitors.register(this);
        Residents.register(this);
        Society.register(this);
    }

    public static StubServer seeded() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/backend/seed.json"))) {
            return new StubServer(r);
        }
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on the given port (0: a free one) of this machine; returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return url;
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body;
        int code = 200;
        try {
            if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
                body = files.get(path.substring(6));
            } else {
                Endpoint e = endpoints.get(path);
                if (e == null) {
                    code = 404;
                    body = "{\"error\":\"true\",\"error_message\":\"Unknown endpoint\"}".getBytes(StandardCharsets.UTF_8);
                } else {
                    Map<String, String> form = parse(ex);
                    log(path + " " + form.keySet());
                    Object answer;
                    synchronized (this) {
                        answer = e.answer(form);
                    }
                    body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            code = 500;
            body = ("{\"error\":\"true\",\"error_message\":" + GSON.toJson(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Reads a form-encoded or multipart body; an uploaded file is kept and its field holds its URL. */
    private Map<String, String> parse(HttpExchange ex) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            String sep = new String(boundary, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(sep))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (name == null) continue;
                if (fileName != null) {
                    String stored = (files.size() + 1) + "_" + fileName;
                    files.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
                    form.put(name, url + "files/" + stored);
                } else {
                    form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                form.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- helpers for the endpoints ----

    public List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<Map<String, String>> rows(String table, Predicate<Map<String, String>> filter) {
        return table(table).stream().filter(filter).collect(Collectors.toList());
    }

    public Map<String, String> find(String table, String column, String value) {
        for (Map<String, String> row : table(table)) {
            if (value != null && value.equals(row.get(column))) return row;
        }
        return null;
    }

    /** Adds a row with the next free ID and returns it. */
    public Map<String, String> insert(String table, Map<String, String> row) {
        int max = 0;
        for (Map<String, String> r : table(table)) max = Math.max(max, Integer.parseInt(r.getOrDefault("ID", "0")));
        Map<String, String> stored = new LinkedHashMap<>();
        stored.put("ID", String.valueOf(max + 1));
        stored.putAll(row);
        table(table).add(stored);
        return stored;
    }

    /** The time now, as the app's rows hold times. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    public static String otp() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    public static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", "true");
        m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", "false");
        m.put("message", message);
        return m;
    }

    public static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", "true");
        m.put("error_message", message);
        return m;
    }

    /** One page of rows (pages of 10, from 1), as the app's lists ask for them. */
    public static <T> List<T> page(List<T> rows, String page) {
        int p = page == null || page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        int from = Math.min(rows.size(), (p - 1) * 10);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + 10)));
    }

    public static boolean matches(Map<String, String> row, String search, String... columns) {
        if (search == null || search.isEmpty()) return true;
        for (String c : columns) {
            if (String.valueOf(row.get(c)).toLowerCase().contains(search.toLowerCase())) return true;
        }
        return false;
    }

    /** Runs the server as a process: java backend.StubServer [port]. */
    public static void main(String[] args) throws Exception {
        StubServer server = seeded();
        System.out.println("backend stand-in at " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
