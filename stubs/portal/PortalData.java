/*
 * Stand-in for the news portal's server (see PortalServer): the data it keeps. Loaded from
 * seed.json (tables of rows: sites, channels, news, comments, users, media accounts, ...; and a
 * few plain documents: the site file, the app config, ...); what the app posts is added to the
 * tables and answered back while the server runs. Marks (praise, collect, follow, subscribe,
 * booking ...) are kept per user and target.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

public final class PortalData {

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Set<String>> marks = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 900001;
    private final Map<String, Long> tableRevisions = new HashMap<>();
    private String baseUrl = "http://127.0.0.1/";

    /** The folder of the seed file, whose images/ holds the pictures that the seed's addresses name. */
    private final File folder;

    private PortalData(JsonObject seed, File folder) {
        this.seed = seed;
        this.folder = folder;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    if (row.isJsonObject()) {
                        rows.add(row.getAsJsonObject());
                    }
                }
                tables.put(e.getKey(), rows);
            }
        }
        if (seed.has("marks")) {
            for (JsonElement m : seed.getAsJsonArray("marks")) {
                JsonObject o = m.getAsJsonObject();
                mark(o.get("kind").getAsString(), o.get("userId").getAsString(), o.get("targetId").getAsString(), true);
            }
        }
    }

    static PortalData load(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new PortalData(JsonParser.parseString(text).getAsJsonObject(), file.getAbsoluteFile().getParentFile());
    }

    /** A picture of the seed's images/ folder by its name, or null. */
    public byte[] image(String name) throws IOException {
        File file = new File(new File(folder, "images"), name);
        return name.contains("/") || name.startsWith(".") || !file.isFile() ? null : Files.readAllBytes(file.toPath());
    }

    /** Names the server's own address in the seed's addresses: "{base}" becomes it. */
    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        withBase(seed);
    }

    private JsonElement withBase(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                o.add(key, withBase(o.get(key)));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, withBase(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}")) {
            return new JsonPrimitive(e.getAsString().replace("{base}", baseUrl));
        }
        return e;
    }

    /** The server's own address (http://127.0.0.1:port/), for the addresses its files name. */
    public String baseUrl() {
        return baseUrl;
    }

    /** A plain document of the seed (site file, app config, ...), as a copy. */
    public JsonObject doc(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : null;
    }

    public JsonArray array(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** The rows of a table, live (callers copy what they hand out). */
    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (filter.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public JsonObject row(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : rows(table)) {
            if (value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row with a new id (unless it has one) and its creation time; the row is returned. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id") || str(row, "id").isEmpty()) {
            row.addProperty("id", newId());
        }
        if (!row.has("createtime")) {
            row.addProperty("createtime", now());
        }
        rows(table).add(0, row);
        tableRevisions.merge(table, 1L, Long::sum);
        return row;
    }

    public int delete(String table, Predicate<JsonObject> which) {
        List<JsonObject> rows = rows(table);
        int before = rows.size();
        rows.removeIf(which);
        tableRevisions.merge(table, 1L, Long::sum);
        return before - rows.size();
    }

    /** Goes up with every change of the data: the version that the channels' news files announce. */
    public long revision() {
        return 1 + tableRevisions.values().stream().mapToLong(Long::longValue).sum();
    }

    /** Goes up with every change of that table's rows: the version that the channel files announce. */
    public long revision(String table) {
        return 1 + tableRevisions.getOrDefault(table, 0L);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Sets or clears a mark of a kind ("praise", "collect", "follow" ...) by a user on a target. */
    public boolean mark(String kind, String userId, String targetId, boolean on) {
        Set<String> set = marks.computeIfAbsent(kind, k -> new LinkedHashSet<>());
        String key = userId + "\u0000" + targetId;
        return on ? set.add(key) : set.remove(key);
    }

    public boolean marked(String kind, String userId, String targetId) {
        Set<String> set = marks.get(kind);
        return set != null && set.contains(userId + "\u0000" + targetId);
    }

    /** The targets a user has marked with this kind, the latest first. */
    public List<String> marksOf(String kind, String userId) {
        List<String> out = new ArrayList<>();
        Set<String> set = marks.get(kind);
        if (set != null && userId != null) {
            for (String key : set) {
                int cut = key.indexOf('\u0000');
                if (key.substring(0, cut).equals(userId)) {
                    out.add(0, key.substring(cut + 1));
                }
            }
        }
        return out;
    }

    public int markCount(String kind, String targetId) {
        int n = 0;
        Set<String> set = marks.get(kind);
        if (set != null) {
            for (String key : set) {
                if (key.endsWith("\u0000" + targetId)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Makes and keeps a six-digit verification code for a phone, as if sent by SMS. */
    public String sendCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    public String codeSentTo(String phone) {
        return codes.get(phone);
    }

    /** A code is good once: it must be the last one sent to that phone. */
    public boolean useCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Keeps an uploaded file under a new id; the row names the server's address for it. */
    public JsonObject keepFile(String name, byte[] bytes, String userId) {
        String id = newId();
        files.put(id, bytes);
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("name", name);
        row.addProperty("size", bytes.length);
        row.addProperty("userId", userId == null ? "" : userId);
        row.addProperty("url", baseUrl + "upload/" + id + "/" + name);
        return insert("uploads", row);
    }

    public byte[] file(String id) {
        return files.get(id);
    }

    public static long lng(JsonObject o, String field) {
        try {
            return Long.parseLong(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int num(JsonObject o, String field) {
        try {
            return Integer.parseInt(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
