// Stand-in backend (stubs/server): the front on the app's port. A websocket upgrade (the app's ws://<server>:8084/ws,
// base/WebSocketManager) is answered here (RFC 6455, text frames, ping/pong/close) and kept per device imei; a TLS
// connection (the update host's https on this port) is piped byte for byte to the internal HTTPS server, and every other
// one to the HTTP server, both on internal loopback ports.
package stubserver;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Acts as an HttpServer to the rest of the program while listening on its own loopback socket,
 * opened in the constructor. A daemon accept thread gives each connection its own thread, which
 * reads the first byte and the header block to choose between a websocket session, a pipe to the
 * HTTPS server and a pipe to the HTTP server. Contexts, executor, bind and start are passed to the
 * inner HTTP server. Stop closes the front socket, every open session and piped connection, and
 * then both inner servers.
 */
final class WsFront extends HttpServer {
    /** An open websocket of one device. */
    record Session(String imei, String cnpj, Socket socket) {
        synchronized void send(String text) {
            try {
                byte[] p = text.getBytes(StandardCharsets.UTF_8);
                writeFrame(socket.getOutputStream(), 0x1, p);
            } catch (IOException e) {
                close(socket);
            }
        }
    }

    private final HttpServer http;
    private final HttpServer https;
    private final ServerSocket front;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** The app's connections being piped to a listener: a stopped server closes them, as it does the sessions. */
    private final Set<Socket> piped = ConcurrentHashMap.newKeySet();

    WsFront(HttpServer http, HttpServer https, int port) throws IOException {
        this.http = http;
        this.https = https;
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "ws-front");
        t.setDaemon(true);
        t.start();
    }

    /** Sends a text frame to every open websocket of the company's devices that the filter takes. */
    void sendTo(String cnpj, java.util.function.Predicate<String> imei, String text) {
        for (Session s : sessions)
            if (Store.digitos(s.cnpj).equals(Store.digitos(cnpj)) && imei.test(s.imei)) s.send(text);
    }

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket c = front.accept();
                Thread t = new Thread(() -> serve(c), "ws-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket c) {
        try {
            InputStream in = c.getInputStream();
            int first = in.read();
            // A TLS record starts with its handshake type, 0x16; a request line never does.
            if (first == 0x16) {
                pipe(c, new byte[]{0x16}, https);
                return;
            }
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            if (first >= 0) head.write(first);
            int b, n = 0;
            while (n < 4 && (b = in.read()) >= 0) {
                head.write(b);
                n = (b == '\r' || b == '\n') ? n + 1 : 0;
            }
            String text = head.toString(StandardCharsets.ISO_8859_1);
            Map<String, String> h = new HashMap<>();
            for (String line : text.split("\r\n")) {
                int i = line.indexOf(':');
                if (i > 0) h.put(line.substring(0, i).trim().toLowerCase(), line.substring(i + 1).trim());
            }
            if ("websocket".equalsIgnoreCase(h.getOrDefault("upgrade", ""))) websocket(c, h);
            else pipe(c, head.toByteArray(), http);
        } catch (IOException e) {
            close(c);
        }
    }

    private void pipe(Socket c, byte[] head, HttpServer to) throws IOException {
        Socket back = new Socket(InetAddress.getLoopbackAddress(), to.getAddress().getPort());
        back.getOutputStream().write(head);
        Thread up = new Thread(() -> copy(c, back), "ws-pipe");
        up.setDaemon(true);
        up.start();
        piped.add(c);
        copy(back, c);
        piped.remove(c);
    }

    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // either side closed
        }
        close(from);
        close(to);
    }

    private void websocket(Socket c, Map<String, String> h) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (h.getOrDefault("sec-websocket-key", "") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        OutputStream out = c.getOutputStream();
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Session s = new Session(h.getOrDefault("imei", ""), h.getOrDefault("cnpj_emitente", ""), c);
        sessions.add(s);
        System.out.println("WS /ws aberto: imei " + s.imei());
        try {
            InputStream in = c.getInputStream();
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) len = new java.io.DataInputStream(in).readLong();
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
                byte[] p = in.readNBytes((int) len);
                for (int i = 0; i < p.length; i++) p[i] ^= mask[i % 4];
                int op = b0 & 0x0f;
                if (op == 0x8) {
                    synchronized (s) {
                        writeFrame(out, 0x8, p.length >= 2 ? new byte[]{p[0], p[1]} : new byte[0]);
                    }
                    break;
                } else if (op == 0x9) {
                    synchronized (s) {
                        writeFrame(out, 0xA, p);
                    }
                } else if (op == 0x1) {
                    System.out.println("WS de " + s.imei() + ": " + new String(p, StandardCharsets.UTF_8));
                }
            }
        } finally {
            sessions.remove(s);
            close(c);
        }
    }

    /** A final, unmasked server frame. */
    private static void writeFrame(OutputStream out, int op, byte[] p) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | op);
        if (p.length < 126) f.write(p.length);
        else if (p.length < 65536) {
            f.write(126);
            f.write(p.length >> 8);
            f.write(p.length & 0xff);
        } else {
            f.write(127);
            for (int i = 7; i >= 0; i--) f.write(i >= 4 ? 0 : (p.length >>> (8 * i)) & 0xff);
        }
        f.write(p);
        out.write(f.toByteArray());
        out.flush();
    }

    private static void close(java.io.Closeable s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    // --- HttpServer: the internal server, seen at the front's address ---

    @Override
    public InetSocketAddress getAddress() {
        return (InetSocketAddress) front.getLocalSocketAddress();
    }

    @Override
    public void stop(int delay) {
        close(front);
        for (Session s : new ArrayList<>(sessions)) close(s.socket());
        for (Socket c : piped) close(c);
        http.stop(delay);
        https.stop(delay);
    }

    @Override
    public void bind(InetSocketAddress addr, int backlog) throws IOException {
        // Unlike HttpServer.bind, which binds the server it is called on, this binds only the
        // inner HTTP server; the front keeps the port it was given in the constructor.
        http.bind(addr, backlog);
    }

    @Override
    public void start() {
        // Starts only the inner HTTP server; the HTTPS server and the front are not started by
        // this call.
        http.start();
    }

    @Override
    public void setExecutor(Executor executor) {
        http.setExecutor(executor);
    }

    @Override
    public Executor getExecutor() {
        return http.getExecutor();
    }

    @Override
    public HttpContext createContext(String path, HttpHandler handler) {
        return http.createContext(path, handler);
    }

    @Override
    public HttpContext createContext(String path) {
        return http.createContext(path);
    }

    @Override
    public void removeContext(String path) {
        http.removeContext(path);
    }

    @Override
    public void removeContext(HttpContext context) {
        http.removeContext(context);
    }
}
