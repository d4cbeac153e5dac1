// Stand-in for the app's backend (stubs/server): serves the Retrofit services' paths on this machine from an in-memory store seeded by seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StubServer {
    /** How a route checks its caller. */
    enum Access {
        /** The app's backend: Basic auth, then imei and cnpj_emitente against the seed (api/AuthInterceptor). */
        APP,
        /** Outside services (ViaCEP, CNPJ lookup, dashboard): no app headers. */
        OPEN
    }

    interface Handler {
        Object handle(Req r);
    }

    /** A body that is not JSON (the NFC-e PDF). */
    record Raw(String type, byte[] body) {
    }

    private record Route(String[] segments, Access access, boolean gzip, Handler handler) {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The pictures served by name (OutrosApi): stubs/server/imagens, from the project's root or, for the jar, beside the module. */
    static Path imagens = Path.of("stubs/server/imagens");
    /** The HTTPS listeners' key and self-signed certificate (Tls), found the same way. */
    static Path tlsKey = Path.of("stubs/server/stub-tls.p12");

    final Store store;
    /** The websocket front on the app's port, once started. */
    private WsFront front;
    private final List<Route> routes = new ArrayList<>();

    StubServer(Store store) {
        this.store = store;
        new AppApi(this).register();
        new MesaApi(this).register();
        new VendaApi(this).register();
        new CadastroApi(this).register();
        new SincronizarApi(this).register();
        new OutrosApi(this).register();
        new ExternoApi(this).register();
    }

    /** Registers a path of the app's backend, e.g. "funcionario/login" or "ws/{cep}/json". */
    void on(String path, Handler h) {
        routes.add(new Route(split(path), Access.APP, false, h));
    }

    /** A path whose answer the app reads as base64(gzip(json)) (AuthInterceptor's Content-Type gzip branch). */
    void onGzip(String path, Handler h) {
        routes.add(new Route(split(path), Access.APP, true, h));
    }

    void onOpen(String path, Handler h) {
        routes.add(new Route(split(path), Access.OPEN, false, h));
    }

    private static String[] split(String path) {
        return path.replaceAll("^/+|/+$", "").toLowerCase().split("/");
    }

    /** Finds the route of a path; {name} segments are copied into the request's params. */
    private Route match(String path, Map<String, String> params) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        for (Route route : routes) {
            if (route.segments.length != parts.length) continue;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String s = route.segments[i];
                ok = s.startsWith("{") || s.equals(parts[i].toLowerCase());
            }
            if (!ok) continue;
            for (int i = 0; i < parts.length; i++)
                if (route.segments[i].startsWith("{"))
                    params.put(route.segments[i].replaceAll("[{}]", ""), parts[i]);
            return route;
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=UTF-8";
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestHeaders().getFirst("Host"),
                    ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders().getFirst("Content-Type"));
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k, v.isEmpty() ? "" : v.get(0)));
            r.tls = ex instanceof HttpsExchange;
            Route route = match(r.path, r.params);
            if (route == null) throw new ApiError(404, "Caminho não atendido: " + r.path);
            if (route.access == Access.APP) checkApp(r);
            Object result = route.handler.handle(r);
            String json = result instanceof Raw ? "" : GSON.toJson(result);
            if (result instanceof Raw raw) {
                out = raw.body();
                type = raw.type();
            } else if (route.gzip) {
                out = gzipBase64(json).getBytes(StandardCharsets.UTF_8);
                type = "application/gzip";
            } else {
                out = json.getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = e.getMessage().getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=UTF-8";
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = ("Erro no servidor: " + e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=UTF-8";
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The headers api/AuthInterceptor sends, checked against the seed's company and devices. */
    private void checkApp(Req r) {
        String auth = r.headers.getOrDefault("Authorization", "");
        String expected = Store.str(store.settings, "basicUser") + ":" + Store.str(store.settings, "basicPassword");
        String given = auth.startsWith("Basic ")
                ? new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.ISO_8859_1) : "";
        if (!given.equals(expected)) throw new ApiError(401, "Acesso não autorizado");
        // The app sends the CNPJ as its settings keep it, formatted (11.222.333/0001-81): compare the digits.
        String cnpj = r.headers.getOrDefault("cnpj_emitente", "").trim();
        for (JsonObject e : store.rows("emitente"))
            if (!Store.digitos(cnpj).isEmpty() && Store.digitos(Store.str(e, "cnpjcpf")).equals(Store.digitos(cnpj))) r.emitente = e;
        if (r.emitente == null) throw new ApiError(403, "CNPJ / CPF " + cnpj + " não cadastrado");
        r.cnpj = Store.str(r.emitente, "cnpjcpf");
        String imei = r.headers.getOrDefault("imei", "").trim();
        r.device = store.find("dispositivos", r.cnpj, "imei", imei);
        if (r.device == null) throw new ApiError(403, "Dispositivo " + imei + " não cadastrado para o CNPJ / CPF " + r.cnpj);
        if (!Store.bool(r.device, "ativo")) throw new ApiError(403, "Dispositivo " + imei + " inativo");
    }

    static String gzipBase64(String json) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
            gz.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bos.toByteArray());
    }

    /** Usage: java -jar ccontrole-stub-server.jar [port] [seed.json]; binds to this machine only. */
    public static void main(String[] args) throws IOException, URISyntaxException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8084;
        Path seed = args.length > 1 ? Path.of(args[1]) : besideModule("seed.json");
        imagens = besideModule("imagens");
        tlsKey = besideModule("stub-tls.p12");
        start(port, seed);
        System.out.println("Stand-in backend on http://localhost:" + port + " (seed " + seed + ")");
    }

    /**
     * Starts the stand-in in this JVM with a fresh store from the seed (tests start one beside the app
     * this way); stop it with the returned server's stop(0).
     */
    public static HttpServer start(int port, Path seed) throws IOException {
        StubServer app = new StubServer(new Store(seed));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", app::handle);
        http.start();
        app.front = new WsFront(http, Tls.start(app, 0), port);
        Tls.startIfConfigured(app);
        answerDiscovery();
        return app.front;
    }

    /**
     * Configuração's "Localizar servidor" (ConfiguracaoRepository.descobrirServidor) broadcasts "DiscoveryRequest" to
     * UDP port 12345 and takes the sender of the first reply as the server: each request is answered from this
     * machine. When the port is taken (another stand-in of this machine answers), this one goes on without it.
     */
    private static void answerDiscovery() {
        DatagramSocket udp;
        try {
            udp = new DatagramSocket(12345);
        } catch (SocketException e) {
            return;
        }
        Thread t = new Thread(() -> {
            byte[] buf = new byte[1024];
            while (true) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    udp.receive(p);
                    if (!"DiscoveryRequest".equals(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8))) continue;
                    byte[] answer = "DiscoveryResponse".getBytes(StandardCharsets.UTF_8);
                    udp.send(new DatagramPacket(answer, answer.length, p.getSocketAddress()));
                } catch (IOException e) {
                    System.out.println("Discovery: " + e);
                }
            }
        }, "discovery");
        t.setDaemon(true);
        t.start();
    }

    /** A file beside the module (stubs/server/seed.json, stubs/server/imagens, stubs/server/stub-tls.p12), found from the jar in stubs/server/target. */
    private static Path besideModule(String name) throws URISyntaxException {
        Path jar = Path.of(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path besideModule = jar.getParent().getParent().resolve(name);
        return Files.exists(besideModule) ? besideModule : Path.of("stubs/server", name);
    }

    /** Sends a text frame to the open websockets of the company's devices whose imei the filter takes. */
    void ws(String cnpj, java.util.function.Predicate<String> imei, String text) {
        if (front != null) front.sendTo(cnpj, imei, text);
    }

    /** Serves one exchange; used by the plain and the TLS listener alike. */
    void handle(HttpExchange ex) throws IOException {
        synchronized (this) {
            serve(ex);
        }
    }
}
