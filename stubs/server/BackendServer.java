// Stand-in for the app's backend services (not served / can't run here): answers every request on
// this machine in the app's response envelope {"code":"000000","msg":"success","data":...}.
//
//   java stubs/server/BackendServer.java [port] [dataDir]      (defaults: 8080, stubs/server/data)
//
// The data of a path is the JSON text of <dataDir>/<path>.json, e.g. POST /gateway/getUserCard
// answers with the content of data/gateway/getUserCard.json; a path with no file answers an empty
// success (data null). The app finds it through the "yami.server" setting (EnvironmentConfig),
// which defaults to http://localhost:8080. Tests can start it in-process with start(port, dir).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BackendServer {

    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, dataDir));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, File dataDir) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        String data = "null";
        String rel = path.replaceAll("^/+", "").replaceAll("/+$", "");
        if (!rel.isEmpty() && !rel.contains("..")) {
            File file = new File(dataDir, rel + ".json");
            if (file.isFile()) {
                data = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            }
        }
        String body = "{\"code\":\"000000\",\"msg\":\"success\",\"data\":" + (data.isEmpty() ? "null" : data) + "}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + (data.equals("null") ? "empty" : rel + ".json"));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, dataDir);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/ with data from " + dataDir.getAbsolutePath());
    }
}
