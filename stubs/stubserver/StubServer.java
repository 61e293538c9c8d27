// Stand-in for the two servers the app reaches over http, neither part of this project: the order
// server behind PlatformBAIDU.getOrderUrl (a new order id for each order request) and the play-time
// report server behind g.d.REPORT_URL (keeps each report's body). It listens on a free loopback
// port and points the JVM's http.proxyHost/http.proxyPort at itself, so the URLs in the code stay.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
    public static final String ORDER_PATH = "/single_baidu/ordernew";
    public static final String REPORT_PATH = "/single/playtime/report";

    /** Each play-time report's body, in the order received. */
    public final List<String> reports = new CopyOnWriteArrayList<String>();
    private final AtomicInteger lastOrder = new AtomicInteger();
    private final HttpServer server;

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(ORDER_PATH, new HttpHandler() {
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

    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.server.getAddress().getPort()));
        return stub;
    }

    /** Stops listening; the proxy settings stay, so the app then finds no server. */
    public void stop() {
        server.stop(0);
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
