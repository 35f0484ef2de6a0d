// Stand-in for the data and image hosts the app asks (resource.example, s1.data-host.example,
// s1.wallpaper-host.example): a local HTTP proxy that answers their requests from stubs/data.
package stubhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataHostServer {

    private final HttpServer server;
    private final File dataDir;
    // "host/path" -> file in dataDir; data id -> URL of its list
    private final Map<String, String> files = new HashMap<>();
    private final Map<String, String> ids = new HashMap<>();

    private DataHostServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        read("index.tsv", files);
        read("ids.tsv", ids);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server and points the JVM's HTTP proxy at it. */
    public static DataHostServer start(File dataDir) throws IOException {
        DataHostServer s = new DataHostServer(dataDir);
        s.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server and clears the proxy setting. */
    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void read(String name, Map<String, String> map) throws IOException {
        List<String> lines = Files.readAllLines(new File(dataDir, name).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            String[] parts = line.split("\t");
            if (parts.length == 2) {
                map.put(parts[0], parts[1]);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String host = uri.getHost();
        if (host == null) {
            host = ex.getRequestHeaders().getFirst("Host");
        }
        if (host != null && host.indexOf(':') >= 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        String key = host + uri.getPath();
        if (key.equals("resource.example/data/getOssUrlByDataId")) {
            String query = uri.getQuery() == null ? "" : uri.getQuery();
            String url = ids.get(query.replaceFirst("^.*dataId=([^&]*).*$", "$1"));
            String json = url == null
                    ? "{\"code\":10001,\"msg\":\"数据不存在\",\"data\":null}"
                    : "{\"code\":10000,\"msg\":\"成功\",\"data\":\"" + url + "\"}";
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = files.get(key);
        if (name == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".json") ? "application/json; charset=utf-8" : "image/png";
        send(ex, 200, type, Files.readAllBytes(new File(dataDir, name).toPath()));
    }

    private void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getRequestBody().readAllBytes();
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
