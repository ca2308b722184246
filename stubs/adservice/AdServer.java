/*
 * Stand-in for the promoted-apps ad server that AdViewExit posts to at
 * http://ads.example/prank_adservice/. getalladsnew.php answers the list in the data file (ads.json
 * beside this one); updatedownloadcount.php counts the clicks it is told of; icons/<file> answers the
 * app icons that the list names, from the icons folder beside the data file. The app's URL stays as
 * it is: -Djdk.net.hosts.file=stubs/adservice/hosts maps ads.example to this machine.
 * Start it from the project folder: java -cp target/classes adservice.AdServer [port [data file]]
 */
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdServer {
    private final HttpServer server;
    private final Path adsFile;
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();

    private AdServer(int port, Path adsFile) throws IOException {
        this.adsFile = adsFile;
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/prank_adservice/getalladsnew.php", this::listAds);
        server.createContext("/prank_adservice/updatedownloadcount.php", this::countClick);
        server.createContext("/prank_adservice/icons/", this::serveIcon);
    }

    public static AdServer start(int port, Path adsFile) throws IOException {
        AdServer adServer = new AdServer(port, adsFile);
        adServer.server.start();
        return adServer;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        Path adsFile = Paths.get(args.length > 1 ? args[1] : "stubs/adservice/ads.json");
        start(port, adsFile);
        System.out.println("Ad server stand-in listening on port " + port);
    }

    /**
     * How many clicks on the given app were reported.
     */
    public int clicks(String packageName) {
        return clicks.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void listAds(HttpExchange exchange) throws IOException {
        respond(exchange, "application/json", Files.readAllBytes(adsFile));
    }

    private void countClick(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2 && field[0].equals("clickedpackagename")) {
                clicks.merge(URLDecoder.decode(field[1], StandardCharsets.UTF_8), 1, Integer::sum);
            }
        }
        respond(exchange, "application/json", "{\"success\":1}".getBytes(StandardCharsets.UTF_8));
    }

    private void serveIcon(HttpExchange exchange) throws IOException {
        String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
        Path icon = adsFile.resolveSibling("icons").resolve(name);
        if (!Files.isRegularFile(icon)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        respond(exchange, "image/png", Files.readAllBytes(icon));
    }

    private static void respond(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
