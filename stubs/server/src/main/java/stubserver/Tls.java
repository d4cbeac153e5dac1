// Stand-in backend (stubs/server): the optional HTTPS listener for the outside names the app calls over https (ViaCEP, CNPJ lookup, dashboard), with the self-signed stub-tls.p12.
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

final class Tls {
    private Tls() {
    }

    /** Started when -Dstub.tlsPort is given (443 for the app's https names, mapped here by stubs/server/hosts). */
    static void startIfConfigured(StubServer app, Path dir) {
        String port = System.getProperty("stub.tlsPort", "");
        if (port.isEmpty()) return;
        try (InputStream in = Files.newInputStream(dir.resolve("stub-tls.p12"))) {
            char[] pass = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(port)), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ctx));
            https.createContext("/", app::handle);
            https.start();
            System.out.println("HTTPS stand-in on port " + port);
        } catch (Exception e) {
            System.out.println("HTTPS listener not started on port " + port + ": " + e);
        }
    }
}
