/*
 * Everything listens on one loopback socket. The accept loop reads each connection's request head,
 * up to the blank line or 64 KiB. It then opens a second socket to one of two places: the chat
 * server if the head asks for a WebSocket upgrade, otherwise an internal HttpServer on a port of
 * its own. It replays the head there and pipes bytes both ways on pool threads. The HttpServer
 * checks the unreachable and maintenance flags first for API paths. It then parses API bodies as
 * JSON or multipart and answers them while holding the store's lock. Media is served with single
 * byte ranges, and a read that starts at byte zero counts a listen. The constructor waits for the
 * chat server to report that it started before it starts HTTP and the accept loop.
 */
package backend;

/*
 * Stand-in for the app's server, which cannot be had: a small backend for the tests and the start, bound to
 * 127.0.0.1 only. One port serves
 *   POST /api-spins/{auth,index,tracks,tracker,user,feedback,search,trending,label}  JSON (or multipart) bodies,
 *   GET  /media/...                                                                  tracks, videos, uploaded pictures,
 *   GET  /artists/..., /avatars/...                                                  the data's pictures (a placeholder),
 *   the chat WebSocket (any path)                                                    org.java-websocket, see Chat.
 * The app reaches it through its one setting: -Dfrp.server=127.0.0.1:<port> (config/ApiConstant.server).
 * Data comes from stubs/server/seed.json (see Store); nothing is written back to it.
 *
 *   StubServer s = StubServer.start(0);   // 0: any free port; s.httpUrl, s.wsUrl, s.port
 *   s.stop();
 */

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class StubServer {
    public final int port;
    public final String httpUrl, wsUrl;
    final Store store;
    private final Api api;
    private final Chat chat;
    private final HttpServer http;
    private final ServerSocket front;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private volatile boolean maintenance, unreachable;

    private StubServer(int port) throws IOException, InterruptedException {
        store = new Store(dataDir());
        api = new Api(store);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        front = new ServerSocket(port, 50, loopback);
        this.port = front.getLocalPort();
        chat = new Chat(store);
        chat.start();
        if (!chat.started.await(10, TimeUnit.SECONDS)) throw new IOException("chat server did not start");
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        httpUrl = "http://127.0.0.1:" + this.port;
        wsUrl = "ws://127.0.0.1:" + this.port;
        pool.execute(this::accept);
    }

    /** Starts the server on the port (0 = any free one). */
    public static StubServer start(int port) throws IOException {
        try {
            return new StubServer(port);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        open.forEach(s -> {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        });
        http.stop(0);
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pool.shutdownNow();
    }

    /** Deactivates (or reactivates) a member: his calls then get the HTTP 403 the app logs out on. */
    public void setActive(String username, boolean active) {
        synchronized (store) {
            store.byUsername(username).active = active;
        }
    }

    /** While on, every API call gets the web server's HTML "503 Service Unavailable" page instead of JSON. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** While on, every API call's connection closes unanswered, as when the network drops. */
    public void setUnreachable(boolean on) {
        unreachable = on;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on " + server.httpUrl + "/api-spins/ and " + server.wsUrl
                + " (run the app with -Dfrp.server=127.0.0.1:" + server.port + ")");
    }

    /** stubs/server: -Dfrp.stubs, the working directory's stubs/server, or found above the class files. */
    static Path dataDir() throws IOException {
        String given = System.getProperty("frp.stubs");
        if (given != null) return Paths.get(given);
        Path here = Paths.get("stubs", "server");
        if (Files.exists(here.resolve("seed.json"))) return here;
        try {
            Path p = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent())
                if (Files.exists(p.resolve("stubs/server/seed.json"))) return p.resolve("stubs/server");
        } catch (Exception ignored) {
        }
        throw new IOException("stubs/server/seed.json not found; set -Dfrp.stubs");
    }

    // ---- one port: a connection asking for a WebSocket goes to the chat server, any other to HTTP ----

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pool.execute(() -> route(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void route(Socket client) {
        open.add(client);
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b, last = 0;
            while (last != 0x0D0A0D0A && head.size() < 65536 && (b = in.read()) != -1) {
                head.write(b);
                last = (last << 8) | b;
            }
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1).toLowerCase().contains("upgrade: websocket");
            int target = upgrade ? chat.getPort() : http.getAddress().getPort();
            try (Socket t = new Socket(front.getInetAddress(), target)) {
                open.add(t);
                t.getOutputStream().write(head.toByteArray());
                Future<?> back = pool.submit(() -> pipe(t.getInputStream(), c));
                pipe(in, t);
                back.get(30, TimeUnit.SECONDS);
            } finally {
                open.remove(client);
            }
        } catch (Exception ignored) {
        }
    }

    private static Void pipe(InputStream from, Socket to) throws IOException {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = from.read(buffer)) != -1; ) to.getOutputStream().write(buffer, 0, n);
        } catch (IOException ignored) {
        } finally {
            if (!to.isClosed()) to.shutdownOutput();
        }
        return null;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (unreachable && path.startsWith("/api-spins/")) {
                return;
            } else if (maintenance && path.startsWith("/api-spins/")) {
                page(ex, 503, "Service Unavailable");
            } else if (path.startsWith("/api-spins/") && ex.getRequestMethod().equals("POST")
                    && Api.PATHS.contains(path.substring("/api-spins/".length()))) {
                apiCall(ex, path.substring("/api-spins/".length()));
            } else if (path.startsWith("/media/") && ex.getRequestMethod().equals("GET")) {
                media(ex, path.substring("/media/".length()));
            } else if (store.pictures.contains(path) && ex.getRequestMethod().equals("GET")) {
                send(ex, 200, "image/png", Files.readAllBytes(store.mediaDir.resolve("picture.png")));
            } else {
                page(ex, 404, "Not Found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            page(ex, 500, "Internal Server Error");
        }
    }

    /** The HTML error page a web server gives (the app must cope with it). */
    private static void page(HttpExchange ex, int code, String title) throws IOException {
        send(ex, code, "text/html; charset=utf-8",
                Store.utf8("<html><head><title>" + code + " " + title + "</title></head><body><h1>" + title
                        + "</h1></body></html>"));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void apiCall(HttpExchange ex, String path) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body;
        Map<String, byte[]> files = new HashMap<>();
        try {
            body = contentType.startsWith("multipart/form-data") ? multipart(raw, contentType, files)
                    : Store.parse(new String(raw, StandardCharsets.UTF_8));
        } catch (JsonParseException | IllegalStateException e) {
            page(ex, 400, "Bad Request");
            return;
        }
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        int code = 200;
        JsonObject reply;
        synchronized (store) {
            try {
                reply = api.handle(path, body, files.get("image"), host);
            } catch (Api.Refused refused) {
                code = refused.code;
                reply = refused.body;
            }
        }
        send(ex, code, "application/json; charset=utf-8", Store.utf8(reply.toString()));
    }

    /** multipart/form-data: text fields into the JSON body, file parts (by field name) into files. */
    static JsonObject multipart(byte[] raw, String contentType, Map<String, byte[]> files) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        JsonObject body = new JsonObject();
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            if (part.startsWith("--") || !part.contains("\r\n\r\n")) continue;
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) files.put(name, bytes);
            else body.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
        }
        return body;
    }

    /** Media with byte ranges; a stream from the start with ?track=&listener= counts a listen. */
    private void media(HttpExchange ex, String name) throws IOException {
        Path file = name.startsWith("uploads/") ? store.uploadDir.resolve(name.substring(8)) : store.mediaDir.resolve(name);
        Path base = name.startsWith("uploads/") ? store.uploadDir : store.mediaDir;
        if (!file.normalize().startsWith(base) || !Files.isRegularFile(file)) {
            page(ex, 404, "Not Found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0, to = bytes.length - 1;
        boolean partial = range != null && range.startsWith("bytes=") && !range.contains(",");
        if (partial) {
            String[] r = range.substring(6).split("-", 2);
            if (r[0].isEmpty()) from = Math.max(0, bytes.length - Store.num(r[1], 0));
            else {
                from = Store.num(r[0], 0);
                if (r.length > 1 && !r[1].isEmpty()) to = Math.min(to, Store.num(r[1], to));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        if (from == 0) {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            synchronized (store) {
                store.listen(query.getOrDefault("track", ""), query.getOrDefault("listener", ""));
            }
        }
        String type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        byte[] part = java.util.Arrays.copyOfRange(bytes, from, to + 1);
        send(ex, partial ? 206 : 200, type, part);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }
}
