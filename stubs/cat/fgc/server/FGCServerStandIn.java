package cat.fgc.server;

/*
 * Stand-in for the railway's servers that com.brilazo.fgc.ws.WSController and the live-train feed talk to (user API,
 * push-token API, route planner and notices, app config, incident reports, Geotren feed): they can't be reached
 * from here. One HTTP server on loopback (the JDK's com.sun.net.httpserver, Gson) serving every path of
 * WSRequestInterface plus tracker/trens.geojson. It keeps users, sessions, alerts, devices and reports in memory,
 * computes trips and train positions from the app's own fgcjson/fgc_lines_stations.json and the timetable rule in
 * stubs/server-data/timetable.json, trains' occupancy from the rule in stubs/server-data/occupancy.json, and serves
 * notices, banners (their images as the placeholder banner.png), alert types and legal texts from stubs/server-data.
 * Point the app at it with the system property fgc.server = getUrl().
 * Run alone: java cat.fgc.server.FGCServerStandIn <port> [project folder]
 */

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.LongSupplier;

public class FGCServerStandIn {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final List<String> ALERT_INTS = Arrays.asList("AlertaCanal_NL", "AlertaCanal_SMS", "AlertaCanal_APP", "Linea",
            "Franja_06_08", "Franja_08_10", "Franja_10_14", "Franja_14_16", "Franja_16_18", "Franja_18_22", "Franja_22_00",
            "Dia_Lunes", "Dia_Martes", "Dia_Miercoles", "Dia_Jueves", "Dia_Viernes", "Dia_Sabado", "Dia_Domingo", "Activa");
    static final List<String> ALERT_STRINGS = Arrays.asList("Sublineas", "ParadaInicial", "ParadaFinal",
            "TipoAlertaUsuarioHId", "TipoAlertaLabel");
    static final List<String> USER_STRINGS = Arrays.asList("Nombre", "Apellido1", "Apellido2", "Email", "FechaNacimiento",
            "Sexo", "Movil", "Idioma", "OrigenHId", "CodigoPostal");
    static final List<String> USER_INTS = Arrays.asList("LegalId", "PermiteComunicaciones", "AceptaEmail", "AceptaSMS",
            "AceptaAPP", "AceptaCesion");

    /** An error answered as the API's envelope {errorCode, status:{ca,es,en}, data:null}. */
    static class Fail extends RuntimeException {
        final int http;
        final String code;

        Fail(int http, String code) {
            super(code);
            this.http = http;
            this.code = code;
        }
    }

    /** One direction of one route: its name, its line id and its stations in travel order. */
    static class Run {
        String route, line;
        boolean up;
        int offset;
        List<String> stops;
    }

    /** A ride on one Run from stop index from to stop index to. */
    static class Leg {
        Run run;
        int from, to;

        Leg(Run run, int from, int to) {
            this.run = run;
            this.from = from;
            this.to = to;
        }
    }

    private final File root;
    private final LongSupplier clock;
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    private JsonObject config, timetable, banners, occupancy;
    private JsonArray notices, alertTypes, legalTexts;
    private JsonObject stations;
    private final List<Run> runs = new ArrayList<>();
    private final Map<String, String> technicalLines = new HashMap<>();

    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<Integer, JsonObject> users = new TreeMap<>();
    private final Map<Integer, String[]> passwords = new HashMap<>();
    private final Map<String, Object[]> sessions = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final List<JsonObject> passwordResets = new ArrayList<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final Map<Integer, JsonObject> alerts = new TreeMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final List<JsonObject> trackings = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private int lastUserId, lastAlertId, lastDeviceId, lastPhoto;

    /** root: the project folder (holds stubs/server-data and src/main/assets/fgcjson); clock: epoch millis. */
    public FGCServerStandIn(File root, LongSupplier clock) {
        this.root = root;
        this.clock = clock;
    }

    public FGCServerStandIn(File root) {
        this(root, System::currentTimeMillis);
    }

    public static void main(String[] args) throws IOException {
        FGCServerStandIn standIn = new FGCServerStandIn(new File(args.length > 1 ? args[1] : "."));
        standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("fgc.server=" + standIn.getUrl());
    }

    /** Loads the data files and listens on loopback; port 0 picks a free port. Returns the port. */
    public int start(int port) throws IOException {
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonElement readJson(String path) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(root, path).toPath()), StandardCharsets.UTF_8));
    }

    private void load() throws IOException {
        config = readJson("stubs/server-data/config.json").getAsJsonObject();
        timetable = readJson("stubs/server-data/timetable.json").getAsJsonObject();
        banners = readJson("stubs/server-data/banners.json").getAsJsonObject();
        occupancy = readJson("stubs/server-data/occupancy.json").getAsJsonObject();
        notices = readJson("stubs/server-data/notices.json").getAsJsonArray();
        alertTypes = readJson("stubs/server-data/alert_types.json").getAsJsonArray();
        legalTexts = readJson("stubs/server-data/legal.json").getAsJsonArray();
        JsonObject network = readJson("src/main/assets/fgcjson/fgc_lines_stations.json").getAsJsonObject();
        stations = network.getAsJsonObject("stations");
        int index = 0;
        for (JsonElement line : network.getAsJsonArray("lines")) {
            for (JsonElement train : line.getAsJsonObject().getAsJsonArray("trains")) {
                List<String> stops = new ArrayList<>();
                for (JsonElement code : train.getAsJsonObject().getAsJsonArray("stations")) {
                    stops.add(code.getAsString());
                }
                for (int d = 0; d < 2; d++) {
                    Run run = new Run();
                    run.route = train.getAsJsonObject().get("name").getAsString();
                    run.line = line.getAsJsonObject().get("id").getAsString();
                    run.up = d == 0;
                    run.stops = new ArrayList<>(stops);
                    if (!run.up) {
                        Collections.reverse(run.stops);
                    }
                    run.offset = (index * 4 + d * 2) % headway(run.route);
                    runs.add(run);
                }
                index++;
            }
        }
        if (new File(root, "src/main/assets/fgcjson/linies_tecniques.json").exists()) {
            for (Map.Entry<String, JsonElement> e : readJson("src/main/assets/fgcjson/linies_tecniques.json")
                    .getAsJsonObject().getAsJsonObject("linies_tecniques").entrySet()) {
                technicalLines.putIfAbsent(e.getValue().getAsString(), e.getKey());
            }
        }
    }

    // ------------------------------------------------------------------------------------------ HTTP

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            if (path.startsWith("photos/")) {
                out = photos.get(path.substring(7));
                if (out == null) {
                    throw new Fail(404, "1003");
                }
                type = "image/png";
            } else if (path.startsWith("banners/")) {
                if (!bannerImages().contains(path.substring(8))) {
                    throw new Fail(404, "1003");
                }
                out = Files.readAllBytes(new File(root, "stubs/server-data/banner.png").toPath());
                type = "image/png";
            } else {
                String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                out = GSON.toJson(answer(exchange.getRequestMethod(), path, query, body,
                        exchange.getRequestHeaders().getFirst("Authorization"), host)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.http;
            out = GSON.toJson(error(f)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            out = GSON.toJson(error(new Fail(400, "1000"))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement error(Fail f) {
        JsonObject envelope = envelope(JsonNull.INSTANCE);
        envelope.addProperty("errorCode", f.code);
        envelope.add("status", config.getAsJsonObject("errors").get(f.code));
        return envelope;
    }

    private JsonObject envelope(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.add("status", config.getAsJsonObject("errors").get("0"));
        envelope.addProperty("errorCode", "");
        envelope.addProperty("payload", "");
        envelope.add("data", data);
        return envelope;
    }

    private JsonElement answer(String method, String path, Map<String, String> q, JsonObject body, String auth, String host) {
        String[] parts = path.split("/");
        if (path.startsWith("usuario/") || path.startsWith("alertas/") || path.startsWith("photo/")
                || path.startsWith("tipoalertas/") || path.startsWith("legales/")) {
            checkAccessToken(auth);
        }
        switch (method + " " + parts[0] + (parts.length > 1 && !parts[0].equals("tokens") && !parts[0].equals("lines") ? "/" + parts[1] : "")) {
            case "POST auth/login":
                return login(body);
            case "GET usuario/get":
                return envelope(userLogin(q.get("Email"), q.get("Password")));
            case "GET usuario/getWithToken":
                return envelope(userView(sessionUser(q.get("Token"))));
            case "GET usuario/reissueToken":
                return envelope(reissue(q.get("Rtoken")));
            case "POST usuario/store":
                return body.has("Token") ? envelope(updateUser(body)) : envelope(registerUser(body));
            case "GET usuario/passReset":
                return envelope(passReset(q));
            case "POST photo/store":
                return envelope(storePhoto(body, host));
            case "GET alertas/list":
                return envelope(listAlerts(Integer.parseInt(q.get("UsuarioId")), q.get("Token")));
            case "POST alertas/store":
                return envelope(storeAlert(body));
            case "DELETE alertas/delete":
                return envelope(deleteAlert(body));
            case "GET tipoalertas/list":
                return envelope(activeAlertTypes());
            case "GET legales/get":
                return envelope(legalInForce());
            case "POST tokens":
                return storeDevice(null, body);
            case "PUT tokens":
                return storeDevice(parts[1], body);
            case "DELETE tokens":
                devices.remove(parts[1]);
                return new JsonObject();
            case "POST trackings":
                body.addProperty("received", Instant.ofEpochMilli(clock.getAsLong()).toString());
                trackings.add(body);
                return new JsonObject();
            case "GET lines":
                return stopsOfLine(parts[1]);
            case "GET notices":
                return noticesOn(q.get("date"), q.get("line"), q.get("stop"));
            case "GET search":
                return search(q.get("origin"), q.get("destination"), q.get("date"), q.get("hour"), q.get("direction"));
            case "GET getConfig.php":
                JsonArray list = banners.has(q.get("code")) ? banners.getAsJsonArray(q.get("code")).deepCopy() : new JsonArray();
                for (JsonElement banner : list) {
                    banner.getAsJsonObject().addProperty("image", host + "banners/" + banner.getAsJsonObject().get("image").getAsString());
                }
                JsonObject config = new JsonObject();
                config.add("banners", list);
                return config;
            case "GET addDenunciaIncivisme.aspx":
                return report(q);
            case "GET tracker/trens.geojson":
                return trains();
            default:
                throw new Fail(404, "1003");
        }
    }

    /** The image names banners.json gives; each is served as the blank placeholder stubs/server-data/banner.png. */
    private List<String> bannerImages() {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, JsonElement> app : banners.entrySet()) {
            for (JsonElement banner : app.getValue().getAsJsonArray()) {
                names.add(banner.getAsJsonObject().get("image").getAsString());
            }
        }
        return names;
    }

    // ------------------------------------------------------------------------------------------ tokens

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private long now() {
        return clock.getAsLong();
    }

    private JsonElement login(JsonObject body) {
        for (JsonElement client : config.getAsJsonArray("clients")) {
            if (client.equals(body)) {
                String token = newToken();
                long expires = now() + config.get("accessTokenMinutes").getAsLong() * 60000;
                accessTokens.put(token, expires);
                JsonObject answer = new JsonObject();
                answer.addProperty("access_token", token);
                answer.addProperty("expires_at", Instant.ofEpochMilli(expires).toString());
                return answer;
            }
        }
        throw new Fail(401, "4001");
    }

    private void checkAccessToken(String auth) {
        Long expires = auth == null || !auth.startsWith("Bearer ") ? null : accessTokens.get(auth.substring(7));
        if (expires == null || expires < now()) {
            throw new Fail(401, "4001");
        }
    }

    private int sessionUser(String token) {
        Object[] session = token == null ? null : sessions.get(token);
        if (session == null || (Long) session[1] < now()) {
            throw new Fail(401, "5000");
        }
        return (Integer) session[0];
    }

    private void newSession(int userId) {
        JsonObject user = users.get(userId);
        String token = newToken();
        long expires = now() + config.get("sessionTokenMinutes").getAsLong() * 60000;
        sessions.put(token, new Object[]{userId, expires});
        user.addProperty("TokenTempId", token);
        user.addProperty("TokenExpiresAt", Instant.ofEpochMilli(expires).toString());
        if (!user.has("TokenRefresh")) {
            String refresh = newToken();
            refreshTokens.put(refresh, userId);
            user.addProperty("TokenRefresh", refresh);
        }
    }

    // ------------------------------------------------------------------------------------------ users

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Integer userByEmail(String email) {
        for (JsonObject user : users.values()) {
            if (email != null && user.get("Email").getAsString().equalsIgnoreCase(email.trim())) {
                return user.get("UsuarioId").getAsInt();
            }
        }
        return null;
    }

    private JsonObject userView(int userId) {
        return users.get(userId).deepCopy();
    }

    private JsonElement userLogin(String email, String password) {
        Integer userId = userByEmail(email);
        if (userId == null || password == null || !hash(passwords.get(userId)[0], password).equals(passwords.get(userId)[1])) {
            throw new Fail(401, "1001");
        }
        newSession(userId);
        return userView(userId);
    }

    private JsonElement reissue(String refresh) {
        Integer userId = refresh == null ? null : refreshTokens.get(refresh);
        if (userId == null) {
            throw new Fail(401, "5001");
        }
        newSession(userId);
        return userView(userId);
    }

    private void copyUserFields(JsonObject body, JsonObject user) {
        for (String key : USER_STRINGS) {
            if (body.has(key)) {
                user.addProperty(key, body.get(key).getAsString());
            }
        }
        for (String key : USER_INTS) {
            if (body.has(key)) {
                user.addProperty(key, body.get(key).getAsInt());
            }
        }
    }

    private JsonElement registerUser(JsonObject body) {
        String email = body.has("Email") ? body.get("Email").getAsString().trim() : "";
        if (!email.contains("@") || !body.has("Password") || body.get("Password").getAsString().isEmpty()) {
            throw new Fail(400, "1000");
        }
        if (userByEmail(email) != null) {
            throw new Fail(409, "1004");
        }
        int userId = ++lastUserId;
        JsonObject user = new JsonObject();
        user.addProperty("UsuarioId", userId);
        user.addProperty("Activo", 1);
        user.addProperty("UrlFoto", "");
        copyUserFields(body, user);
        user.addProperty("Email", email);
        users.put(userId, user);
        String salt = newToken();
        passwords.put(userId, new String[]{salt, hash(salt, body.get("Password").getAsString())});
        newSession(userId);
        return userView(userId);
    }

    private JsonElement updateUser(JsonObject body) {
        int userId = sessionUser(body.get("Token").getAsString());
        if (body.has("Email")) {
            Integer owner = userByEmail(body.get("Email").getAsString());
            if (owner != null && owner != userId) {
                throw new Fail(409, "1004");
            }
        }
        copyUserFields(body, users.get(userId));
        return userView(userId);
    }

    private JsonElement passReset(Map<String, String> q) {
        Integer userId = q.containsKey("Token") ? Integer.valueOf(sessionUser(q.get("Token"))) : userByEmail(q.get("Email"));
        if (userId == null) {
            throw new Fail(404, "1002");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("UsuarioId", userId);
        reset.addProperty("Email", users.get(userId).get("Email").getAsString());
        reset.addProperty("ResetToken", newToken());
        reset.addProperty("Fecha", Instant.ofEpochMilli(now()).toString());
        passwordResets.add(reset);
        return JsonNull.INSTANCE;
    }

    private JsonElement storePhoto(JsonObject body, String host) {
        int userId = sessionUser(body.get("Token").getAsString());
        byte[] png = Base64.getMimeDecoder().decode(body.get("ImgData").getAsString());
        if (png.length < 8 || png[0] != (byte) 0x89 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') {
            throw new Fail(400, "1000");
        }
        String name = userId + "-" + (++lastPhoto) + ".png";
        photos.put(name, png);
        users.get(userId).addProperty("UrlFoto", host + "photos/" + name);
        return JsonNull.INSTANCE;
    }

    // ------------------------------------------------------------------------------------------ alerts

    private JsonElement listAlerts(int userIdAsked, String token) {
        int userId = sessionUser(token);
        if (userId != userIdAsked) {
            throw new Fail(403, "4003");
        }
        JsonArray list = new JsonArray();
        for (JsonObject alert : alerts.values()) {
            if (alert.get("UsuarioId").getAsInt() == userId) {
                list.add(alert.deepCopy());
            }
        }
        return list;
    }

    private JsonObject ownAlert(JsonObject body, int userId) {
        JsonObject alert = alerts.get(body.get("AlertaUsuarioId").getAsInt());
        if (alert == null || alert.get("UsuarioId").getAsInt() != userId) {
            throw new Fail(404, "1003");
        }
        return alert;
    }

    private JsonElement storeAlert(JsonObject body) {
        int userId = sessionUser(body.get("Token").getAsString());
        String date = LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject alert;
        if (body.has("AlertaUsuarioId") && !body.get("AlertaUsuarioId").getAsString().isEmpty()) {
            alert = ownAlert(body, userId);
            alert.addProperty("FechaModificacion", date);
        } else {
            alert = new JsonObject();
            alert.addProperty("AlertaUsuarioId", ++lastAlertId);
            alert.addProperty("UsuarioId", userId);
            alert.addProperty("FechaCreacion", date);
            alert.addProperty("FechaModificacion", "");
            alerts.put(lastAlertId, alert);
        }
        for (String key : ALERT_INTS) {
            if (body.has(key)) {
                alert.addProperty(key, body.get(key).getAsInt());
            }
        }
        for (String key : ALERT_STRINGS) {
            if (body.has(key)) {
                alert.addProperty(key, body.get(key).getAsString());
            }
        }
        return alert.deepCopy();
    }

    private JsonElement deleteAlert(JsonObject body) {
        int userId = sessionUser(body.get("Token").getAsString());
        alerts.remove(ownAlert(body, userId).get("AlertaUsuarioId").getAsInt());
        return JsonNull.INSTANCE;
    }

    private JsonElement activeAlertTypes() {
        JsonArray list = new JsonArray();
        for (JsonElement type : alertTypes) {
            if (type.getAsJsonObject().get("Activo").getAsInt() == 1) {
                list.add(type);
            }
        }
        return list;
    }

    private JsonElement legalInForce() {
        String today = LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()).toLocalDate().toString();
        JsonObject best = null;
        for (JsonElement e : legalTexts) {
            JsonObject legal = e.getAsJsonObject();
            String from = legal.get("FechaInicio").getAsString(), to = legal.get("FechaFin").getAsString();
            if (from.substring(0, 10).compareTo(today) <= 0 && (to.isEmpty() || to.substring(0, 10).compareTo(today) >= 0)
                    && (best == null || legal.get("Version").getAsInt() > best.get("Version").getAsInt())) {
                best = legal;
            }
        }
        if (best == null) {
            throw new Fail(404, "1003");
        }
        return best;
    }

    // ------------------------------------------------------------------------------------------ push devices

    private JsonElement storeDevice(String id, JsonObject body) {
        if (id == null) {
            for (Map.Entry<String, JsonObject> device : devices.entrySet()) {
                if (device.getValue().get("token").equals(body.get("token"))) {
                    id = device.getKey();
                }
            }
            if (id == null) {
                id = String.valueOf(++lastDeviceId);
            }
        } else if (!devices.containsKey(id)) {
            throw new Fail(404, "1003");
        }
        devices.put(id, body);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return answer;
    }

    // ------------------------------------------------------------------------------------------ network data

    private JsonObject station(String code) {
        if (code == null || !stations.has(code)) {
            throw new Fail(400, "1000");
        }
        return stations.getAsJsonObject(code);
    }

    private int headway(String route) {
        JsonObject headways = timetable.getAsJsonObject("headwayMinutes");
        return (headways.has(route) ? headways.get(route) : headways.get("default")).getAsInt();
    }

    private static int minutes(String hour) {
        String[] hm = hour.split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    /** Minute of the day at which departure number k of a run leaves its stop index i. */
    private int time(Run run, int k, int i) {
        return minutes(timetable.get("firstDeparture").getAsString()) + run.offset + k * headway(run.route)
                + i * timetable.get("minutesBetweenStops").getAsInt();
    }

    private int departures(Run run) {
        return (minutes(timetable.get("lastDeparture").getAsString()) - time(run, 0, 0)) / headway(run.route) + 1;
    }

    private JsonElement stopsOfLine(String line) {
        List<String> codes = new ArrayList<>();
        String lineId = null;
        for (Run run : runs) {
            if (run.up && (run.line.equals(line) || run.route.equals(line))) {
                lineId = run.line;
                for (String code : run.stops) {
                    if (!codes.contains(code)) {
                        codes.add(code);
                    }
                }
            }
        }
        if (codes.isEmpty()) {
            throw new Fail(404, "1003");
        }
        JsonArray list = new JsonArray();
        for (String code : codes) {
            JsonObject stop = new JsonObject();
            stop.addProperty("Name", station(code).get("name").getAsString());
            stop.addProperty("Code", code);
            stop.addProperty("line", Integer.parseInt(lineId));
            list.add(stop);
        }
        return list;
    }

    private JsonElement noticesOn(String date, String line, String stop) {
        LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        String day = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        JsonObject answer = new JsonObject();
        String[] scopes = {"global", "line", "route", "stop"};
        String[] keys = {"Global", "Lines", "Routes", "Stops"};
        for (String key : keys) {
            answer.add(key, new JsonArray());
        }
        for (JsonElement e : notices) {
            JsonObject notice = e.getAsJsonObject().deepCopy();
            String scope = notice.remove("Scope").getAsString();
            String target = notice.has("Target") ? notice.remove("Target").getAsString() : "";
            boolean valid = notice.get("From").getAsString().substring(0, 10).compareTo(day) <= 0
                    && notice.get("To").getAsString().substring(0, 10).compareTo(day) >= 0;
            boolean asked = line != null ? (scope.equals("line") && target.equals(line)) || (scope.equals("route") && lineOfRoute(target).equals(line))
                    : stop != null ? scope.equals("stop") && target.equals(stop) : true;
            if (valid && asked) {
                answer.getAsJsonArray(keys[Arrays.asList(scopes).indexOf(scope)]).add(notice);
            }
        }
        return answer;
    }

    private String lineOfRoute(String route) {
        for (Run run : runs) {
            if (run.route.equals(route)) {
                return run.line;
            }
        }
        return "";
    }

    // ------------------------------------------------------------------------------------------ trip search

    /** The ways from origin to destination with the fewest changes of train: every direct run, else the shortest plan. */
    private List<List<Leg>> plans(String origin, String destination) {
        List<List<Leg>> plans = new ArrayList<>();
        for (Run run : runs) {
            int i = run.stops.indexOf(origin), j = run.stops.indexOf(destination);
            if (i >= 0 && j > i) {
                plans.add(Collections.singletonList(new Leg(run, i, j)));
            }
        }
        if (!plans.isEmpty()) {
            return plans;
        }
        List<Leg> best = null;
        int bestStops = Integer.MAX_VALUE;
        for (int changes = 1; changes <= 2 && best == null; changes++) {
            for (Run first : runs) {
                int i = first.stops.indexOf(origin);
                for (int s = i + 1; i >= 0 && s < first.stops.size(); s++) {
                    List<Leg> rest = changes == 1 ? direct(first, first.stops.get(s), destination) : oneChange(first, first.stops.get(s), destination);
                    if (rest != null) {
                        List<Leg> plan = new ArrayList<>();
                        plan.add(new Leg(first, i, s));
                        plan.addAll(rest);
                        int stops = 0;
                        for (Leg leg : plan) {
                            stops += leg.to - leg.from;
                        }
                        if (stops < bestStops) {
                            best = plan;
                            bestStops = stops;
                        }
                    }
                }
            }
        }
        if (best != null) {
            plans.add(best);
        }
        return plans;
    }

    private List<Leg> direct(Run previous, String from, String destination) {
        List<Leg> best = null;
        for (Run run : runs) {
            int i = run.stops.indexOf(from), j = run.stops.indexOf(destination);
            if (!run.route.equals(previous.route) && i >= 0 && j > i && (best == null || j - i < best.get(0).to - best.get(0).from)) {
                best = new ArrayList<>(Collections.singletonList(new Leg(run, i, j)));
            }
        }
        return best;
    }

    private List<Leg> oneChange(Run previous, String from, String destination) {
        List<Leg> best = null;
        for (Run run : runs) {
            int i = run.stops.indexOf(from);
            for (int s = i + 1; i >= 0 && !run.route.equals(previous.route) && s < run.stops.size(); s++) {
                List<Leg> rest = direct(run, run.stops.get(s), destination);
                if (rest != null && (best == null || s - i + rest.get(0).to - rest.get(0).from
                        < best.get(0).to - best.get(0).from + best.get(1).to - best.get(1).from)) {
                    best = new ArrayList<>();
                    best.add(new Leg(run, i, s));
                    best.addAll(rest);
                }
            }
        }
        return best;
    }

    /** Every trip of the day along a plan: each departure of the first leg, then the first connecting train of each next leg. */
    private List<int[][]> tripsOf(List<Leg> plan) {
        List<int[][]> trips = new ArrayList<>();
        int transfer = timetable.get("transferMinutes").getAsInt();
        Leg first = plan.get(0);
        for (int k = 0; k < departures(first.run); k++) {
            int[][] trip = new int[plan.size()][];
            trip[0] = new int[]{time(first.run, k, first.from), time(first.run, k, first.to)};
            for (int l = 1; l < plan.size() && trip[l - 1] != null; l++) {
                Leg leg = plan.get(l);
                for (int n = 0; n < departures(leg.run) && trip[l] == null; n++) {
                    if (time(leg.run, n, leg.from) >= trip[l - 1][1] + transfer) {
                        trip[l] = new int[]{time(leg.run, n, leg.from), time(leg.run, n, leg.to)};
                    }
                }
            }
            if (trip[plan.size() - 1] != null) {
                trips.add(trip);
            }
        }
        return trips;
    }

    private static String clock(int minutes) {
        return String.format("%02d:%02d:00", (minutes / 60) % 24, minutes % 60);
    }

    private JsonObject stationInfo(String code) {
        JsonArray services = new JsonArray();
        if (station(code).has("services")) {
            for (JsonElement name : station(code).getAsJsonArray("services")) {
                JsonObject service = new JsonObject();
                service.add("Name", name);
                services.add(service);
            }
        }
        JsonObject info = new JsonObject();
        info.add("services", services);
        return info;
    }

    private JsonObject step(String route, String origin, String destination, String date, int departure, int arrival, String platform, String stops) {
        JsonObject step = new JsonObject();
        step.addProperty("route", route);
        step.addProperty("origin", origin);
        step.addProperty("destination", destination);
        step.addProperty("date", date);
        step.addProperty("departure", clock(departure));
        step.addProperty("arrival", clock(arrival));
        step.addProperty("departure_rt", "");
        step.addProperty("arrival_rt", "");
        step.addProperty("departure_platform", platform);
        step.addProperty("arrival_platform", platform);
        step.addProperty("stops", stops);
        step.add("origin_info", stationInfo(origin));
        step.add("destination_info", stationInfo(destination));
        return step;
    }

    private static double km(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("lat").getAsDouble()), lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private JsonObject ecoFootPrint(double km) {
        JsonObject eco = new JsonObject();
        for (Map.Entry<String, JsonElement> factor : timetable.getAsJsonObject("ecoPerKm").entrySet()) {
            double train = km * factor.getValue().getAsJsonObject().get("train").getAsDouble();
            double car = km * factor.getValue().getAsJsonObject().get("standardCar").getAsDouble();
            JsonObject figure = new JsonObject();
            figure.addProperty("train", train);
            figure.addProperty("standardCar", car);
            figure.addProperty("savingPercentage", car > 0 ? Math.round(100 * (car - train) / car) : 0);
            figure.addProperty("savingAbsoluteValue", car - train);
            eco.add(factor.getKey(), figure);
        }
        JsonObject area = new JsonObject();
        area.addProperty("savingPercentage", 0);
        area.addProperty("savingAbsoluteValue", 0);
        eco.add("areaOccupationPerUser", area);
        JsonObject accidents = new JsonObject();
        accidents.addProperty("savingPercentage", 0);
        eco.add("numberOfAccidentsComparedToPrivateVehicles", accidents);
        JsonObject traffic = new JsonObject();
        traffic.addProperty("carsAvoidedAbsoluteValue", 1);
        eco.add("roadTrafficReduction", traffic);
        return eco;
    }

    private static int zone(JsonObject station) {
        String zone = station.has("zona_id") ? station.get("zona_id").getAsString().replaceAll("\\D", "") : "";
        return zone.isEmpty() ? 1 : Integer.parseInt(zone);
    }

    private JsonElement search(String origin, String destination, String date, String hour, String direction) {
        station(origin);
        station(destination);
        LocalDate day = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        int asked = minutes(hour), slack = timetable.get("searchSlackMinutes").getAsInt();
        int max = timetable.get("searchMaxTrips").getAsInt();
        boolean arriveBy = "to".equals(direction);
        if (!arriveBy && !"from".equals(direction)) {
            throw new Fail(400, "1000");
        }
        List<Object[]> found = new ArrayList<>();
        for (List<Leg> plan : plans(origin, destination)) {
            for (int[][] times : tripsOf(plan)) {
                int departure = times[0][0], arrival = times[times.length - 1][1];
                if (arriveBy ? arrival <= asked + slack : departure >= asked - slack) {
                    found.add(new Object[]{plan, times});
                }
            }
        }
        found.sort((a, b) -> ((int[][]) a[1])[0][0] - ((int[][]) b[1])[0][0]);
        List<Object[]> kept = arriveBy ? found.subList(Math.max(0, found.size() - max), found.size()) : found.subList(0, Math.min(max, found.size()));
        String dateText = day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        JsonArray trips = new JsonArray();
        for (Object[] entry : kept) {
            @SuppressWarnings("unchecked")
            List<Leg> plan = (List<Leg>) entry[0];
            int[][] times = (int[][]) entry[1];
            JsonArray steps = new JsonArray();
            double km = 0;
            for (int l = 0; l < plan.size(); l++) {
                Leg leg = plan.get(l);
                List<String> stops = leg.run.stops.subList(leg.from, leg.to + 1);
                for (int s = 1; s < stops.size(); s++) {
                    km += km(station(stops.get(s - 1)), station(stops.get(s)));
                }
                if (l > 0) {
                    steps.add(step("", stops.get(0), stops.get(0), dateText, times[l - 1][1], times[l][0], "", ""));
                }
                JsonObject step = step(leg.run.route, stops.get(0), stops.get(stops.size() - 1), dateText, times[l][0], times[l][1],
                        leg.run.up ? "1" : "2", String.join(",", stops));
                step.addProperty("is_begin", l == 0);
                step.addProperty("is_end", l == plan.size() - 1);
                steps.add(step);
            }
            JsonObject trip = new JsonObject();
            trip.add("steps", steps);
            trip.add("ecoFootPrint", ecoFootPrint(km));
            trips.add(trip);
        }
        int zones = Math.abs(zone(station(destination)) - zone(station(origin))) + 1;
        JsonArray prices = new JsonArray();
        for (JsonElement e : timetable.getAsJsonArray("fares")) {
            JsonObject fare = e.getAsJsonObject();
            JsonArray byZone = fare.getAsJsonArray("prices");
            JsonObject price = new JsonObject();
            price.add("ProductId", fare.get("ProductId"));
            price.add("ZoneProfileId", fare.get("ZoneProfileId"));
            price.add("Name", fare.get("Name"));
            price.add("Price", byZone.get(Math.min(zones, byZone.size()) - 1));
            price.addProperty("Zones", zones);
            prices.add(price);
        }
        JsonObject travel = new JsonObject();
        travel.add("Trips", trips);
        travel.add("Notices", noticesOn(date, null, null).getAsJsonObject().get("Global"));
        travel.add("Prices", prices);
        travel.add("Solutions", new JsonArray());
        return travel;
    }

    // ------------------------------------------------------------------------------------------ incidents

    private JsonElement report(Map<String, String> q) {
        DateTimeFormatter fecha = DateTimeFormatter.ofPattern("uuuuMMddHHmm").withResolverStyle(ResolverStyle.STRICT);
        LocalDateTime.parse(q.get("fecha"), fecha);
        boolean knownType = false;
        for (JsonElement type : config.getAsJsonArray("incivismeTypes")) {
            knownType |= type.getAsInt() == Integer.parseInt(q.get("tipo_alerta"));
        }
        if (!knownType || q.get("linia") == null || q.get("linia").isEmpty()
                || !stopIdExists(q.get("estacio_inici")) || !stopIdExists(q.get("estacio_fi"))) {
            throw new Fail(400, "1000");
        }
        reports.add(GSON.toJsonTree(q).getAsJsonObject());
        return new JsonPrimitive("OK");
    }

    private boolean stopIdExists(String stopId) {
        for (Map.Entry<String, JsonElement> e : stations.entrySet()) {
            JsonObject station = e.getValue().getAsJsonObject();
            if (station.has("stop_id") && station.get("stop_id").getAsString().equals(stopId)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------------------------------ live trains

    /** Every train running now by the timetable, between or at stations, as the Geotren GeoJSON feed. */
    private JsonElement trains() {
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault());
        double minute = now.getHour() * 60 + now.getMinute() + now.getSecond() / 60.0;
        double between = timetable.get("minutesBetweenStops").getAsDouble();
        double dwell = timetable.get("dwellMinutes").getAsDouble();
        JsonArray features = new JsonArray();
        for (Run run : runs) {
            if (!technicalLines.containsKey(run.route)) {
                continue;
            }
            for (int k = 0; k < departures(run); k++) {
                double position = (minute - time(run, k, 0)) / between;
                if (position < 0 || position > run.stops.size() - 1) {
                    continue;
                }
                int i = (int) position;
                double moving = (position - i) * between - dwell;
                JsonObject here = station(run.stops.get(i));
                JsonObject next = station(run.stops.get(Math.min(i + 1, run.stops.size() - 1)));
                double f = moving <= 0 ? 0 : moving / (between - dwell);
                JsonArray coordinates = new JsonArray();
                coordinates.add(here.get("lng").getAsDouble() + f * (next.get("lng").getAsDouble() - here.get("lng").getAsDouble()));
                coordinates.add(here.get("lat").getAsDouble() + f * (next.get("lat").getAsDouble() - here.get("lat").getAsDouble()));
                JsonObject geometry = new JsonObject();
                geometry.addProperty("type", "Point");
                geometry.add("coordinates", coordinates);
                JsonArray nextStops = new JsonArray();
                for (String code : run.stops.subList(i + 1, run.stops.size())) {
                    JsonObject stop = new JsonObject();
                    stop.addProperty("parada", code);
                    nextStops.add(stop);
                }
                JsonObject properties = new JsonObject();
                properties.addProperty("lin", technicalLines.get(run.route));
                properties.addProperty("dir", run.up ? "A" : "D");
                properties.addProperty("en_hora", true);
                properties.add("estacionat_a", moving <= 0 ? new JsonPrimitive(run.stops.get(i)) : JsonNull.INSTANCE);
                properties.add("properes_parades", nextStops);
                JsonObject materials = timetable.getAsJsonObject("materials");
                properties.add("material", materials.has(run.route) ? materials.get(run.route) : materials.get("default"));
                properties.add("ocupacio", occupancyOf(run, here, minute));
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                feature.add("geometry", geometry);
                feature.add("properties", properties);
                features.add(feature);
            }
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        collection.add("features", features);
        return collection;
    }

    /**
     * Persons in each car by the rule in occupancy.json: a full car x the load of the hour band x the line's share x
     * the share of the zone of the station the train is at or leaving x the car's share. Null (no data) for a line
     * the rule does not name.
     */
    private JsonElement occupancyOf(Run run, JsonObject station, double minute) {
        JsonObject lines = occupancy.getAsJsonObject("lines"), zones = occupancy.getAsJsonObject("zones");
        if (!lines.has(run.route)) {
            return JsonNull.INSTANCE;
        }
        double load = 0;
        for (JsonElement band : occupancy.getAsJsonArray("hourBands")) {
            if (minutes(band.getAsJsonObject().get("from").getAsString()) <= minute) {
                load = band.getAsJsonObject().get("load").getAsDouble();
            }
        }
        String zone = String.valueOf(zone(station));
        load *= occupancy.get("personsPerCar").getAsDouble() * lines.get(run.route).getAsDouble()
                * (zones.has(zone) ? zones.get(zone).getAsDouble() : 1);
        JsonObject cars = new JsonObject();
        for (Map.Entry<String, JsonElement> car : occupancy.getAsJsonObject("cars").entrySet()) {
            JsonObject persons = new JsonObject();
            persons.addProperty("persones", Math.round(load * car.getValue().getAsDouble()));
            cars.add(car.getKey(), persons);
        }
        return cars;
    }
}
