/*
 * Stand-in for the app's servers, which can't be had: every host in WebDefaultConfig (dc, auth,
 * setting, live, live-api, push, pay, community, comment, cms, ars, daren, sport, stat, df,
 * grounder, www .sports.example) and the hosts the code names itself (config, experts, picks,
 * staging .sports.example, ...). One in-process HTTP server on 127.0.0.1 at a free port serves
 * them all. start() sets the system property vipc.server to its address ("127.0.0.1:PORT"); the
 * app's OkHttp client (okhttp.VipcServerInterceptor) then sends every request here, with the host
 * it asked for in the header X-Vipc-Host.
 *
 * It has no answers of its own. Each request is answered with the document given for its host and
 * path: first for the exact path and query, then for the path alone; 404 where none was given.
 * Documents are given in code with give(), or read from a folder:
 *   <dir>/<host>/<path>.json          for the path alone, e.g. dir/dc.sports.example/api/index/digit.json
 *   <dir>/<host>/<path>@<query>.json  for an exact query, e.g. dir/auth.sports.example/api/x@a=1&b=2.json
 * (queries as decoded; a path ending in "/" is read from <path>index.json). Documents given in
 * code come before the folder's. Every request is recorded (method, host, path, query, form
 * fields, body); requests() lists them. It also takes requests sent to it as an HTTP proxy (the
 * host then comes from the Host header): so the Qiniu photo upload reaches it, a multipart form
 * whose fields (a file's name for a file) are recorded as form fields, and whose answer is the
 * document given for the upload host, as any other. The live chat's socket.io (path /socket.io/)
 * is served by socketIo(), see SocketIoServer.
 */
package vipc.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VipcServer {

    public static final String PROPERTY = "vipc.server";

    /** One request as the app sent it. query is decoded and null when absent. */
    public static class Request {
        public final String method;
        public final String host;
        public final String path;
        public final String query;
        public final Map<String, String> form;
        public final String body;

        Request(String method, String host, String path, String query, Map<String, String> form, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + host + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static class Document {
        final int status;
        final byte[] body;

        Document(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer mServer;
    private final File mDir;
    private final Map<String, Document> mGiven = new ConcurrentHashMap<>();
    private final List<Request> mRequests = new CopyOnWriteArrayList<>();
    private final SocketIoServer mSocketIo;

    private VipcServer(File dir) throws IOException {
        mDir = dir;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mSocketIo = new SocketIoServer(dir);
        mServer.createContext("/", this::handle);
        mServer.createContext("/socket.io/", mSocketIo::handle);
        mServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "vipc-server");
            thread.setDaemon(true);
            return thread;
        }));
        mServer.start();
    }

    /** Starts a server with documents given in code only, and points vipc.server at it. */
    public static VipcServer start() throws IOException {
        return start(null);
    }

    /** Starts a server that also reads documents from dir (may be null), and points vipc.server at it. */
    public static VipcServer start(File dir) throws IOException {
        VipcServer server = new VipcServer(dir);
        System.setProperty(PROPERTY, server.address());
        return server;
    }

    /** "127.0.0.1:PORT" */
    public String address() {
        InetSocketAddress address = mServer.getAddress();
        return address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /**
     * Answers host + path with the JSON document, status 200. A path with "?query" is answered only
     * for that exact (decoded) query.
     */
    public VipcServer give(String host, String path, String json) {
        return give(host, path, 200, json);
    }

    /** As give(host, path, json), with the HTTP status to answer (e.g. 400 with an error body). */
    public VipcServer give(String host, String path, int status, String json) {
        mGiven.put(host + path, new Document(status, json.getBytes(StandardCharsets.UTF_8)));
        return this;
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(mRequests));
    }

    /** The live chat's socket.io stand-in on this address (see SocketIoServer). */
    public SocketIoServer socketIo() {
        return mSocketIo;
    }

    /** Stops the server and clears vipc.server if it still points here. */
    public void stop() {
        if (address().equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
        mSocketIo.stop();
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("X-Vipc-Host");
            if (host == null) {
                host = exchange.getRequestHeaders().getFirst("Host");
                host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            }
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            byte[] bytes = readAll(exchange.getRequestBody());
            String body = new String(bytes, StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = new LinkedHashMap<>();
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
                // an upload (e.g. Qiniu's form upload): each field's value, a file's name for a file
                String latin = new String(bytes, StandardCharsets.ISO_8859_1);
                for (String part : latin.split(Pattern.quote("--" + contentType.replaceFirst(".*boundary=", "")))) {
                    Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
                    int start = part.indexOf("\r\n\r\n");
                    if (name.find() && start >= 0 && part.endsWith("\r\n")) {
                        form.put(name.group(1), name.group(3) != null ? name.group(3)
                                : new String(part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
            }
            mRequests.add(new Request(exchange.getRequestMethod(), host, path, query, Collections.unmodifiableMap(form), body));

            Document document = null;
            if (query != null) {
                document = find(host, path, query);
            }
            if (document == null) {
                document = find(host, path, null);
            }
            if (document == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // All hosts share this address, so the app's HTTP cache must tell them apart.
            exchange.getResponseHeaders().set("Vary", "X-Vipc-Host");
            exchange.sendResponseHeaders(document.status, document.body.length == 0 ? -1 : document.body.length);
            if (document.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(document.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Document find(String host, String path, String query) throws IOException {
        Document given = mGiven.get(host + path + (query == null ? "" : "?" + query));
        if (given != null || mDir == null) {
            return given;
        }
        String name = path.endsWith("/") ? path + "index" : path;
        File file = new File(new File(mDir, host), name + (query == null ? "" : "@" + query) + ".json");
        return file.isFile() ? new Document(200, Files.readAllBytes(file.toPath())) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
