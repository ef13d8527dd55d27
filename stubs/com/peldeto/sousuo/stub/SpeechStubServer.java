/*
 * begin() starts the server thread and blocks on a one-count latch that onStart releases, or the
 * first onError, then returns the address. The handshake check runs before onOpen, so a refused
 * connection never gets a byte counter. Each open connection's audio byte total is kept in a
 * concurrent map keyed by its socket: it grows with each accepted binary frame, decides at the end
 * marker whether a result or a "no audio" error is sent, and is dropped in onClose.
 */
package com.peldeto.sousuo.stub;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the real-time speech service, which can't be had and which no served package
 * replaces: a WebSocket server (Java-WebSocket) on 127.0.0.1 that refuses a handshake whose appid
 * or signa (Base64 HmacSHA1 keyed with the API key, of the MD5 hex of appid + ts) is wrong, says
 * "started", takes the audio as binary frames of at most 1280 bytes of 16-bit samples, and after
 * the end marker answers in the service's "result" format with the text that its starter gave,
 * then closes. It recognises no speech. Point the app at it with -Dsousuo.rtasr.url=ws://127.0.0.1:PORT
 * (RTASRClient.URL_PROPERTY).
 */
public final class SpeechStubServer extends WebSocketServer {
    private final String appId;
    private final String apiKey;
    private final String text;
    private final CountDownLatch ready = new CountDownLatch(1);
    private final Map<WebSocket, Integer> audioBytes = new ConcurrentHashMap<>();

    public SpeechStubServer(int port, String appId, String apiKey, String text) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.appId = appId;
        this.apiKey = apiKey;
        this.text = text;
    }

    /** Starts serving and returns the address for the sousuo.rtasr.url setting. */
    public String begin() throws InterruptedException {
        start();
        ready.await();
        return "ws://127.0.0.1:" + getPort() + "/v1/ws";
    }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft,
            ClientHandshake request) throws InvalidDataException {
        Map<String, String> query = new HashMap<>();
        String descriptor = request.getResourceDescriptor();
        int start = descriptor.indexOf('?');
        if (start >= 0) {
            for (String pair : descriptor.substring(start + 1).split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String ts = query.get("ts");
        if (!appId.equals(query.get("appid")) || ts == null || !sign(ts).equals(query.get("signa"))) {
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "bad appid or signa");
        }
        return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
    }

    private String sign(String ts) {
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest((appId + ts).getBytes(StandardCharsets.UTF_8))) {
                md5.append(String.format("%02x", b));
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(apiKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(md5.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        audioBytes.put(conn, 0);
        conn.send(message("started", "0", "", "success"));
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer frame) {
        int size = frame.remaining();
        if (size > 1280 || size % 2 != 0) {
            conn.send(message("error", "-1", "", "audio frame of " + size + " bytes"));
            conn.close();
            return;
        }
        audioBytes.merge(conn, size, Integer::sum);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            if (!JsonParser.parseString(message).getAsJsonObject().get("end").getAsBoolean()) return;
        } catch (RuntimeException e) {
            return;
        }
        if (audioBytes.getOrDefault(conn, 0) == 0) {
            conn.send(message("error", "-1", "", "no audio"));
        } else {
            conn.send(message("result", "0", result(), "success"));
        }
        conn.close(CloseFrame.NORMAL);
    }

    /** The data of a final sentence: cn.st.rt[0].ws[] with one word (cw[0].w) per character. */
    private String result() {
        JsonArray ws = new JsonArray();
        for (int i = 0; i < text.length(); i++) {
            JsonObject word = new JsonObject();
            word.addProperty("w", text.substring(i, i + 1));
            JsonArray cw = new JsonArray();
            cw.add(word);
            JsonObject entry = new JsonObject();
            entry.add("cw", cw);
            ws.add(entry);
        }
        JsonObject sentence = new JsonObject();
        sentence.add("ws", ws);
        JsonArray rt = new JsonArray();
        rt.add(sentence);
        JsonObject st = new JsonObject();
        st.addProperty("type", "0");
        st.add("rt", rt);
        JsonObject cn = new JsonObject();
        cn.add("st", st);
        JsonObject data = new JsonObject();
        data.addProperty("seg_id", 0);
        data.add("cn", cn);
        return data.toString();
    }

    private static String message(String action, String code, String data, String desc) {
        JsonObject message = new JsonObject();
        message.addProperty("action", action);
        message.addProperty("code", code);
        message.addProperty("data", data);
        message.addProperty("desc", desc);
        message.addProperty("sid", "stub");
        return message.toString();
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        audioBytes.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ready.countDown();
    }

    @Override
    public void onStart() {
        ready.countDown();
    }
}
