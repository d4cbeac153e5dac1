// Stand-in backend (stubs/server): one parsed request (path, headers, query and form fields) with typed readers.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

/**
 * Holds one request. The constructor reads params from the query string, and for URL-encoded form
 * bodies from the body too, so a body field replaces a query field whose name matches without
 * regard to case. The typed readers treat a missing field as empty, zero or false, and turn bad
 * numbers or JSON into ApiError 400. The cnpj, emitente, device and tls fields are not set by the
 * constructor.
 */
final class Req {
    final String method;
    final String path;
    final String host;
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Query and form fields; Retrofit's @Field/@Query names are matched without regard to case. */
    final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final String body;
    /** The caller's company and device, set once the headers have been checked. */
    String cnpj = "";
    JsonObject emitente;
    JsonObject device;
    /** Whether the request came over TLS (the HTTPS listeners). */
    boolean tls;

    Req(String method, String path, String host, String query, String body, String contentType) {
        this.method = method;
        this.path = path;
        this.host = host == null ? "" : host;
        this.body = body;
        parseForm(query);
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) parseForm(body);
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    boolean has(String name) {
        return params.containsKey(name);
    }

    String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    int integer(String name) {
        String v = str(name).trim();
        if (v.isEmpty()) return 0;
        try {
            return new BigDecimal(v).intValue();
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Campo " + name + " inválido: " + v);
        }
    }

    boolean bool(String name) {
        String v = str(name).trim();
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    BigDecimal dec(String name) {
        String v = str(name).trim();
        if (v.isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Campo " + name + " inválido: " + v);
        }
    }

    /** A field that carries a JSON document (the app sends objects as `x.toJson()` strings). */
    JsonElement json(String name) {
        String v = str(name);
        if (v.isBlank()) throw new ApiError(400, "Campo " + name + " não informado");
        try {
            return JsonParser.parseString(v);
        } catch (RuntimeException e) {
            throw new ApiError(400, "Campo " + name + " não é um JSON válido");
        }
    }

    JsonObject obj(String name) {
        JsonElement e = json(name);
        if (!e.isJsonObject()) throw new ApiError(400, "Campo " + name + " não é um objeto");
        return e.getAsJsonObject();
    }

    /** A field sent as base64(gzip(json)), the form UteisExt.toGzip writes. */
    JsonElement gzipJson(String name) {
        try {
            return gunzip(str(name));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Campo " + name + " não está em gzip/base64");
        }
    }

    static JsonElement gunzip(String base64) {
        byte[] packed = Base64.getDecoder().decode(base64.replaceAll("\\s", ""));
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(packed))) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
