// Stand-in for the ad-config server that basecore's Share asks for the ad config: a JDK HTTP
// server on this machine's loopback that answers GET /appconfig?data=<cipher> with a JSON config,
// by default app_config.json beside this class (it documents the fields).
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdConfigServer {
    public static final String PATH = "/appconfig";
    private final HttpServer server;
    private volatile String lastCipher;

    /**
     * Starts serving config on port (0: a free one). A request without its cipher gets 400.
     */
    public AdConfigServer(int port, String config) throws IOException {
        byte[] body = config.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String cipher = query != null && query.startsWith("data=")
                    ? URLDecoder.decode(query.substring(5), "UTF-8") : "";
            lastCipher = cipher;
            if (cipher.isEmpty()) {
                exchange.sendResponseHeaders(400, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /**
     * The address to set as the system property basecore.config.url.
     */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + PATH;
    }

    /**
     * The cipher of the latest request ("" when it had none).
     */
    public String lastCipher() {
        return lastCipher;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The default config, app_config.json.
     */
    public static String configFile() throws IOException {
        try (InputStream in = AdConfigServer.class.getResourceAsStream("app_config.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Arguments: [port, default 8866] [config file, default app_config.json]. Runs until killed.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        String config = args.length > 1
                ? new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8) : configFile();
        System.out.println("basecore.config.url=" + new AdConfigServer(port, config).url());
    }
}
