// Stand-in for the wallpaper API server: serves the files under stubs/data on 127.0.0.1. A path
// ending in "/" serves that folder's index.json, with ${base} replaced by this server's address.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class WallpaperServer {
    /**
     * Starts the server once per JVM on the port of system property wallpaper.port (8089). The
     * address is kept in a system property, which every class loader of the JVM sees.
     */
    public static synchronized String start() throws IOException {
        String base = System.getProperty("wallpaper.server");
        if (base != null) {
            return base;
        }
        int port = Integer.getInteger("wallpaper.port", 8089);
        File root = new File(System.getProperty("wallpaper.data", "stubs/data"));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String address = "http://127.0.0.1:" + port;
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(root, path.endsWith("/") ? path + "index.json" : path);
            byte[] body;
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("${base}", address).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        System.setProperty("wallpaper.server", address);
        return address;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Wallpaper stand-in server at " + start());
    }
}
