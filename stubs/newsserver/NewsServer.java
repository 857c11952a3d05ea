// Stand-in for the app's news server (the quitaddiction_api the news feed talks to). Its own small
// program, not part of the app build: serves the news items of news.json beside it, registers
// users and keeps likes in memory, and serves the item pictures under /images/.
// Start: java -cp <gson jar> stubs/newsserver/NewsServer.java [port, 0 = any free one] [data dir]
// It prints "News server on http://localhost:<port>/" once it listens (on loopback only).

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NewsServer {

    /** Items per page, as AppConstants.PAGE_COUNT_NEWS. */
    static final int PAGE_SIZE = 5;

    final Path dir;
    final JsonArray news;
    final Map<String, JsonObject> usersByEmail = new HashMap<>();
    final Map<String, Set<String>> likersByFeed = new HashMap<>();
    int nextUserId = 1;

    NewsServer(Path dir) throws IOException {
        this.dir = dir;
        JsonObject data = JsonParser.parseString(Files.readString(dir.resolve("news.json"))).getAsJsonObject();
        news = data.getAsJsonArray("news");
        for (JsonElement element : data.getAsJsonArray("users")) {
            addUser(element.getAsJsonObject().deepCopy());
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        NewsServer newsServer = new NewsServer(Paths.get(args.length > 1 ? args[1] : "stubs/newsserver"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/quitaddiction_api/getAllNewsfeed", exchange -> newsServer.post(exchange, newsServer::getAllNewsfeed));
        server.createContext("/quitaddiction_api/register_login", exchange -> newsServer.post(exchange, newsServer::registerLogin));
        server.createContext("/quitaddiction_api/insert_newfeed_likes", exchange -> newsServer.post(exchange, newsServer::insertNewsfeedLikes));
        server.createContext("/images/", newsServer::image);
        server.start();
        System.out.println("News server on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Body: page_count (from 0) and userid; answers that page with likes and isUserLiked. */
    JsonObject getAllNewsfeed(JsonObject request, String host) {
        int page = request.has("page_count") ? request.get("page_count").getAsInt() : 0;
        String userId = string(request, "userid");
        JsonArray data = new JsonArray();
        for (int i = page * PAGE_SIZE; i >= 0 && i < news.size() && i < (page + 1) * PAGE_SIZE; i++) {
            data.add(item(news.get(i).getAsJsonObject(), userId, host));
        }
        return answer(true, "ok", data);
    }

    /** Body: a user (email, name, photourl, token); finds it by e-mail or registers it. */
    JsonObject registerLogin(JsonObject request, String host) {
        String email = string(request, "email").trim();
        JsonObject user = usersByEmail.get(email.toLowerCase());
        if (user == null) {
            user = new JsonObject();
            user.addProperty("email", email);
            user.addProperty("is_active", "1");
            addUser(user);
        } else if ("0".equals(string(user, "is_active"))) {
            return answer(false, "email not active", null);
        }
        user.addProperty("name", string(request, "name"));
        user.addProperty("photourl", string(request, "photourl"));
        user.addProperty("timestamp", System.currentTimeMillis());
        return answer(true, "login", user);
    }

    /** Body: feedid, like (1 like, 0 unlike) and the user's email; answers the updated item. */
    JsonObject insertNewsfeedLikes(JsonObject request, String host) {
        JsonObject user = usersByEmail.get(string(request, "email").trim().toLowerCase());
        if (user == null) {
            return answer(false, "user not found", null);
        }
        String feedId = string(request, "feedid");
        JsonObject newsItem = null;
        for (JsonElement element : news) {
            if (string(element.getAsJsonObject(), "feedid").equals(feedId)) {
                newsItem = element.getAsJsonObject();
            }
        }
        Set<String> likers = likersByFeed.computeIfAbsent(feedId, k -> new LinkedHashSet<>());
        String userId = string(user, "id");
        boolean like = request.has("like") && request.get("like").getAsInt() == 1;
        if (like) {
            likers.add(userId);
        } else {
            likers.remove(userId);
        }
        return answer(true, like ? "liked" : "unliked", item(newsItem, userId, host));
    }

    void addUser(JsonObject user) {
        user.addProperty("id", String.valueOf(nextUserId++));
        usersByEmail.put(string(user, "email").toLowerCase(), user);
    }

    /** The item as the app reads it: escaped texts, absolute photo URL, likes and isUserLiked. */
    JsonObject item(JsonObject newsItem, String userId, String host) {
        Set<String> likers = likersByFeed.getOrDefault(string(newsItem, "feedid"), Set.of());
        String photo = string(newsItem, "photourl");
        JsonObject item = new JsonObject();
        item.addProperty("feedid", string(newsItem, "feedid"));
        item.addProperty("subject", escape(string(newsItem, "subject")));
        item.addProperty("text", escape(string(newsItem, "text")));
        item.addProperty("photourl", photo.isEmpty() || photo.contains("://") ? photo : "http://" + host + "/" + photo);
        item.addProperty("timestamp", string(newsItem, "timestamp"));
        item.addProperty("likes", String.valueOf(newsItem.get("likes").getAsInt() + likers.size()));
        item.addProperty("isUserLiked", likers.contains(userId) ? "1" : "0");
        item.addProperty("is_active", "1");
        return item;
    }

    /** Escapes as the server's database layer does: \ ' " and line breaks get a backslash. */
    static String escape(String text) {
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    static JsonObject answer(boolean status, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    interface Endpoint {
        JsonObject answer(JsonObject request, String host);
    }

    synchronized void post(HttpExchange exchange, Endpoint endpoint) throws IOException {
        JsonObject request;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String json = new Gson().toJson(endpoint.answer(request, host));
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        Path file = dir.resolve("images").resolve(name).normalize();
        if (name.isEmpty() || !file.startsWith(dir.resolve("images").normalize()) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
