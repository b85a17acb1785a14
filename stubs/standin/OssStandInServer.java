// Stand-in for the cloud object store (OSS) the app uploads to: a loopback HTTP server that keeps
// each PUT body in a folder under its request path (the OSS SDK sends /bucket/key for an IP
// endpoint) and serves it back with GET. Folder: property standin.oss.dir (default tmp/oss-standin).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executors;

public class OssStandInServer {
    public static final File ROOT = new File(System.getProperty("standin.oss.dir", new File(System.getProperty("java.io.tmpdir"), "oss-standin").getPath()));
    private static HttpServer server;

    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", OssStandInServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    // The stored object whose key ends in name (the part after the last "/"), or null.
    public static File find(String name) {
        File[] dirs = ROOT.listFiles();
        if (dirs == null || name.isEmpty()) return null;
        for (File d : dirs) {
            File f = d.isDirectory() ? new File(d, name) : d;
            if (f.isFile() && f.getName().equals(name)) return f;
        }
        return null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        File f = new File(ROOT, ex.getRequestURI().getPath());
        String method = ex.getRequestMethod();
        ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
        if ("PUT".equals(method)) {
            f.getParentFile().mkdirs();
            Files.copy(ex.getRequestBody(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ex.getResponseHeaders().add("ETag", "\"" + Long.toHexString(f.length()) + "-" + Long.toHexString(f.lastModified()) + "\"");
            ex.sendResponseHeaders(200, -1);
        } else if ("GET".equals(method) && f.isFile()) {
            send(ex, f);
        } else {
            ex.sendResponseHeaders(404, -1);
        }
        ex.close();
    }

    static void send(HttpExchange ex, File f) throws IOException {
        ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(f.toPath(), out);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("OSS stand-in: http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8091) + " -> " + ROOT);
    }
}
