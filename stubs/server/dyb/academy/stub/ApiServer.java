// Stand-in for the app's API server: a small real HTTP server on 127.0.0.1 (ephemeral port) that
// answers the APIInterface endpoints the app calls from stubs/data/seed.json, keeps what the app
// writes for its own life, and serves the files under stubs/data/files.
package dyb.academy.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class ApiServer {

    private final HttpServer server;
    private final JsonObject data;
    private final String baseUrl;
    private final Map<String, Function<Map<String, String>, JsonObject>> endpoints = new HashMap<>();

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String seed = new String(read("seed.json"), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        data = new JsonParser().parse(seed).getAsJsonObject();
        data.add("requested_colleges", new JsonArray());
        data.add("quiz_reports", new JsonArray());
        register();
        server.createContext("/api/v2/", this::handleApi);
        server.createContext("/files/", this::handleFile);
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app's API.BASE_URL points at. */
    public String baseUrl() {
        return baseUrl;
    }

    /** A table of the server's data, as it stands now. */
    public JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    private static byte[] read(String path) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubdata/" + path)) {
            if (in == null) {
                return null;
            }
            return in.readAllBytes();
        }
    }

    private void register() {
        endpoints.put("userLogin", p -> {
            JsonObject user = find("users", u -> str(u, "email").equalsIgnoreCase(p.get("email")) && str(u, "password").equals(p.get("password")));
            return user == null ? fail("Invalid email or password") : ok("Login successful", publicUser(user));
        });
        endpoints.put("getUserById", p -> userReply(find("users", u -> num(u, "id") == intParam(p, "id"))));
        endpoints.put("getUserByMobile", p -> userReply(find("users", u -> str(u, "mobile").equals(p.get("mobile")))));
        endpoints.put("registerUser", p -> {
            if (find("users", u -> str(u, "email").equalsIgnoreCase(p.get("email"))) != null) {
                return fail("Email is already registered");
            }
            if (find("users", u -> str(u, "mobile").equals(p.get("mobile"))) != null) {
                return fail("Mobile number is already registered");
            }
            JsonObject user = new JsonObject();
            int id = nextId("users");
            user.addProperty("id", id);
            for (String key : new String[]{"name", "email", "password", "mobile", "college_id", "college_name", "admission_year"}) {
                user.addProperty(key, p.get(key));
            }
            user.addProperty("is_verified", 0);
            table("users").add(user);
            return ok("Registered successfully", new Gson().toJsonTree(id));
        });
        endpoints.put("verifyUser", p -> {
            JsonObject user = find("users", u -> num(u, "id") == intParam(p, "id"));
            if (user == null) {
                return fail("User not found");
            }
            int verified = intParam(p, "is_verified");
            user.addProperty("is_verified", verified);
            return ok(verified == 1 ? "User verified" : "User marked unverified", null);
        });
        endpoints.put("resetPassword", p -> {
            JsonObject user = find("users", u -> num(u, "id") == intParam(p, "id"));
            if (user == null) {
                return fail("User not found");
            }
            if (p.getOrDefault("password", "").isEmpty()) {
                return fail("Password is required");
            }
            user.addProperty("password", p.get("password"));
            return ok("Password changed", null);
        });
        endpoints.put("requestCollege", p -> {
            JsonObject college = new JsonObject();
            int id = Math.max(nextId("colleges"), nextId("requested_colleges"));
            college.addProperty("id", id);
            for (String key : new String[]{"name", "address", "city", "state"}) {
                college.addProperty(key, p.get(key));
            }
            table("requested_colleges").add(college);
            return ok("College requested", new Gson().toJsonTree(String.valueOf(id)));
        });
        endpoints.put("getColleges", p -> list(table("colleges")));
        endpoints.put("getDocYear", p -> list(table("doc_years")));
        endpoints.put("getDocSubject", p -> list(filter("doc_subjects", "year_id", p.get("year_id"))));
        endpoints.put("getDocPaper", p -> list(filter("doc_papers", "subject_id", p.get("subject_id"))));
        endpoints.put("getDocTopic", p -> list(filter("doc_topics", "paper_id", p.get("paper_id"))));
        endpoints.put("getDocs", p -> list(filter("docs", "topic_id", p.get("topic_id"))));
        endpoints.put("getEbookLatestAll", p -> {
            JsonArray latest = new JsonArray();
            JsonArray ebooks = table("ebooks");
            for (int i = ebooks.size() - 1; i >= 0; i--) {
                latest.add(ebooks.get(i));
            }
            return list(latest);
        });
        endpoints.put("getEbookSubject", p -> list(table("ebook_subjects")));
        endpoints.put("getEbookAuthor", p -> list(table("ebook_authors")));
        endpoints.put("getEbookBySubject", p -> list(filter("ebooks", "subject_id", p.get("subject_id"))));
        endpoints.put("getEbookByAuthor", p -> list(filter("ebooks", "author_id", p.get("author_id"))));
        endpoints.put("getEbookDetail", p -> {
            JsonObject ebook = find("ebooks", e -> num(e, "id") == intParam(p, "id"));
            return ebook == null ? fail("E-book not found") : ok("", ebook);
        });
        endpoints.put("getQuizCategory", p -> list(table("quiz_categories")));
        endpoints.put("getQuizQuestion", p -> list(filter("quiz_questions", "category_id", p.get("category_id"))));
        endpoints.put("addQuizReport", p -> {
            if (find("quiz_questions", q -> num(q, "id") == intParam(p, "question_id")) == null) {
                return fail("Question not found");
            }
            if (p.getOrDefault("message", "").trim().isEmpty()) {
                return fail("Message is required");
            }
            JsonObject report = new JsonObject();
            report.addProperty("question_id", intParam(p, "question_id"));
            report.addProperty("user_id", intParam(p, "user_id"));
            report.addProperty("message", p.get("message"));
            table("quiz_reports").add(report);
            return ok("Report submitted", null);
        });
        endpoints.put("getAllTerminology", p -> list(table("terminology")));
        endpoints.put("getAllNoticeBoard", p -> list(table("noticeboard")));
    }

    private JsonObject userReply(JsonObject user) {
        return user == null ? fail("User not found") : ok("", publicUser(user));
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private JsonObject find(String table, Predicate<JsonObject> test) {
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray filter(String table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : table(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private int nextId(String table) {
        int max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, num(row.getAsJsonObject(), "id"));
        }
        return max + 1;
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static int num(JsonObject row, String key) {
        return row.get(key).getAsInt();
    }

    private static int intParam(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject ok(String message, JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("message", message);
        if (payload != null) {
            reply.add("data", payload);
        }
        return reply;
    }

    private static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", false);
        reply.addProperty("message", message);
        return reply;
    }

    /** Empty lists are status false, so the screens show their empty state. */
    private static JsonObject list(JsonArray rows) {
        return rows.size() == 0 ? fail("No data found") : ok("", rows);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/v2/".length());
        Function<Map<String, String>, JsonObject> endpoint = endpoints.get(name);
        if (!"POST".equals(exchange.getRequestMethod()) || endpoint == null) {
            send(exchange, 404, "text/plain", ("No endpoint " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply;
        synchronized (data) {
            reply = endpoint.apply(form(body));
        }
        send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] file = path.contains("..") ? null : read(path);
        if (file == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".epub") ? "application/epub+zip" : path.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, file);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
