/*
 * The constructor binds the port at once and maps each path prefix to a handler, but nothing is
 * answered until start(). Each JSON handler reads the body as an object, taking an empty or
 * non-object body as {}, and answers through reply(), which sends HTTP 200 with the outcome in the
 * envelope's code; page() calls send() directly and gives a real 404. Stored feedback is shared
 * with callers of feedbacks(), so adding a record and copying the list both hold this object's
 * lock, and ids count up from 1 in arrival order.
 */
package com.peldeto.sousuo.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SouSuo app server, which can't be had: a small JDK HttpServer that answers the
 * four POST endpoints of business.service.UserService in the app's envelope
 * {"code":"200","message":...,"data":...}, and serves the privacy, agreement and share pages whose
 * URLs it hands out. Point the app at it with -Dsousuo.base.url=http://127.0.0.1:PORT (read by
 * RetrofitManager.init()). Start: StubServer.main([port]); port 0 or none picks a free one.
 */
public final class StubServer {
    private static final String OK = "200";
    private static final String BAD_REQUEST = "400";

    /** The search engines it offers; homeUrl is the prefix the query is appended to. */
    private static final String[][] ENGINES = {
            {"baidu", "百度", "https://www.baidu.com/s?wd=", "https://www.baidu.com/favicon.ico"},
            {"bing", "必应", "https://www.bing.com/search?q=", "https://www.bing.com/favicon.ico"},
            {"sogou", "搜狗", "https://www.sogou.com/web?query=", "https://www.sogou.com/favicon.ico"},
            {"so360", "360搜索", "https://www.so.com/s?q=", "https://www.so.com/favicon.ico"},
    };

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final List<JsonObject> feedbacks = new ArrayList<>();

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/v1/mobile/appController/getAppADSwitchController", this::adSwitch);
        server.createContext("/app/v1/mobile/appInfo/getMobileAppInfo", this::appInfo);
        server.createContext("/app/v1/search/engines/getAllSearchEngines", this::engines);
        server.createContext("/app/v1/feedback/createFeedback", this::feedback);
        server.createContext("/pages/", this::page);
    }

    /** Starts serving and returns the base URL for the sousuo.base.url setting. */
    public String start() {
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The feedback it has accepted, oldest first. */
    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    private void adSwitch(HttpExchange exchange) throws IOException {
        JsonObject data = new JsonObject();
        data.add("appId", body(exchange).get("appId"));
        // No ads are served.
        data.addProperty("switchStatus", false);
        reply(exchange, OK, "success", data);
    }

    private void appInfo(HttpExchange exchange) throws IOException {
        JsonObject request = body(exchange);
        JsonObject data = new JsonObject();
        data.add("appId", request.get("appId"));
        JsonArray areas = request.has("appInfoAreaList") ? request.getAsJsonArray("appInfoAreaList") : new JsonArray();
        for (JsonElement area : areas) {
            switch (area.getAsString()) {
                case "BASE":
                    data.addProperty("appName", "SouSuo");
                    data.addProperty("appPackageName", "com.peldeto.sousuo");
                    break;
                case "SECURITY":
                    data.addProperty("appPrivacyUrl", baseUrl() + "/pages/privacy.html");
                    data.addProperty("appUserAgreementUrl", baseUrl() + "/pages/agreement.html");
                    break;
                case "SHARE":
                    data.addProperty("appShareUrl", baseUrl() + "/pages/share.html");
                    break;
                default:
                    reply(exchange, BAD_REQUEST, "unknown appInfoArea " + area.getAsString(), null);
                    return;
            }
        }
        reply(exchange, OK, "success", data);
    }

    private void engines(HttpExchange exchange) throws IOException {
        JsonArray data = new JsonArray();
        for (int i = 0; i < ENGINES.length; i++) {
            JsonObject engine = new JsonObject();
            engine.addProperty("searchEnginesId", ENGINES[i][0]);
            engine.addProperty("name", ENGINES[i][1]);
            engine.addProperty("homeUrl", ENGINES[i][2]);
            engine.addProperty("iconUrl", ENGINES[i][3]);
            engine.addProperty("isSys", true);
            engine.addProperty("id", i + 1);
            engine.addProperty("isDelete", false);
            engine.addProperty("itemType", "GRID");
            data.add(engine);
        }
        reply(exchange, OK, "success", data);
    }

    private void feedback(HttpExchange exchange) throws IOException {
        JsonObject request = body(exchange);
        JsonElement content = request.get("feedbackContent");
        if (content == null || content.isJsonNull() || content.getAsString().trim().isEmpty()) {
            reply(exchange, BAD_REQUEST, "反馈内容不能为空", null);
            return;
        }
        JsonObject stored = request.deepCopy();
        synchronized (this) {
            stored.addProperty("id", feedbacks.size() + 1);
            stored.addProperty("createTime", System.currentTimeMillis());
            feedbacks.add(stored);
        }
        reply(exchange, OK, "success", stored);
    }

    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/pages/".length());
        String title;
        switch (name) {
            case "privacy.html": title = "隐私政策"; break;
            case "agreement.html": title = "用户协议"; break;
            case "share.html": title = "SouSuo 浏览器"; break;
            default:
                send(exchange, 404, "text/plain; charset=UTF-8", "not found");
                return;
        }
        send(exchange, 200, "text/html; charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1><p>SouSuo stand-in server page.</p></body></html>");
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        JsonElement body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private void reply(HttpExchange exchange, String code, String message, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(envelope));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        String url = server.start();
        System.out.println("SouSuo stand-in server at " + url + " (run the app with -Dsousuo.base.url=" + url + ")");
    }
}
