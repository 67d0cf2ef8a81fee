// Replacement for the club's content API, which can't be had: a small working HTTP server on
// 127.0.0.1 that serves the feeds a user puts in its data folder and does the plain work of the
// calls that post (score and lineup predictions, poll votes, analytics events, notification
// preferences, and a plain counterpart of the club sign-in's token service for the app's own SSO
// client). It has no canned answers: everything it answers comes from its data folder or from what
// was posted to it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Feeds (any GET not named below) map to files of the data folder, by request path and query:
 * {@code GET /a/b?x=1&y=2} answers {@code <data>/a/b/x=1&y=2.json} if present, else
 * {@code <data>/a/b.json}, else {@code <data>/a/b} if it is a file, else 404. The query is taken
 * decoded and in the order sent, with any "/" in it written "%2F"; a trailing "/" of the path is
 * dropped. An empty {@code {langCode}} prefix gives plain {@code api/v2/...} paths.
 * <p>
 * Calls matched by the end of their path (any base path before it): GET
 * {@code predictor/fetch|list/<cid>/score|formationlineup}, GET {@code polls/vote/<cid>}, GET
 * {@code oauth/userinfo}; POST {@code predictor/submit/<cid>/score|formationlineup},
 * {@code oauth/token}, {@code user/verify/email}, {@code user/verify/check},
 * {@code api/v2/update_profile}, {@code api/v2/user/update_preferences}; POST {@code /<tag>} with a
 * JSON list (analytics events). Any other POST is kept under {@code _store/posted/<path>.json}.
 * Everything posted is stored as JSON files under {@code <data>/_store/}.
 */
public final class ContentServer {

    private static final String JSON = "application/json; charset=utf-8";
    private static final Pattern PREDICTOR = Pattern.compile("(?:^|.*/)predictor/(submit|fetch|list)/([^/]+)/(score|formationlineup)");
    private static final Pattern POLL_VOTE = Pattern.compile("(?:^|.*/)polls/vote/([^/]+)");
    private static final long ACCESS_SECONDS = 3600L;
    private static final long REFRESH_SECONDS = 30L * 24L * 3600L;

    private final HttpServer httpServer;
    private final Path dataDir;
    private final Path storeDir;
    /** Store files are written readable; answers go compact. */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Gson compact = new Gson();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean verbose;

    private ContentServer(HttpServer httpServer, Path dataDir) {
        this.httpServer = httpServer;
        this.dataDir = dataDir;
        this.storeDir = dataDir.resolve("_store");
    }

    /** Starts a server on 127.0.0.1 (port 0 takes a free port) over the given data folder. */
    public static ContentServer start(int port, File dataDir) throws IOException {
        Path data = dataDir.toPath().toAbsolutePath().normalize();
        Files.createDirectories(data);
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ContentServer server = new ContentServer(httpServer, data);
        // The default executor runs one exchange at a time, so the store files need no locks.
        httpServer.createContext("/", server::handle);
        httpServer.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ContentServer <port> <data folder>");
            System.exit(2);
        }
        ContentServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        server.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("ContentServer: " + server.baseUrl() + " serving " + server.dataDir);
        Thread.currentThread().join();
    }

    public int port() {
        return httpServer.getAddress().getPort();
    }

    /** The base URL to put in the app's environment settings, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public File dataDir() {
        return dataDir.toFile();
    }

    public void stop() {
        httpServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        try {
            code = route(exchange);
        } catch (RuntimeException e) {
            code = send(exchange, 500, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
        if (verbose) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
        }
    }

    private int route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Matcher predictor = PREDICTOR.matcher(path);
        if ("GET".equals(method)) {
            if (predictor.matches() && !"submit".equals(predictor.group(1))) {
                return prediction(exchange, predictor.group(1), predictor.group(2), predictor.group(3), query, null);
            }
            Matcher vote = POLL_VOTE.matcher(path);
            if (vote.matches()) {
                return vote(exchange, vote.group(1), query);
            }
            if (endsWith(path, "oauth/userinfo")) {
                JsonObject user = tokenUser(exchange);
                return user == null ? send(exchange, 401, error("invalid_token")) : send(exchange, 200, publicUser(user));
            }
            if (path.startsWith("tickets/list/")) {
                return tickets(exchange, path);
            }
            return serveFile(exchange, path, exchange.getRequestURI().getQuery());
        }
        if (!"POST".equals(method) && !"PUT".equals(method)) {
            return send(exchange, 405, error("method_not_allowed"));
        }
        JsonElement body = readBody(exchange);
        if (predictor.matches() && "submit".equals(predictor.group(1))) {
            return prediction(exchange, "submit", predictor.group(2), predictor.group(3), query, body);
        }
        if (endsWith(path, "oauth/token")) {
            return token(exchange, asObject(body));
        }
        if (endsWith(path, "user/verify/email")) {
            return verifyEmail(exchange, asObject(body));
        }
        if (endsWith(path, "user/verify/check")) {
            return verifyCheck(exchange, asObject(body));
        }
        if (endsWith(path, "api/v2/update_profile")) {
            return updateProfile(exchange, asObject(body));
        }
        if (endsWith(path, "api/v2/user/update_preferences")) {
            return preferences(exchange, body);
        }
        if (path.contains("push/device/register/")) {
            return pushRegister(exchange, path, asObject(body));
        }
        if (!path.isEmpty() && !path.contains("/") && body.isJsonArray()) {
            // Analytics events: POST /{tag} with the event list as the body.
            JsonArray events = readStore("analytics/" + path + ".json").getAsJsonArray();
            events.addAll(body.getAsJsonArray());
            writeStore("analytics/" + path + ".json", events);
            return send(exchange, 200, new JsonObject());
        }
        String name = "posted/" + (path.isEmpty() ? "_root" : path) + ".json";
        JsonElement posted = readStore(name);
        JsonArray bodies = posted.isJsonArray() ? posted.getAsJsonArray() : new JsonArray();
        bodies.add(body);
        writeStore(name, bodies);
        return send(exchange, 200, new JsonObject());
    }

    // Push backend

    /**
     * POST {@code .../push/device/register/<app_key>}: the device registration is kept in
     * {@code _store/push/<app_key>.json} (a list, newest last); the answer names the device by the
     * id it sent.
     */
    private int pushRegister(HttpExchange exchange, String path, JsonObject device) throws IOException {
        String name = "push/" + path.substring(path.lastIndexOf('/') + 1) + ".json";
        JsonElement stored = readStore(name);
        JsonArray devices = stored.isJsonArray() ? stored.getAsJsonArray() : new JsonArray();
        devices.add(device);
        writeStore(name, devices);
        JsonObject answer = new JsonObject();
        answer.add("token", device.has("deviceId") ? device.get("deviceId") : JsonNull.INSTANCE);
        return send(exchange, 200, answer);
    }

    // Feeds

    private int serveFile(HttpExchange exchange, String path, String query) throws IOException {
        if (path.isEmpty()) {
            return send(exchange, 404, error("not_found"));
        }
        Path base = dataDir.resolve(path).normalize();
        if (!base.startsWith(dataDir) || base.equals(dataDir)) {
            return send(exchange, 404, error("not_found"));
        }
        Path[] candidates = {
                query == null || query.isEmpty() ? null : base.resolve(query.replace("/", "%2F") + ".json"),
                base.resolveSibling(base.getFileName() + ".json"),
                base
        };
        for (Path candidate : candidates) {
            if (candidate != null && candidate.normalize().startsWith(dataDir) && Files.isRegularFile(candidate)) {
                return send(exchange, 200, Files.readAllBytes(candidate));
            }
        }
        return send(exchange, 404, error("not_found"));
    }

    /**
     * GET {@code tickets/list/<club>}: the user's tickets file ({@code tickets/list/<club>.json});
     * without one the user has linked no ticketing account: 403 {@code {"error_code":"link_missing"}}.
     */
    private int tickets(HttpExchange exchange, String path) throws IOException {
        if (Files.isRegularFile(dataDir.resolve(path + ".json"))) {
            return serveFile(exchange, path, null);
        }
        JsonObject answer = error("Ticketing account not linked");
        answer.addProperty("error_code", "link_missing");
        return send(exchange, 403, answer);
    }

    // Score and lineup predictions: _store/predictions_<kind>.json, a list of
    // ScorePredictionData / LineupPredictionData objects (id = match id, cid, uid, prediction).

    private int prediction(HttpExchange exchange, String action, String cid, String kind, Map<String, String> query, JsonElement body) throws IOException {
        String name = "predictions_" + kind + ".json";
        JsonArray stored = readStore(name).getAsJsonArray();
        String uid = query.get("uid");
        String matchId = query.get("matchid");
        if ("list".equals(action)) {
            JsonArray data = new JsonArray();
            for (JsonElement item : stored) {
                JsonObject entry = item.getAsJsonObject();
                if (cid.equals(string(entry, "cid")) && uid != null && uid.equals(string(entry, "uid"))) {
                    data.add(entry);
                }
            }
            JsonObject feed = new JsonObject();
            feed.add("data", data);
            return send(exchange, 200, feed);
        }
        if ("submit".equals(action) && (matchId == null || matchId.isEmpty()) && body.isJsonObject()) {
            matchId = string(body.getAsJsonObject(), "match_id");
        }
        if ("submit".equals(action) && (uid == null || uid.isEmpty())) {
            // A user without an id predicts as a guest, as with poll votes; the app keeps the guest id.
            uid = "guest-" + UUID.randomUUID();
        }
        if (uid == null || uid.isEmpty() || matchId == null || matchId.isEmpty()) {
            return send(exchange, 400, error("matchid_and_uid_required"));
        }
        int found = -1;
        for (int i = 0; i < stored.size(); i++) {
            JsonObject entry = stored.get(i).getAsJsonObject();
            if (cid.equals(string(entry, "cid")) && uid.equals(string(entry, "uid")) && matchId.equals(string(entry, "id"))) {
                found = i;
            }
        }
        if ("fetch".equals(action)) {
            return found < 0 ? send(exchange, 404, error("not_found")) : send(exchange, 200, stored.get(found));
        }
        if (!body.isJsonObject()) {
            return send(exchange, 400, error("prediction_required"));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", matchId);
        entry.addProperty("cid", cid);
        entry.addProperty("uid", uid);
        entry.add("prediction", body);
        if (found < 0) {
            stored.add(entry);
        } else {
            stored.set(found, entry);
        }
        writeStore(name, stored);
        return send(exchange, 200, entry);
    }

    // Poll votes: _store/poll_votes.json, a list of PollVote objects (pollid, choice_id, user_id),
    // one per user and poll.

    private int vote(HttpExchange exchange, String cid, Map<String, String> query) throws IOException {
        Long pollId = parseLong(query.get("pollid"));
        Long choiceId = parseLong(query.get("voteid"));
        if (pollId == null || choiceId == null) {
            return send(exchange, 400, error("pollid_and_voteid_required"));
        }
        String uid = query.get("uid");
        if (uid == null || uid.isEmpty()) {
            // A user without an id votes as a guest; the app keeps the guest id it is given.
            uid = "guest-" + UUID.randomUUID();
        }
        JsonArray votes = readStore("poll_votes.json").getAsJsonArray();
        Map<Long, Integer> counts = new LinkedHashMap<>();
        JsonArray kept = new JsonArray();
        for (JsonElement item : votes) {
            JsonObject vote = item.getAsJsonObject();
            if (!(pollId.equals(parseLong(string(vote, "pollid"))) && uid.equals(string(vote, "user_id")))) {
                kept.add(vote);
            }
        }
        JsonObject newVote = new JsonObject();
        newVote.addProperty("pollid", pollId);
        newVote.addProperty("choice_id", choiceId);
        newVote.addProperty("user_id", uid);
        kept.add(newVote);
        writeStore("poll_votes.json", kept);

        JsonObject pollData = findPoll(pollId);
        if (pollData != null && pollData.get("field_cc_polls_choices") instanceof JsonArray) {
            for (JsonElement choice : pollData.getAsJsonArray("field_cc_polls_choices")) {
                Long id = choice.isJsonObject() ? parseLong(string(choice.getAsJsonObject(), "id")) : null;
                if (id != null) {
                    counts.put(id, 0);
                }
            }
        }
        for (JsonElement item : kept) {
            JsonObject vote = item.getAsJsonObject();
            if (pollId.equals(parseLong(string(vote, "pollid")))) {
                counts.merge(parseLong(string(vote, "choice_id")), 1, Integer::sum);
            }
        }
        JsonArray results = new JsonArray();
        for (Map.Entry<Long, Integer> count : counts.entrySet()) {
            JsonObject result = new JsonObject();
            result.addProperty("id", count.getKey());
            result.addProperty("votes", count.getValue());
            results.add(result);
        }
        JsonObject poll = new JsonObject();
        poll.addProperty("pollid", pollId);
        poll.add("field_cc_results", results);
        poll.addProperty("cid", cid);
        poll.addProperty("uid", uid);
        if (pollData != null) {
            pollData.add("field_cc_results", results);
            if (pollData.has("poll_results")) {
                pollData.add("poll_results", results);
            }
            poll.add("poll_data", pollData);
        }
        return send(exchange, 200, poll);
    }

    /** The first poll node (nid = pollId, with choices) found in the data folder's feed files. */
    private JsonObject findPoll(long pollId) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(dataDir)) {
            files = walk.filter(Files::isRegularFile).filter(p -> !p.startsWith(storeDir)).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            JsonElement json;
            try {
                json = JsonParser.parseString(Files.readString(file));
            } catch (RuntimeException | IOException e) {
                continue;
            }
            JsonObject poll = findPoll(json, pollId);
            if (poll != null) {
                return poll.deepCopy();
            }
        }
        return null;
    }

    private static JsonObject findPoll(JsonElement json, long pollId) {
        if (json.isJsonArray()) {
            for (JsonElement item : json.getAsJsonArray()) {
                JsonObject poll = findPoll(item, pollId);
                if (poll != null) {
                    return poll;
                }
            }
        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.has("field_cc_polls_choices") && Long.valueOf(pollId).equals(parseLong(string(object, "nid")))) {
                return object;
            }
            for (Map.Entry<String, JsonElement> member : object.entrySet()) {
                JsonObject poll = findPoll(member.getValue(), pollId);
                if (poll != null) {
                    return poll;
                }
            }
        }
        return null;
    }

    // Notification preferences: _store/notification_preferences.json, user -> preferences body.

    private int preferences(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject user = tokenUser(exchange);
        String key = user != null ? string(user, "sub") : bearer(exchange);
        if ((key == null || key.isEmpty()) && body.isJsonObject()) {
            key = string(body.getAsJsonObject(), "uid");
        }
        if (key == null || key.isEmpty()) {
            return send(exchange, 401, error("user_required"));
        }
        JsonObject stored = readStore("notification_preferences.json").getAsJsonObject();
        stored.add(key, body);
        writeStore("notification_preferences.json", stored);
        return send(exchange, 200, body);
    }

    // Club sign-in: _store/users.json (sub -> user, with a salted password hash),
    // _store/tokens.json (access token -> uid, refresh token) and
    // _store/verification_codes.json (e-mail -> code, verified).

    private int token(HttpExchange exchange, JsonObject body) throws IOException {
        String grant = string(body, "grant_type");
        JsonObject users = readStore("users.json").getAsJsonObject();
        if ("password".equals(grant)) {
            JsonObject user = userByEmail(users, string(body, "username"));
            if (user == null) {
                return send(exchange, 400, error("not_found"));
            }
            String password = string(body, "password");
            if (password == null || !hash(string(user, "password_salt"), password).equals(string(user, "password_hash"))) {
                return send(exchange, 401, error("baduserpass"));
            }
            return send(exchange, 200, grant(string(user, "sub")));
        }
        if ("register".equals(grant)) {
            String email = string(body, "email");
            String password = string(body, "password");
            if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
                return send(exchange, 400, error("invalid_request"));
            }
            if (userByEmail(users, email) != null) {
                return send(exchange, 400, error("already_exists"));
            }
            JsonObject codes = readStore("verification_codes.json").getAsJsonObject();
            JsonObject verification = codes.has(key(email)) ? codes.getAsJsonObject(key(email)) : null;
            String code = string(body, "code");
            if (code != null && (verification == null || !code.equals(string(verification, "code")))) {
                return send(exchange, 400, error("verification_failed"));
            }
            if (code == null && (verification == null || !Boolean.TRUE.equals(bool(verification, "verified")))) {
                return send(exchange, 400, error("verification_required"));
            }
            codes.remove(key(email));
            writeStore("verification_codes.json", codes);
            String salt = randomHex(16);
            JsonObject user = new JsonObject();
            user.addProperty("sub", UUID.randomUUID().toString());
            user.addProperty("email", email);
            user.addProperty("email_verified", true);
            user.addProperty("given_name", string(body, "first_name"));
            user.addProperty("family_name", string(body, "last_name"));
            user.addProperty("birthdate", string(body, "birthdate"));
            user.addProperty("password_salt", salt);
            user.addProperty("password_hash", hash(salt, password));
            users.add(string(user, "sub"), user);
            writeStore("users.json", users);
            return send(exchange, 200, grant(string(user, "sub")));
        }
        if ("refresh_token".equals(grant)) {
            String refresh = string(body, "refresh_token");
            JsonObject tokens = readStore("tokens.json").getAsJsonObject();
            for (Map.Entry<String, JsonElement> token : tokens.entrySet()) {
                JsonObject stored = token.getValue().getAsJsonObject();
                if (refresh != null && refresh.equals(string(stored, "refresh_token"))) {
                    tokens.remove(token.getKey());
                    writeStore("tokens.json", tokens);
                    return send(exchange, 200, grant(string(stored, "uid")));
                }
            }
            return send(exchange, 401, error("invalid_grant"));
        }
        if ("provider_exchange".equals(grant)) {
            // Outside sign-in providers are not rebuilt: an exchange is always refused.
            return send(exchange, 401, error("provider_exchange_refused"));
        }
        return send(exchange, 400, error("unsupported_grant_type"));
    }

    private JsonObject grant(String uid) throws IOException {
        long now = System.currentTimeMillis() / 1000L;
        JsonObject token = new JsonObject();
        token.addProperty("access_token", randomHex(24));
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", ACCESS_SECONDS);
        token.addProperty("access_token_expires_utc", now + ACCESS_SECONDS);
        token.addProperty("refresh_token", randomHex(24));
        token.addProperty("refresh_token_expires_utc", now + REFRESH_SECONDS);
        token.addProperty("uid", uid);
        token.addProperty("user_auth", string(token, "access_token"));
        JsonObject stored = new JsonObject();
        stored.addProperty("uid", uid);
        stored.addProperty("refresh_token", string(token, "refresh_token"));
        JsonObject tokens = readStore("tokens.json").getAsJsonObject();
        tokens.add(string(token, "access_token"), stored);
        writeStore("tokens.json", tokens);
        return token;
    }

    private int verifyEmail(HttpExchange exchange, JsonObject body) throws IOException {
        if (string(body, "code") != null) {
            // A code sent with the e-mail request is checked, as on verify/check.
            return verifyCheck(exchange, body);
        }
        String email = string(body, "identifier");
        if (email == null || email.isEmpty()) {
            return send(exchange, 400, error("invalid_request"));
        }
        JsonObject answer = new JsonObject();
        String type = string(body, "identifier_type");
        if ((type == null || "email_register".equals(type)) && userByEmail(readStore("users.json").getAsJsonObject(), email) != null) {
            answer.addProperty("success", false);
            answer.addProperty("account_exists", true);
            return send(exchange, 200, answer);
        }
        JsonObject verification = new JsonObject();
        // No e-mail is sent here, where a real sign-in mails the code. The six-digit code (nextInt
        // giving 4217 becomes "004217") is only stored under the trimmed, lower-cased address in
        // _store/verification_codes.json. It must be read from there for verify/check, or sent as
        // code with the register grant.
        verification.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        verification.addProperty("identifier_type", type);
        verification.addProperty("verified", false);
        JsonObject codes = readStore("verification_codes.json").getAsJsonObject();
        codes.add(key(email), verification);
        writeStore("verification_codes.json", codes);
        answer.addProperty("success", true);
        answer.addProperty("message", "verification_sent");
        return send(exchange, 200, answer);
    }

    private int verifyCheck(HttpExchange exchange, JsonObject body) throws IOException {
        String email = string(body, "identifier");
        String code = string(body, "code");
        JsonObject codes = readStore("verification_codes.json").getAsJsonObject();
        JsonObject verification = email != null && codes.has(key(email)) ? codes.getAsJsonObject(key(email)) : null;
        JsonObject answer = new JsonObject();
        if (verification == null || code == null || !code.equals(string(verification, "code"))) {
            answer.addProperty("success", false);
            answer.addProperty("message", "verification_failed");
            return send(exchange, 200, answer);
        }
        verification.addProperty("verified", true);
        writeStore("verification_codes.json", codes);
        answer.addProperty("success", true);
        answer.addProperty("account_exists", userByEmail(readStore("users.json").getAsJsonObject(), email) != null);
        return send(exchange, 200, answer);
    }

    private int updateProfile(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject user = tokenUser(exchange);
        if (user == null) {
            return send(exchange, 401, error("invalid_token"));
        }
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            String name = field.getKey();
            if (!name.equals("sub") && !name.equals("email") && !name.startsWith("password")) {
                user.add(name, field.getValue());
            }
        }
        JsonObject users = readStore("users.json").getAsJsonObject();
        users.add(string(user, "sub"), user);
        writeStore("users.json", users);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return send(exchange, 200, answer);
    }

    /** The stored user of the request's access token, or null. */
    private JsonObject tokenUser(HttpExchange exchange) throws IOException {
        String token = bearer(exchange);
        JsonObject tokens = readStore("tokens.json").getAsJsonObject();
        // Expiry is not checked: the expires_utc times that grant hands out are never compared
        // with the clock, here or on refresh, so a stored access or refresh token keeps working.
        // An OAuth token service refuses expired ones.
        if (token == null || !tokens.has(token)) {
            return null;
        }
        JsonElement user = readStore("users.json").getAsJsonObject().get(string(tokens.getAsJsonObject(token), "uid"));
        return user != null && user.isJsonObject() ? user.getAsJsonObject() : null;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) {
            return null;
        }
        header = header.trim();
        return header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header;
    }

    private static JsonObject userByEmail(JsonObject users, String email) {
        for (Map.Entry<String, JsonElement> user : users.entrySet()) {
            if (email != null && key(email).equals(key(string(user.getValue().getAsJsonObject(), "email")))) {
                return user.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password_salt");
        info.remove("password_hash");
        return info;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    private String randomHex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Store files and plumbing

    /** A store file's content: a list for the list stores, else an object (empty when missing). */
    private JsonElement readStore(String name) throws IOException {
        Path file = storeDir.resolve(name).normalize();
        if (!file.startsWith(storeDir)) {
            throw new IllegalArgumentException("outside the store: " + name);
        }
        if (Files.isRegularFile(file)) {
            JsonElement json = JsonParser.parseString(Files.readString(file));
            if (!json.isJsonNull()) {
                return json;
            }
        }
        boolean list = name.startsWith("predictions_") || name.equals("poll_votes.json") || name.startsWith("analytics/") || name.startsWith("posted/");
        return list ? new JsonArray() : new JsonObject();
    }

    private void writeStore(String name, JsonElement value) throws IOException {
        Path file = storeDir.resolve(name).normalize();
        if (!file.startsWith(storeDir)) {
            throw new IllegalArgumentException("outside the store: " + name);
        }
        Files.createDirectories(file.getParent());
        Path temp = file.resolveSibling(file.getFileName() + ".tmp");
        Files.writeString(temp, gson.toJson(value));
        Files.move(temp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** The request body as JSON; a form body becomes an object, other text a string. */
    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            parseQuery(text).forEach(form::addProperty);
            return form;
        }
        if (text.isBlank()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static JsonObject asObject(JsonElement body) {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static boolean endsWith(String path, String tail) {
        return path.equals(tail) || path.endsWith("/" + tail);
    }

    /** A member as text (numbers and booleans too), or null. */
    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static Boolean bool(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsBoolean() : null;
    }

    private static Long parseLong(String value) {
        try {
            return value == null ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject error(String error) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        return body;
    }

    private int send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        return send(exchange, code, compact.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", JSON);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return code;
    }
}
