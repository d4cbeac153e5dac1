// Stand-in backend (stubs/server): the in-memory store, tables of JSON rows seeded from seed.json, with ids, change dates and a deletion log.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    /** The date form the app writes (UteisExt.toJson) and reads (MultiFormatDateAdapter). */
    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final JsonObject settings;

    Store(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        settings = root.has("_settings") ? root.getAsJsonObject("_settings") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<JsonObject> rows = rows(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonObject o = row.getAsJsonObject();
                // Rows without a change date count as changed when the store was loaded (for the sync).
                if (str(o, "updated_at").isEmpty()) o.addProperty("updated_at", now());
                rows.add(o);
            }
        }
    }

    /**
     * A date the app sent ("dd/MM/yyyy[ HH:mm:ss]" or "yyyy-MM-dd[ HH:mm:ss]") in the store's sortable
     * form; a date alone means the start of the day, or its end when fim is set.
     */
    static String data(String s, boolean fim) {
        String t = s == null ? "" : s.trim();
        java.util.regex.Matcher br = java.util.regex.Pattern.compile("(\\d{2})/(\\d{2})/(\\d{4})(.*)").matcher(t);
        if (br.matches()) t = br.group(3) + "-" + br.group(2) + "-" + br.group(1) + br.group(4);
        if (t.matches("\\d{4}-\\d{2}-\\d{2}")) t += fim ? " 23:59:59" : " 00:00:00";
        return t;
    }

    static String now() {
        return new SimpleDateFormat(DATE_FORMAT).format(new Date());
    }

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** The rows of one company; rows without cnpj_emitente are shared by every company. */
    List<JsonObject> rows(String table, String cnpj) {
        return rows(table).stream()
                .filter(r -> !r.has("cnpj_emitente") || str(r, "cnpj_emitente").equals(cnpj))
                .collect(Collectors.toList());
    }

    List<JsonObject> where(String table, String cnpj, Predicate<JsonObject> p) {
        return rows(table, cnpj).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String table, String cnpj, String field, Object value) {
        for (JsonObject r : rows(table, cnpj)) if (same(r.get(field), value)) return r;
        return null;
    }

    JsonObject get(String table, String cnpj, String field, Object value, String what) {
        JsonObject r = find(table, cnpj, field, value);
        if (r == null) throw new ApiError(404, what + " " + value + " não localizado");
        return r;
    }

    int nextId(String table, String field) {
        int max = 0;
        for (JsonObject r : rows(table)) max = Math.max(max, integer(r, field));
        return max + 1;
    }

    /** Adds a row of the caller's company, stamped with its change date. */
    JsonObject insert(String table, String cnpj, JsonObject row) {
        if (!row.has("cnpj_emitente") || str(row, "cnpj_emitente").isEmpty()) row.addProperty("cnpj_emitente", cnpj);
        touch(row);
        rows(table).add(row);
        return row;
    }

    /** Replaces the row whose field equals the new row's, or adds it. */
    JsonObject upsert(String table, String cnpj, String field, JsonObject row) {
        JsonObject old = find(table, cnpj, field, row.get(field));
        if (old == null) return insert(table, cnpj, row);
        for (Map.Entry<String, JsonElement> e : row.entrySet()) old.add(e.getKey(), e.getValue());
        touch(old);
        return old;
    }

    static JsonObject touch(JsonObject row) {
        String now = now();
        if (!row.has("created_at") || row.get("created_at").isJsonNull() || str(row, "created_at").isEmpty())
            row.addProperty("created_at", now);
        row.addProperty("updated_at", now);
        return row;
    }

    /** Removes a row and logs it for the sync's getDeletados. */
    void delete(String table, JsonObject row, String field, String field2) {
        rows(table).remove(row);
        JsonObject log = new JsonObject();
        log.addProperty("tabela", table);
        log.addProperty("codigo", integer(row, field));
        log.addProperty("codigo2", field2 == null ? 0 : integer(row, field2));
        log.addProperty("created_at", now());
        log.addProperty("cnpj_emitente", str(row, "cnpj_emitente"));
        rows("registrodeletado").add(log);
    }

    // --- JSON helpers -------------------------------------------------------------------------

    static boolean same(JsonElement e, Object value) {
        if (e == null || e.isJsonNull() || value == null) return false;
        if (value instanceof JsonElement) return e.equals(value) || (((JsonElement) value).isJsonPrimitive() && same(e, ((JsonElement) value).getAsString()));
        if (value instanceof Number) {
            try {
                return e.getAsBigDecimal().compareTo(new BigDecimal(value.toString())) == 0;
            } catch (RuntimeException ex) {
                return false;
            }
        }
        return Objects.equals(e.getAsString(), value.toString());
    }

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsBigDecimal().intValue();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static BigDecimal dec(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return BigDecimal.ZERO;
        try {
            return e.getAsBigDecimal();
        } catch (RuntimeException ex) {
            return BigDecimal.ZERO;
        }
    }

    static boolean bool(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.getAsString().equals("1") || p.getAsString().equalsIgnoreCase("true");
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static JsonArray array(JsonObject o, String f) {
        JsonElement e = o.get(f);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(f, e);
        }
        return e.getAsJsonArray();
    }

    static List<JsonObject> list(JsonElement e) {
        List<JsonObject> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsJsonObject());
        return l;
    }

    static boolean contains(JsonObject o, String f, String text) {
        return str(o, f).toLowerCase().contains(text.toLowerCase());
    }
}
