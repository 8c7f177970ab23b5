/*
 * Stand-in for the live chat's socket.io server (WebDefaultConfig.LIVE, namespace "/live"), which
 * can't be had. It is part of VipcServer: the path /socket.io/ on the same address speaks socket.io
 * over engine.io protocol 3 with the polling transport only (the handshake offers no upgrades).
 * LiveDataCenter sends its socket here when vipc.server is set.
 *
 * It has no answers of its own. answer(event, json) gives the document to reply to an event the app
 * emits: as the ack when the app asks for one, else as an event of the same name to that client
 * (the app emits /room/enter and listens for /room/enter). Without a given answer, a folder given to
 * VipcServer is read: <dir>/<host>/socket.io<namespace><event>.json. push(event, json) sends an event
 * to every connected client. Every event the app emits is recorded (name and first argument).
 */
package vipc.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SocketIoServer {

    private static final int PING_INTERVAL = 25000;

    /** One event as the app emitted it: its name and its first argument as JSON (null when none). */
    public static class Event {
        public final String name;
        public final String json;

        Event(String name, String json) {
            this.name = name;
            this.json = json;
        }

        @Override
        public String toString() {
            return name + " " + json;
        }
    }

    private static class Session {
        final String host;
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
        volatile String nsp;

        Session(String host) {
            this.host = host;
        }
    }

    private final File mDir;
    private final Map<String, String> mAnswers = new ConcurrentHashMap<>();
    private final Map<String, Session> mSessions = new ConcurrentHashMap<>();
    private final List<Event> mEvents = new CopyOnWriteArrayList<>();

    SocketIoServer(File dir) {
        mDir = dir;
    }

    /** Replies json to each emit of event: as its ack, or as an event of the same name. */
    public SocketIoServer answer(String event, String json) {
        mAnswers.put(event, json);
        return this;
    }

    /** Sends event with the JSON payload to every client connected to a namespace. */
    public void push(String event, String json) {
        for (Session session : mSessions.values()) {
            if (session.nsp != null) {
                session.out.add(message(session.nsp, '2', "", "[" + JSONObject.quote(event) + "," + json + "]"));
            }
        }
    }

    /** Every event the app emitted so far, oldest first. */
    public List<Event> events() {
        return Collections.unmodifiableList(new ArrayList<>(mEvents));
    }

    /** Whether a client has joined a namespace (and push() would reach it). */
    public boolean connected() {
        for (Session session : mSessions.values()) {
            if (session.nsp != null) return true;
        }
        return false;
    }

    void stop() {
        for (Session session : mSessions.values()) {
            session.out.add("1");
        }
        mSessions.clear();
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("X-Vipc-Host");
            String query = exchange.getRequestURI().getQuery();
            String sid = null;
            for (String pair : (query == null ? "" : query).split("&")) {
                if (pair.startsWith("sid=")) sid = pair.substring(4);
            }
            // A socket.io 2 server would also queue a connect packet (40) for the default
            // namespace right after the handshake; this one sends only the open packet, so a
            // namespace is joined only when the client sends its own connect packet.
            if (sid == null) {
                // Handshake: open packet, no upgrades (polling only).
                sid = UUID.randomUUID().toString();
                mSessions.put(sid, new Session(host));
                reply(exchange, 200, payload(Collections.singletonList("0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":"
                        + PING_INTERVAL + ",\"pingTimeout\":60000}")));
                return;
            }
            Session session = mSessions.get(sid);
            if (session == null) {
                reply(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
                return;
            }
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                // Payload: <length>:<packet>, repeated; the length counts characters.
                for (int i = 0; i < body.length(); ) {
                    int colon = body.indexOf(':', i);
                    int end = colon + 1 + Integer.parseInt(body.substring(i, colon));
                    onPacket(session, body.substring(colon + 1, end));
                    i = end;
                }
                reply(exchange, 200, "ok");
                return;
            }
            // Long poll: wait for something to send, else a noop.
            List<String> packets = new ArrayList<>();
            String first = session.out.poll(PING_INTERVAL, TimeUnit.MILLISECONDS);
            packets.add(first == null ? "6" : first);
            session.out.drainTo(packets);
            reply(exchange, 200, payload(packets));
        } catch (InterruptedException | JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private void onPacket(Session session, String packet) throws IOException, JSONException {
        if (packet.startsWith("2")) {
            session.out.add("3" + packet.substring(1));
        } else if (packet.startsWith("1")) {
            // Sessions end only on a close packet or stop(); an engine.io server also drops a
            // session whose client sends no ping within pingTimeout.
            mSessions.values().remove(session);
        } else if (packet.startsWith("4")) {
            // socket.io packet: <type>[<namespace>,][<ack id>][<json>]
            char type = packet.charAt(1);
            int i = 2;
            String nsp = "/";
            if (i < packet.length() && packet.charAt(i) == '/') {
                int end = packet.indexOf(',', i);
                nsp = packet.substring(i, end < 0 ? packet.length() : end);
                i = end < 0 ? packet.length() : end + 1;
                if (nsp.contains("?")) nsp = nsp.substring(0, nsp.indexOf('?'));
            }
            int idEnd = i;
            while (idEnd < packet.length() && Character.isDigit(packet.charAt(idEnd))) idEnd++;
            String id = packet.substring(i, idEnd);
            // Only connect, disconnect and event packets are handled; acks from the client (3) and
            // binary events and acks (5, 6), which socket.io serves, are ignored here.
            if (type == '0') {
                session.nsp = nsp;
                session.out.add(message(nsp, '0', "", ""));
            } else if (type == '1') {
                session.nsp = null;
            } else if (type == '2') {
                JSONArray data = new JSONArray(packet.substring(idEnd));
                String event = data.getString(0);
                mEvents.add(new Event(event, data.length() > 1 ? data.get(1).toString() : null));
                String answer = find(session, nsp, event);
                if (answer != null) {
                    session.out.add(id.isEmpty()
                            ? message(nsp, '2', "", "[" + JSONObject.quote(event) + "," + answer + "]")
                            : message(nsp, '3', id, "[" + answer + "]"));
                }
            }
        }
    }

    private String find(Session session, String nsp, String event) throws IOException {
        String answer = mAnswers.get(event);
        if (answer != null || mDir == null) {
            return answer;
        }
        File file = new File(new File(mDir, session.host), "socket.io" + (nsp.equals("/") ? "" : nsp) + event + ".json");
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    /** An engine.io message (4) holding the socket.io packet type, namespace, ack id and data. */
    private static String message(String nsp, char type, String id, String data) {
        boolean named = !nsp.equals("/");
        return "4" + type + (named ? nsp : "") + (named && !(id + data).isEmpty() ? "," : "") + id + data;
    }

    private static String payload(List<String> packets) {
        StringBuilder builder = new StringBuilder();
        for (String packet : packets) {
            builder.append(packet.length()).append(':').append(packet);
        }
        return builder.toString();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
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
