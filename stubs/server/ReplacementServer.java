/*
 * Stand-in for the app's REST back ends, which can't be had: one small HTTP server on the loopback
 * address that does their work from what it is sent and from the data file it ships
 * (server-data.json beside this file: the content document, the web accounts, the promo codes, the
 * ads config and its pages). It answers
 * - the content API: POST v1/content, POST v1/recommendations/refs (the plan chosen from the content
 *   by the answers posted, see plan());
 * - the GDPR API: GET and POST v1/apps/common/data/gdpr/timestamp?bundle_id&device_id;
 * - the purchase back end: POST android/login, GET android/pup, POST android/validate,
 *   POST v4/apply_promocode, POST v4/device_token, POST v4/link_with_web (all but login need the
 *   token that login gave, in the "Auth" header; an unknown token gets 401); link_with_web checks
 *   the e-mail and code against the data file's web accounts and those a test has added
 *   (addWebAccount); apply_promocode grants the membership for a code of the data file's
 *   "promoCodes" not yet spent (each is granted once) and refuses any other with 400;
 * - the ads config: GET v1/config/ads/apps/{app_name}, and its pages: GET ads/{name}, a zip of the
 *   files the data file's "adsPages" lists for the name (paths from the working directory, the
 *   repository's root);
 * - the in-house event upload: POST events/v1/token, POST events/v1/events ("Token" header; an
 *   unknown token gets 400);
 * - the content's media: GET media/{name}, a clip of silence it makes (a WAV of the seconds the data
 *   file's "media" gives the name), sent at twenty times its pace; a name not there gets 404. "{server}" in the content stands for
 *   this server's url().
 * - the media CDN (http://cdn.example/, reached with this server as the HTTP proxy): GET of a
 *   .mp3, .mp4 or .ts file under /app-android/ answers a silent MP3 clip it makes itself, as long
 *   as the "_<N>ms" in the file's name says (1 s without one): the training videos and sounds.
 * The clients reach it when the system property app.api.baseUrl holds its url() (see
 * app.api.BaseUrls). Run it alone with: java -cp target/classes:<class path> server.ReplacementServer [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ReplacementServer {
    private final HttpServer http;
    private final JsonObject data;
    private final Gson gson = new Gson();

    private final Map<String, JsonObject> gdpr = new ConcurrentHashMap<>();
    private final Map<String, List<String>> purchases = new ConcurrentHashMap<>();
    private final Map<String, List<String>> promoCodes = new ConcurrentHashMap<>();
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    private final Map<String, String> webLinks = new ConcurrentHashMap<>();
    private final Map<String, String> webAccounts = new ConcurrentHashMap<>();
    private final Set<String> spentCodes = ConcurrentHashMap.newKeySet();
    private final Set<String> promoMembers = ConcurrentHashMap.newKeySet();
    private final Map<String, List<String>> events = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> lastBodies = new ConcurrentHashMap<>();

    private ReplacementServer(int port) throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("server-data.json")) {
            if (in == null) {
                throw new IOException("server-data.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> account : data.getAsJsonObject("webAccounts").entrySet()) {
            webAccounts.put(account.getKey(), account.getValue().getAsString());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // Media is sent at a pace, so other requests are answered beside it.
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "replacement-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static ReplacementServer start(int port) throws IOException {
        return new ReplacementServer(port);
    }

    /** The base URL the clients are pointed at, with a trailing "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** "METHOD /path" of every request answered, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The body of the last request of that "METHOD /path", or null. */
    public String lastBody(String request) {
        return lastBodies.get(request);
    }

    /** The GDPR state last posted for a bundle id and device id, or null. */
    public JsonObject gdprState(String bundleId, String deviceId) {
        return gdpr.get(bundleId + "/" + deviceId);
    }

    /** Every purchase (the request body) android/validate was sent, whatever the token. */
    public List<String> validatedPurchases() {
        return ofAllTokens(purchases);
    }

    /** Every event line uploaded, whatever the token. */
    public List<String> uploadedEvents() {
        return ofAllTokens(events);
    }

    private static List<String> ofAllTokens(Map<String, List<String>> byToken) {
        List<String> all = new ArrayList<>();
        for (List<String> lines : byToken.values()) {
            synchronized (lines) {
                all.addAll(lines);
            }
        }
        return all;
    }

    public List<String> promoCodes(String token) {
        return promoCodes.getOrDefault(token, Collections.emptyList());
    }

    public String deviceToken(String token) {
        return deviceTokens.get(token);
    }

    /** A web account (bought on the web) whose e-mail and activation code a device may link with. */
    public void addWebAccount(String email, String code) {
        webAccounts.put(email, code);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            requests.add(method + " " + path);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            lastBodies.put(method + " " + path, body);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String auth = exchange.getRequestHeaders().getFirst("Auth");
            if (path.equals("/v1/content") && method.equals("POST")) {
                JsonObject reply = new JsonObject();
                reply.add("content", JsonParser.parseString(data.get("content").toString().replace("{server}", url())));
                reply.addProperty("hash", hash(data.get("content").toString() + body));
                send(exchange, 200, reply);
            } else if (path.equals("/v1/recommendations/refs") && method.equals("POST")) {
                JsonObject reply = new JsonObject();
                reply.add("envelope", plan(body));
                reply.addProperty("hash", hash(body));
                send(exchange, 200, reply);
            } else if (path.equals("/v1/apps/common/data/gdpr/timestamp")) {
                gdpr(exchange, method, query, body);
            } else if (path.startsWith("/v1/config/ads/apps/") && method.equals("GET")) {
                send(exchange, 200, JsonParser.parseString(data.get("adsConfig").toString().replace("{server}", url())));
            } else if (path.equals("/android/login") && method.equals("POST")) {
                String token = UUID.randomUUID().toString();
                purchases.put(token, Collections.synchronizedList(new ArrayList<>()));
                JsonObject reply = new JsonObject();
                reply.addProperty("access_token", token);
                send(exchange, 200, reply);
            } else if (path.startsWith("/android/") || path.startsWith("/v4/")) {
                purchaseBackEnd(exchange, method, path, auth, body);
            } else if (path.equals("/events/v1/token") && method.equals("POST")) {
                String token = UUID.randomUUID().toString();
                events.put(token, Collections.synchronizedList(new ArrayList<>()));
                JsonObject reply = new JsonObject();
                reply.addProperty("token", token);
                send(exchange, 200, reply);
            } else if (path.equals("/events/v1/events") && method.equals("POST")) {
                List<String> lines = events.get(String.valueOf(exchange.getRequestHeaders().getFirst("Token")));
                if (lines == null) {
                    send(exchange, 400, error("unknown logger token"));
                    return;
                }
                for (String line : body.split("\n")) {
                    if (!line.isEmpty()) {
                        lines.add(line);
                    }
                }
                send(exchange, 200, new JsonObject());
            } else if (path.startsWith("/media/") && method.equals("GET") && data.getAsJsonObject("media").has(path.substring(7))) {
                byte[] clip = silence(data.getAsJsonObject("media").get(path.substring(7)).getAsInt());
                exchange.getResponseHeaders().set("Content-Type", "audio/wav");
                exchange.sendResponseHeaders(200, clip.length);
                // Sent at twenty times the pace it plays (Robolectric's audio track takes sound as
                // fast as it comes), half a second of sound at a time.
                for (int sent = 0; sent < clip.length; sent += 88200) {
                    exchange.getResponseBody().write(clip, sent, Math.min(88200, clip.length - sent));
                    exchange.getResponseBody().flush();
                    sleep(25);
                }
            } else if (path.startsWith("/ads/") && method.equals("GET") && data.getAsJsonObject("adsPages").has(path.substring(5))) {
                byte[] zip = zip(data.getAsJsonObject("adsPages").getAsJsonArray(path.substring(5)));
                exchange.getResponseHeaders().set("Content-Type", "application/zip");
                exchange.sendResponseHeaders(200, zip.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(zip);
                }
            } else if (method.equals("GET") && path.matches("/app-android/.*\\.(mp3|mp4|ts)")) {
                byte[] clip = silentClip(path);
                exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
                exchange.sendResponseHeaders(200, clip.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(clip);
                }
            } else {
                send(exchange, 404, error("no such endpoint: " + method + " " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A WAV file of silence, 44.1 kHz stereo 16-bit, of the seconds given. */
    private static byte[] silence(int seconds) {
        int size = 176400 * seconds;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 2).putInt(44100).putInt(176400).putShort((short) 4)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        return wav.array();
    }

    private void gdpr(HttpExchange exchange, String method, Map<String, String> query, String body) throws IOException {
        String bundleId = query.get("bundle_id");
        String deviceId = query.get("device_id");
        if (bundleId == null || deviceId == null) {
            send(exchange, 400, error("bundle_id and device_id are required"));
            return;
        }
        String key = bundleId + "/" + deviceId;
        if (method.equals("POST")) {
            JsonObject posted = JsonParser.parseString(body).getAsJsonObject();
            JsonObject state = new JsonObject();
            state.add("GDPR_compliance", posted.has("GDPR_compliance") ? posted.get("GDPR_compliance") : JsonNull.INSTANCE);
            state.add("timestamp", posted.has("timestamp") ? posted.get("timestamp") : JsonNull.INSTANCE);
            gdpr.put(key, state);
            send(exchange, 200, state);
        } else {
            JsonObject state = gdpr.get(key);
            if (state == null) {
                // Nothing recorded for this device: no compliance flag, no timestamp.
                state = new JsonObject();
                state.addProperty("timestamp", 0);
            }
            send(exchange, 200, state);
        }
    }

    private void purchaseBackEnd(HttpExchange exchange, String method, String path, String auth, String body) throws IOException {
        List<String> validated = auth == null ? null : purchases.get(auth);
        if (validated == null) {
            send(exchange, 401, error("unknown or missing Auth token"));
            return;
        }
        switch (method + " " + path) {
            case "GET /android/pup": {
                // Premium for a purchase this token had validated here, for the web account (a
                // purchase made on the web) it linked with a code, or for a promo code it redeemed.
                JsonObject status = new JsonObject();
                status.addProperty("is_premium", !validated.isEmpty() || webLinks.containsKey(auth) || promoMembers.contains(auth));
                status.addProperty("is_web_purchase", webLinks.containsKey(auth));
                status.add("was_trial", new JsonObject());
                send(exchange, 200, status);
                break;
            }
            case "POST /android/validate":
                validated.add(body);
                send(exchange, 200, new JsonObject());
                break;
            case "POST /v4/apply_promocode": {
                promoCodes.computeIfAbsent(auth, k -> Collections.synchronizedList(new ArrayList<>())).add(body);
                String code = JsonParser.parseString(body).getAsJsonObject().get("promocode").getAsString();
                if (!data.getAsJsonArray("promoCodes").contains(new JsonPrimitive(code))) {
                    send(exchange, 400, failure("invalid_promocode"));
                } else if (!spentCodes.add(code)) {
                    send(exchange, 400, failure("promocode_already_used"));
                } else {
                    promoMembers.add(auth);
                    send(exchange, 200, new JsonObject());
                }
                break;
            }
            case "POST /v4/device_token":
                deviceTokens.put(auth, body);
                send(exchange, 200, new JsonObject());
                break;
            case "POST /v4/link_with_web": {
                JsonObject link = JsonParser.parseString(body).getAsJsonObject();
                String email = link.get("email").getAsString();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    send(exchange, 422, failure("value_error.email"));
                } else if (!link.get("code").getAsString().equals(webAccounts.get(email))) {
                    send(exchange, 400, failure("invalid_email_or_code"));
                } else {
                    webLinks.put(auth, body);
                    send(exchange, 200, new JsonObject());
                }
                break;
            }
            default:
                send(exchange, 404, error("no such endpoint: " + method + " " + path));
        }
    }

    /**
     * Each level word of the content, the answers and the intensities, as a step: 1 for beginners,
     * 3 for the advanced.
     */
    private static final Map<String, Integer> LEVELS = Map.of("newbie", 1, "beginner", 1, "low", 1,
            "intermediate", 2, "moderate", 2, "expert", 3, "advanced", 3, "high", 3);
    /** The kind of workout each answer of "preferences" names. */
    private static final Map<String, String> KIND_OF = Map.ofEntries(Map.entry("fitness", "fitness"),
            Map.entry("cardio", "fitness"), Map.entry("hiit", "fitness"), Map.entry("lit", "fitness"), Map.entry("yoga", "yoga"),
            Map.entry("running", "running"), Map.entry("walking", "walking"), Map.entry("allFoodDiet", "meals"),
            Map.entry("vegetarian", "meals"), Map.entry("veganPlan", "meals"), Map.entry("keto", "meals"));
    /** Each kind: the "type" its items carry (null: any), its programs' list, then its singles' lists. */
    private static final String[][] KINDS = {{"fitness", null, "staticFitnessPrograms", "fitnessSingles"},
            {"yoga", null, "yogaPrograms", "yogaSingles"},
            {"running", "running", "ralnoDexPrograms", "ralnoDexSingles", "freeRunFreeWalkSingles"},
            {"walking", "walking", "ralnoDexPrograms", "ralnoDexSingles", "freeRunFreeWalkSingles"},
            {"meals", null, "recipePrograms"}};

    /**
     * The plan for the onboarding's answers posted ("user_input"): for each kind of workout the
     * answers prefer (fitness and yoga when they name none; a diet adds the meal plans), the kind's
     * program whose "level" is nearest the training level (beginner when not given; the first on a
     * tie, and an item without a level fits every one), then the kind's singles whose "intensity" is
     * within one step of it or whose "problemZones" the answers name (a zone is named when an
     * answer's key holds its word: "armsAndBack" names arms and back), those naming more zones first,
     * then the nearer in level.
     */
    private JsonObject plan(String body) {
        JsonElement posted = JsonParser.parseString(body);
        JsonObject input = posted.getAsJsonObject().has("user_input") ? posted.getAsJsonObject().getAsJsonObject("user_input") : new JsonObject();
        int level = LEVELS.getOrDefault(input.has("trainingLevel") ? input.get("trainingLevel").getAsString() : "", 1);
        List<String> zones = new ArrayList<>();
        for (JsonElement zone : input.has("problemZones") ? input.getAsJsonArray("problemZones") : new JsonArray()) {
            zones.add(zone.getAsString().toLowerCase());
        }
        List<String> kinds = new ArrayList<>();
        for (JsonElement preference : input.has("preferences") ? input.getAsJsonArray("preferences") : new JsonArray()) {
            kinds.add(KIND_OF.get(preference.getAsString()));
        }
        if (kinds.stream().allMatch("meals"::equals)) {
            kinds.addAll(List.of("fitness", "yoga"));
        }
        JsonObject content = data.getAsJsonObject("content");
        JsonArray programs = new JsonArray();
        JsonArray singles = new JsonArray();
        for (String[] kind : KINDS) {
            if (!kinds.contains(kind[0])) {
                continue;
            }
            items(content, kind[1], kind[2]).stream().min(Comparator.comparingInt(item -> distance(item.getValue(), "level", level)))
                    .ifPresent(program -> programs.add(reference(program)));
            List<Map.Entry<String, JsonObject>> fitting = new ArrayList<>();
            for (int list = 3; list < kind.length; list++) {
                for (Map.Entry<String, JsonObject> single : items(content, kind[1], kind[list])) {
                    if (distance(single.getValue(), "intensity", level) <= 1 || named(single.getValue(), zones) > 0) {
                        fitting.add(single);
                    }
                }
            }
            fitting.sort(Comparator.comparingInt((Map.Entry<String, JsonObject> single) -> -named(single.getValue(), zones))
                    .thenComparingInt(single -> distance(single.getValue(), "intensity", level)));
            fitting.forEach(single -> singles.add(reference(single)));
        }
        JsonObject plan = new JsonObject();
        plan.add("activityPlan", programs);
        plan.add("singleSessions", singles);
        return plan;
    }

    /** The items of a content list of the type given (any with null), each with its content type. */
    private static List<Map.Entry<String, JsonObject>> items(JsonObject content, String type, String list) {
        List<Map.Entry<String, JsonObject>> items = new ArrayList<>();
        for (JsonElement item : content.has(list) ? content.getAsJsonArray(list) : new JsonArray()) {
            JsonObject value = item.getAsJsonObject().getAsJsonObject("value");
            if (type == null || value.has("type") && value.get("type").getAsString().equals(type)) {
                items.add(new SimpleEntry<>(list.substring(0, list.length() - 1), item.getAsJsonObject()));
            }
        }
        return items;
    }

    /** Steps between the item's level (its field of that name) and the user's; 0 without one. */
    private static int distance(JsonObject item, String field, int level) {
        JsonObject value = item.getAsJsonObject("value");
        Integer own = value.has(field) ? LEVELS.get(value.get(field).getAsString()) : null;
        return own == null ? 0 : Math.abs(own - level);
    }

    /** How many of the item's problem zones the answers' zones name. */
    private static int named(JsonObject item, List<String> zones) {
        JsonObject value = item.getAsJsonObject("value");
        int named = 0;
        for (JsonElement zone : value.has("problemZones") ? value.getAsJsonArray("problemZones") : new JsonArray()) {
            if (zones.stream().anyMatch(answer -> answer.contains(zone.getAsString().toLowerCase()))) {
                named++;
            }
        }
        return named;
    }

    private static JsonObject reference(Map.Entry<String, JsonObject> item) {
        JsonObject reference = new JsonObject();
        reference.addProperty("contentType", item.getKey());
        reference.addProperty("identifier", item.getValue().get("_id").getAsString());
        return reference;
    }

    /** A zip of the files named, each under its own file name. */
    private static byte[] zip(JsonArray files) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonElement file : files) {
                Path page = Path.of(file.getAsString());
                zip.putNextEntry(new ZipEntry(page.getFileName().toString()));
                zip.write(Files.readAllBytes(page));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /**
     * Silent MPEG-1 Layer III frames (mono, 44.1 kHz, 128 kbit/s: 417 bytes, 1152 samples each, the
     * side information all zeros) for the "_<N>ms" the name holds, 1 s without one.
     */
    private static byte[] silentClip(String path) {
        java.util.regex.Matcher ms = java.util.regex.Pattern.compile("_(\\d+)ms").matcher(path);
        long durationMs = ms.find() ? Long.parseLong(ms.group(1)) : 1000;
        int frames = (int) Math.max(1, Math.ceil(durationMs * 44100.0 / 1152 / 1000));
        byte[] clip = new byte[frames * 417];
        for (int i = 0; i < frames; i++) {
            clip[i * 417] = (byte) 0xFF;
            clip[i * 417 + 1] = (byte) 0xFB;
            clip[i * 417 + 2] = (byte) 0x90;
            clip[i * 417 + 3] = (byte) 0xC0;
        }
        return clip;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** The back end's error shape: {"err":[{"type":...}]}. */
    private static JsonObject failure(String type) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject reply = new JsonObject();
        reply.add("err", errors);
        return reply;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private void send(HttpExchange exchange, int code, JsonElement reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ReplacementServer server = start(port);
        System.out.println("Replacement server at " + server.url() + " (run with -Dapp.api.baseUrl=" + server.url() + ")");
        Thread.currentThread().join();
    }
}
