// Stand-in plumbing, for runs and tests on loopback: the one HTTPS listener (127.0.0.1:443) that the app's server stand-ins share.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The app asks its servers by https URLs without a port, so every server stand-in answers on port
 * 443. stubs/hosts (the JVM's jdk.net.hosts.file) maps their host names to 127.0.0.1, and each
 * stand-in takes its own path prefix here and answers only requests for its own host name.
 *
 * The certificate is self-signed, for music-cloud.example and updates.example, made once with
 * {@code keytool -genkeypair -alias standin -keyalg EC -groupname secp256r1 -validity 36500
 * -ext SAN=dns:music-cloud.example,dns:updates.example -storetype PKCS12
 * -keystore stubs/tls/standin.p12 -storepass standin}; stubs/tls/standin-trust.p12 holds the
 * certificate alone and is the run's javax.net.ssl.trustStore.
 */
final class Https {

    static final int PORT = 443;
    private static final String KEYSTORE = "stubs/tls/standin.p12";
    private static final char[] PASSWORD = "standin".toCharArray();

    private static HttpsServer server;
    private static final Set<String> paths = new HashSet<>();

    private Https() {
    }

    /** Serves requests under path for host; starts the listener on the first call. */
    static synchronized void add(String host, String path, HttpHandler handler) throws IOException {
        if (server == null) {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "standin-https");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        server.createContext(path, exchange -> {
            try {
                String asked = exchange.getRequestHeaders().getFirst("Host");
                if (asked == null || !asked.replaceFirst(":\\d+$", "").equalsIgnoreCase(host)) {
                    send(exchange, 404, "text/plain", "no such host".getBytes(StandardCharsets.UTF_8));
                } else {
                    handler.handle(exchange);
                }
            } finally {
                exchange.close();
            }
        });
        paths.add(path);
    }

    /** Stops serving path; the listener closes with the last one. */
    static synchronized void remove(String path) {
        if (server != null && paths.remove(path)) {
            server.removeContext(path);
            if (paths.isEmpty()) {
                server.stop(0);
                server = null;
            }
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot load " + KEYSTORE, e);
        }
    }
}
