// Stand-in for the two servers the app reaches, neither part of this project: the order server
// behind PlatformBAIDU.getOrderUrl over https (a new order id for each order request) and the
// play-time report server behind PlayTimeReporter.REPORT_URL over http (keeps each report's body).
// It listens on free loopback ports and points the JVM's http.proxyHost/http.proxyPort and
// https.proxyHost/https.proxyPort at itself, so the URLs in the code stay. An https request comes
// as a CONNECT; the stub pipes it to its order server, which answers TLS with a key pair that
// keytool makes for *.vendor-api.example (the JVM's https default then trusts that alone) and takes
// orders over https only.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class StubServer {
    public static final String ORDER_PATH = "/single_baidu/ordernew";
    public static final String REPORT_PATH = "/single/playtime/report";

    /** Each play-time report's body, in the order received. */
    public final List<String> reports = new CopyOnWriteArrayList<String>();
    private final AtomicInteger lastOrder = new AtomicInteger();
    private static final char[] STORE_PASSWORD = "stubpass".toCharArray();
    private static SSLContext tls;
    /** Reports, over plain http. */
    private final HttpServer server;
    /** Orders, over TLS only, reached through the tunnel. */
    private final HttpsServer orderServer;
    private final ServerSocket tunnel;

    private StubServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        orderServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        orderServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        tunnel = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        orderServer.createContext(ORDER_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                body(exchange);
                answer(exchange, "{\"orderId\":\"ORDER" + lastOrder.incrementAndGet() + "\"}");
            }
        });
        server.createContext(REPORT_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reports.add(body(exchange));
                answer(exchange, "{\"code\":0}");
            }
        });
    }

    public static StubServer start() throws Exception {
        final StubServer stub = new StubServer();
        stub.server.start();
        stub.orderServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.server.getAddress().getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(stub.tunnel.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(tls().getSocketFactory());
        daemon(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        stub.openTunnel(stub.tunnel.accept());
                    }
                } catch (Exception closed) {
                    // stop() closed the listening socket.
                }
            }
        });
        return stub;
    }

    /** Stops listening; the proxy settings stay, so the app then finds no server. */
    public void stop() {
        server.stop(0);
        orderServer.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
    }

    /** Makes the key pair once per JVM with the JDK's keytool. */
    private static synchronized SSLContext tls() throws Exception {
        if (tls == null) {
            File store = File.createTempFile("stubserver", ".p12");
            store.delete();
            store.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                    "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-dname", "CN=stubserver",
                    "-ext", "SAN=dns:*.vendor-api.example", "-keystore", store.getPath(),
                    "-storepass", new String(STORE_PASSWORD)).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            InputStream in = new FileInputStream(store);
            keys.load(in, STORE_PASSWORD);
            in.close();
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, STORE_PASSWORD);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keys);
            tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        }
        return tls;
    }

    /** Answers a CONNECT and pipes what follows to the order server. */
    private void openTunnel(Socket client) throws Exception {
        InputStream in = client.getInputStream();
        // The CONNECT request ends at an empty line; it is read a byte at a time so that no byte
        // after it is taken.
        for (int c, last = 0; (c = in.read()) != -1 && !(c == '\n' && last == '\n'); ) {
            if (c != '\r') {
                last = c;
            }
        }
        client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("UTF-8"));
        Socket orders = new Socket(InetAddress.getLoopbackAddress(), orderServer.getAddress().getPort());
        pipe(client, orders);
        pipe(orders, client);
    }

    private static void pipe(final Socket from, final Socket to) {
        daemon(new Runnable() {
            @Override
            public void run() {
                try {
                    from.getInputStream().transferTo(to.getOutputStream());
                } catch (IOException ignored) {
                    // The other side closed first.
                }
                try {
                    from.close();
                    to.close();
                } catch (IOException ignored) {
                }
            }
        });
    }

    private static void daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "stubserver");
        thread.setDaemon(true);
        thread.start();
    }

    private static String body(HttpExchange exchange) {
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }
}
