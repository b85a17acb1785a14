// Stand-in for the video processing API (matting, anime, picture template), with no model: a video
// task's result is the uploaded object itself, a picture task's result a 2 s still video that ffmpeg
// makes of the uploaded picture. Requests are told apart by their parameters (videoUrl, imageUrl:
// submit; taskFlag, taskId: poll); the upload is found in OssStandInServer's folder by the part of
// the url after its last "/". A poll answers "processing" first, then resultUrl; "fail" without it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A submit stores its task id against a file in results, and polls counts calls per task, so the
 * second and later polls succeed with a resultUrl back to this server's /result/ path. Video tasks
 * get random hex ids wrapped as taskFlag JSON, picture tasks a counter number as bare data, and
 * every reply, fail included, carries code 0.
 */
public class ProcessingApiStandIn {
    private static final File OUT = new File(System.getProperty("java.io.tmpdir"), "api-standin");
    private static final Map<String, File> results = new ConcurrentHashMap<>();
    private static final Map<String, Integer> polls = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(123456789);
    private static HttpServer server;
    private static int port;

    public static synchronized int start(int p) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p), 0);
        server.createContext("/", ProcessingApiStandIn::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return port = server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/result/")) {
            File f = results.get(path.split("/")[2]);
            if (f != null && f.isFile()) OssStandInServer.send(ex, f);
            else ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        String data;
        if (q.containsKey("videoUrl") || q.containsKey("imageUrl")) {
            boolean video = q.containsKey("videoUrl");
            String url = video ? q.get("videoUrl") : q.get("imageUrl");
            String task = video ? UUID.randomUUID().toString().replace("-", "") : String.valueOf(ids.incrementAndGet());
            File f = OssStandInServer.find(url.substring(url.lastIndexOf('/') + 1));
            if (f != null) results.put(task, video ? f : still(f, task));
            data = video ? "{\"taskFlag\":\"" + task + "\"}" : task;
        } else {
            String task = q.containsKey("taskFlag") ? q.get("taskFlag") : q.get("taskId");
            File f = task == null ? null : results.get(task);
            if (f == null || !f.isFile()) data = "{\"status\":\"fail\"}";
            else if (polls.merge(task, 1, Integer::sum) == 1) data = "{\"status\":\"processing\"}";
            else data = "{\"status\":\"success\",\"resultUrl\":\"http://127.0.0.1:" + port + "/result/" + task + "/" + f.getName() + "\"}";
        }
        byte[] body = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * ffmpeg runs inside the submit request, so that reply waits for encoding; on failure the file
     * is deleted and later polls answer fail.
     */
    private static File still(File picture, String task) {
        OUT.mkdirs();
        File out = new File(OUT, task + ".mp4");
        try {
            if (new ProcessBuilder("/usr/bin/ffmpeg", "-nostdin", "-y", "-xerror", "-loop", "1", "-i", picture.getPath(), "-t", "2", "-r", "10",
                    "-vf", "scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p", "-c:v", "libx264", "-preset", "ultrafast", out.getPath())
                    .redirectErrorStream(true).redirectOutput(new File(OUT, task + ".log")).start().waitFor() != 0) out.delete();
        } catch (IOException | InterruptedException e) {
            out.delete();
        }
        return out;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("processing API stand-in: http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8090) + "/");
    }
}
