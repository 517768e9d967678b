package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's member and shop backend: every path under /api/MemberService/ on every
 * API host. Its data lives in memory, loaded from the readable seed files in stubs/seed (one table
 * a file, a JSON array of rows); each endpoint works from the request and that data and answers
 * in the shape its caller parses.
 */
public final class MemberService {

    /** endpoint name (the path after /api/MemberService/, case as the app writes it) to its handler */
    static final Map<String, Server.Handler> ENDPOINTS = new HashMap<>();
    /** table name (seed file name) to its rows */
    static Map<String, JsonArray> tables;

    static {
        ENDPOINTS.put("_login", MemberService::login);
        // each area's endpoints, in a class of its own: one register() line per area
        Incomes.register();
        Network.register();
        Dashboard.register();
        Epins.register();
        Account.register();
        Shop.register();
    }

    private MemberService() {
    }

    static synchronized void reset() throws IOException {
        Map<String, JsonArray> fresh = new HashMap<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/seed"), "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString().replace(".json", "");
                fresh.put(name, new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray());
            }
        }
        tables = fresh;
    }

    static Object answer(Server.Call call) throws Exception {
        Server.Handler endpoint = ENDPOINTS.get(call.path.substring("/api/MemberService/".length()));
        if (endpoint == null) {
            return null;
        }
        synchronized (MemberService.class) {
            return endpoint.answer(call);
        }
    }

    /** The rows of a table, for reading and changing in place. */
    public static synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> new JsonArray());
    }

    /** The first row of a table whose field equals the value (as text, ignoring case), or null. */
    public static synchronized JsonObject find(String table, String field, Object value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equalsIgnoreCase(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    public static JsonObject member(int regno) {
        return find("members", "regno", regno);
    }

    public static JsonObject memberByLogin(String loginId) {
        return find("members", "loginId", loginId);
    }

    /** A one-row answer, [{key: value}]. */
    static JsonArray row(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty(key, value);
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    /** A field of a row as text: "" for no row, a missing field or null. */
    static String text(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String photo(JsonObject member) {
        return member.has("photo") ? member.get("photo").getAsString()
                : "https://images.example/members/" + member.get("loginId").getAsString() + ".png";
    }

    /** _login?uid=&Pas= : the member row when login id and password match, else an empty array. */
    private static Object login(Server.Call call) {
        JsonArray rows = new JsonArray();
        JsonObject m = memberByLogin(call.q("uid"));
        if (m != null && m.get("password").getAsString().equals(call.q("Pas"))) {
            JsonObject row = new JsonObject();
            row.addProperty("Name", m.get("name").getAsString());
            row.addProperty("pImgUrl", photo(m));
            row.addProperty("loginId", m.get("loginId").getAsString());
            row.addProperty("lastlogin", m.get("joined").getAsString());
            row.addProperty("usertype", m.get("kit").getAsInt() > 0 ? "Distributor" : "User");
            row.addProperty("Said", m.get("said").getAsInt());
            row.addProperty("mRegno", m.get("regno").getAsInt());
            row.addProperty("Gender", m.get("gender").getAsInt());
            rows.add(row);
        }
        return rows;
    }
}
