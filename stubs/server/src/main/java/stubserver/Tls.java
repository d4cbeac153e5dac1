// Stand-in backend (stubs/server): the HTTPS listeners, with the self-signed stub-tls.p12 — an internal one behind the app's port for the update host (https on that same port, WsFront) and an optional one for the outside names the app calls over https (ViaCEP, CNPJ lookup, dashboard).
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

final class Tls {
    private Tls() {
    }

    /** Started when -Dstub.tlsPort is given (443 for the app's https names, mapped here by stubs/server/hosts). */
    static void startIfConfigured(StubServer app) {
        String port = System.getProperty("stub.tlsPort", "");
        if (port.isEmpty()) return;
        try {
            start(app, Integer.parseInt(port));
            System.out.println("HTTPS stand-in on port " + port);
        } catch (Exception e) {
            System.out.println("HTTPS listener not started on port " + port + ": " + e);
        }
    }

    /** An HTTPS listener on this machine's loopback at the port (0: any free one), serving the app's routes. */
    static HttpsServer start(StubServer app, int port) throws IOException {
        try (InputStream in = Files.newInputStream(StubServer.tlsKey)) {
            char[] pass = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ctx));
            https.createContext("/", app::handle);
            https.start();
            return https;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
