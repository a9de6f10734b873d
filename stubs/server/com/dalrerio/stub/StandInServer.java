/*
 * Stands in for the app's backend server: an in-memory server on 127.0.0.1 that answers the
 * app's URLs (ygfx.content.HttpContent) from a seed JSON file and what the app posts to it.
 */
package com.dalrerio.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The HTTP side of the stand-in: takes GET and POST on every path, merges the query string and
 * the form body into one parameter map, lets {@link Backend} answer path
 * {@code /<Controller>/<Action>} and replies with the envelope
 * {"Success", "Message", "Data"}. Unknown paths get 404; a refused request gets 200 with
 * Success false.
 */
public class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Backend backend;

    private StandInServer(JsonObject seed, int port) throws IOException {
        backend = new Backend(seed);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server seeded from the given file on the given port (0 = any free port). */
    public static StandInServer start(File seed, int port) throws IOException {
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        return new StandInServer(JsonParser.parseString(text).getAsJsonObject(), port);
    }

    /** The URL the app's base URL is set to, e.g. http://127.0.0.1:8090/. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            if (path.length < 2) {
                throw new Backend.Refused(404, "未知的地址：" + exchange.getRequestURI().getPath());
            }
            JsonElement data = backend.answer(path[path.length - 2], path[path.length - 1], params);
            envelope.addProperty("Success", true);
            envelope.add("Message", JsonNull.INSTANCE);
            envelope.add("Data", data == null ? JsonNull.INSTANCE : data);
        } catch (Backend.Refused e) {
            status = e.status;
            envelope.addProperty("Success", false);
            envelope.addProperty("Message", e.getMessage());
            envelope.add("Data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            status = 500;
            envelope.addProperty("Success", false);
            envelope.addProperty("Message", "服务器内部错误：" + e);
            envelope.add("Data", JsonNull.INSTANCE);
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Adds the pairs of an x-www-form-urlencoded text (query or body); a later key replaces. */
    private static void parseForm(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
