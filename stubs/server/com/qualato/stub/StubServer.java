package com.qualato.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Replacement of the Qualato backend, which can't be had here: an HTTP server on 127.0.0.1 that keeps
 * the users, companies and campuses of stubs/server/seed.json in memory and answers the app's
 * RequestInterface endpoints from that state. It points RetrofitClient at itself (qualato.api.url).
 */
public class StubServer {
    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";

    public final JsonObject db;
    private final HttpServer server;

    private StubServer() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        endpoints.put("Users/Authantication", this::authenticate);
        DriverApi.register(this);
        CheckInApi.register(this);
        AttendantApi.register(this);
        AccountApi.register(this);
        SupportApi.register(this);
        server.createContext("/api/", this::handle);
        server.start();
        System.setProperty("qualato.api.url", url());
    }

    public static StubServer start() throws IOException {
        return new StubServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject()
                    : type != null && type.startsWith("multipart/") ? parts(text, type) : new JsonObject();
        }
        JsonObject answer;
        synchronized (db) {
            answer = answer(path.replaceAll("/$", ""), body);
        }
        byte[] out = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The endpoints, by path without the trailing slash; each area's class adds its own. */
    final Map<String, Function<JsonObject, JsonObject>> endpoints = new HashMap<>();

    private JsonObject answer(String endpoint, JsonObject req) {
        Function<JsonObject, JsonObject> handler = endpoints.get(endpoint);
        return handler == null ? null : handler.apply(req);
    }

    private JsonObject authenticate(JsonObject req) {
        String name = text(req, "UserName");
        JsonObject user = find("users", u -> name.equalsIgnoreCase(text(u, "userName")) || name.equalsIgnoreCase(text(u, "email")));
        if (user == null || !text(user, "password").equals(text(req, "Password")))
            return response(FAILURE, "Invalid user name or password.", null);
        user.addProperty("DeviceId", text(req, "DeviceId"));
        AttendantApi.addWorkDay(this, user);
        return response(SUCCESS, "Login successful.", user);
    }

    // state helpers

    public JsonObject find(String table, java.util.function.Predicate<JsonObject> test) {
        for (JsonElement e : db.getAsJsonArray(table))
            if (test.test(e.getAsJsonObject()))
                return e.getAsJsonObject();
        return null;
    }

    public JsonObject user(String userName) {
        return find("users", u -> userName.equals(text(u, "userName")));
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject response(String status, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        r.add("data", data == null ? null : data.deepCopy());
        return r;
    }

    /** A multipart body's parts: name -> text, or -> the file name for a file part. */
    static JsonObject parts(String text, String type) {
        JsonObject parts = new JsonObject();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            int start = part.indexOf("\r\n\r\n");
            if (start >= 0 && name.find())
                parts.addProperty(name.group(1), name.group(3) != null ? name.group(3) : part.substring(start + 4, part.lastIndexOf("\r\n")));
        }
        return parts;
    }
}
