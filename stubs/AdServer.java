/*
 * Stand-in for the studio's ad server (GetWrapperId), which can't be reached from here.
 * Start: java stubs/AdServer.java PORT REPLY. It listens on 127.0.0.1 only, answers each POST to
 * /Advertisement/1.0/GetWrapperId with REPLY ("false" turns ads off) and prints the MLID and
 * AppStore it received. The app reaches it through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class AdServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        byte[] reply = args[1].getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/Advertisement/1.0/GetWrapperId", exchange -> {
            String mlid = null, appStore = null;
            for (String pair : read(exchange.getRequestBody()).split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (name.equals("MLID")) {
                    mlid = value;
                } else if (name.equals("AppStore")) {
                    appStore = value;
                }
            }
            System.out.println("GetWrapperId MLID=" + mlid + " AppStore=" + appStore);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply);
            }
        });
        server.start();
        System.out.println("AdServer listening on 127.0.0.1:" + port);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
