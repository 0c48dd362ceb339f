// Stand-in for the agency's environmental monitoring server (the eight DataApis endpoints), serving stubs/server/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers in the app's envelope {"code", "message", "data"}; code 200 is success. Events and
 * enterprise join dates are stored as day offsets from the current day.
 */
public class StubServer {
    public static final int SUCCESS = 200, FAILURE = 400;
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    private final AtomicInteger requests = new AtomicInteger();

    private StubServer(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The data file: -Dstub.data, or stubs/server/data.json. */
    public static Path dataFile() {
        return Paths.get(System.getProperty("stub.data", "stubs/server/data.json"));
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with the data file. */
    public static StubServer start(int port) throws IOException {
        return start(port, dataFile());
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new StubServer(port, GSON.fromJson(r, JsonObject.class));
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** How many requests have arrived (tests check that a refused login sends none). */
    public int requests() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("stub server on http://127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        JsonObject body = null;
        try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            body = GSON.fromJson(r, JsonObject.class);
        } catch (RuntimeException ignored) {
            // not JSON: every field reads as empty
        }
        if (body == null) body = new JsonObject();
        Object[] result;
        switch (ex.getRequestURI().getPath()) {
            case "/api/App/UserLogin": result = login(body); break;
            case "/api/App/EnterPriseInfos": result = enterprises(body); break;
            case "/api/APP/GetAllTrades": result = ok(list("trades", o -> true, o -> map("id", s(o, "id"), "tradeName", s(o, "tradeName")))); break;
            case "/api/App/EquipmentList": result = ok(equipment(q.getOrDefault("EnterpriseId", ""))); break;
            case "/api/App/EquipmentInfo": result = ok(equipmentInfo(q.getOrDefault("EquipmentId", ""))); break;
            case "/api/App/MonitorChart": result = ok(charts(q.getOrDefault("Monitors", ""))); break;
            case "/api/App/getAppEvents": result = ok(events(body)); break;
            case "/api/App/getHomePageData": result = ok(home()); break;
            default: result = null;
        }
        byte[] out = result == null ? "not found".getBytes(StandardCharsets.UTF_8)
                : GSON.toJson(map("code", result[0], "message", result[1], "data", result[2])).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", result == null ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(result == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object[] login(JsonObject body) {
        String name = s(body, "userName"), password = s(body, "password");
        if (name.isEmpty() || password.isEmpty()) return new Object[]{FAILURE, "用户名和密码不能为空", null};
        for (JsonObject u : all("users")) {
            if (s(u, "loginName").equals(name)) {
                if (!s(u, "password").equals(password)) return new Object[]{FAILURE, "密码错误", null};
                return ok(map("UserId", s(u, "id"), "LoginName", name, "Token", UUID.randomUUID().toString()));
            }
        }
        return new Object[]{FAILURE, "用户不存在", null};
    }

    private Object[] enterprises(JsonObject b) {
        String keywords = s(b, "keywords"), org = s(b, "OrganizeId"), trade = s(b, "TradeId"), state = s(b, "EnterpriseState");
        List<Object> found = list("enterprises", e -> s(e, "name").contains(keywords)
                && (org.isEmpty() || s(e, "organizeId").equals(org)) && (trade.isEmpty() || s(e, "tradeId").equals(trade))
                && (state.isEmpty() || s(e, "state").equals(state)), this::enterprise);
        return ok(page(b, found, "enterpriseList"));
    }

    private Map<String, Object> enterprise(JsonObject e) {
        List<JsonObject> equipment = all("equipment").stream().filter(q -> s(q, "enterpriseId").equals(s(e, "id"))).collect(Collectors.toList());
        int p = 0, t = 0;
        for (JsonObject q : equipment) {
            p += monitors(s(q, "id"), "P").size();
            t += monitors(s(q, "id"), "T").size();
        }
        Map<String, Object> m = map("EnterpriseId", s(e, "id"), "EnterpriseName", s(e, "name"), "Address", s(e, "address"),
                "TradeName", name("trades", s(e, "tradeId"), "tradeName"), "OrganizeName", name("organizes", s(e, "organizeId"), "name"),
                "ProduceState", s(e, "state"), "PEquipment", p, "TEquipment", t, "TotalMonitor", p + t);
        if (e.has("lng")) {
            m.put("Longitude", s(e, "lng"));
            m.put("Latitude", s(e, "lat"));
        }
        return m;
    }

    private List<Object> equipment(String enterpriseId) {
        return list("equipment", q -> s(q, "enterpriseId").equals(enterpriseId), q -> map("EquipmentId", s(q, "id"),
                "WEquipmentName", s(q, "name"), "PolluteType", s(q, "polluteType"), "Device", s(q, "device"), "Area", s(q, "area"),
                "PNums", monitors(s(q, "id"), "P").size(), "TNums", monitors(s(q, "id"), "T").size()));
    }

    private Map<String, Object> equipmentInfo(String equipmentId) {
        return map("plist", monitors(equipmentId, "P").stream().map(this::monitor).collect(Collectors.toList()),
                "tlist", monitors(equipmentId, "T").stream().map(this::monitor).collect(Collectors.toList()));
    }

    private Map<String, Object> monitor(JsonObject m) {
        return map("Id", s(m, "id"), "MonitorCode", s(m, "code"), "MonitorName", s(m, "name"), "RatedPower", s(m, "ratedPower"));
    }

    private List<Object> charts(String ids) {
        List<Object> series = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (JsonObject m : all("monitors")) {
                if (s(m, "id").equals(id.trim())) {
                    List<Object> points = new ArrayList<>();
                    JsonArray values = m.getAsJsonArray("values");
                    for (int h = 0; h < values.size(); h++) points.add(map("time", hour(h), "value", values.get(h).getAsString()));
                    series.add(map("monitor", s(m, "name"), "chartData", points));
                }
            }
        }
        return series;
    }

    private Map<String, Object> events(JsonObject b) {
        String name = s(b, "enterpriseName"), date = s(b, "date"), status = s(b, "status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : all("events")) {
            String enterprise = name("enterprises", s(v, "enterpriseId"), "name");
            if (enterprise.contains(name) && (date.isEmpty() || day(v).equals(date)) && (status.isEmpty() || s(v, "handleStatus").equals(status))) found.add(v);
        }
        found.sort(Comparator.comparing((JsonObject v) -> day(v) + s(v, "time")).reversed());
        return page(b, found.stream().map(v -> (Object) map("enterpriseName", name("enterprises", s(v, "enterpriseId"), "name"),
                "createTime", day(v) + "T" + s(v, "time"), "remark", s(v, "remark"), "handleStatus", s(v, "handleStatus")))
                .collect(Collectors.toList()), "eventList");
    }

    private Map<String, Object> home() {
        int p = 0, t = 0;
        for (JsonObject m : all("monitors")) {
            if (s(m, "kind").equals("P")) p++; else t++;
        }
        Map<String, Object> alarm = new LinkedHashMap<>();
        String[] days = {"T", "Y"};
        for (int i = 0; i < 2; i++) {
            String d = LocalDate.now().minusDays(i).toString();
            int joined = 0, limit = 0, stop = 0, fault = 0, undo = 0;
            for (JsonObject e : all("enterprises")) if (e.get("joinDay").getAsInt() == -i) joined++;
            for (JsonObject v : all("events")) {
                if (!day(v).equals(d)) continue;
                String type = s(v, "type");
                if (type.equals("超限")) limit++; else if (type.equals("停产")) stop++; else if (type.equals("故障")) fault++;
                if (s(v, "handleStatus").equals("未处理")) undo++;
            }
            alarm.put("enterprseCount" + days[i], joined);
            alarm.put("limitCount" + days[i], limit);
            alarm.put("stopCount" + days[i], stop);
            alarm.put("equeventCount" + days[i], fault);
            alarm.put("undoCount" + days[i], undo);
        }
        JsonObject h = data.getAsJsonObject("home");
        return map("GeneralSituation", map("EnterpriseTotal", all("enterprises").size(), "PDeviceTotal", p, "TDeviceTotal", t, "MonitorsTotal", p + t),
                "Alarm", alarm,
                "PowerChartData", map("PowerToday", power(h.getAsJsonArray("powerToday")), "PowerYestoday", power(h.getAsJsonArray("powerYesterday"))),
                "RunnningConditions", map("PDeviceConditionsToday", h.get("pToday"), "PDeviceConditionsYesterday", h.get("pYesterday"),
                        "TDeviceConditionsToday", h.get("tToday"), "TDeviceConditionsYesterday", h.get("tYesterday")));
    }

    private List<Object> power(JsonArray values) {
        List<Object> points = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) points.add(map("xaxis", hour(i), "value", values.get(i).getAsString()));
        return points;
    }

    /** One page of the list: records (the whole filtered count), page, pagesize and the page's items; page 1 and 15 rows by default. */
    private Map<String, Object> page(JsonObject b, List<?> items, String listName) {
        int page = number(s(b, "page"), 1), rows = number(s(b, "rows"), 15);
        int from = Math.min(items.size(), (page - 1) * rows);
        return map("records", items.size(), "page", page, "pagesize", rows, listName, items.subList(from, Math.min(items.size(), from + rows)));
    }

    private List<JsonObject> monitors(String equipmentId, String kind) {
        return all("monitors").stream().filter(m -> s(m, "equipmentId").equals(equipmentId) && s(m, "kind").equals(kind)).collect(Collectors.toList());
    }

    private String day(JsonObject v) {
        return LocalDate.now().plusDays(v.get("day").getAsInt()).toString();
    }

    private String name(String table, String id, String field) {
        for (JsonObject o : all(table)) if (s(o, "id").equals(id)) return s(o, field);
        return "";
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) rows.add(e.getAsJsonObject());
        return rows;
    }

    private List<Object> list(String table, Predicate<JsonObject> filter, java.util.function.Function<JsonObject, Object> mapper) {
        return all(table).stream().filter(filter).map(mapper).collect(Collectors.toList());
    }

    private static Object[] ok(Object data) {
        return new Object[]{SUCCESS, "成功", data};
    }

    private static String hour(int h) {
        return String.format("%02d:00", h);
    }

    private static int number(String text, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
